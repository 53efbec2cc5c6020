/*
 * Room access to the supplier table: clearing, inserting, and a paged search for a case-sensitive
 * substring of the supplier code and name joined by a space.
 */
package com.garvezo.approval_po.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.garvezo.approval_po.model.Supplier

@Dao
interface SupplierDao {
    @Insert
    suspend fun insert(itm: Supplier): Long

    @Query("DELETE FROM supplier")
    suspend fun deleteAll()

    @Query("SELECT * FROM supplier WHERE instr(kode_supplier || ' ' || nama_supplier, :search) > 0 LIMIT :skip, :take")
    suspend fun getAll(search: String, skip: Int, take: Int): List<Supplier>

    /**
     * Inserts one row per call; a conflict throws and leaves earlier rows stored.
     */
    suspend fun insertAll(daftar: List<Supplier>) {
        daftar.forEach { insert(it) }
    }
}
