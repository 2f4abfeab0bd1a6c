/*
 * Defines Task, a contract whose implementers supply one setup step.
 */
package app.link.router

interface Task {
    fun setup()
}
