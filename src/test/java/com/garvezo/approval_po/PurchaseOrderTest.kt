/*
 * Tests the purchase-order screens on a normal screen size, driving the app through Screen against
 * a PoServer stub that each test instance starts. A second API client on the same server sets up
 * state behind the app's back: approving or logging out as another session. Each test first logs
 * in as admin and stores that user, then opens Home and the list. The default time zone moves west
 * of UTC before each test and returns after, so any date shifted by the device offset shows up in
 * the assertions. The helpers wrap repeated moves: open an order, choose a menu option, press
 * keypad keys, enter a discount and pick a calendar day.
 */
package com.garvezo.approval_po

import android.graphics.Rect
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.GridView
import android.widget.TextView
import androidx.navigation.Navigation
import com.garvezo.approval_po.paging_source.DaftarPurchaseOrderPagingSource
import com.garvezo.approval_po.retrofit.ApiService
import com.garvezo.approval_po.retrofit.ApprovePurchaseOrderParam
import com.garvezo.approval_po.retrofit.DetailPurchaseOrderParam
import com.garvezo.approval_po.retrofit.LoginParam
import com.garvezo.approval_po.retrofit.RetrofitHelper
import androidx.paging.PagingSource
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.PoServer
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class PurchaseOrderTest {
    private val server = PoServer.start(0)
    /**
     * This client uses the stub's URL directly and is separate from the app's client, which reads
     * the stored server.
     */
    private val api = RetrofitHelper.getInstance(server.baseUrl()).create(ApiService::class.java)
    /**
     * Captured when the instance is built, before start changes it, so stop can restore the
     * runner's zone.
     */
    private val zone = TimeZone.getDefault()

    // West of UTC, where a date sent off by the device's offset would come back a day early.
    @Before
    fun start() = TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT+5"))

    @After
    fun stop() {
        TimeZone.setDefault(zone)
        server.stop()
    }

    /** Logs in through the API, stores that user as the app does, and opens Home → Purchase Order. */
    private fun daftar(download: Boolean = false): Screen {
        // If the login returns no data, store gets null and stores only the server, and the app
        // starts on Login.
        Screen.store(server.baseUrl(), runBlocking { api.login(LoginParam("admin", "admin123")).data })
        val s = Screen.launch()
        s.waitFor("Purchase Order")
        // Some tests run the master download first and close its confirmation with OK before
        // opening the list.
        if (download) {
            s.tap("Download Master")
            s.waitFor("Data telah didownload")
            s.tap("OK")
        }
        s.tap("Purchase Order")
        s.waitFor("PO-2025-0001")
        return s
    }

    private fun detail(s: Screen, no: String): Screen {
        s.tap(no)
        // "Grd Total" is a label of the detail header, so seeing it means the order has loaded.
        s.waitFor("Grd Total")
        return s
    }

    private fun menu(s: Screen, opsi: String) {
        s.view<View>(R.id.btMenu).performClick()
        // "Tambah Detail" is one of the options, so it marks the options dialog as shown.
        s.waitFor("Tambah Detail")
        s.tap(opsi)
    }

    /**
     * Unlike shows, containsAll needs whole texts to match; on failure the message lists the
     * screen's texts.
     */
    private fun has(s: Screen, vararg t: String) = s.texts().let { assertTrue("$it", it.containsAll(t.toList())) }

    /**
     * Each key is the label of a keypad button, tapped in the given order.
     */
    private fun keypad(s: Screen, vararg keys: String) = keys.forEach { s.tap(it) }

    /**
     * The nav controller's current destination id, or null when it has none.
     */
    private fun destination(s: Screen) =
        Navigation.findNavController(s.activity, R.id.nav_host_fragment_content_main).currentDestination?.id

    /** The waiting orders, paged from the server; search action, cleared field and refresh. */
    @Test
    fun daftarCariRefresh() {
        val s = daftar()
        val rows = listOf("PO-2025-0001 PT Sumber Makmur", "02-05-2025", "1,837,500",
            "PO-2025-0002 CV Maju Jaya", "05-05-2025", "1,170,000",
            "PO-2025-0004 PT Indah Sentosa", "07-05-2025", "695,000",
            "PO-2025-0005 PT Sumber Makmur", "09-05-2025", "975,000")
        // Four orders wait, in this order, each with its date and grand total; PO-2025-0003 is not
        // among them.
        assertEquals(rows, s.texts().filter { it in rows })
        assertFalse(s.shows("PO-2025-0003"))

        val cari = s.view<TextView>(R.id.etCari)
        // The text is set directly and the search is fired through the IME action, as the
        // keyboard's search key would do.
        cari.text = "makmur"
        cari.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        s.waitUntil("the search result") {
            // "makmur" matches the supplier PT Sumber Makmur, so only orders 1 and 5 remain.
            !s.shows("PO-2025-0002") && s.shows("PO-2025-0001") && s.shows("PO-2025-0005")
        }
        assertFalse(s.shows("PO-2025-0004"))
        // Emptying the field brings back the full list without a search action.
        s.type(R.id.etCari, "")
        s.waitFor("PO-2025-0004")

        // Another approver takes order 2 away: the refresh button shows the server's list now.
        runBlocking { api.approve(Screen.app.token, ApprovePurchaseOrderParam(2, "Budi Santoso")) }
        s.view<View>(R.id.btRefresh).performClick()
        s.waitUntil("the refreshed list") {
            !s.shows("PO-2025-0002") && s.shows("PO-2025-0001") && s.shows("PO-2025-0005")
        }

        // Pages follow one another by row offset: the second page of two starts at the third row.
        val source = DaftarPurchaseOrderPagingSource("", Screen.app.token, Screen.app.api)
        // The Refresh key is null and the load size is 2; with order 2 approved, the waiting rows
        // are 1, 4 and 5.
        val first = runBlocking { source.load(PagingSource.LoadParams.Refresh(null, 2, false)) }
                as PagingSource.LoadResult.Page
        val next = runBlocking { source.load(PagingSource.LoadParams.Append(first.nextKey!!, 2, false)) }
                as PagingSource.LoadResult.Page
        // The second page, starting at the third row, holds only order 5.
        assertEquals(listOf("PO-2025-0001", "PO-2025-0004", "PO-2025-0005"),
            (first.data + next.data).map { it.noDokumen })
        // A prepend ends where the page after it starts.
        val before = runBlocking { source.load(PagingSource.LoadParams.Prepend(next.prevKey!!, 2, false)) }
                as PagingSource.LoadResult.Page
        // Prepending from the second page's prevKey with size 2 gives the two rows just before it.
        assertEquals(listOf("PO-2025-0001", "PO-2025-0004"), before.data.map { it.noDokumen })

        // With the server gone, Refresh leaves an empty list: nothing reaches the crash handler.
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        // Exceptions that reach the main thread's uncaught handler are collected here rather than
        // ending the test run.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes.add(e) }
        server.stop()
        s.view<View>(R.id.btRefresh).performClick()
        // Pumps the main looper about fifty times over roughly one second so the failing refresh
        // can finish.
        repeat(50) { Thread.sleep(20); s.idle() }
        // The previous handler goes back before the asserts, so a failed assert doesn't leave it
        // replaced.
        Thread.currentThread().uncaughtExceptionHandler = handler
        assertEquals(listOf<Throwable>(), crashes)
        assertFalse(s.shows("PO-2025-0001"))
    }

    /** The detail screen, then its header edits and the keypad for Potongan. */
    @Test
    fun detailDanEditHeader() {
        val s = detail(daftar(download = true), "PO-2025-0001")
        // 5 + 40 + 10 makes Qty 55; 480,000 + 580,000 + 787,500 makes Total 1,847,500, and less
        // 10,000 makes 1,837,500. The toolbar title is filtered out.
        assertEquals(listOf("PO-2025-0001", "#Dokumen", "02-05-2025", "Tanggal", "01-06-2025", "Jth Tempo",
            "PT Sumber Makmur", "Supplier",
            "55", "Qty", "3", "Items", "1,847,500", "Total", "10,000", "Potongan", "1,837,500", "Grd Total",
            "TEH BOTOL SOSRO", "5 x 96,000", "480,000", "GULA PASIR 1KG", "40 x 14,500", "580,000",
            "MIE INSTAN GORENG", "10 x 78,750", "787,500"), s.texts().filter { it != "Approval PO" })

        // The picker opens on this month (UTC, as MaterialDatePicker counts days).
        val bulan = LocalDate.now(ZoneOffset.UTC)
        pickDay(s, "Tanggal", 15)
        pickDay(s, "Jth Tempo", 20)
        val f = DateTimeFormatter.ofPattern("dd-MM-yyyy")
        // In a zone five hours behind UTC, a date converted with the device offset would show day
        // 14 or 19 here.
        has(s, bulan.withDayOfMonth(15).format(f), bulan.withDayOfMonth(20).format(f))

        s.tap("Supplier")
        s.waitFor("UD Sinar Terang")
        s.type(R.id.etCari, "jaya")
        s.view<TextView>(R.id.etCari).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The search for "jaya" leaves CV Maju Jaya and drops the other suppliers.
        s.waitUntil("the supplier search") { !s.shows("UD Sinar Terang") && s.shows("CV Maju Jaya") }
        assertFalse(s.shows("PT Sumber Makmur"))
        s.tap("CV Maju Jaya")
        s.waitFor("Jth Tempo")
        has(s, "CV Maju Jaya")
        // The header now shows the new supplier instead of the old one.
        assertFalse(s.shows("PT Sumber Makmur"))

        s.tap("Potongan")
        s.waitFor("clear")
        val angka = s.view<TextView>(R.id.tv)
        keypad(s, "1", "5", "00")
        // Keys 1, 5 and 00 build 1500, shown with thousands separators.
        assertEquals("1,500", angka.text.toString())
        keypad(s, "0", "del", ".", "5")
        // 0 is removed again by del, then a decimal point and 5 follow, and the display reads
        // 1,500.50.
        assertEquals("1,500.50", angka.text.toString())
        keypad(s, "clear", "2", "5", "000", "Simpan")
        s.waitFor("Grd Total")
        // clear starts over at 25,000; after Simpan the grand total is 1,847,500 - 25,000 =
        // 1,822,500.
        has(s, "1,847,500", "25,000", "1,822,500")
    }

    /** The options dialog and its search; Simpan, Refresh, Tambah Detail, Approve and Hapus. */
    @Test
    fun opsi() {
        val s = detail(daftar(), "PO-2025-0001")
        potongan(s, "5", "000")
        s.view<View>(R.id.btMenu).performClick()
        s.waitFor("Tambah Detail")
        s.type(R.id.etCari, "server")
        // Searching "server" keeps Simpan in the options dialog and hides Approve.
        s.waitUntil("the options found") { !s.shows("Approve") && s.shows("Simpan") }
        assertFalse(s.shows("Refresh") || s.shows("Hapus") || s.shows("Tambah Detail"))
        s.tap("Simpan")
        s.waitFor("Data telah disimpan")
        s.tap("OK")

        // An edit not saved is dropped by Refresh; the saved one comes back from the server, dates unmoved.
        potongan(s, "7", "000")
        // The 7,000 discount was never saved, so Refresh brings back the saved 5,000.
        menu(s, "Refresh")
        s.waitUntil("the saved order") { s.shows("5,000") }
        // 1,847,500 - 5,000 = 1,842,500, and both dates come back as first shown despite the zone
        // west of UTC.
        has(s, "02-05-2025", "01-06-2025", "1,847,500", "1,842,500")

        menu(s, "Tambah Detail")
        // Tambah Detail moves navigation to the line editor.
        assertEquals(R.id.fragmentEditDetailPurchaseOrder, destination(s))
        s.activity.onBackPressedDispatcher.onBackPressed()
        s.waitFor("Grd Total")

        menu(s, "Approve")
        s.waitFor("PO-2025-0002")
        // Approving returns to the list, and the order is gone from it.
        assertFalse(s.shows("PO-2025-0001"))

        detail(s, "PO-2025-0002")
        menu(s, "Hapus")
        s.waitFor("Apakah Anda yakin?")
        // While the confirmation shows, the app is still on the detail screen.
        assertEquals(R.id.fragmentDetailPurchaseOrder, destination(s))
        s.tap("OK")
        s.waitFor("PO-2025-0004")
        assertFalse(s.shows("PO-2025-0002"))
        // The server no longer returns order 2.
        assertTrue(runBlocking { !api.getPurchaseOrder(Screen.app.token, DetailPurchaseOrderParam(2)).ok })
    }

    /** A long press asks, then takes the line off the screen; Simpan saves the order without it. */
    @Test
    fun hapusDetail() {
        val s = detail(daftar(), "PO-2025-0001")
        s.longTap("GULA PASIR 1KG")
        s.waitFor("Apakah Anda yakin akan menghapus?")
        // Batal keeps the line: three items remain.
        s.tap("Batal")
        has(s, "GULA PASIR 1KG", "3", "Items")
        s.longTap("GULA PASIR 1KG")
        s.tap("OK")
        s.waitUntil("the line removed") { !s.shows("GULA PASIR 1KG") }
        // Only the two other lines remain: 480,000 + 787,500 = 1,267,500.
        has(s, "TEH BOTOL SOSRO", "MIE INSTAN GORENG", "2", "Items", "1,267,500")
        menu(s, "Simpan")
        s.waitFor("Data telah disimpan")
        s.tap("OK")
        s.activity.onBackPressedDispatcher.onBackPressed()
        // The list row must show before detail taps it; reopening loads the order from the server.
        detail(s.also { it.waitFor("PO-2025-0001") }, "PO-2025-0001")
        has(s, "TEH BOTOL SOSRO", "MIE INSTAN GORENG", "2", "Items")
        assertFalse(s.shows("GULA PASIR 1KG"))
    }

    /** The server refuses a session that has ended: each action says so and the screen stays. */
    @Test
    fun sesiBerakhir() {
        val s = detail(daftar(), "PO-2025-0001")
        // Ends the app's token on the server while the detail screen stays open.
        runBlocking { api.logout(Screen.app.token) }
        for (opsi in listOf("Simpan", "Refresh", "Approve", "Hapus")) {
            menu(s, opsi)
            // Hapus asks first, so only after OK does it reach the server.
            if (opsi == "Hapus") s.tap("OK")
            s.waitFor("Sesi tidak berlaku, silakan login kembali")
            s.tap("OK")
            // After each refusal the app stays on the detail screen.
            assertEquals(R.id.fragmentDetailPurchaseOrder, destination(s))
        }
        // The refusals left the shown order unchanged.
        has(s, "PO-2025-0001", "GULA PASIR 1KG", "1,837,500")
    }

    private fun potongan(s: Screen, vararg keys: String) {
        s.tap("Potongan")
        s.waitFor("clear")
        keypad(s, *keys, "Simpan")
        // "clear" is a keypad label, so its absence means the keypad has closed.
        s.waitUntil("the keypad to close") { !s.shows("clear") }
    }

    private fun pickDay(s: Screen, field: String, day: Int) {
        s.tap(field)
        s.waitFor("Select a date")
        // The calendar lays out the months beside this one too: take the day cell that shows.
        s.texts()
        // Only a cell with a visible rectangle counts, and that rectangle depends on the layout
        // that texts() has just run.
        val cell = s.views().filterIsInstance<TextView>()
            .first { it.text == "$day" && it.parent is GridView && it.getGlobalVisibleRect(Rect()) }
        val grid = cell.parent as GridView
        grid.performItemClick(cell, grid.getPositionForView(cell), 0)
        s.tap("OK")
        // Waits for the picker's title to go so the next step sees the detail screen.
        s.waitUntil("the picker to close") { !s.shows("Select a date") }
    }
}
