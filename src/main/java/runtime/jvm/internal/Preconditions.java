package runtime.jvm.internal;

import kotlin.jvm.internal.Intrinsics;

// The Kotlin runtime's null checks (kotlin.jvm.internal.Intrinsics) under the name these Java callers use.
public final class Preconditions {
    private Preconditions() {
    }

    public static void check(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
