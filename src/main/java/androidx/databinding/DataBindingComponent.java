package androidx.databinding;

/** Generated per app by the data-binding compiler; the app declares no binding-adapter components. */
public interface DataBindingComponent {
}
