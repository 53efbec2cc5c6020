package com.garvezo.approval_po.room

import androidx.room.Database
import androidx.room.RoomDatabase
import com.garvezo.approval_po.dao.BarangDao
import com.garvezo.approval_po.dao.PengaturanDao
import com.garvezo.approval_po.dao.SupplierDao
import com.garvezo.approval_po.dao.UserDao
import com.garvezo.approval_po.model.Barang
import com.garvezo.approval_po.model.Pengaturan
import com.garvezo.approval_po.model.Supplier
import com.garvezo.approval_po.model.User

/**
 * The app's local database. Room.databaseBuilder finds AppDatabase_Impl beside this class by name,
 * which creates the tables and returns the DAO implementations.
 */
@Database(entities = [Barang::class, Supplier::class, Pengaturan::class, User::class], version = 1)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Changing the entities changes the schema hash that is checked on open. Unless the version is
     * raised and a migration is supplied, opening an existing file fails.
     */
    abstract fun barangDao(): BarangDao

    abstract fun supplierDao(): SupplierDao

    abstract fun pengaturanDao(): PengaturanDao

    abstract fun userDao(): UserDao
}
