package app.popup.scene

import android.os.Parcel
import android.os.Parcelable

/** The arguments of a pop-up scene: its id, the ad steps and the flow key its reports carry. */
class SceneArgs(var sceneId: Int = 0, var outNewsSw: Boolean = false) : Parcelable {
    var adStep1: String? = null
    var adStep2: String? = null
    var flowKey: String = ""
    var delaySeconds: Int = 0
    /** Seconds the result page stays before it closes itself. */
    var timeout: Int = 0

    // What the out-of-app flow (FlowFragmentFactory) and the pop-up page (PopupScenesFragment) read besides.
    var adStep3: String? = null
    var adStep4: String? = null
    var from: String = ""
    var scene: String = ""
    var params: Map<String, String> = emptyMap()
    var autoPlay: Boolean = false
    var closeEnabled: Boolean = false
    var tipContent: String? = null
    var finalAdId: String? = null

    fun toQueryMap(): Map<String, String> = mapOf("sceneId" to sceneId.toString(), "flowKey" to flowKey)

    /** The report params of the scene's pages. */
    fun toMap(): Map<String, String> = toQueryMap()

    // Parcelable written as @Parcelize would generate it (the parcelize plugin is not in the build)
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(sceneId)
        dest.writeInt(if (outNewsSw) 1 else 0)
        dest.writeString(adStep1)
        dest.writeString(adStep2)
        dest.writeString(flowKey)
        dest.writeInt(delaySeconds)
        dest.writeString(adStep3)
        dest.writeString(adStep4)
        dest.writeString(from)
        dest.writeString(scene)
        dest.writeInt(params.size)
        params.forEach { (key, value) -> dest.writeString(key); dest.writeString(value) }
        dest.writeInt(if (autoPlay) 1 else 0)
        dest.writeInt(if (closeEnabled) 1 else 0)
        dest.writeString(tipContent)
        dest.writeString(finalAdId)
        dest.writeInt(timeout)
    }

    companion object CREATOR : Parcelable.Creator<SceneArgs> {
        override fun createFromParcel(source: Parcel): SceneArgs = SceneArgs(source.readInt(), source.readInt() != 0).apply {
            adStep1 = source.readString()
            adStep2 = source.readString()
            flowKey = source.readString()!!
            delaySeconds = source.readInt()
            adStep3 = source.readString()
            adStep4 = source.readString()
            from = source.readString()!!
            scene = source.readString()!!
            params = (0 until source.readInt()).associate { source.readString()!! to source.readString()!! }
            autoPlay = source.readInt() != 0
            closeEnabled = source.readInt() != 0
            tipContent = source.readString()
            finalAdId = source.readString()
            timeout = source.readInt()
        }

        override fun newArray(size: Int): Array<SceneArgs?> = arrayOfNulls(size)
    }
}
