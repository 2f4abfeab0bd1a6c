// Stand-in for the vimedia social SDK's response (renamed wechat.social.callback.ShareResponse): a result code, a message and the user fields.
package wechat.social.callback

class ShareResponse(val errCode: Int, val errMsg: String, private val fields: Map<String, String> = emptyMap()) {
    /** Copies the response's fields into [map]. */
    fun fill(map: MutableMap<String, String>) = map.putAll(fields)

    override fun toString(): String = "$errCode $errMsg"
}
