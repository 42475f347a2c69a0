package android.databinding;

/**
 * Generated per app: the interface through which bindings reach instance binding adapters. This
 * app declares none, so it has no getters.
 */
public interface DataBindingComponent {
}
