package app.award.listener.impl

object IgnoreFloatAction : (Float) -> Unit {
    override fun invoke(value: Float) {
        // The value is ignored
    }
}
