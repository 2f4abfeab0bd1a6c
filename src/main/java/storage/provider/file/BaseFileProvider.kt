package storage.provider.file

import androidx.core.content.FileProvider

/** The app's file providers: AndroidX's FileProvider, with the paths their manifest entry names. */
open class BaseFileProvider : FileProvider()
