/*
 * Tests the purchase-order list and detail shown together, under Robolectric's large-screen
 * qualifier, against a PoServer stub that each test instance starts and stopTrain stops after the
 * test. Each test drives the app through Screen with taps, long taps and picker clicks. It then
 * checks what the server holds through the app's own API client and token. The private helpers
 * wrap the repeated moves: select an order and wait for its header, open the menu and choose an
 * option, and pick a calendar day.
 */
package com.garvezo.approval_po

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.garvezo.approval_po.helper.Logic
import com.garvezo.approval_po.retrofit.ApprovePurchaseOrderParam
import com.garvezo.approval_po.retrofit.DaftarPurchaseOrderParam
import com.garvezo.approval_po.retrofit.DetailPurchaseOrderParam
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.PoServer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "large")
class LargeScreenTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server and starting
     * data.
     */
    private val server = PoServer.start(0)

    @After
    fun stop() = server.stop()

    /**
     * "#Dokumen" is a header label of the detail pane, so seeing it means the selected order has
     * loaded.
     */
    private fun Screen.select(order: String) {
        waitFor(order)
        tap(order)
        waitFor("#Dokumen")
    }

    private fun Screen.menu(opsi: String) {
        // The menu opens as a dialog; idling lets it show, so tap finds the option in the dialog
        // and not in the activity.
        view<View>(R.id.btMenu).performClick()
        idle()
        tap(opsi)
    }

    /** Opens the date picker of the row [label] and picks [day] of the month it shows. */
    private fun Screen.pickDay(label: String, day: Int) {
        tap(label)
        waitFor("Select a date")
        // The first TextView whose text is exactly the day number and whose parent is an
        // AdapterView is taken as the day cell of the calendar grid.
        val cell = views().filterIsInstance<TextView>().first { it.text.toString() == "$day" && it.parent is AdapterView<*> }
        val grid = cell.parent as AdapterView<*>
        // The day is chosen through the grid's item-click path, with the position the grid gives
        // for that cell.
        grid.performItemClick(cell, grid.getPositionForView(cell), 0)
        idle()
        tap("OK")
    }

    private fun daftar() = runBlocking {
        // Returns the ids of the orders still waiting, in server order; data!! throws if the reply
        // carries no data.
        Screen.app.api.daftarPurchaseOrder(Screen.app.token, DaftarPurchaseOrderParam("", 0, 50)).data!!.map { it.id }
    }

    /**
     * An order loads beside the list; a line edited in the editor shows on return, a long
     * press removes a line, the header rows edit the order and Simpan saves it.
     */
    @Test
    fun selectEditAndSave() {
        val s = openDaftar(server)
        s.select("PO-2025-0001 PT Sumber Makmur")
        // The other order's row still shows next to the detail lines, which proves both panes
        // share the screen.
        assertTrue(s.shows("PO-2025-0002 CV Maju Jaya") && s.shows("TEH BOTOL SOSRO") && s.shows("1,837,500"))

        s.tap("GULA PASIR 1KG")
        s.waitFor("Nama barang")
        // Qty goes from 40 to 50, so the line should return as 50 x 14,500.
        s.keypad("Qty", "50")
        s.view<View>(R.id.btSimpan).performClick()
        s.waitFor("50 x 14,500")

        s.longTap("MIE INSTAN GORENG")
        s.waitFor("Apakah Anda yakin akan menghapus?")
        s.tap("OK")
        s.waitUntil("line removed") { !s.shows("MIE INSTAN GORENG") }

        // After the edit and the removed line, the goods come to 480,000 + 725,000.
        s.keypad("Potongan", "20000")
        s.waitFor("1,185,000") // 5 x 96,000 + 50 x 14,500 - 20,000
        s.tap("Supplier")
        s.waitFor("UD Sinar Terang")
        s.tap("UD Sinar Terang")
        s.pickDay("Tanggal", 10)
        s.pickDay("Jth Tempo", 20)
        // Each value is the text just before its label in view order, e.g. "02-05-2025" before
        // "Tanggal".
        val shown = s.texts().let { t -> listOf("Tanggal", "Jth Tempo", "Supplier").map { t[t.indexOf(it) - 1] } }
        // The due date must equal the date with its day 10 changed to 20, so both picks land in
        // the same month and year.
        assertTrue(shown[0].startsWith("10-") && shown[1] == "20" + shown[0].substring(2) && shown[2] == "UD Sinar Terang")

        s.menu("Simpan")
        s.waitFor("Data telah disimpan")
        val saved = serverOrder(1)
        val po = saved.purchaseOrder
        // The saved header must carry supplier id 3 with the picked name, the discount, the new
        // grand total, the logged-in user's name and the same dates the screen showed.
        assertEquals(listOf<Any>(3L, "UD Sinar Terang", 20000.0, 1185000.0, "Administrator", shown[0], shown[1]),
            listOf(po.supplierId, po.supplier, po.potongan, po.grandTotal, po.user, Logic.formatDate(po.tanggal), Logic.formatDate(po.jatuhTempo)))
        assertEquals(listOf(1L to 5L, 2L to 50L), saved.details.map { it.id to it.qty })
    }

    /**
     * The menu acts on the selected order, and on none while none is selected: Refresh
     * reloads the list, Tambah Detail opens the editor on a new line, Approve and Hapus (after
     * asking) remove the order from the list and clear the selection.
     */
    @Test
    fun menuActsOnSelectedOrder() {
        val s = openDaftar(server)
        s.waitFor("PO-2025-0001 PT Sumber Makmur")
        s.view<View>(R.id.btMenu).performClick()
        s.idle()
        // With no order selected, the menu button opens no dialog.
        assertNull(s.dialog())

        s.select("PO-2025-0002 CV Maju Jaya")
        // Order 1 is approved on the server outside the UI, so only Refresh can take it off the
        // list.
        runBlocking { Screen.app.api.approve(Screen.app.token, ApprovePurchaseOrderParam(1, "Budi Santoso")) }
        s.menu("Refresh")
        s.waitUntil("PO-2025-0001 gone") { !s.shows("PO-2025-0001") }

        s.menu("Tambah Detail")
        s.waitFor("Nama barang")
        // The editor's title is the number of the selected order, so a new line belongs to it.
        assertEquals("PO-2025-0002", s.view<TextView>(R.id.tvJudul).text.toString())
        s.activity.onBackPressedDispatcher.onBackPressed()
        s.waitFor("AIR MINERAL 600ML")

        s.menu("Approve")
        s.waitUntil("approved order gone") { !s.shows("PO-2025-0002") && !s.shows("#Dokumen") }
        // Orders 1 and 2 are now approved, leaving 4 and 5 waiting.
        assertEquals(listOf(4L, 5L), daftar())

        s.select("PO-2025-0004 PT Indah Sentosa")
        s.menu("Hapus")
        s.waitFor("Konfirmasi")
        s.tap("OK")
        s.waitUntil("deleted order gone") { !s.shows("PO-2025-0004") && !s.shows("#Dokumen") }
        assertEquals(listOf(5L), daftar())
        // The deleted order is gone from the server too: fetching it no longer returns ok.
        assertFalse(runBlocking { Screen.app.api.getPurchaseOrder(Screen.app.token, DetailPurchaseOrderParam(4)).ok })
    }
}
