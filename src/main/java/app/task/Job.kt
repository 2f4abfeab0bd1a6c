/*
 * Declares a unit of work whose run returns a Boolean, plus a mutable Any box.
 */
package app.task

interface Job {
    fun run():Boolean

    class Wrapper(var value: Any)

}
