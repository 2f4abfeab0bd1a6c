package app.util

/** Throws the failure a result holds; a success passes. */
fun Result<*>.throwOnFailure() {
    exceptionOrNull()?.let { throw it }
}
