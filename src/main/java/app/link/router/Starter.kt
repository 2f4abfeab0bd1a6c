/*
 * Marker interface Starter, with only an empty companion object.
 */
package app.link.router

interface Starter {
    companion object
}
