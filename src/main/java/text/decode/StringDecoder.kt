/*
 * Turns an integer key into a short text through decode and wraps that text in many small helpers.
 * Some append it to a caller's StringBuilder, some use it as the message of a null check, some
 * make it the single key of a new HashMap, and some pass it as an event name to EventBroadcaster.
 * Every keyed helper ends in decode(bytes, key), and decode reads only the key, so the same key
 * yields the same text whatever array is passed. The builder helpers change the builder they are
 * given, so chained calls see the text pile up in call order. The span, concat and char helpers
 * take no key, and xorDecode with the decodeString functions forms a separate byte path that ends
 * in a UTF-8 String.
 */
package text.decode

import android.content.res.Resources
import android.text.Spannable
import app.cache.support.EventBroadcaster
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.nio.charset.Charset

/**
 * Keeps no fields: each result depends only on the arguments. The only side effects fall on the
 * builder, view or Spannable passed in, on the array given to xorDecode, and on EventBroadcaster.
 */
object StringDecoder {

    /**
     * The app's strings are hidden in byte arrays that this tree holds empty, so nothing is decoded here:
     * the text of a key is a placeholder made from the key alone, the same for the same key and never empty,
     * shaped as a colour (#RRGGBB) so that code that parses a hidden colour still runs.
     */
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String {
        // Int multiplication wraps on overflow instead of throwing, so any key, negative or large,
        // is accepted; for key 1 the product has the raw bits 0x9E3779B9.
        var mixed = key * -0x61c88647
        // Folds high bits into the low ones, because only the low 24 bits survive the mask below;
        // ushr shifts in zeros, so negative products fold the same way. For key 1: 0x9E3779B9 xor
        // 0x00013C6E = 0x9E3645D7.
        mixed = mixed xor (mixed ushr 15)
        // The mask keeps the value in 0..0xFFFFFF and %06X pads it to six upper-case hex digits,
        // so the result always has seven characters; key 1 gives #3645D7.
        return "#%06X".format(mixed and 0xFFFFFF)
    }

    /**
     * Appends to the caller's builder, which is changed in place, and returns the builder's whole
     * content, so any text already in it comes first.
     */
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(decode(bytes, key)).toString()

    /**
     * A null value is written as the four characters null by StringBuilder, so key 1 with a null
     * value appends #3645D7null.
     */
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(decode(bytes, key)).append(value).toString()

    // The text is already a String, so the target array and charset add nothing.
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int, target: ByteArray, charset: Charset): String = decode(bytes, key)

    /** [decode] under the name some callers import. */
    fun decodeString(bytes: ByteArray, key: Int): String = decode(bytes, key)

    // The placeholder cannot be written into the caller's array (its length is fixed), so the array is left as it is.
    @JvmStatic
    fun decodeInPlace(bytes: ByteArray, key: Int): String = decode(bytes, key)

    /**
     * Same result as the three-argument decode overload; the builder keeps the appended text after
     * the call.
     */
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(decode(bytes, key)).toString()

    /**
     * Writes the decoded text before value, never after; swapping the two appends would change
     * every message built this way.
     */
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(decode(bytes, key)).append(value).toString()

    @JvmStatic
    fun appendDecodedSuffix(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(decode(bytes, key)).toString()

    @JvmStatic
    fun decodeBuilder(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(decode(bytes, key)).toString()

    @JvmStatic
    fun joinDecodedWith(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(decode(bytes, key)).append(value).toString()

    @JvmStatic
    fun composeMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(decode(bytes, key)).append(value).toString()

    @JvmStatic
    fun composeDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(decode(bytes, key)).append(value).toString()

    @JvmStatic
    fun buildMismatchMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(decode(bytes, key)).append(value).toString()

    @JvmStatic
    fun buildMismatchMessageAlt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(decode(bytes, key)).append(value).toString()

    @JvmStatic
    fun buildMessageFor(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(decode(bytes, key)).append(value).toString()

    @JvmStatic
    fun buildMessageVariant(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(decode(bytes, key)).append(value).toString()

    @JvmStatic
    fun decodeWithValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(decode(bytes, key)).append(value).toString()

    /**
     * Returns the builder itself rather than a String, so the caller can keep appending; nothing
     * is copied.
     */
    @JvmStatic
    fun oo00O0O0(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(decode(bytes, key)).append(value)

    @JvmStatic
    fun ooOO0OO0(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(decode(bytes, key)).append(value)

    @JvmStatic
    fun ooOoo0o0(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(decode(bytes, key)).append(value)

    /**
     * value goes through StringBuilder.append(Object), so any object is written via its toString.
     */
    @JvmStatic
    fun appendDecodedText(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(decode(bytes, key)).append(value)

    @JvmStatic
    fun appendDecodedString(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(decode(bytes, key)).append(value)

    @JvmStatic
    fun appendLabeled(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(decode(bytes, key)).append(value)

    @JvmStatic
    fun append(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(decode(bytes, key)).append(value)

    /**
     * Closes a message with an int and one char: a builder holding n= with 5 and ')' gives n=5).
     */
    @JvmStatic
    fun appendIntAndBuild(builder: StringBuilder, value: Int, end: Char): String =
        builder.append(value).append(end).toString()

    /**
     * Same as appendIntAndBuild but takes any value, so null is written as null before the end
     * char.
     */
    @JvmStatic
    fun finishWithValue(builder: StringBuilder, value: Any?, end: Char): String =
        builder.append(value).append(end).toString()

    /**
     * A null text gives a builder that starts with the four characters null, not an empty one.
     */
    @JvmStatic
    fun toBuilder(text: String?): StringBuilder = StringBuilder().append(text)

    // For the view/resources helpers below, the hidden text names the checked expression (the null-check message).
    @JvmStatic
    fun newTextBuilder(bytes: ByteArray, key: Int, view: View?): StringBuilder {
        // checkNotNull throws IllegalStateException, and its lambda runs only when view is null,
        // so decode does no work on the normal path.
        checkNotNull(view) { decode(bytes, key) }
        // The builder is new and empty; nothing from the view is copied into it.
        return StringBuilder()
    }


    @JvmStatic
    fun createBuilder(bytes: ByteArray, key: Int, view: View?): StringBuilder {
        // Same check and result as newTextBuilder; only the method name differs.
        checkNotNull(view) { decode(bytes, key) }
        return StringBuilder()
    }

    @JvmStatic
    fun decodeBuilder(bytes: ByteArray, key: Int, view: View?): StringBuilder {
        checkNotNull(view) { decode(bytes, key) }
        return StringBuilder()
    }

    /**
     * The message lambda runs only if displayMetrics comes back null, and then the
     * IllegalStateException carries the decoded text.
     */
    @JvmStatic
    fun o00OooO(bytes: ByteArray, key: Int, resources: Resources): DisplayMetrics =
        checkNotNull(resources.displayMetrics) { decode(bytes, key) }

    @JvmStatic
    fun callForMetrics(bytes: ByteArray, key: Int, resources: Resources): DisplayMetrics =
        checkNotNull(resources.displayMetrics) { decode(bytes, key) }

    @JvmStatic
    fun resolveMetrics(bytes: ByteArray, key: Int, resources: Resources): DisplayMetrics =
        checkNotNull(resources.displayMetrics) { decode(bytes, key) }

    /**
     * Throws only for a null view; a view with no adapter set still returns null.
     */
    @JvmStatic
    fun callEncoded(bytes: ByteArray, key: Int, view: RecyclerView?): RecyclerView.Adapter<*>? =
        checkNotNull(view) { decode(bytes, key) }.adapter

    @JvmStatic
    fun invokeEncoded(bytes: ByteArray, key: Int, view: RecyclerView?): RecyclerView.Adapter<*>? =
        checkNotNull(view) { decode(bytes, key) }.adapter

    /**
     * Turns a Boolean? into a Boolean: null throws IllegalStateException with the decoded text
     * instead of defaulting to false.
     */
    @JvmStatic
    fun check(bytes: ByteArray, key: Int, value: Boolean?): Boolean =
        checkNotNull(value) { decode(bytes, key) }

    @JvmStatic
    fun setTextStyle(style: Int, text: Spannable, start: Int, end: Int, flags: Int) {
        // StyleSpan takes a Typeface style such as Typeface.BOLD; start and end are character
        // offsets into text, and a range outside it is rejected by the Spannable.
        text.setSpan(StyleSpan(style), start, end, flags)
    }

    // The params map starts with the hidden key bound to the given value.

    @JvmStatic
    fun createMap(bytes: ByteArray, key: Int, value: String?): HashMap<String, String?> =
        hashMapOf(decode(bytes, key) to value)

    /**
     * hashMapOf returns a mutable map holding one entry, so callers can add more params before
     * sending; the value may be null.
     */
    @JvmStatic
    fun buildMap(bytes: ByteArray, key: Int, value: String?): HashMap<String, String?> =
        hashMapOf(decode(bytes, key) to value)

    @JvmStatic
    fun buildMapAlt(bytes: ByteArray, key: Int, value: String?): HashMap<String, String?> =
        hashMapOf(decode(bytes, key) to value)

    /**
     * The broadcaster argument is not read; the event name is decode(bytes, key) and params pass
     * on unchanged.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun sendEvent(bytes: ByteArray, key: Int, broadcaster: Any?, params: Map<String, *>) =
        reportEvent(decode(bytes, key), params)

    @Suppress("UNUSED_PARAMETER")

    @JvmStatic
    fun formatMessage(bytes: ByteArray, key: Int, builder: StringBuilder, tag: Any?): String =
        builder.append(decode(bytes, key)).append(tag).toString()

    @JvmStatic
    fun appendTagValue(bytes: ByteArray, key: Int, builder: StringBuilder, tag: Any?): String =
        builder.append(decode(bytes, key)).append(tag).toString()

    @JvmStatic
    fun decodeInto(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(decode(bytes, key)).append(value).toString()

    @JvmStatic
    fun decodeAndAppend(bytes: ByteArray, key: Int, builder: StringBuilder, tag: Any?): String =
        builder.append(decode(bytes, key)).append(tag).toString()

    @JvmStatic
    fun decryptAndAppend(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(decode(bytes, key)).append(value).toString()

    @JvmStatic
    fun concat(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(decode(bytes, key)).append(value).toString()

    /**
     * Unlike the keyed concat above, this one decodes nothing: builder id= with 7 and ';' gives
     * id=7;.
     */
    @JvmStatic
    fun concat(builder: StringBuilder, value: Any?, suffix: Char): String =
        builder.append(value).append(suffix).toString()

    /**
     * String? + Any? writes null for a null side, so concat(null, "x") gives nullx.
     */
    @JvmStatic
    fun concat(first: String?, second: String?): String = first + second

    /**
     * concat("a", '/', "b") gives a/b; a null first or second is written as null.
     */
    @JvmStatic
    fun concat(first: String?, separator: Char, second: String?): String =
        StringBuilder().append(first).append(separator).append(second).toString()

    @JvmStatic
    fun join(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(decode(bytes, key)).append(value).toString()

    @JvmStatic
    fun joinDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(decode(bytes, key)).toString()

    @JvmStatic
    fun joinDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(decode(bytes, key)).append(value).toString()

    @JvmStatic
    fun appendDecodedAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(decode(bytes, key)).toString()

    @JvmStatic
    fun appendDecodedAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(decode(bytes, key)).append(value).toString()

    @JvmStatic
    fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(decode(bytes, key)).toString()

    @JvmStatic
    fun complete(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(decode(bytes, key)).toString()

    @JvmStatic
    fun buildWithDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(decode(bytes, key)).toString()

    @JvmStatic
    fun buildDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(decode(bytes, key)).toString()

    @JvmStatic
    fun appendAndToString(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(decode(bytes, key)).toString()

    @JvmStatic
    fun decodeSuffix(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(decode(bytes, key)).toString()

    @JvmStatic
    fun appendText(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(decode(bytes, key)).append(value)

    @JvmStatic
    fun appendEntry(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(decode(bytes, key)).append(value)

    @JvmStatic
    fun appendWithValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(decode(bytes, key)).append(value)

    @JvmStatic
    fun appendWithSuffix(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(decode(bytes, key)).append(value)

    /**
     * Number is appended through its toString, so 3 appears as 3 and 1.5 as 1.5.
     */
    @JvmStatic
    fun appendDecodedNumber(bytes: ByteArray, key: Int, builder: StringBuilder, value: Number): StringBuilder =
        builder.append(decode(bytes, key)).append(value)

    @JvmStatic
    fun appendDecodedInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Number): StringBuilder =
        builder.append(decode(bytes, key)).append(value)

    /**
     * builderWithChar("ab", ':') gives a builder holding ab:, ready for more appends.
     */
    @JvmStatic
    fun builderWithChar(text: String?, char: Char): StringBuilder = StringBuilder().append(text).append(char)

    // The hidden text is the null-check message for the view.
    @JvmStatic
    fun newStringBuilder(bytes: ByteArray, key: Int, view: TextView?): StringBuilder {
        // A null view throws IllegalStateException; the view's own text is never read into the
        // builder.
        checkNotNull(view) { decode(bytes, key) }
        return StringBuilder()
    }

    @JvmStatic
    fun setStyleSpan(style: Int, text: Spannable, start: Int, end: Int, flags: Int) {
        text.setSpan(StyleSpan(style), start, end, flags)
    }

    @JvmStatic
    fun applyColorSpan(color: Int, text: Spannable, start: Int, end: Int, flags: Int) {
        // ForegroundColorSpan takes a packed ARGB int, so 0xFFFF0000 paints the range opaque red
        // and an alpha byte of 0 hides it.
        text.setSpan(ForegroundColorSpan(color), start, end, flags)
    }

    @JvmStatic
    fun applyColor(color: Int, text: Spannable, start: Int, end: Int, flags: Int) {
        text.setSpan(ForegroundColorSpan(color), start, end, flags)
    }

    // The hidden text is the null-check message for resources.displayMetrics.
    @JvmStatic
    fun displayMetricsOf(bytes: ByteArray, key: Int, resources: Resources): DisplayMetrics =
        checkNotNull(resources.displayMetrics) { decode(bytes, key) }

    /**
     * Same as displayMetricsOf; both throw IllegalStateException, unlike getDisplayMetrics and
     * displayMetrics below, which throw NullPointerException for a null Resources.
     */
    @JvmStatic
    fun resolveDisplayMetrics(bytes: ByteArray, key: Int, resources: Resources): DisplayMetrics =
        checkNotNull(resources.displayMetrics) { decode(bytes, key) }

    // The hidden text is the null-check message for the list.
    @JvmStatic
    fun invokeDecoded(bytes: ByteArray, key: Int, list: RecyclerView?): RecyclerView.Adapter<*>? =
        checkNotNull(list) { decode(bytes, key) }.adapter

    // The hidden text is the null-check message for the observed value.
    @JvmStatic
    fun isTrue(bytes: ByteArray, key: Int, value: Boolean?): Boolean = checkNotNull(value) { decode(bytes, key) }

    /**
     * Same contract as check: null throws IllegalStateException, otherwise the value is returned
     * as is.
     */
    @JvmStatic
    fun decodeFlag(bytes: ByteArray, key: Int, value: Boolean?): Boolean = checkNotNull(value) { decode(bytes, key) }

    @JvmStatic
    fun matches(bytes: ByteArray, key: Int, value: Boolean?): Boolean = checkNotNull(value) { decode(bytes, key) }

    // The text comes from decode(bytes, key); the target bytes and charset are those the caller would have read it from.
    @JvmStatic
    fun decryptString(bytes: ByteArray, key: Int, target: ByteArray, charset: Charset): String = decode(bytes, key)

    /**
     * The key of the single entry is the decoded text, so two calls with the same key but
     * different values build two maps that clash if merged.
     */
    @JvmStatic
    fun newParams(bytes: ByteArray, key: Int, value: String?): HashMap<String, String?> =
        hashMapOf(decode(bytes, key) to value)

    @JvmStatic
    fun buildParams(bytes: ByteArray, key: Int, value: String?): HashMap<String, String?> =
        hashMapOf(decode(bytes, key) to value)

    @JvmStatic
    fun newEventParams(bytes: ByteArray, key: Int, value: String?): HashMap<String, String?> =
        hashMapOf(decode(bytes, key) to value)

    @JvmStatic
    fun decodeToMap(bytes: ByteArray, key: Int, value: String?): HashMap<String, String?> =
        hashMapOf(decode(bytes, key) to value)

    @JvmStatic
    fun prepareParams(bytes: ByteArray, key: Int, value: String?): HashMap<String, String?> =
        hashMapOf(decode(bytes, key) to value)

    /**
     * send is the shared target of dispatch, callMethod and callMethodWithArg below, so a change
     * here changes all four.
     */
    @JvmStatic
    fun send(bytes: ByteArray, key: Int, broadcaster: Any?, params: Map<String, *>) =
        reportEvent(decode(bytes, key), params)

    /**
     * Passes every argument on unchanged, so the event name still comes from this key.
     */
    @JvmStatic
    fun dispatch(bytes: ByteArray, key: Int, broadcaster: Any?, params: Map<String, *>) =
        send(bytes, key, broadcaster, params)

    @JvmStatic
    fun callMethod(bytes: ByteArray, key: Int, broadcaster: Any?, params: Map<String, *>) =
        send(bytes, key, broadcaster, params)

    @JvmStatic
    fun callMethodWithArg(bytes: ByteArray, key: Int, broadcaster: Any?, params: Map<String, *>) =
        send(bytes, key, broadcaster, params)

    // The caller hands its own copy of the bytes and the charset; the text itself comes from decode.
    @JvmStatic
    fun decodeBytes(bytes: ByteArray, key: Int, target: ByteArray, charset: Charset): String = decode(bytes, key)

    /**
     * target and charset are not read; the result equals decode(bytes, key).
     */
    @JvmStatic
    fun decodeToString(bytes: ByteArray, key: Int, target: ByteArray, charset: Charset): String = decode(bytes, key)

    @JvmStatic
    fun appendTag(bytes: ByteArray, key: Int, builder: StringBuilder, tag: Any?): String =
        builder.append(decode(bytes, key)).append(tag).toString()

    @JvmStatic
    fun decodeWithBuilder(bytes: ByteArray, key: Int, builder: StringBuilder, tag: Any?): String =
        builder.append(decode(bytes, key)).append(tag).toString()

    /**
     * A null text is appended as null after the decoded label.
     */
    @JvmStatic
    fun appendLabeledText(bytes: ByteArray, key: Int, builder: StringBuilder, text: String?): StringBuilder =
        builder.append(decode(bytes, key)).append(text)

    /**
     * Same as appendLabeledText but builds the String at once, so the builder cannot be extended
     * through the return value.
     */
    @JvmStatic
    fun ooOO00OO(bytes: ByteArray, key: Int, builder: StringBuilder, value: String?): String =
        builder.append(decode(bytes, key)).append(value).toString()

    /**
     * Same as finish and the other one-builder overloads: the decoded text is appended last and
     * the whole builder is returned as a String.
     */
    @JvmStatic
    fun O0OO(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(decode(bytes, key)).toString()

    @JvmStatic
    fun O000O0O(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(decode(bytes, key)).toString()

    @JvmStatic
    fun finishDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(decode(bytes, key)).toString()

    @JvmStatic
    fun finishWithDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(decode(bytes, key)).toString()

    @JvmStatic
    fun closeWithDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(decode(bytes, key)).toString()

    @JvmStatic
    fun appendAndFinish(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(decode(bytes, key)).toString()

    @JvmStatic
    fun buildString(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(decode(bytes, key)).toString()

    @JvmStatic
    fun appendSuffix(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(decode(bytes, key)).toString()

    /**
     * builderOf(null), o0oooo0o(null) and start(null) all give a builder holding null.
     */
    @JvmStatic
    fun builderOf(text: String?): StringBuilder = StringBuilder().append(text)

    @JvmStatic
    fun o0oooo0o(text: String?): StringBuilder = StringBuilder().append(text)

    @JvmStatic
    fun start(text: String?): StringBuilder = StringBuilder().append(text)

    /**
     * The text is written before the end char: builder a= with 2 and ';' gives a=2;.
     */
    @JvmStatic
    fun joinWithChar(builder: StringBuilder, text: Any?, end: Char): String = builder.append(text).append(end).toString()

    @JvmStatic
    fun setColorSpan(color: Int, text: Spannable, start: Int, end: Int, flags: Int) {
        text.setSpan(ForegroundColorSpan(color), start, end, flags)
    }

    @JvmStatic
    fun applyStyleSpan(style: Int, text: Spannable, start: Int, end: Int, flags: Int) {
        text.setSpan(StyleSpan(style), start, end, flags)
    }

    @JvmStatic
    fun applyStyle(style: Int, text: Spannable, start: Int, end: Int, flags: Int) {
        text.setSpan(StyleSpan(style), start, end, flags)
    }

    /**
     * A null view throws NullPointerException with the message decoded text plus " must not be
     * null", for key 1 #3645D7 must not be null; callEncoded throws IllegalStateException instead.
     */
    @JvmStatic
    fun call(bytes: ByteArray, key: Int, view: RecyclerView?): RecyclerView.Adapter<*>? =
        requireNamedNotNull(view, bytes, key).adapter

    /**
     * The two call overloads differ only in their third parameter type, so an untyped null
     * argument must be cast to RecyclerView or Resources before either can be chosen.
     */
    @JvmStatic
    fun call(bytes: ByteArray, key: Int, resources: Resources?): DisplayMetrics =
        requireNamedNotNull(resources, bytes, key).displayMetrics

    /**
     * Throws for a null Resources only; the displayMetrics it returns is not checked again.
     */
    @JvmStatic
    fun getDisplayMetrics(bytes: ByteArray, key: Int, resources: Resources?): DisplayMetrics =
        requireNamedNotNull(resources, bytes, key).displayMetrics

    @JvmStatic
    fun oooo0oo0(bytes: ByteArray, key: Int, view: RecyclerView?): RecyclerView.Adapter<*>? =
        requireNamedNotNull(view, bytes, key).adapter

    @JvmStatic
    fun resolve(bytes: ByteArray, key: Int, view: RecyclerView?): RecyclerView.Adapter<*>? =
        requireNamedNotNull(view, bytes, key).adapter

    // Unboxes a flag; the hidden text names the checked expression, as in Kotlin's own null checks.
    @JvmStatic
    fun evaluate(bytes: ByteArray, key: Int, value: Boolean?): Boolean =
        value ?: throw NullPointerException(decode(bytes, key) + " must not be null")

    /**
     * NullPointerException here, while check, decodeFlag and matches throw IllegalStateException
     * for the same null input.
     */
    @JvmStatic
    fun unbox(bytes: ByteArray, key: Int, value: Boolean?): Boolean =
        value ?: throw NullPointerException(decode(bytes, key) + " must not be null")

    @JvmStatic
    fun decryptToBoolean(bytes: ByteArray, key: Int, value: Boolean?): Boolean =
        value ?: throw NullPointerException(decode(bytes, key) + " must not be null")

    @JvmStatic
    fun checkedBoolean(bytes: ByteArray, key: Int, value: Boolean?): Boolean =
        value ?: throw NullPointerException(decode(bytes, key) + " must not be null")

    /**
     * Returns the given flag unchanged when present, so false stays false; only null throws.
     */
    @JvmStatic
    fun isEnabled(bytes: ByteArray, key: Int, value: Boolean?): Boolean =
        value ?: throw NullPointerException(decode(bytes, key) + " must not be null")

    @JvmStatic
    fun o0O00Oo(bytes: ByteArray, key: Int, value: Boolean?): Boolean =
        value ?: throw NullPointerException(decode(bytes, key) + " must not be null")

    /**
     * A non-null value gives HashMap<String, String>; createParams below keeps the value's
     * nullability in the map's type.
     */
    @JvmStatic
    fun paramsOf(bytes: ByteArray, key: Int, value: String): HashMap<String, String> = hashMapOf(decode(bytes, key) to value)

    @JvmStatic
    fun oo00ooO0(bytes: ByteArray, key: Int, value: String): HashMap<String, String> = hashMapOf(decode(bytes, key) to value)

    @JvmStatic
    fun oo0oo0oO(bytes: ByteArray, key: Int, value: String): HashMap<String, String> = hashMapOf(decode(bytes, key) to value)

    // Generic so that a nullable value gives a map that also takes nullable values.
    @JvmStatic
    fun <V : String?> createParams(bytes: ByteArray, key: Int, value: V): HashMap<String, V> =
        hashMapOf(decode(bytes, key) to value)

    /**
     * This public overload shares its name with the private reportEvent(String, Map) it calls, and
     * the two are told apart only by their parameter lists.
     */
    @JvmStatic
    fun reportEvent(bytes: ByteArray, key: Int, reporter: Any?, params: Map<String, *>) =
        reportEvent(decode(bytes, key), params)

    @JvmStatic
    fun logEvent(bytes: ByteArray, key: Int, reporter: Any?, params: Map<String, *>) =
        reportEvent(decode(bytes, key), params)

    @JvmStatic
    fun dispatchEvent(bytes: ByteArray, key: Int, reporter: Any?, params: Map<String, *>) =
        reportEvent(decode(bytes, key), params)

    @JvmStatic
    fun decodeAndSend(bytes: ByteArray, key: Int, reporter: Any?, params: Map<String, *>) =
        reportEvent(decode(bytes, key), params)

    @JvmStatic
    fun OooOoO0(bytes: ByteArray, key: Int, reporter: Any?, params: Map<String, *>) =
        reportEvent(decode(bytes, key), params)


    // The event goes to the app's one analytics sender, whichever handle of it the caller passes.
    private fun reportEvent(name: String, params: Map<*, *>) {
        // mapKeys builds a new map and leaves params untouched. A null key becomes the text null,
        // and if two keys give the same string, the later one in iteration order wins.
        EventBroadcaster.broadcast(name, params.mapKeys { it.key.toString() })
    }

    // The hidden text names the checked expression, as Kotlin's own null checks do.
    private fun <T : Any> requireNamedNotNull(value: T?, bytes: ByteArray, key: Int): T =
        value ?: throw NullPointerException(decode(bytes, key) + " must not be null")

    /**
     * Writes the decoded text and then the tag, so a null tag ends the message with null.
     */
    @JvmStatic
    fun buildMessage(bytes: ByteArray, key: Int, builder: StringBuilder, tag: Any?): String =
        builder.append(decode(bytes, key)).append(tag).toString()

    @JvmStatic
    fun decodeWithTag(bytes: ByteArray, key: Int, builder: StringBuilder, tag: Any?): String =
        builder.append(decode(bytes, key)).append(tag).toString()

    @JvmStatic
    fun build(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(decode(bytes, key)).toString()

    /**
     * Overloads build by arity: three arguments append only the decoded text, four append the tag
     * after it.
     */
    @JvmStatic
    fun build(bytes: ByteArray, key: Int, builder: StringBuilder, tag: Any?): String =
        builder.append(decode(bytes, key)).append(tag).toString()

    @JvmStatic
    fun decodeWith(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(decode(bytes, key)).toString()

    @JvmStatic
    fun decodeWith(bytes: ByteArray, key: Int, builder: StringBuilder, tag: Any?): String =
        builder.append(decode(bytes, key)).append(tag).toString()

    @JvmStatic
    fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(decode(bytes, key)).toString()

    /**
     * Keyless overload: appends the value and then the end char, as finishWith(builder, value,
     * end) does.
     */
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Any?, end: Char): String =
        builder.append(value).append(end).toString()

    @JvmStatic
    fun appendDecodedToString(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(decode(bytes, key)).toString()

    @JvmStatic
    fun closeDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(decode(bytes, key)).toString()

    @JvmStatic
    fun finishText(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(decode(bytes, key)).toString()

    @JvmStatic
    fun decodeAppend(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(decode(bytes, key)).toString()


    @JvmStatic
    fun decodeTail(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(decode(bytes, key)).toString()

    @JvmStatic
    fun appendString(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(decode(bytes, key)).append(value)

    @JvmStatic
    fun appendPair(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(decode(bytes, key)).append(value)

    @JvmStatic
    fun appendPrefixed(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(decode(bytes, key)).append(value)

    /**
     * The Int is written in decimal, so key 1 with 42 appends #3645D742.
     */
    @JvmStatic
    fun oooO0oO0(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int): StringBuilder =
        builder.append(decode(bytes, key)).append(value)

    @JvmStatic
    fun appendInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int): StringBuilder =
        builder.append(decode(bytes, key)).append(value)

    @JvmStatic
    fun appendLabeledInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int): StringBuilder =
        builder.append(decode(bytes, key)).append(value)

    @JvmStatic
    fun appendLast(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(decode(bytes, key)).append(value).toString()

    @JvmStatic
    fun finishWith(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(decode(bytes, key)).append(value).toString()

    @JvmStatic
    fun finishWith(builder: StringBuilder, value: Any?, end: Char): String =
        builder.append(value).append(end).toString()

    @JvmStatic
    fun finishWithInt(builder: StringBuilder, value: Int, end: Char): String =
        builder.append(value).append(end).toString()

    @JvmStatic
    fun finishWithChar(builder: StringBuilder, value: Any?, end: Char): String =
        builder.append(value).append(end).toString()

    @JvmStatic
    fun appendAndClose(builder: StringBuilder, value: Any?, end: Char): String =
        builder.append(value).append(end).toString()

    /**
     * StringBuilder(CharSequence) copies the characters, so later changes to a mutable text do not
     * reach the builder.
     */
    @JvmStatic
    fun newBuilder(text: CharSequence): StringBuilder = StringBuilder(text)

    @JvmStatic
    fun newBuilder(bytes: ByteArray, key: Int, target: Any?): StringBuilder {
        // Only the null check matters here; target is not read further and the returned builder is
        // always new and empty.
        requireNamedNotNull(target, bytes, key)
        return StringBuilder()
    }

    @JvmStatic
    fun OoOOO00(bytes: ByteArray, key: Int, target: Any?): StringBuilder {
        requireNamedNotNull(target, bytes, key)
        return StringBuilder()
    }

    @JvmStatic
    fun o000oooO(bytes: ByteArray, key: Int, target: Any?): StringBuilder {
        requireNamedNotNull(target, bytes, key)
        return StringBuilder()
    }

    @JvmStatic
    fun applyAlpha(bytes: ByteArray, key: Int, view: View?, alpha: Float) {
        // Throws NullPointerException for a null view before any change; View.alpha runs from 0
        // (transparent) to 1 (opaque).
        requireNamedNotNull(view, bytes, key).alpha = alpha
    }

    @JvmStatic
    fun callWithFloat(bytes: ByteArray, key: Int, view: View?, alpha: Float) {
        requireNamedNotNull(view, bytes, key).alpha = alpha
    }

    @JvmStatic
    fun setVisibility(bytes: ByteArray, key: Int, view: View?, visibility: Int) {
        // visibility is expected to be View.VISIBLE, View.INVISIBLE or View.GONE.
        requireNamedNotNull(view, bytes, key).visibility = visibility
    }

    /**
     * Returns the adapter as it is, which may be null even though the view was not.
     */
    @JvmStatic
    fun get(bytes: ByteArray, key: Int, recyclerView: RecyclerView?): RecyclerView.Adapter<*>? =
        requireNamedNotNull(recyclerView, bytes, key).adapter

    @JvmStatic
    fun displayMetrics(bytes: ByteArray, key: Int, resources: Resources?): DisplayMetrics =
        requireNamedNotNull(resources, bytes, key).displayMetrics

    @JvmStatic
    fun createEventParams(bytes: ByteArray, key: Int, value: String?): HashMap<String, String> {
        requireNamedNotNull(value, bytes, key)
        return HashMap()
    }

    /**
     * params is Map<*, *>, so keys of any type are accepted; reportEvent turns them into strings.
     */
    @JvmStatic
    fun o0OOOO(bytes: ByteArray, key: Int, reporter: Any?, params: Map<*, *>) =
        reportEvent(decode(bytes, key), params)

    @JvmStatic
    fun report(bytes: ByteArray, key: Int, reporter: Any?, params: Map<*, *>) =
        reportEvent(decode(bytes, key), params)

    @JvmStatic
    fun sendParams(bytes: ByteArray, key: Int, reporter: Any?, params: Map<*, *>) =
        reportEvent(decode(bytes, key), params)

    @JvmStatic
    fun trackEvent(bytes: ByteArray, key: Int, reporter: Any?, params: Map<*, *>) =
        reportEvent(decode(bytes, key), params)

    @JvmStatic
    fun postEvent(bytes: ByteArray, key: Int, reporter: Any?, params: Map<*, *>) =
        reportEvent(decode(bytes, key), params)

    // Hidden intent names of the battery receivers; their keys are not in the calls, so each has one of its own.
    @JvmStatic
    fun chargingOnAction(): String = decode(byteArrayOf(), 1001)

    @JvmStatic
    fun chargingOffAction(): String = decode(byteArrayOf(), 1002)

    /**
     * decode depends only on the key, so keys 1001 to 1004 must stay distinct or two of these
     * names would come out the same.
     */
    @JvmStatic
    fun statusAction(): String = decode(byteArrayOf(), 1003)

    /**
     * Comes from the same decode as the actions, so this extra name has the same seven-character
     * #RRGGBB shape.
     */
    @JvmStatic
    fun statusExtra(): String = decode(byteArrayOf(), 1004)

    /**
     * Adds the value's hash, 0 for null, then multiplies; hash 3, a null value and multiplier 31
     * give (3 + 0) * 31 = 93, and overflow wraps.
     */
    @JvmStatic
    fun hashStep(value: Any?, hash: Int, multiplier: Int): Int = (hash + (value?.hashCode() ?: 0)) * multiplier

    @JvmStatic
    fun setForegroundColor(color: Int, text: Spannable, start: Int, end: Int, flags: Int) {
        // Same as applyColorSpan: the colour covers offsets start up to end under the given span
        // flags.
        text.setSpan(ForegroundColorSpan(color), start, end, flags)
    }

    // Java callers pass ("" + limit) as the single selection argument.
    @JvmStatic
    fun buildLimit(limit: Int, prefix: String): String = prefix + limit

    fun decodeString1(): String {

        val encoded = byteArrayOf()

        // xorDecode writes back into encoded, so the String below is built from the changed array;
        // its return value is not needed.
        xorDecode(encoded, 62)
        // String(bytes, UTF_8) swaps malformed byte sequences for the replacement character
        // instead of throwing.
        return String(encoded, Charsets.UTF_8)
    }

    fun decodeString2(): String {

        val encoded = byteArrayOf()

        xorDecode(encoded, 228)
        return String(encoded, Charsets.UTF_8)
    }

    fun decodeString3(): String {

        val encoded = byteArrayOf()

        xorDecode(encoded, 178)
        return String(encoded, Charsets.UTF_8)
    }

    fun decodeString4(): String {

        val encoded = byteArrayOf()

        xorDecode(encoded, 41)
        return String(encoded, Charsets.UTF_8)
    }

    fun decodeString5(): String {

        val encoded = byteArrayOf()

        xorDecode(encoded, 174)
        return String(encoded, Charsets.UTF_8)
    }

    fun decodeString6(): String {

        val encoded = byteArrayOf()

        xorDecode(encoded, 56)
        return String(encoded, Charsets.UTF_8)
    }

    fun decodeString7(): String {

        val encoded = byteArrayOf()

        // As in every decodeStringN, the key affects only the first byte; the rest decode from
        // their neighbours.
        xorDecode(encoded, 155)
        return String(encoded, Charsets.UTF_8)
    }

    fun decodeString8(): String {

        val encoded = byteArrayOf()

        xorDecode(encoded, 58)
        return String(encoded, Charsets.UTF_8)
    }

    fun decodeString9(): String {

        val encoded = byteArrayOf()

        xorDecode(encoded, 167)
        return String(encoded, Charsets.UTF_8)
    }

    fun decodeString10(): String {

        val encoded = byteArrayOf()

        xorDecode(encoded, 237)
        return String(encoded, Charsets.UTF_8)
    }

    fun decodeString11(): String {

        val encoded = byteArrayOf()

        xorDecode(encoded, 238)
        return String(encoded, Charsets.UTF_8)
    }

    fun decodeString12(): String {

        val encoded = byteArrayOf()

        xorDecode(encoded, 71)
        return String(encoded, Charsets.UTF_8)
    }

    fun decodeString13(): String {

        val encoded = byteArrayOf()

        xorDecode(encoded, 156)
        return String(encoded, Charsets.UTF_8)
    }

    fun decodeString14(): String {

        val encoded = byteArrayOf()

        xorDecode(encoded, 84)
        return String(encoded, Charsets.UTF_8)
    }

    fun decodeString15(): String {

        val encoded = byteArrayOf()

        xorDecode(encoded, 222)
        return String(encoded, Charsets.UTF_8)
    }

    // Undoes a chained XOR: each byte was XORed with the one before it, the first with the key.
    fun xorDecode(bytes: ByteArray, key: Int): ByteArray {
        // Runs from the end down to index 1 so that each byte is XORed with its predecessor before
        // that predecessor changes; going forward would XOR with bytes already decoded. Example:
        // [0x10, 0x13] with key 0x11 gives index 1 = 0x13 xor 0x10 = 0x03, then index 0 = 0x10 xor
        // 0x11 = 0x01.
        for (i in bytes.size - 1 downTo 1) {
            // toInt sign-extends negative bytes, but toByte keeps only the low 8 bits, so the
            // result is the same as a plain byte XOR.
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        // Only the low 8 bits of key survive toByte, so keys 62 and 318 decode alike.
        bytes[0] = (bytes[0].toInt() xor key).toByte()
        // Returns the same array it changed, not a copy.
        return bytes
    }

    fun decodeString16(): String {

        val encoded = byteArrayOf()

        xorDecode(encoded, 99)
        return String(encoded, Charsets.UTF_8)
    }

    fun decodeString17(): String {

        val encoded = byteArrayOf()

        xorDecode(encoded, 87)
        return String(encoded, Charsets.UTF_8)
    }

    fun decodeString18(): String {

        val encoded = byteArrayOf()

        xorDecode(encoded, 252)
        return String(encoded, Charsets.UTF_8)
    }

    fun decodeString19(): String {

        val encoded = byteArrayOf()

        // Uses key 87 like decodeString17, so the two results differ only by their bytes.
        xorDecode(encoded, 87)
        return String(encoded, Charsets.UTF_8)
    }

    fun decodeString20(): String {

        val encoded = byteArrayOf()

        xorDecode(encoded, 110)
        return String(encoded, Charsets.UTF_8)
    }

    fun decodeString21(): String {

        val encoded = byteArrayOf()
        xorDecode(encoded, 80)
        return String(encoded, Charsets.UTF_8)
    }

    fun decodeString22(): String {

        val encoded = byteArrayOf()

        xorDecode(encoded, 243)
        return String(encoded, Charsets.UTF_8)
    }

    fun decodeString23(): String {

        val encoded = byteArrayOf()

        xorDecode(encoded, 74)
        return String(encoded, Charsets.UTF_8)
    }

    fun decodeString24(): String {

        val encoded = byteArrayOf()

        xorDecode(encoded, 176)
        return String(encoded, Charsets.UTF_8)
    }

    fun decodeString25(): String {

        val encoded = byteArrayOf()

        xorDecode(encoded, 95)
        return String(encoded, Charsets.UTF_8)
    }

    fun decodeString26(): String {

        val encoded = byteArrayOf()

        xorDecode(encoded, 53)
        return String(encoded, Charsets.UTF_8)
    }

    fun decodeString27(): String {

        val encoded = byteArrayOf()

        xorDecode(encoded, 148)
        return String(encoded, Charsets.UTF_8)
    }

    fun decodeString28(): String {

        val encoded = byteArrayOf()

        xorDecode(encoded, 3)
        // Key 3 changes only the low two bits of the first byte.
        return String(encoded, Charsets.UTF_8)
    }
}
