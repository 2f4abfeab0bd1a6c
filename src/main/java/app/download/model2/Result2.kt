package app.download.model2

/** Outcome of a load: code 0 means success, [value] holds what was loaded. */
class Result2<out T>(@JvmField val code: Int, @JvmField val message: String?, @JvmField val value: T? = null) {
    fun isSuccess(): Boolean = code == 0

    /** What was loaded, as the pop-up page reads it. */
    val data: T? get() = value
}
