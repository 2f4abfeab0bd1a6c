/*
 * Identity function: invoke returns its text unchanged.
 */
package app.cache.format

object InputValidator : (String) -> String {

    override fun invoke(text: String): String {
        return text
    }

}
