// Stand-in for the PhotoView library's com.github.chrisbanes.photoview.PhotoView (not served by any registry
// here). Written for this project from how its screens use it: an ImageView for one full-screen picture
// (the library's pinch zoom is not reproduced; the screens only load an image and listen for taps).
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
