/*
 * Declares the server's Retrofit endpoints, each a suspend POST that must run inside a coroutine
 * and returns an ApiResult envelope. Login sends only credentials, while every other call carries
 * the token header. Request bodies and responses are converted by the Gson set up in
 * RetrofitHelper.
 */
package com.garvezo.approval_po.retrofit

import com.garvezo.approval_po.model.Barang
import com.garvezo.approval_po.model.PurchaseOrder
import com.garvezo.approval_po.model.PurchaseOrderWithDetail
import com.garvezo.approval_po.model.Supplier
import com.garvezo.approval_po.model.User
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ApiService {
    @POST("login")
    suspend fun login(@Body itm: LoginParam): ApiResult<User>

    @POST("daftar_barang")
    suspend fun barang(@Header("token") token: String): ApiResult<List<Barang>>

    @POST("daftar_supplier")
    suspend fun supplier(@Header("token") token: String): ApiResult<List<Supplier>>

    @POST("daftar")
    suspend fun daftarPurchaseOrder(@Header("token") token: String, @Body itm: DaftarPurchaseOrderParam): ApiResult<List<PurchaseOrder>>

    @POST("approve")
    suspend fun approve(@Header("token") token: String, @Body itm: ApprovePurchaseOrderParam): ApiResult<String>

    /**
     * Detail and hapus share one body type that holds only the order id.
     */
    @POST("detail")
    suspend fun getPurchaseOrder(@Header("token") token: String, @Body itm: DetailPurchaseOrderParam): ApiResult<PurchaseOrderWithDetail>

    /**
     * Sends the whole PurchaseOrderWithDetail object back as the request body.
     */
    @POST("update")
    suspend fun update(@Header("token") token: String, @Body itm: PurchaseOrderWithDetail): ApiResult<String>

    @POST("hapus")
    suspend fun hapus(@Header("token") token: String, @Body itm: DetailPurchaseOrderParam): ApiResult<String>

    @POST("logout")
    suspend fun logout(@Header("token") token: String): ApiResult<String>
}
