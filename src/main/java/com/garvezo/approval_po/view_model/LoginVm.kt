/*
 * Keeps the signed-in user for the screens and keeps it in step with a remote API and a local
 * store. Login stores the user the API returns, logout clears it after the API call, and
 * restoreLogin reloads a stored user. Each reports back on the main thread through a callback, and
 * any thrown error becomes a failed callback carrying the error's message.
 */
package com.garvezo.approval_po.view_model

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvezo.approval_po.TAG
import com.garvezo.approval_po.dao.UserDao
import com.garvezo.approval_po.model.User
import com.garvezo.approval_po.retrofit.ApiService
import com.garvezo.approval_po.retrofit.LoginParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginVm(
    private val token: String,
    private val api: ApiService,
    private val dao: UserDao,
): ViewModel() {
    /**
     * Stays null until login or restoreLogin succeeds, and goes back to null once a logout call
     * completes without throwing.
     */
    val user = MutableLiveData<User?>(null)

    fun login(
        userName: String,
        pass: String,
        cb: (Boolean, String, User?) -> Unit,
    ): Job = viewModelScope.launch {
        try {
            withContext(Dispatchers.IO) {
                val res = api.login(LoginParam(userName, pass))
                withContext(Dispatchers.Main) {
                    val data = res.data
                    when {
                        // A failed response and an ok response with no data both go straight to
                        // the callback, leaving the store and the user untouched.
                        !res.ok -> {
                            cb(res.ok, res.msg, res.data)
                        }
                        data == null -> {
                            cb(res.ok, res.msg, res.data)
                        }
                        else -> {
                            // Clearing before inserting keeps users from earlier logins out of
                            // what restoreLogin later reads.
                            dao.deleteAll()
                            dao.insert(data)
                            user.value = data
                            cb(res.ok, res.msg, res.data)
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            Log.e(TAG, "login: ")
            // The message falls back to an empty string when the error has none.
            withContext(Dispatchers.Main) { cb(false, e.message ?: "", null) }
        }
    }

    fun logout(
        cb: (Boolean, String) -> Unit,
    ): Job = viewModelScope.launch {
        try {
            withContext(Dispatchers.IO) {
                // The token of the user held here is sent; the one given at construction only
                // when no user is held.
                val res = api.logout(user.value?.token ?: token)
                withContext(Dispatchers.Main) {
                    // Runs whatever result the API reports; only a thrown error skips the
                    // clearing.
                    dao.deleteAll()
                    user.value = null
                    cb(res.ok, res.msg)
                }
            }
        } catch (e: Throwable) {
            Log.e(TAG, "logout: ")
            withContext(Dispatchers.Main) {
                cb(false, e.message ?: "")
            }
        }
    }

    fun restoreLogin(cb: (Boolean, String, User?) -> Unit): Job = viewModelScope.launch {
        try {
            withContext(Dispatchers.IO) {
                val data = dao.getAll()
                withContext(Dispatchers.Main) {
                    when (data.isEmpty()) {
                        // Thrown here so the catch below reports an empty store as a failure with
                        // this message.
                        true -> throw Exception("Tidak terdapat user tersimpan")
                        else -> {
                            // When several users are stored, the first one returned is used.
                            user.value = data.first()
                            cb(true, "", data.first())
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            Log.e(TAG, "restoreLogin: ")
            withContext(Dispatchers.Main) { cb(false, e.message ?: "", null) }
        }
    }
}
