package androidx.databinding;

/**
 * The component interface that the data-binding runtime refers to. The compiler would add one
 * getter per instance binding adapter; the app has none, so it is empty.
 */
public interface DataBindingComponent {
}
