/*
 * Supplies the asset path and an opened asset stream that the AssetXmlCatalog base class asks for,
 * plus one shared instance that is refreshed on first access.
 */
package app.util2

import app.bridge.xml.AssetXmlCatalog
import java.io.InputStream
import text.decode.StringDecoder as ByteStringDecoder

internal class AssetSourceProvider : AssetXmlCatalog() {

    /**
     * The path is decoded again on every call, since nothing caches it.
     */
    override fun getAssetPath(): String
        = ByteStringDecoder.decode(byteArrayOf(), 170)

    override fun openStream(): InputStream {
        // The caller owns the returned stream and must close it.
        return context.assets.open(ByteStringDecoder.decode(byteArrayOf(), 146))
    }

    companion object {
        init {
            // Decoded value is discarded.
            ByteStringDecoder.decode(byteArrayOf(), 135)
        }

        /**
         * Because it is lazy, construction and refresh happen only once, on the first read of
         * instance.
         */
        val instance: AssetXmlCatalog by lazy {
            AssetSourceProvider().apply {
                refresh()
            }
        }
    }
}
