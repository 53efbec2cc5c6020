/*
 * Holds process-wide state that fragments read: the user name, a token, an API client bound to
 * baseUrl, and a Room database.
 */
package com.garvezo.approval_po

import android.app.Application
import androidx.room.Room
import com.garvezo.approval_po.retrofit.ApiService
import com.garvezo.approval_po.retrofit.RetrofitHelper
import com.garvezo.approval_po.room.AppDatabase

class MyApp : Application() {
    var user = "test"
    var token = ""

    var baseUrl = "http://203.0.113.10:3000/api3/purchase_order/"
        private set
    var api: ApiService = RetrofitHelper.getInstance(baseUrl)
            .create(ApiService::class.java)
        private set

    /**
     * Built on first access; a schema version change drops and recreates the tables instead of
     * migrating them.
     */
    val db by lazy {
        Room.databaseBuilder(
            applicationContext,
            AppDatabase::class.java,
            "mydb"
        ).fallbackToDestructiveMigration().build()
    }

    /**
     * Swaps in a new api object, so callers must read api again rather than keep the old one.
     */
    fun setupApi(url: String) {
        baseUrl = url
        api = RetrofitHelper.getInstance(baseUrl)
                .create(ApiService::class.java)
    }
}
