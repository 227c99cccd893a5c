package com.quatalio.trilateralshop.view;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The flow layout's rows: children wrap onto a new row, and each row is as tall as its tallest child. */
@RunWith(RobolectricTestRunner.class)
public class FlowLayoutTest {

    /** A child with plain layout params, as one declared in XML or added without margins. */
    private static View child(int width, int height) {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        return view;
    }

    @Test
    public void aTallerChildThatWrapsStartsItsRowBelowTheShortRow() {
        FlowLayout layout = new FlowLayout(RuntimeEnvironment.getApplication());
        layout.addView(child(40, 20));
        layout.addView(child(40, 20));
        View tall = child(40, 50);
        layout.addView(tall);

        // Inside a scrolling container the height is left open.
        layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout.layout(0, 0, 100, layout.getMeasuredHeight());

        assertEquals(20, tall.getTop());
        assertEquals(70, layout.getMeasuredHeight());
    }
}
