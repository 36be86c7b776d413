// Stand-in for the databinding runtime (androidx.databinding:databinding-runtime), which no registry here serves.
package androidx.databinding;

/** Holder of binding-adapter instances; the app declares no instance adapters, so it is empty. */
public interface DataBindingComponent {
}
