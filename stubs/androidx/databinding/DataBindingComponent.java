// Stand-in for the interface the data-binding compiler generates per app (not in the served
// runtime): the app declares no instance binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
