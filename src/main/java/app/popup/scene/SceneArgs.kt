package app.popup.scene

/** The arguments of a pop-up scene: its id, the ad steps and the flow key its reports carry. */
class SceneArgs(var sceneId: Int = 0, var outNewsSw: Boolean = false) {
    var adStep1: String? = null
    var adStep2: String? = null
    var flowKey: String = ""
    var delaySeconds: Int = 0
    /** Seconds the result page stays before it closes itself. */
    var timeout: Int = 0

    fun toQueryMap(): Map<String, String> = mapOf("sceneId" to sceneId.toString(), "flowKey" to flowKey)

    /** The report params of the scene's pages. */
    fun toMap(): Map<String, String> = toQueryMap()
}
