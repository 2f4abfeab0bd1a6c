package app.account.sdk.data.info

/** The user's account values as the ad SDK's config gives them; with no config server it holds none. */
class AccountInfo {
    val values = mutableMapOf<String, String>()

    fun getString(key: String, default: String): String = values[key] ?: default
}
