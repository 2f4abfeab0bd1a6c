package app.ui.ads.loader.manager

/** The feeds' ad loaders, one per ad position; a released loader is made anew on the next ask. */
class AdLoaderManager {

    inner class Loader(val position: String) {
        fun release() {
            loaders.remove(position)
        }
    }

    private val loaders = HashMap<String, Loader>()

    fun getLoader(position: String): Loader = loaders.getOrPut(position) { Loader(position) }

    companion object {
        private val shared by lazy { AdLoaderManager() }

        @JvmStatic
        fun getInstance(): AdLoaderManager = shared
    }
}
