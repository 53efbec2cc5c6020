/*
 * Room access to the barang table: clearing, inserting, lookup by SKU, and a paged search that
 * matches a case-sensitive substring of the SKU and name joined by a space.
 */
package com.garvezo.approval_po.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.garvezo.approval_po.model.Barang

@Dao
interface BarangDao {
    @Insert
    suspend fun insert(itm: Barang): Long

    @Query("DELETE FROM barang")
    suspend fun deleteAll()

    /**
     * Returns the first matching row, or null when none matches.
     */
    @Query("SELECT * FROM barang WHERE kode_sku = :sku LIMIT 1")
    suspend fun findSku(sku: String): Barang?

    @Query("SELECT * FROM barang WHERE instr(kode_sku || ' ' || nama_barang, :search) > 0 LIMIT :skip, :take")
    suspend fun getAll(search: String, skip: Int, take: Int): List<Barang>

    /**
     * Inserts rows one at a time; a conflict throws under the default strategy and leaves earlier
     * rows stored.
     */
    suspend fun insertAll(daftar: List<Barang>) {
        daftar.forEach { insert(it) }
    }
}
