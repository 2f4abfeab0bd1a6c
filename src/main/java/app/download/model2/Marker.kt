/*
 * Declares an empty marker interface with no members to implement.
 */
package app.download.model2

interface Marker
