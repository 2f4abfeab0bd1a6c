package app.sdk.api.callback

/** An ad SDK error as the ad reporters log it. */
interface AdCallback {
    fun errorMessage(): String?

    /** The error as the ad-item listener logs it. */
    fun describe(): String? = errorMessage()

    /** The error as the load callback logs it. */
    fun errorText(): String? = errorMessage()
}
