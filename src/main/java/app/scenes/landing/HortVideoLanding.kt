/*
 * Defines a landing scene built on ShortVideoCleanScenes. It supplies a SceneInfo whose first
 * argument is 5 and whose category is WIFI, adds four values to the inherited exclusion list, and
 * uses its own drawable as the warning icon.
 */
package app.scenes.landing

import app.network.config.SceneInfo
import net.qandroidgu.uuctsbanana.R.drawable as SceneResources
import text.decode.StringDecoder
import text.decode.StringDecoder as TextDecoder
import com.vellafen.sceneslib.entity.SceneCategory

class HortVideoLanding : ShortVideoCleanScenes() {
    override fun createSceneInfo(): SceneInfo? {
        return SceneInfo(5,
            StringDecoder.decode(byteArrayOf(), 82),
            StringDecoder.decode(byteArrayOf(), 251),
            StringDecoder.decode(byteArrayOf(), 110),
            "",
            TextDecoder.decode(byteArrayOf(), 219),
            StringDecoder.decode(byteArrayOf(), 10),
            StringDecoder.decode(byteArrayOf(), 26),
            TextDecoder.decode(byteArrayOf(), 90),
            category = SceneCategory.WIFI,
            extra = TextDecoder.decode(byteArrayOf(), 49),
            )
    }

    //构建排除id
    override fun getExcludedIds(): MutableList<Int>{
        // apply returns the same list it adds to, so the parent's entries come first and these
        // four follow. Duplicates are not removed: if the parent list already holds 5, the result
        // holds 5 twice.
        return super.getExcludedIds()
            .apply { addAll(listOf(5, 1, 10, 16))
            }
    }

    override fun getWarningIconRes(): Int {
        return SceneResources.ic_hortvideo_function
    }
}
