package app.modules.cleanup.main.ui.point

// Error handler for the permission result subscription; errors are ignored.
object App : (Throwable) -> Unit {

    override fun invoke(p0: Throwable) {
    }
}
