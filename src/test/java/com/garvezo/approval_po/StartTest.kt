/*
 * Checks a first start under Robolectric from end to end. The Login screen must show a server text
 * and the user and password fields, and the default server must be saved to the database.
 */
package com.garvezo.approval_po

import com.garvezo.approval_po.model.Setting
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /** A fresh install starts on Home, finds no stored user and shows the Login screen. */
    @Test
    fun freshStartShowsLoginAndStoresDefaultServer() {
        val screen = Screen.launch()
        screen.waitFor("Login")
        assertTrue(screen.shows("Server"))
        screen.view<android.view.View>(R.id.etUser)
        screen.view<android.view.View>(R.id.etPass)
        val stored = runBlocking { Screen.app.db.pengaturanDao().find("pengaturan") }
        // The setting is stored as JSON in nilai, and !! fails the test if no such row was
        // written.
        val setting = Gson().fromJson(stored!!.nilai, Setting::class.java)
        assertTrue(setting.server.endsWith("/api3/purchase_order/"))
        assertEquals(setting.server, Screen.app.baseUrl)
    }
}
