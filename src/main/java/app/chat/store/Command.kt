package app.chat.store

/** One step of a feature's task list: its label and the work it runs. */
class Command(val title: String, val action: suspend () -> Boolean)

/** A feature's task list under a title. */
class CommandGroup(val title: String, val subtitle: String, val commands: List<Command>)
