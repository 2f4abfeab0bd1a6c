package app.wechat.auth

/** The WeChat user that a sign-in returns, kept as JSON. */
class OauthUserInfo {
    var accessToken: String? = null
    var openId: String? = null
    var unionId: String? = null
    var headImgUrl: String? = null
    var nickname: String? = null
    var sex: Int? = null
    var country: String? = null
    var province: String? = null
    var city: String? = null
    var createdTime: Long = 0L
    var updateTime: Long = 0L
}
