package runtime.jvm.checks;

/** The compiler's null check of a provided value: a null value throws with the given message. */
public final class NullChecks {
  private NullChecks() {
  }

  public static void checkNotNull(Object value, String message) {
    if (value == null) {
      throw new NullPointerException(message);
    }
  }
}
