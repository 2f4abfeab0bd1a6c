package app.core.base.shared

/**
 * The client's own keys that the news slot carries beside the server's config ([app.view.card.SlotConfig]'s heading,
 * subtitle, hint, caption and summary). The build that sets them is not in the tree: they stay empty.
 */
class ClientInfo private constructor() {
    var heading: String = ""
    var subtitle: String = ""
    var hint: String = ""
    var caption: String = ""
    var summary: String = ""

    companion object {
        @JvmField
        val INSTANCE = ClientInfo()
    }
}
