package app.clean.model

// A sort or filter choice of a tab's pop-up menu: its name, whether it is the chosen one, and what choosing it does.
class Target(var name: String, var ready: Boolean, var callback: () -> Any?)
