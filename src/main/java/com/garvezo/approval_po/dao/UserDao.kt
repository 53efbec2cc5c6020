/*
 * Room access to the user table: clearing, inserting and reading every row.
 */
package com.garvezo.approval_po.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garvezo.approval_po.model.User

@Dao
interface UserDao {
    /**
     * A conflicting row is skipped, not replaced, and the call then returns -1.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(itm: User): Long

    @Query("DELETE FROM user")
    suspend fun deleteAll()

    @Query("SELECT * FROM user")
    suspend fun getAll(): List<User>
}
