package app.landing.content

import app.network.config.SceneInfo
import app.scenes.container.adloading.AdPresenter as ScenesViewModel
import app.scenes.guide.landing.SceneLandingGuide

// The names the landing contents use for the scene host's scene and its recommended scenes.

/** The scene's info ([SceneLandingGuide.sceneInfo]). */
fun SceneLandingGuide.getSceneInfo(): SceneInfo = sceneInfo

/** The scenes recommended after this one, as the landing list shows them ([SceneLandingGuide.cachedIds]). */
val SceneLandingGuide.sceneIds: List<Int>
    get() = cachedIds

/** The info of the page's scene. */
val ScenesViewModel.pageInfo: SceneInfo
    get() = sceneConfig

/** The page name the landing events report: the scene's name. */
val SceneInfo.pageName: String
    get() = sceneName
