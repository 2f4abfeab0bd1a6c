/*
 * Provides one shared Room database whose DAO type is MessageDao, with a migration from schema 1
 * to 2 that runs three SQL statements. getInstance builds the database on its first call and keeps
 * it in instance; later calls return that same object.
 */
package com.tz.gg.zz.popup.entity

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.chat.store.MessageDao
import text.decode.StringDecoder as oOO0o00O
import text.decode.StringDecoder as EncodedTextDecoder

abstract class ScenesBatteryDatabase : RoomDatabase() {
    abstract fun getBatteryDao(): MessageDao

    companion object {
        var instance: ScenesBatteryDatabase? = null


        fun getInstance(context: Context): ScenesBatteryDatabase {
            // Only the first call's context reaches the builder; later calls ignore their argument
            // and return the cached database.
            return instance ?: Room.databaseBuilder(
                context, ScenesBatteryDatabase::class.java,
                oOO0o00O.decode(byteArrayOf(), 123)
            ).addMigrations(MIGRATION_1_2).build().also { instance = it }
        }

        val MIGRATION_1_2 = object : Migration(1, 2) {
            // Room runs this when opening a version-1 database for upgrade to version 2, executing
            // the three statements in order.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(EncodedTextDecoder.decode(byteArrayOf(), 183))
                database.execSQL(EncodedTextDecoder.decode(byteArrayOf(), 73))
                database.execSQL(EncodedTextDecoder.decode(byteArrayOf(), 77))
            }
        }

        // Decoded at class load; the result is discarded.
        init {
            EncodedTextDecoder.decode(byteArrayOf(), 146)
        }
    }
}
