package com.garvezo.approval_po

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.room.Room
import com.garvezo.approval_po.model.Pengaturan
import com.garvezo.approval_po.model.Setting
import com.garvezo.approval_po.model.User
import com.garvezo.approval_po.room.AppDatabase
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Drives the app in Robolectric the way a user does: start MainActivity, wait for the screen,
 * read its texts, tap and type. Used by the tests and by StartApp.
 */
class Screen(val controller: ActivityController<MainActivity>) {
    /**
     * Read on every access, so it always gives the activity the controller holds at that moment.
     */
    val activity: MainActivity get() = controller.get()

    /** Runs the main looper until [cond] holds; the app's IO work runs on other threads. */
    fun waitUntil(what: String, seconds: Int = 20, cond: () -> Boolean) {
        // The deadline is wall-clock time; cond is checked after each drain of the main looper, so
        // a cond that holds at once returns after one drain.
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            // Runs the main-thread tasks that are due, such as results that IO threads post back.
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            // The message lists the texts then on screen, to show where the run stopped.
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what; screen: ${texts()}")
            // Leaves time for the other threads to finish their work before the next check.
            Thread.sleep(20)
        }
    }

    /**
     * The condition is always true, so this drains the looper once and never waits out the 5
     * seconds.
     */
    fun idle() = waitUntil("idle", 5) { true }

    /** The shown dialog on top, if any. */
    fun dialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    /** The views a user sees: the top dialog if one shows, else the activity. */
    fun root(): View = dialog()?.window?.decorView ?: activity.window.decorView

    fun texts(root: View = root()): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            // A view that is not VISIBLE is skipped together with all of its children.
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        // Lay the views out so lists bind their rows.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        // Width is fixed at 1080 and height is capped at 4000, so rows below 4000 px are never
        // laid out and their texts are missed.
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        walk(root)
        return out
    }

    fun shows(text: String) = texts().any { it.contains(text) }

    fun waitFor(text: String, seconds: Int = 20) = waitUntil("\"$text\"", seconds) { shows(text) }

    fun views(root: View = root()): List<View> {
        val out = mutableListOf<View>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** The TextView showing [text] exactly, else the first containing it. */
    fun find(text: String): TextView {
        // Called for its layout pass, so that list rows exist before views() walks the tree, which
        // lays nothing out.
        texts()
        val all = views().filterIsInstance<TextView>()
        // An exact match wins over a partial one anywhere on screen.
        return all.firstOrNull { it.text.toString() == text } ?: all.firstOrNull { it.text.contains(text) }
            ?: throw AssertionError("no \"$text\" on screen: ${texts()}")
    }

    /** Clicks the nearest clickable view around the text, as a finger on it would. */
    fun tap(text: String) {
        clickable(find(text)).performClick()
        idle()
    }

    fun longTap(text: String) {
        clickable(find(text), long = true).performLongClick()
        idle()
    }

    private fun clickable(v: View, long: Boolean = false): View {
        var cur: View? = v
        while (cur != null) {
            // Climbs the parents until one takes this kind of click, so a label inside a clickable
            // row clicks the row.
            if (if (long) cur.isLongClickable else cur.isClickable) return cur
            cur = cur.parent as? View
        }
        throw AssertionError("nothing clickable at ${(v as? TextView)?.text}")
    }

    fun <T : View> view(id: Int): T = root().findViewById(id) ?: throw AssertionError("no view $id: ${texts()}")

    fun type(id: Int, text: String) {
        // Sets the text directly, with no key events; text watchers still see the change.
        view<TextView>(id).text = text
        idle()
    }

    fun png(file: File) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        dialog()?.window?.decorView?.let { d ->
            d.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.AT_MOST))
            d.layout(0, 0, d.measuredWidth, d.measuredHeight)
            val c = Canvas(bitmap)
            // Centres the dialog on the screen; for example, a 900x600 dialog is drawn at (90,
            // 660).
            c.translate((1080f - d.measuredWidth) / 2, (1920f - d.measuredHeight) / 2)
            d.draw(c)
        }
        // absoluteFile gives a bare name like "screen.png" a parent folder to create.
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        val app: MyApp get() = RuntimeEnvironment.getApplication() as MyApp

        /** Stores the server setting row and, if given, a logged-in user, as the app itself does. */
        fun store(server: String?, user: User? = null) = runBlocking {
            val db = app.db
            if (server != null) {
                // The setting is stored as Gson JSON of Setting under the key "pengaturan", and
                // this completes before launch reads it.
                db.pengaturanDao().insert(Pengaturan("pengaturan", Gson().toJson(Setting(server))))
            }
            if (user != null) db.userDao().insert(user)
        }

        fun launch(): Screen {
            // setup() takes the activity through create, start and resume; idle() then runs the
            // work those steps posted.
            val screen = Screen(Robolectric.buildActivity(MainActivity::class.java).setup())
            screen.idle()
            return screen
        }
    }
}
