// Stand-in: replaces the unserved androidx.databinding runtime (databinding-runtime / databinding-adapters AARs).
package androidx.databinding;

import java.io.Serializable;

/** A boolean holder that notifies its observers when the value changes. */
public class ObservableBoolean extends BaseObservable implements Serializable {
    private static final long serialVersionUID = 1L;

    private boolean mValue;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
