/*
 * Prepares each ad request it is given: sets a simple native render as the fallback and tags the
 * request with the scene's source and flow key.
 */
package app.popup.scene.action

import ad.mediation.AdRequest
import app.ads.render.SimpleNativeRender
import app.download.model2.ValueConsumer

class ScenesResultObserver<T>(private val viewModel: PopupSceneViewModel) :
    ValueConsumer<AdRequest> {
    override fun accept(value: AdRequest?) {
        // A null request throws, and sceneInfo must already be set.
        value!!.let {
            it.fallback = SimpleNativeRender()
            it.putParams(viewModel.sceneInfo.from, viewModel.sceneInfo.flowKey)
        }
    }
}
