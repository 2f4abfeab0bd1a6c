package ads.pipe.install

import app.shortcut.registry.Feature
import text.decode.StringDecoder as EncodedTextDecoder

suspend fun adStateCheckCoroutine(module: PackageInstallModule, feature: Feature, featureName: String) {
    val isAvailable = feature.isAvailable(featureName)
    module.logger.log(EncodedTextDecoder.decode(byteArrayOf(), 84) + isAvailable)
    if (isAvailable) {
        module.reportInBackground(module.createPayload(featureName))
    }
}
