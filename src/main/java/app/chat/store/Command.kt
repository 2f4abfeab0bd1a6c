package app.chat.store

/** One step of a feature's task list: its label and the work it runs. */
class Command(val title: String, val action: suspend () -> Boolean) {
    /** The label the task list shows. */
    val name: String get() = title

    /** 0 waiting, 2 running, 3 done: set as the task list runs. */
    var state: Int = 0
}

/** A feature's task list under a title. */
class CommandGroup(val title: String, val subtitle: String, val commands: List<Command>)

/** The same step for callers that name its label `name`. */
@JvmName("commandOf")
fun Command(name: CharSequence, action: suspend () -> Boolean): Command = Command(name.toString(), action)

/** The same group for callers that name its steps `items`. */
@JvmName("groupOf")
fun CommandGroup(title: String, subtitle: String, items: MutableList<Command>): CommandGroup =
    CommandGroup(title, subtitle, items as List<Command>)
