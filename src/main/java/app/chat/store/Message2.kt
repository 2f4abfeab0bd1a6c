package app.chat.store

/** A pop-up feature's texts: title, subtitle, the action and secondary buttons; [selection] is the feature's scene type. */
class Message2(
    val id: Int,
    val title: String,
    val subtitle: CharSequence,
    ticker: String,
    summary: CharSequence,
    note: CharSequence,
    detail: CharSequence,
    val actionText: CharSequence,
    val secondaryText: CharSequence,
    val flag: Boolean = true,
    flags: Int = 0
) {
    var selection: Int = 0
    var footer: CharSequence = ""
    var summary: CharSequence = summary
    /** The note the result page shows under the summary. */
    var note: CharSequence = note
    /** The count or note the pop-up shows beside its title. */
    var hint: String = ""

    fun updateSummary(text: CharSequence) {
        summary = text
    }
}
