package runtime.checks.internal

/** The compiler's null checks of decompiled code: a null value throws, naming the parameter or expression. */
object NullChecks {
    @JvmStatic
    fun check(value: Any?, name: String) {
        if (value == null) throw NullPointerException("Parameter specified as non-null is null: $name")
    }

    @JvmStatic
    fun checkExpression(value: Any?, expression: String) {
        if (value == null) throw NullPointerException("$expression must not be null")
    }
}
