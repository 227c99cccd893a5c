// Stand-in: replaces the unserved androidx.databinding runtime (databinding-runtime / databinding-adapters AARs).
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/** The view adapters the generated bindings call. */
public class ViewBindingAdapter {

    /** Sets the click listener and whether the view is clickable at all. */
    public static void setOnClick(View view, View.OnClickListener clickListener, boolean clickable) {
        view.setOnClickListener(clickListener);
        view.setClickable(clickable);
    }

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
