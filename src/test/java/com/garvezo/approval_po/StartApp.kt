package com.garvezo.approval_po

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start here (Robolectric is its host): runs MainActivity, prints the texts on the
 * screen it reaches and writes a PNG of it. Not a test; run it by name (see README):
 *   mvn -q test -Dtest=StartApp [-Dserver=http://127.0.0.1:8080/api3/purchase_order/] [-Dpng=screen.png]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        // An empty -Dserver counts as not given, so no setting is stored and the app picks its
        // own.
        Screen.store(System.getProperty("server")?.takeIf { it.isNotEmpty() })
        val screen = Screen.launch()
        // More than one text means the first screen shows more than a single label.
        screen.waitUntil("the first screen", 10) { screen.texts().size > 1 }
        val png = File(System.getProperty("png") ?: "target/screen.png")
        screen.png(png)
        println("Screen texts:")
        screen.texts().forEach { println("  $it") }
        println("PNG: ${png.absolutePath}")
    }
}
