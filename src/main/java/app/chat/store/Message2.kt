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
    var secondaryText: CharSequence,
    val flag: Boolean = true,
    flags: Int = 0
) {
    var selection: Int = 0
    var footer: CharSequence = ""
    var summary: CharSequence = summary
    /** The note the result page shows under the summary. */
    var note: CharSequence = note
    /** The count or note the pop-up shows beside its title. */
    var hint: CharSequence = ""

    fun updateSummary(text: CharSequence) {
        summary = text
    }

    /** The highlighted text beside [note]. */
    var detail: CharSequence = detail

    // The features set these fields under other names.

    /** [selection] under the name some features give it. */
    var sortOrder: Int
        get() = selection
        set(value) { selection = value }

    /** [secondaryText] under the name some features give it. */
    var label: CharSequence
        get() = secondaryText
        set(value) { secondaryText = value }

    /** [subtitle] and [actionText] under the names the app-install page reads. */
    val content: CharSequence get() = subtitle
    val buttonText: CharSequence get() = actionText

    @JvmName("putSummary")
    fun setSummary(text: CharSequence) = updateSummary(text)

    @JvmName("putFooter")
    fun setFooter(text: CharSequence) { footer = text }

    @JvmName("putNote")
    fun setNote(text: CharSequence) { note = text }

    /** Set [note]: the plain text. */
    fun setTitle(text: CharSequence) { note = text }
    fun setChannel(text: CharSequence) { note = text }
    fun log(text: CharSequence) { note = text }

    /** Set [detail]: the highlighted text. */
    fun showPopup(text: CharSequence) { detail = text }
    fun logStyled(text: CharSequence) { detail = text }

    /** Sets [secondaryText]. */
    fun tag(text: CharSequence) { secondaryText = text }

    /** Sets [hint]. */
    fun show(text: CharSequence) { hint = text }
}

// Positional calls in these bodies pass the third argument as a CharSequence, so only the constructor takes them.
/** The same message built with the argument names some features use (in the constructor's order). */
@JvmName("ofSettings")
fun Message2(
    order: Int, smsListKey: String, listKey: String, listValue: String, destinationKey: String, destinationValue: String,
    settingKey: String, settingValue: String, configuration: String, useNotification: Boolean = true, order2: Int = 0
): Message2 = Message2(order, smsListKey, listKey as CharSequence, listValue, destinationKey, destinationValue, settingKey, settingValue,
    configuration, useNotification, order2)

@JvmName("ofCollections")
fun Message2(
    height: Int, borderStroke: String, traverse: String, width: String, collectionHeader: String,
    translationMatrix: String, collections: String, centerRotationY: String, footerText: String
): Message2 = Message2(height, borderStroke, traverse as CharSequence, width, collectionHeader, translationMatrix, collections, centerRotationY,
    footerText)

@JvmName("ofContent")
fun Message2(
    type: Int, title: String, content: String, focusTicker: String, time: String, timestamp: String,
    subContent: CharSequence, relatedId: String, posterPath: String
): Message2 = Message2(type, title, content as CharSequence, focusTicker, time, timestamp, subContent, relatedId, posterPath)

@JvmName("ofPackage")
fun Message2(
    id: Int, label: String, intent: String, extras: String, packageName: String, data: CharSequence,
    priority: String, button: String, note: CharSequence
): Message2 = Message2(id, label, intent as CharSequence, extras, packageName, data, priority, button, note)
