// Stand-in: replaces the unserved androidx.databinding runtime (databinding-runtime / databinding-adapters AARs).
package androidx.databinding;

import java.io.Serializable;

/** A value holder that notifies its observers when a different value is set. */
public class ObservableField<T> extends BaseObservable implements Serializable {
    private static final long serialVersionUID = 1L;

    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
