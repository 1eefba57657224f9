// Stand-in for androidx.databinding:databinding-runtime (not served): the component that the
// generated bindings pass around; this app's layouts call no instance binding adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
