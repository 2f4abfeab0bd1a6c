/*
 * Declares no members; a type marks itself only by implementing it.
 */
package ui.dialog.binding

interface DialogMarker
