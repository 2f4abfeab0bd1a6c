package app.network.client.api

class ScopeLaunchBlock(private val block: suspend () -> Unit) {

    // Runs the block, printing any failure instead of propagating it
    suspend fun run() {
        try {
            block()
        } catch (e: Throwable){
            e.printStackTrace()
        }
    }
}
