package com.garvezo.approval_po.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garvezo.approval_po.dao.PengaturanDao

class SettingVmFactory(private val dao: PengaturanDao) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Serves only SettingVm, which reads and writes the settings through this DAO.
        if (modelClass.isAssignableFrom(SettingVm::class.java)) return SettingVm(dao) as T
        // Any class other than SettingVm or one of its supertypes fails here at creation with a
        // plain Exception.
        throw Exception("Invalid class")
    }
}
