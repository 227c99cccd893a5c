// Stand-in: replaces the unserved androidx.databinding runtime (databinding-runtime / databinding-adapters AARs).
// The data-binding compiler would generate this per app; this app's binding adapters are all static, so it is empty.
package androidx.databinding;

/** Holder of instance binding adapters; this app has none. */
public interface DataBindingComponent {
}
