/*
 * An empty singleton with no members or state.
 */
package app.progress.net

object ProgressSupport
