/*
 * Builds one Room database lazily on first access through instance, which reads databaseProvider;
 * its single DAO accessor returns MediaDao.
 */
package com.vellafen.gallery.datebase

import androidx.room.Room
import androidx.room.RoomDatabase
import app.cache.dao.MediaDao
import app.base.BaseComponent.baseAppComponent
import text.decode.StringDecoder

abstract class GalleryDataBase : RoomDatabase() {

    abstract fun dao(): MediaDao

    companion object {
        @JvmField
        val databaseProvider: Lazy<GalleryDataBase> = lazy {
            val context = baseAppComponent.application().applicationContext
            Room.databaseBuilder(
                context,
                GalleryDataBase::class.java, StringDecoder.decode(byteArrayOf(), 66)
            ).run {
                // Queries may run on the main thread, and a schema version change without a
                // migration makes Room drop and recreate the tables, discarding stored rows.
                allowMainThreadQueries()
                fallbackToDestructiveMigration()
                build()
            }
        }

        val instance: GalleryDataBase get() = databaseProvider.value

        init {
            // Decoded once when the class is loaded; the result is not used.
            StringDecoder.decode(byteArrayOf(), 97)
        }
    }

}
