package com.vellafen.api.db

import androidx.room.Room
import androidx.room.RoomDatabase
import app.base.BaseComponent.baseAppComponent
import app.cache.dao2.ItemLookup
import app.cache.dao2.ItemRepository
import app.storage4.StorageDirs

/** The junk clean database: the file that DownloadTask fetches from the server into the data path. */
abstract class JunkDatabase : RoomDatabase() {

    abstract fun configDao(): ItemLookup

    abstract fun junkQuery(): ItemRepository

    companion object {
        val instance: JunkDatabase by lazy {
            Room.databaseBuilder(
                baseAppComponent.application().applicationContext,
                JunkDatabase::class.java, StorageDirs.getDataDirPath()
            ).build()
        }
    }
}
