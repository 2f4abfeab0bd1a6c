package serialization

import com.google.gson.Gson

/** The shared Gson instance. */
object GsonProvider {
    private val gson by lazy { Gson() }

    @JvmStatic
    fun provide(): Gson = gson
}
