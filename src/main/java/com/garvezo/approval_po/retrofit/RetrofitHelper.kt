/*
 * Builds a Retrofit client for a given base URL. Its Gson converter reads and writes every Date as
 * a UTC string in one fixed pattern with milliseconds. getInstance builds a fresh Gson and
 * Retrofit on each call and caches nothing, and ApiService is created from the returned Retrofit.
 */
package com.garvezo.approval_po.retrofit

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitHelper {
    companion object {
        fun getInstance(baseUrl: String): Retrofit {

            val gson: Gson = GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                // Dates from the server are parsed as UTC timestamps
                .registerTypeAdapter(Date::class.java, object : JsonDeserializer<Date> {
                    // A new SimpleDateFormat on each call means no instance of that class, which
                    // is not thread-safe, is shared across parses.
                    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Date? {
                        val jsDate = json?.asString
                        val simpleDateFormat =
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                        // With UTC set, a value ending T10:00:00.000Z becomes the instant shown as
                        // 17:00 on a UTC+7 device.
                        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                        return simpleDateFormat.parse(jsDate ?: "")
                    }

                })
                // Dates are sent as UTC too (setDateFormat alone writes the device's local time
                // with a 'Z'), so a saved date comes back on the same day.
                .registerTypeAdapter(Date::class.java, JsonSerializer<Date> { src, _, _ ->
                    val simpleDateFormat =
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                    simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                    JsonPrimitive(simpleDateFormat.format(src))
                })
                .create()

            // Endpoint paths in ApiService are relative, so Retrofit requires baseUrl to end with
            // a slash and throws otherwise.
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
        }
    }
}
