package com.garvezo.approval_po

import android.content.Intent
import android.widget.TextView
import com.garvezo.approval_po.model.Setting
import com.garvezo.approval_po.model.User
import com.garvezo.approval_po.retrofit.ApiService
import com.garvezo.approval_po.retrofit.LoginParam
import com.garvezo.approval_po.retrofit.RetrofitHelper
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.PoServer

/** Login, the server from the Login screen, the restore at start, Setting and logout. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val server = PoServer.start(0)
    /**
     * Started only in the server change case, so stop ends it only when it is set.
     */
    private var server2: PoServer? = null

    @After
    fun stop() {
        server.stop()
        server2?.stop()
    }

    /**
     * The setting is JSON under the key "pengaturan". This is null when nothing is stored.
     */
    private fun storedServer() = runBlocking { Screen.app.db.pengaturanDao().find("pengaturan") }
        ?.let { Gson().fromJson(it.nilai, Setting::class.java).server }

    private fun storedUsers() = runBlocking { Screen.app.db.userDao().getAll() }

    private fun Screen.login(user: String, pass: String) {
        waitFor("Login")
        type(R.id.etUser, user)
        type(R.id.etPass, pass)
        tap("Login")
    }

    /** A right password lands on Home with the user's name and stores the user. */
    @Test
    fun loginShowsHomeWithNameAndStoresUser() {
        Screen.store(server.baseUrl())
        val screen = Screen.launch()
        screen.login("budi", "budi123")
        screen.waitFor("Budi Santoso")
        // The user's name is the first text on Home.
        assertEquals("Budi Santoso", screen.texts().first())
        assertTrue(screen.shows("Download Master"))
        val users = storedUsers()
        assertEquals(listOf("budi"), users.map { it.userName })
        assertTrue(users[0].token.isNotEmpty())
    }

    /** A wrong password and an empty user are refused with the server's message; Login stays. */
    @Test
    fun refusedLoginShowsMessageAndStaysOnLogin() {
        Screen.store(server.baseUrl())
        val screen = Screen.launch()
        // One wrong password and one empty user, each refused with its own message.
        for ((user, pesan) in listOf("admin" to "Password salah", "" to "User tidak ditemukan")) {
            screen.login(user, "salah")
            screen.waitFor(pesan)
            assertTrue(screen.shows("Informasi"))
            screen.tap("OK")
            // The user field is still found, so Login stayed.
            screen.view<TextView>(R.id.etUser)
            assertFalse(screen.shows("Download Master"))
        }
        // A refused login stores no user.
        assertTrue(storedUsers().isEmpty())
    }

    /** Server on the Login screen shows the stored server, stores the new one and restarts. */
    @Test
    fun serverFromLoginStoresAndRestarts() {
        Screen.store(server.baseUrl())
        val screen = Screen.launch()
        screen.waitFor("Login")
        screen.tap("Server")
        assertEquals(server.baseUrl(), screen.view<TextView>(R.id.etInput).text.toString())
        // Only stored and never called here: the case ends at the restart.
        val baru = "http://127.0.0.1:1/api3/purchase_order/"
        screen.type(R.id.etInput, baru)
        screen.tap("Simpan")
        screen.waitUntil("the new server stored") { storedServer() == baru }
        // The intent the activity started, as Robolectric recorded it.
        val restart = shadowOf(screen.activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        // The restart clears the activities above MainActivity.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
    }

    private fun apiLogin(user: String, pass: String): User = runBlocking {
        RetrofitHelper.getInstance(server.baseUrl()).create(ApiService::class.java)
            .login(LoginParam(user, pass)).data!!
    }

    private fun tokenValid(token: String) = runBlocking {
        // Whether the server still accepts the token, checked with a supplier call.
        RetrofitHelper.getInstance(server.baseUrl()).create(ApiService::class.java).supplier(token).ok
    }

    /** A stored user and server start straight on Home, with the API on the stored server. */
    @Test
    fun storedUserAndServerRestoreAtStart() {
        // A stored user and server make the app skip Login.
        Screen.store(server.baseUrl(), apiLogin("admin", "admin123"))
        val screen = Screen.launch()
        screen.waitFor("Administrator")
        assertEquals("Administrator", screen.texts().first())
        assertFalse(screen.shows("Login"))
        // The app's API points at the stored server.
        assertEquals(server.baseUrl(), Screen.app.baseUrl)
    }

    /**
     * Setting shows the server and Logout; Logout ends the session and shows Login, and the
     * restarted app downloads with the next login's token, not the one from before logout.
     */
    @Test
    fun settingLogoutClearsUserAndShowsLogin() {
        val user = apiLogin("admin", "admin123")
        Screen.store(server.baseUrl(), user)
        val screen = Screen.launch()
        screen.waitFor("Administrator")
        screen.tap("Download Master")
        screen.waitFor("Data telah didownload")
        screen.tap("OK")
        screen.tap("Setting")
        screen.waitFor(server.baseUrl())
        screen.tap("Logout")
        screen.waitFor("Konfirmasi")
        screen.tap("OK")
        screen.waitUntil("the Login screen") { screen.views().any { it.id == R.id.etUser } }
        assertTrue(storedUsers().isEmpty())
        // Logout ended the session on the server, not only on the device.
        assertFalse(tokenValid(user.token))
        assertNotNull("restart", shadowOf(screen.activity).nextStartedActivity)
        // The old activity is ended before the new one, as the restart would.
        screen.controller.pause().stop().destroy()
        val again = Screen.launch()
        again.login("budi", "budi123")
        again.waitFor("Budi Santoso")
        again.tap("Download Master")
        // The download succeeds only with the fresh token, because the one from before logout is
        // refused.
        again.waitFor("Data telah didownload")
    }

    /** A new server in Setting is stored, logs out, and the next login goes to it. */
    @Test
    fun settingServerChangeLogsOutAndUsesNewServer() {
        val user = apiLogin("admin", "admin123")
        Screen.store(server.baseUrl(), user)
        val screen = Screen.launch()
        screen.waitFor("Administrator")
        screen.tap("Setting")
        screen.tap(server.baseUrl())
        // A second server, kept in server2 so that stop ends it.
        val baru = PoServer.start(0).also { server2 = it }.baseUrl()
        screen.type(R.id.etInput, baru)
        screen.tap("Simpan")
        screen.waitUntil("the Login screen") { screen.views().any { it.id == R.id.etUser } }
        assertEquals(baru, storedServer())
        // The new address is stored and also used by the running app.
        assertEquals(baru, Screen.app.baseUrl)
        assertTrue(storedUsers().isEmpty())
        assertFalse(tokenValid(user.token))
        // The app restarts itself; the new activity logs in on the new server only.
        val restart = shadowOf(screen.activity).nextStartedActivity
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        screen.controller.pause().stop().destroy()
        // The first server is stopped, so a login sent to it would fail.
        server.stop()
        val again = Screen.launch()
        again.login("budi", "budi123")
        again.waitFor("Budi Santoso")
    }
}
