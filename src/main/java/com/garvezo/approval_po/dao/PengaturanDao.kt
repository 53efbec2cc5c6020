/*
 * Room access to the pengaturan table, where each row is looked up by its key column.
 */
package com.garvezo.approval_po.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.garvezo.approval_po.model.Pengaturan

@Dao
interface PengaturanDao {
    @Insert
    suspend fun insert(itm: Pengaturan): Long

    @Query("DELETE FROM pengaturan")
    suspend fun deleteAll()

    /**
     * The column name is quoted because KEY is an SQL keyword; returns null when absent.
     */
    @Query("SELECT * FROM pengaturan WHERE `key` = :s LIMIT 1")
    suspend fun find(s: String): Pengaturan?

    @Query("SELECT * FROM pengaturan")
    suspend fun getAll(): List<Pengaturan>

    /**
     * Inserts one row per call; a conflict throws and leaves earlier rows stored.
     */
    suspend fun insertAll(daftar: List<Pengaturan>) {
        daftar.forEach { insert(it) }
    }
}
