/*
 * Keeps one settings object stored as JSON under a fixed key through the DAO, and mirrors it in a
 * state flow. retrieve loads it, saving a default the first time, then reports back on the main
 * thread; update stores a new object and publishes it.
 */
package com.garvezo.approval_po.view_model

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.garvezo.approval_po.dao.PengaturanDao
import com.garvezo.approval_po.model.Pengaturan
import com.garvezo.approval_po.model.Setting
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingVm(internal val dao: PengaturanDao) : ViewModel(){
    /**
     * Every read and write uses this one key, so a single stored row holds the settings.
     */
    val KEY = "pengaturan"
    val setting = MutableStateFlow<Setting?>(null)

    fun update(itm: Setting) = viewModelScope.launch {
        dao.insert(Pengaturan(KEY, Gson().toJson(itm)))
        // Runs only after the insert finishes, so a failed insert leaves the flow unchanged.
        setting.value = itm
    }
    fun retrieve(cb: ((Boolean, String, Setting?) -> Unit)? = null) = viewModelScope.launch {
        try {
            withContext(Dispatchers.IO){
                val saved = dao.find(KEY)
                if(saved != null){
                    setting.value = Gson().fromJson(saved.nilai, Setting::class.java)
                }else{
                    // nothing stored yet: save and use the default setting
                    val defaultSetting = Setting("https://server.po-host.example/api3/purchase_order/")
                    dao.insert(Pengaturan(KEY, Gson().toJson(defaultSetting)))
                    setting.value = defaultSetting
                }
                // The callback runs on the main thread, so callers can update UI from it.
                withContext(Dispatchers.Main){
                    cb?.invoke(true, "", setting.value)
                }
            }
        }catch (tr:Throwable){
            Log.e(TAG, "retrieve: $tr")
            withContext(Dispatchers.Main){
                cb?.invoke(false, tr.message?:"", null)
            }
        }
    }
    companion object {
        const val TAG = "SettingVm"
    }
}
