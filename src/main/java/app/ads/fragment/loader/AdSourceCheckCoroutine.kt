package app.ads.fragment.loader

import app.shortcut.registry.Feature
import text.decode.StringDecoder

suspend fun adSourceCheckCoroutine(pipe: PackageInstallPipe, feature: Feature, featureName: String) {
    val isAvailable = feature.isAvailable(featureName)
    pipe.logger.log(StringDecoder.decode(byteArrayOf(), 209) + isAvailable)
    if (isAvailable) {
        pipe.reportInBackground(pipe.createPayload(featureName))
    }
}
