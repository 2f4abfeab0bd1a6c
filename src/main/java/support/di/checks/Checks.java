package support.di.checks;

/** Dagger's null check of a provided instance (dagger.internal.Preconditions), under the name the providers call. */
public final class Checks {
  private Checks() {
  }

  public static <T> T checkNotNull(T reference, String errorMessage) {
    return dagger.internal.Preconditions.checkNotNull(reference, errorMessage);
  }
}
