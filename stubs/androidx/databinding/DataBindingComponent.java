// Stand-in for the androidx.databinding runtime (not served): the component type that bindings are
// built with. This app uses no binding adapters of its own, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
