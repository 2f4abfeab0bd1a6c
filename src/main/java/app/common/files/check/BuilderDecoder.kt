package app.common.files.check

import java.io.File

object BuilderDecoder {
    // A media row is kept only while its file is still on disk.
    fun isValid(path: String?): Boolean = !path.isNullOrEmpty() && File(path).exists()
}
