package app.link.router

interface Task {
    fun run2()
}
