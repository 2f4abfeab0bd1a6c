/*
 * A Room database with one DAO, opened as a process-wide singleton: the first read of instance
 * runs the factory inside a synchronized lazy, and later reads return that same database.
 */
package com.mc.cpyr.module_phrase.db

import text.decode.StringDecoder
import androidx.room.Room
import androidx.room.RoomDatabase

import app.base.BaseComponent.baseAppComponent
import app.cache.room.dao.StringLookup

abstract class PhraseDatabase : RoomDatabase() {

    abstract fun phraseDao(): StringLookup

    companion object {
        private val lazyInstance = lazy(PhraseDatabaseFactory)

        init {
            StringDecoder.decode(byteArrayOf(), 90)
        }

        val instance: PhraseDatabase
            get() = lazyInstance.value
    }

    object PhraseDatabaseFactory : Function0<PhraseDatabase> {
        override fun invoke(): PhraseDatabase {
            val builder = Room.databaseBuilder(baseAppComponent.application().applicationContext, PhraseDatabase::class.java, StringDecoder.decode(byteArrayOf(), 1))
            // Seeds the database file from a bundled asset. Queries may then run on the main
            // thread, and a version with no migration path drops and recreates the schema rather
            // than failing.
            builder.createFromAsset(StringDecoder.decode(byteArrayOf(), 4))
            builder.allowMainThreadQueries()
            builder.fallbackToDestructiveMigration()

            return builder.build()
        }
    }

}
