package androidx.databinding;

/**
 * The binding-adapter component that the data binding compiler would generate; the app's layouts
 * use no adapter instances, so it has no getters.
 */
public interface DataBindingComponent {
}
