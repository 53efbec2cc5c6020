package com.garvezo.approval_po

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvezo.approval_po.model.Barang
import com.garvezo.approval_po.model.Supplier
import com.garvezo.approval_po.model.User
import com.garvezo.approval_po.paging_source.DaftarBarangPagingSource
import com.garvezo.approval_po.paging_source.DaftarSupplierPagingSource
import androidx.paging.PagingSource
import com.garvezo.approval_po.retrofit.ApiService
import com.garvezo.approval_po.retrofit.LoginParam
import com.garvezo.approval_po.retrofit.RetrofitHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.PoServer

/** Download Master into the local database, and the paged local lists. */
@RunWith(RobolectricTestRunner::class)
class DownloadTest {
    private val server = PoServer.start(0)
    private val api = RetrofitHelper.getInstance(server.baseUrl()).create(ApiService::class.java)
    private lateinit var user: User

    @After
    fun stop() = server.stop()

    private fun startLoggedIn(): Screen {
        // The stored user needs a live token, so that a later API logout of it makes the app's
        // next call refused.
        user = runBlocking { api.login(LoginParam("admin", "admin123")).data!! }
        Screen.store(server.baseUrl(), user)
        return Screen.launch().apply { waitFor("Administrator") }
    }

    /**
     * An empty filter with a bound of 1000 reads every row these cases store.
     */
    private fun suppliers() = runBlocking { Screen.app.db.supplierDao().getAll("", 0, 1000) }
    private fun barang() = runBlocking { Screen.app.db.barangDao().getAll("", 0, 1000) }
    /**
     * Only dialogs still showing count, so a message shown twice gives 2 and one shown and closed
     * gives 0.
     */
    private fun infoDialogs(screen: Screen) =
        ShadowDialog.getShownDialogs().count { it.isShowing && "Informasi" in screen.texts(it.window!!.decorView) }

    /** Suppliers, then goods, go into the local database with every field. */
    @Test
    fun downloadMasterStoresSuppliersAndGoods() {
        val screen = startLoggedIn()
        screen.tap("Download Master")
        screen.waitFor("Data telah didownload")
        assertEquals(listOf("PT Sumber Makmur", "CV Maju Jaya", "UD Sinar Terang", "PT Indah Sentosa"),
            suppliers().map { it.nama })
        assertEquals((1..6).map { "B00$it" }, barang().map { it.sku })
        // The whole row is compared through data class equality, so any field dropped on the way
        // in fails here.
        assertEquals(Barang(6, "B006", "MIE INSTAN GORENG", "BKS", "DUS", 40, 3000.0, 0.0, 25f, 12.5f, 0f, 0f, 0.0),
            runBlocking { Screen.app.db.barangDao().findSku("B006") })
        // B004 is the good with an ongkir other than zero, so the field is checked with a real
        // value.
        assertEquals(2000.0, runBlocking { Screen.app.db.barangDao().findSku("B004") }!!.ongkir, 0.0)

        // Paged goods: the next page starts right after this one, a prepend ends where it starts.
        val source = DaftarBarangPagingSource("", Screen.app.db.barangDao())
        // The key is a row offset. Refresh at 2 with size 2 gives B003 and B004, and B001, B002,
        // B005 and B006 must come from the prepend and the append.
        val page = runBlocking { source.load(PagingSource.LoadParams.Refresh(2, 2, false)) } as PagingSource.LoadResult.Page
        // Size 50 asks for more rows than exist before the page. The prepend must stop at B002 and
        // not repeat B003.
        val before = runBlocking { source.load(PagingSource.LoadParams.Prepend(page.prevKey!!, 50, false)) }
                as PagingSource.LoadResult.Page
        val after = runBlocking { source.load(PagingSource.LoadParams.Append(page.nextKey!!, 50, false)) }
                as PagingSource.LoadResult.Page
        assertEquals((1..6).map { "B00$it" }, (before.data + page.data + after.data).map { it.sku })
    }

    /** A refused supplier download shows its message once: the goods are not fetched. */
    @Test
    fun refusedSupplierDownloadStopsBeforeGoods() {
        val screen = startLoggedIn()
        // The app still holds the token, so its next call is refused as an ended session.
        runBlocking { api.logout(user.token) }
        screen.tap("Download Master")
        screen.waitFor("Sesi tidak berlaku, silakan login kembali")
        // About 0.5 s (25 × 20 ms) of looper turns in which a wrongly started goods call would add
        // a second message.
        repeat(25) { Thread.sleep(20); screen.idle() } // time for a goods call that must not come
        assertEquals(1, infoDialogs(screen))
        // The refusal stores nothing, not even the suppliers.
        assertTrue(suppliers().isEmpty() && barang().isEmpty())
    }

    /** A goods download refused after the suppliers arrived shows its message. */
    @Test
    fun refusedGoodsDownloadShowsMessage() {
        val screen = startLoggedIn()
        // Tap without running the main looper, so the goods download waits for the supplier
        // callback; the token is logged out in between.
        var v: View = screen.find("Download Master")
        // The label may sit inside a clickable row, so the click goes to the nearest clickable
        // ancestor.
        while (!v.isClickable) v = v.parent as View
        v.performClick()
        val end = System.currentTimeMillis() + 20_000
        // The suppliers are written off the main thread while the looper is held. This polls for
        // all 4 for up to 20 s.
        while (suppliers().size < 4 && System.currentTimeMillis() < end) Thread.sleep(20)
        // Logged out after the suppliers are stored but before the goods call runs, so only that
        // call is refused.
        runBlocking { api.logout(user.token) }
        screen.waitFor("Sesi tidak berlaku, silakan login kembali")
        assertEquals(4, suppliers().size)
        assertTrue(barang().isEmpty())
        // The success message never follows the refused goods call.
        assertTrue(!screen.shows("Data telah didownload"))
    }

    /** Paging: the supplier picker of an order lists 200 local suppliers, each once and in order. */
    @Test
    fun supplierPickerPagesEveryRowOnce() {
        // Inserted before launch and without a download, so the picker pages only these 200 rows.
        runBlocking { Screen.app.db.supplierDao().insertAll((1..200L).map { Supplier(it, "Supplier %03d".format(it)) }) }
        val screen = startLoggedIn()
        screen.tap("Purchase Order")
        screen.waitFor("PO-2025-0001")
        screen.tap("PO-2025-0001")
        // The order's supplier row shows its name. Tapping it opens the picker.
        screen.waitFor("PT Sumber Makmur")
        screen.tap("PT Sumber Makmur")
        screen.waitFor("Supplier 001")
        val rv = screen.view<RecyclerView>(R.id.rv)
        // Keyed by adapter position and sorted, so a row seen on several passes is kept once, and
        // values come out in list order.
        val seen = sortedMapOf<Int, String>()
        var still = 0
        var count = -1
        // Done once every row was seen and the list stopped growing for a few passes.
        screen.waitUntil("every supplier row", 60) {
            screen.texts()
            for (i in 0 until rv.childCount) {
                val row = rv.getChildAt(i)
                seen[rv.getChildAdapterPosition(row)] = row.findViewById<TextView>(R.id.tv1).text.toString()
            }
            // Scrolling 1500 px a pass brings the list to its end, where the next page is loaded.
            rv.scrollBy(0, 1500)
            val n = rv.adapter!!.itemCount
            // A pass counts as still only when the item count is unchanged and every position was
            // seen. Any growth resets the count to 0.
            still = if (n == count && seen.size == n) still + 1 else 0
            count = n
            still >= 10
        }
        assertEquals(200, rv.adapter!!.itemCount)
        assertEquals((1..200).map { "Supplier %03d".format(it) }, seen.values.toList())

        // A list restarted at row 45 reaches the rows before it: a prepend ends where the page starts.
        val source = DaftarSupplierPagingSource("", Screen.app.db.supplierDao())
        // Key 45 is a row offset, so the page starts at Supplier 046. A prepend of size 50 must
        // give exactly Supplier 001 to 045, not 50 rows.
        val page = runBlocking { source.load(PagingSource.LoadParams.Refresh(45, 150, false)) } as PagingSource.LoadResult.Page
        val before = runBlocking { source.load(PagingSource.LoadParams.Prepend(page.prevKey!!, 50, false)) }
                as PagingSource.LoadResult.Page
        assertEquals((1..45).map { "Supplier %03d".format(it) }, before.data.map { it.nama })
        // A null prevKey ends the prepends at the first row.
        assertNull(before.prevKey)
    }
}
