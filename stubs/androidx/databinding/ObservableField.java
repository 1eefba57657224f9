// Stand-in for androidx.databinding:databinding-runtime (not served): an observable value.
package androidx.databinding;

/**
 * Not Serializable here, unlike the library class.
 */
public class ObservableField<T> extends BaseObservable {
    private T value;

    public ObservableField() {
    }

    public ObservableField(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
