/*
 * Reads templates together with their related rows as TemplateEntity and writes them back by
 * splitting each entity into a template row and its border list.
 */
package com.mimeria.net.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.mimeria.net.data.TemplateEntity
import com.mimeria.net.data.db.MyDatabase

/**
 *  TemplateEntity 也就是数据库中一对多的管理类
 */
@Dao
interface TemplateDataDao {

    @Transaction
    @Query("SELECT * FROM templateData")
    fun getAll(): List<TemplateEntity>

    /**
     * Returns a list even though it filters by one templateId.
     */
    @Transaction
    @Query("SELECT * FROM templateData where templateId = :id")
    fun getTemplateById(id: String): List<TemplateEntity>?

    fun insert(db: MyDatabase, templateData: TemplateEntity) {
        // Inserts the parent template row before its border rows, using the two DAOs held by db.
        db.templateDao.insert(templateData.templateData)
        db.templateBorderDao.insert(templateData.borderList)
    }
}
