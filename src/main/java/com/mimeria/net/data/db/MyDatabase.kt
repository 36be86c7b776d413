/*
 * Defines the app's Room database over nine entity tables, with one DAO property for each.
 * getInstance builds one shared instance on the first call and returns the same object on later
 * calls. The builder allows queries on the main thread. It also registers three migrations that
 * move an older schema up one version at a time until it reaches version 4.
 */
package com.mimeria.net.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.mimeria.net.data.EffectItemBean
import com.mimeria.net.data.FilterItemBean
import com.mimeria.net.data.StickerItem
import com.mimeria.net.data.TemplateBorderItem
import com.mimeria.net.data.TemplateData
import com.mimeria.net.data.db.bean.DraftRecordBean
import com.mimeria.net.data.db.bean.StickerCustomBean
import com.mimeria.net.data.db.bean.StickerDownloadBean
import com.mimeria.net.data.db.bean.TextCustomBean
import com.mimeria.net.data.db.dao.CollectEffectDao
import com.mimeria.net.data.db.dao.CollectFilterDao
import com.mimeria.net.data.db.dao.CollectStickerDao
import com.mimeria.net.data.db.dao.DraftRecordDao
import com.mimeria.net.data.db.dao.StickerCustomDao
import com.mimeria.net.data.db.dao.StickerDownloadDao
import com.mimeria.net.data.db.dao.TemplateBorderDao
import com.mimeria.net.data.db.dao.TemplateDao
import com.mimeria.net.data.db.dao.TemplateDataDao
import com.mimeria.net.data.db.dao.TextCustomDao

@Database(
    entities = [StickerCustomBean::class, TextCustomBean::class, FilterItemBean::class, EffectItemBean::class,
        StickerItem::class, DraftRecordBean::class, TemplateData::class, TemplateBorderItem::class, StickerDownloadBean::class],
    version = 4, exportSchema = false
)
abstract class MyDatabase : RoomDatabase() {

    // Properties, so Kotlin reads db.xxxDao; MyDatabase_Impl overrides their getXxxDao() getters.
    abstract val stickerCustomDao: StickerCustomDao
    abstract val textCustomDao: TextCustomDao
    abstract val collectFilterDao: CollectFilterDao
    abstract val collectEffectDao: CollectEffectDao
    abstract val collectStickerDao: CollectStickerDao
    abstract val draftRecordDao: DraftRecordDao
    abstract val templateDao: TemplateDao
    abstract val templateDataDao: TemplateDataDao
    abstract val templateBorderDao: TemplateBorderDao
    abstract val stickerDownloadDao: StickerDownloadDao

    companion object {
        /**
         * The cached singleton stays null until the first getInstance call builds it.
         */
        private var instance: MyDatabase? = null

        /**
         * Upgrades a version 1 database by creating the templateData and templateBorder tables.
         * Their column names, types and NOT NULL flags must match the schema Room derives from the
         * TemplateData and TemplateBorderItem entities, or Room fails its validation when the
         * database opens.
         */
        private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE templateData(id INTEGER NOT NULL," +
                            "templateId TEXT NOT NULL," +
                            "bottomImage TEXT," +
                            "coverImage TEXT," +
                            "PRIMARY KEY(id))"
                )
                database.execSQL(
                    "CREATE TABLE templateBorder(id INTEGER NOT NULL," +
                            "parentId TEXT NOT NULL," +
                            "width TEXT NOT NULL," +
                            "height TEXT NOT NULL," +
                            "leftTopHorizontalRatio TEXT NOT NULL," +
                            "leftTopVerticalRatio TEXT NOT NULL,"+
                            "PRIMARY KEY(id))"
                )
            }
        }

        /**
         * Creates the stickerDownload table for version 3. Its columns match StickerDownloadBean's
         * stored fields except version, which the next migration adds.
         */
        private val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE stickerDownload(keyId INTEGER NOT NULL," +
                            "stickerPageId TEXT NOT NULL," +
                            "name TEXT NOT NULL," +
                            "path TEXT NOT NULL," +
                            "position INTEGER NOT NULL," +
                            "isCreate INTEGER NOT NULL," +
                            "PRIMARY KEY(keyId))"
                )
            }
        }

        /**
         * Uses default 1 so that rows saved before version 4 get version 1 and satisfy NOT NULL.
         * This agrees with the defaultValue declared on StickerDownloadBean.version.
         */
        private val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "ALTER TABLE stickerDownload " +
                            "ADD COLUMN version INTEGER NOT NULL default 1"
                )
            }
        }

        fun getInstance(context: Context): MyDatabase {
            // Checking outside the lock skips synchronization once the instance exists.
            if (instance == null) {
                synchronized(MyDatabase::class.java) {
                    // Room chains the registered migrations by their start and end versions, so a
                    // version 1 file runs 1→2, 2→3 and 3→4 in order. A version 3 file runs only
                    // 3→4.
                    instance = Room.databaseBuilder(
                        context,
                        MyDatabase::class.java,
                        "yiz_clip.db"
                    )
                        .allowMainThreadQueries()
                        .addMigrations(MIGRATION_1_2)
                        .addMigrations(MIGRATION_2_3)
                        .addMigrations(MIGRATION_3_4)
                        .build()
                }
            }
            // The value is non-null here because the block above assigns it whenever it was null.
            return instance!!
        }
    }
}
