/*
 * Handles the positive button of the password dialog that PasswordPromptTask builds. The expected
 * value is a decoded prefix, the current date formatted with a decoded pattern in the default
 * locale, and a one-byte suffix. On an exact match it stores true under the prompter's passwordKey
 * and shows the verify fragment. Otherwise nothing is stored, so a later run of the prompter shows
 * the dialog again.
 */
package app.cache.format

import text.decode.StringDecoder
import android.content.DialogInterface
import android.widget.EditText
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PasswordConfirmListener(
    private val prompter: PasswordPromptTask,
    private val input: EditText
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // The text is read first because the field is cleared just after the dialog is dismissed.
        val value = input.text.toString()

        dialog.dismiss()
        input.setText("")

        // Because the expected value comes from the current time, it changes whenever the
        // formatted date changes.
        val template = SimpleDateFormat(
            StringDecoder.decode(byteArrayOf(), 220),
            Locale.getDefault()
        ).format(Date())

        // Each byte is XOR-chained with the one before it and decoded in place
        val obfuscate = byteArrayOf()
        var index = 8
        while (index >= 1) {
            val previous = index - 1
            obfuscate[index] = (obfuscate[index].toInt() xor obfuscate[previous].toInt()).toByte()
            index = previous
        }
        obfuscate[0] = (252 xor obfuscate[0].toInt()).toByte()

        val prefix = obfuscate.toString(Charsets.UTF_8)
        val suffixBytes = byteArrayOf(-95)
        suffixBytes[0] = (151 xor suffixBytes[0].toInt()).toByte()
        val suffix = suffixBytes.toString(Charsets.UTF_8)

        if (value == "$prefix$template$suffix") {
            prompter.storage.encode(prompter.passwordKey, true)
            prompter.showVerifyFragment()
        }
    }

}
