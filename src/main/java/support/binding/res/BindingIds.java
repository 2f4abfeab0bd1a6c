package support.binding.res;

/** The data-binding library's view tag id, as the ad binding names it. */
public final class BindingIds {
    public static final int dataBinding = androidx.databinding.library.R.id.dataBinding;

    private BindingIds() {
    }
}
