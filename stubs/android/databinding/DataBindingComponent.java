// Local replacement for the data binding runtime (android.databinding 3.x), which isn't served in a
// fitting version.
package android.databinding;

public interface DataBindingComponent {
}
