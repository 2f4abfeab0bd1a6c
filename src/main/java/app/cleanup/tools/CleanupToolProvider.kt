/*
 * Supplies eight fixed cleanup tools, codes 111 to 811, and maps each code to a drawable icon.
 * getDefaultTools builds the tool list, and getIconRes resolves the icon for any code in it.
 * updateConfig writes the list as a single string to the default MMKV store. isSupported answers
 * false for every input.
 */
package app.cleanup.tools

import net.qandroidgu.uuctsbanana.R.drawable as SceneResources
import app.cleanup.tools.api.CleanupToolSource
import app.cleanup.tools.model.CleanupToolItem
import text.decode.StringDecoder

class CleanupToolProvider : CleanupToolSource {

    companion object {
        // Runs once when the class is loaded.
        init {
            StringDecoder.decode(byteArrayOf(), 212)
        }
    }

    /**
     * Any other code, including 0 or a negative value, falls back to the weather icon, the same
     * one code 111 uses.
     */
    override fun getIconRes(iconId: Int): Int {
        return when (iconId) {
            211 -> SceneResources.cleanup_icon_tools_calendar
            511 -> SceneResources.cleanup_icon_tools_flashlight_open
            611 -> SceneResources.cleanup_icon_tools_font
            411 -> SceneResources.cleanup_icon_tools_parameter
            311 -> SceneResources.cleanup_icon_tools_flow
            811 -> SceneResources.cleanup_icon_tools_album
            711 -> SceneResources.cleanup_icon_tools_alarm
            111 -> SceneResources.cleanup_icon_tools_weather
            else -> SceneResources.cleanup_icon_tools_weather
        }
    }

    // Tool types, the same codes that getIconRes maps to icons.
    override suspend fun getDefaultTools(): List<CleanupToolItem> {
        // Entries are added in ascending code order, each with updateTime 0 and both flags false
        // from the constructor defaults.
        val list = mutableListOf<CleanupToolItem>()
        list.add(CleanupToolItem(111))
        list.add(CleanupToolItem(211))
        list.add(CleanupToolItem(311))
        list.add(CleanupToolItem(411))
        list.add(CleanupToolItem(511))
        list.add(CleanupToolItem(611))
        list.add(CleanupToolItem(711))
        list.add(CleanupToolItem(811))
        return list
    }

    // Keeps each tool's last use (type:time) in the default store.
    override suspend fun updateConfig(tools: List<CleanupToolItem>) {
        // For example, type 111 at time 5 and type 211 at time 0 are stored as "111:5,211:0"; the
        // checked, temporary and valid values are not saved.
        com.tencent.mmkv.MMKV.defaultMMKV().encode("cleanup_tools", tools.joinToString(",") { "${it.type}:${it.updateTime}" })
    }

    /**
     * Returns false whatever the list holds, including an empty list.
     */
    override suspend fun isSupported(type: List<CleanupToolItem>): Boolean {
        return false
    }
}
