package com.toolkit.image.io

import android.graphics.Bitmap
import java.io.File
import java.util.concurrent.Callable

/** Saves the bitmap as a JPEG at [path] and returns the path. */
class SaveBitmapCallable(private val path: String, private val bitmap: Bitmap) : Callable<String> {
    override fun call(): String {
        File(path).outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return path
    }
}
