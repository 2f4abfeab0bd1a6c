package androidx.databinding;

// The app's binding component, generated per app: the app has no instance binding adapters, so it has no getters.
public interface DataBindingComponent {
}
