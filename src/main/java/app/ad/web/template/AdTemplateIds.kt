/*
 * Exposes a fixed int array to Java callers as a static field.
 */
package app.ad.web.template

object AdTemplateIds {
    @JvmField
    val layoutIds = intArrayOf(
        1,
        2,
        3
    )
}
