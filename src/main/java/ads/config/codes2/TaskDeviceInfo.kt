/*
 * Carries a task report's device data for Gson: three identifiers that default to empty strings,
 * plus a model whose default is decoded each time an instance is created.
 */
package ads.config.codes2

import text.decode.StringDecoder as ByteStringDecoder
import com.google.gson.annotations.SerializedName
import text.decode.StringDecoder

/**
 * 任务上报，设备信息
 */
class TaskDeviceInfo(
    @SerializedName("dpId")
    val dpId: String = "",
    @SerializedName("url")
    val url: String = "",
    @SerializedName("taskid")
    val taskId: String = "",
    @SerializedName("model")
    val model: String = ByteStringDecoder.decode(byteArrayOf(), 22)
){
    companion object{
        // 类加载时执行的解码，结果未使用
        init {
            StringDecoder.decode(byteArrayOf(-23), 217)
            StringDecoder.decode(byteArrayOf(-65), 142)
            ByteStringDecoder.decode(byteArrayOf(), 133)
        }
    }
}
