package androidx.databinding;

/**
 * The component interface the data-binding compiler writes for an app. This app has no binding
 * adapters that need an instance, so it declares nothing.
 */
public interface DataBindingComponent {
}
