/*
 * Wraps an AdSdkConfig and exposes its appId as a non-null string, using an empty string when
 * appId is null.
 */
package ads.config.codes2

class AdCodeWrapper(val source: AdSdkConfig) {

    fun getValueOrEmpty(): String {
        return source.appId ?: ""
    }
}
