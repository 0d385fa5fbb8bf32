package androidx.databinding;

/**
 * The app's data-binding component. The Android Gradle plugin generates it with one getter per
 * class of instance binding adapters; the app declares none, so it is empty.
 */
public interface DataBindingComponent {
}
