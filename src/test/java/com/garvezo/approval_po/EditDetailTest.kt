package com.garvezo.approval_po

import android.view.View
import android.widget.TextView
import com.garvezo.approval_po.model.PurchaseOrderWithDetail
import com.garvezo.approval_po.retrofit.DetailPurchaseOrderParam
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.PoServer

/** Logs in as admin, downloads the master data from Home and opens the purchase order list. */
internal fun openDaftar(server: PoServer): Screen {
    // Only the server is stored, no user, so the app starts on Login.
    Screen.store(server.baseUrl())
    val s = Screen.launch()
    s.waitFor("Login")
    s.type(R.id.etUser, "admin")
    s.type(R.id.etPass, "admin123")
    s.tap("Login")
    s.waitFor("Download Master")
    s.tap("Download Master")
    s.waitFor("Data telah didownload")
    // Closes the download message before the next tap.
    s.tap("OK")
    s.tap("Purchase Order")
    return s
}

/** Taps the row [label], presses the keypad keys of [keys] one by one and its Simpan. */
internal fun Screen.keypad(label: String, keys: String) {
    tap(label)
    // The keypad counts as open once a dialog holding btSimpan exists.
    waitUntil("keypad") { dialog()?.findViewById<View>(R.id.btSimpan) != null }
    texts()
    val rv = view<View>(R.id.rv)
    for (k in keys) {
        // Keys are matched one character at a time: "300000" presses 3 and then 0 five times, and
        // "2.5" presses the "." key. A character with no key text throws from first.
        var v: View = views(rv).filterIsInstance<TextView>().first { it.text.toString() == k.toString() }
        // The key text may sit inside a clickable cell, so the click goes to the nearest clickable
        // ancestor.
        while (!v.isClickable) v = v.parent as View
        v.performClick()
        idle()
    }
    tap("Simpan")
}

/** The value shown under a row's label. */
internal fun Screen.field(label: String): String = texts().let { it[it.indexOf(label) + 1] }

/** The order as the server holds it now. */
internal fun serverOrder(id: Long): PurchaseOrderWithDetail = runBlocking {
    // Reads through the app's API and token, so it shows what the server stored, not what the
    // screen shows.
    Screen.app.api.getPurchaseOrder(Screen.app.token, DetailPurchaseOrderParam(id)).data!!
}

@RunWith(RobolectricTestRunner::class)
class EditDetailTest {
    private val server = PoServer.start(0)

    @After
    fun stop() = server.stop()

    private fun openLine(order: String, line: String): Screen {
        val s = openDaftar(server)
        s.waitFor(order)
        s.tap(order)
        s.waitFor(line)
        s.tap(line)
        s.waitFor("Nama barang")
        return s
    }

    /** Every field row writes its own field, Subtotal follows, Simpan saves the order and shows the line. */
    @Test
    fun editLineAndSave() {
        val s = openLine("PO-2025-0002 CV Maju Jaya", "SENDOK PLASTIK")
        assertEquals("PO-2025-0002", s.view<TextView>(R.id.tvJudul).text.toString())
        s.keypad("Qty", "3")
        s.keypad("Harga", "300000")
        s.keypad("Potongan", "5000")
        s.keypad("Disc1", "10")
        s.keypad("Disc2", "2.5")
        s.keypad("Disc3", "2")
        s.keypad("PPN", "11")
        s.keypad("Ongkir", "7000")
        assertEquals(listOf("3", "PAK", "1", "300,000", "5,000", "10.00%", "2.50%", "2.00%", "11.00%", "7,000"),
            listOf("Qty", "Satuan", "Isi", "Harga", "Potongan", "Disc1", "Disc2", "Disc3", "PPN", "Ongkir").map { s.field(it) })
        // 3 x (300,000 - 5,000), the discounts compounded, PPN last; ongkir left out
        assertEquals("844,772", s.field("Subtotal"))

        s.view<View>(R.id.btSimpan).performClick()
        s.waitFor("844,772")
        // The unit price is 844,772 / 3 ≈ 281,591.
        s.waitFor("3 x 281,591")
        val saved = serverOrder(2)
        assertEquals("Administrator", saved.purchaseOrder.user)
        // Ids 4 and 5 kept: the edit changed an existing line and added none.
        assertEquals(listOf(4L, 5L), saved.details.map { it.id })
        val d = saved.details[1]
        assertEquals(listOf<Any>(3L, 300000.0, 5000.0, 10f, 2.5f, 2f, 11f, 7000.0),
            listOf(d.qty, d.harga, d.potongan, d.disc1, d.disc2, d.disc3, d.ppn, d.ongkir))

        // A line of qty 0 still shows its unit price.
        s.tap("SENDOK PLASTIK")
        s.waitFor("Nama barang")
        s.keypad("Qty", "0")
        s.view<View>(R.id.btSimpan).performClick()
        // Qty 0 still shows the saved unit price, where subtotal over qty would be 0 over 0.
        s.waitFor("0 x 281,591")
    }

    /** Tambah Detail opens the editor on an empty line; a picked good fills it and it is saved as one new line. */
    @Test
    fun addNewLine() {
        val s = openDaftar(server)
        s.waitFor("PO-2025-0004")
        s.tap("PO-2025-0004 PT Indah Sentosa")
        s.waitFor("MINYAK GORENG 2L")
        s.view<View>(R.id.btMenu).performClick()
        s.tap("Tambah Detail")
        s.waitFor("Nama barang")
        assertEquals("PO-2025-0004", s.view<TextView>(R.id.tvJudul).text.toString())
        // A new line starts at qty 1, isi 1 and harga 0.
        assertEquals(listOf("1", "1", "0"), listOf("Qty", "Isi", "Harga").map { s.field(it) })
        s.tap("Nama barang")
        s.waitFor("GULA PASIR 1KG")
        s.tap("GULA PASIR 1KG")
        s.waitFor("Nama barang")
        // Picking the good fills satuan, harga and potongan from the downloaded goods.
        assertEquals(listOf("GULA PASIR 1KG", "1", "BKS", "15,000", "500"),
            listOf("Nama barang", "Qty", "Satuan", "Harga", "Potongan").map { s.field(it) })
        s.keypad("Qty", "4")
        s.keypad("Disc3", "4")
        s.keypad("PPN", "10")
        s.keypad("Ongkir", "2500")
        // 4 × (15,000 − 500) = 58,000; × 0.96 = 55,680; × 1.10 = 61,248.
        assertEquals(listOf("4", "4.00%", "10.00%", "2,500", "61,248"),
            listOf("Qty", "Disc3", "PPN", "Ongkir", "Subtotal").map { s.field(it) })

        s.view<View>(R.id.btSimpan).performClick()
        s.waitFor("GULA PASIR 1KG")
        // 61,248 / 4 = 15,312.
        s.waitFor("4 x 15,312")
        val lines = serverOrder(4).details
        assertEquals(2, lines.size)
        val n = lines.single { it.sku == "B003" }
        // The picked good's id 3 goes to barangId, matching sku B003.
        assertEquals(listOf<Any>(3L, "BKS", 4L, 15000.0, 500.0, 4f, 10f, 2500.0),
            listOf(n.barangId, n.satuan, n.qty, n.harga, n.potongan, n.disc3, n.ppn, n.ongkir))
    }

    /**
     * Satuan offers the two units of the line's goods and converts harga and potongan by isi,
     * both ways; a goods pick puts the line back in the small unit, so a later unit change
     * converts from it.
     */
    @Test
    fun satuanConvertsPriceAndPotongan() {
        val s = openLine("PO-2025-0005 PT Sumber Makmur", "GULA PASIR 1KG")
        val shown = { listOf("Satuan", "Isi", "Harga", "Potongan").map { s.field(it) } }
        // In BAL, with isi 20: 15,000 × 20 = 300,000 and 500 × 20 = 10,000.
        assertEquals(listOf("BAL", "20", "300,000", "10,000"), shown())
        s.tap("Satuan")
        s.waitFor("Satuan Besar")
        s.tap("BKS")
        // Back to BKS divides both by 20.
        assertEquals(listOf("BKS", "1", "15,000", "500"), shown())
        s.tap("Satuan")
        s.waitFor("Satuan Besar")
        s.tap("BAL")
        assertEquals(listOf("BAL", "20", "300,000", "10,000"), shown())

        s.tap("Nama barang")
        s.waitFor("TEH BOTOL SOSRO")
        s.tap("TEH BOTOL SOSRO")
        s.waitFor("Nama barang")
        // The pick was made while the line was in BAL, yet it comes back in BTL with isi 1.
        assertEquals(listOf("BTL", "1", "4,000", "0"), shown())
        s.tap("Satuan")
        s.waitFor("Satuan Besar")
        s.tap("KRT")
        // KRT has isi 24: 4,000 × 24 = 96,000. The potongan of 0 stays 0.
        assertEquals(listOf("KRT", "24", "96,000", "0"), shown())
    }
}
