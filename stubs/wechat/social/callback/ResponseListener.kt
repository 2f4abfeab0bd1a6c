// Stand-in for the vimedia social SDK's result listener (renamed wechat.social.callback.ResponseListener).
package wechat.social.callback

interface ResponseListener {
    fun onResponse(response: ShareResponse?)
}
