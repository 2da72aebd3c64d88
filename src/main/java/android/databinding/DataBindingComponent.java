package android.databinding;

/**
 * The per-app component interface the Android build generates; this app declares no binding
 * adapters, so it has no members.
 */
public interface DataBindingComponent {
}
