package com.garvezo.approval_po

import com.garvezo.approval_po.ui.dialog.DialogProgress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.PoServer

/** The dialog fragments when the activity is made anew, as on a rotation, and the progress dialog. */
@RunWith(RobolectricTestRunner::class)
class DialogTest {
    /**
     * A fresh stub server per instance, so orders edited in one case never reach the next.
     */
    private val server = PoServer.start(0)

    @After
    fun stop() = server.stop()

    /** Recreated with the keypad, the supplier picker or the goods picker open, the screen stays and the dialog closes. */
    @Test
    fun openDialogClosesOnRecreate() {
        val s = openDaftar(server)
        s.waitFor("PO-2025-0001")
        s.tap("PO-2025-0001")
        s.waitFor("Grd Total")
        // Each pair is a row to tap and a text that shows its dialog is open. The empty text marks
        // the goods picker, reached through the line editor's Nama barang row.
        for ((field, shown) in listOf("Potongan" to "clear", "Supplier" to "UD Sinar Terang", "GULA PASIR 1KG" to "")) {
            if (shown.isEmpty()) {
                s.tap(field)
                s.waitFor("Nama barang")
                s.tap("Nama barang")
                s.waitFor("AIR MINERAL 600ML")
            } else {
                s.tap(field)
                s.waitFor(shown)
            }
            s.controller.recreate()
            s.waitUntil("the dialog closed") { s.dialog() == null }
            // The row label still shows after the dialog closed, so the same screen came back
            // rather than the list.
            assertEquals(field, s.find(field).text.toString())
        }
    }

    /** A second show before the first has run adds the progress dialog once. */
    @Test
    fun progressShownTwiceIsAddedOnce() {
        val s = Screen.launch()
        val fm = s.activity.supportFragmentManager
        // Both calls run before the manager is idled, so the first add is still pending when the
        // second one checks.
        DialogProgress().apply { tampil(fm); tampil(fm) }
        s.idle()
        assertEquals(1, fm.fragments.count { it is DialogProgress })
    }
}
