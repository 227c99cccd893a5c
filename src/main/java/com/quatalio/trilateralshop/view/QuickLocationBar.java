/*
 * Draws a vertical strip of text entries, splitting the padded height evenly between them, and
 * maps a touch's y position back to an entry. When a down or move lands on a different entry, that
 * entry is stored as the choice. It then shows the entry's text in a toast, tells the listener and
 * is redrawn highlighted. Lifting or cancelling only clears the highlight. Replacing the list
 * resets the choice.
 */
package com.quatalio.trilateralshop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

/**
 * 城市列表右侧的字母索引条：entries are drawn top to bottom; touching or sliding over one reports
 * its index and text and shows the text in a toast.
 */
public class QuickLocationBar extends View {

    private String[] mBarList;
    /**
     * Index of the highlighted entry, or -1 for none; comparing against it makes a slide within
     * one entry fire the callbacks only once.
     */
    private int mChoose = -1;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Largest text size, 12sp in pixels; short rows shrink the text to 80% of the row height.
     */
    private final float mMaxTextSize;
    private OnTouchLetterChangedListener mListener;
    private Toast mToast;

    public QuickLocationBar(Context context) {
        this(context, null);
    }

    public QuickLocationBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickLocationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mMaxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                context.getResources().getDisplayMetrics());
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setBarList(String[] barList) {
        mBarList = barList;
        // Reset because the old index may point past the end of the new list.
        mChoose = -1;
        invalidate();
    }

    public void setOnTouchLitterChangedListener(OnTouchLetterChangedListener listener) {
        mListener = listener;
    }

    /**
     * Does nothing when no toast is showing.
     */
    public void closeToast() {
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBarList == null || mBarList.length == 0) {
            return;
        }
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // For example, 520 px of content for 26 entries gives 20 px rows and text of min(12sp, 16
        // px).
        float itemHeight = (float) height / mBarList.length;
        mPaint.setTextSize(Math.min(mMaxTextSize, itemHeight * 0.8f));
        float x = getWidth() / 2f;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < mBarList.length; i++) {
            String text = mBarList[i] == null ? "" : mBarList[i];
            mPaint.setColor(i == mChoose ? Color.parseColor("#FF5A5A") : Color.parseColor("#666666"));
            float centerY = getPaddingTop() + itemHeight * i + itemHeight / 2;
            // Subtracting the mean of ascent and descent puts the glyphs' vertical middle on the
            // row centre.
            canvas.drawText(text, x, centerY - (fm.ascent + fm.descent) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBarList == null || mBarList.length == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int height = getHeight() - getPaddingTop() - getPaddingBottom();
                // Same even split as onDraw: with 520 px and 26 entries, y = 65 past the top
                // padding gives 65 / 520 × 26 = 3.25, which is entry 3.
                int index = height <= 0 ? 0 : (int) ((event.getY() - getPaddingTop()) / height * mBarList.length);
                // Clamping keeps a finger above or below the strip on the first or last entry
                // instead of indexing out of range.
                index = Math.max(0, Math.min(mBarList.length - 1, index));
                if (index != mChoose) {
                    mChoose = index;
                    showToast(mBarList[index]);
                    if (mListener != null) {
                        mListener.touchLetterChanged(index, mBarList[index]);
                    }
                    invalidate();
                }
                // Returning true for the down event is what makes the later move and up events of
                // the gesture come here.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release tells the listener nothing; it only removes the highlight.
                mChoose = -1;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    private void showToast(String text) {
        // The previous toast is cancelled first so a fast slide shows only the latest entry
        // instead of a queue of toasts.
        closeToast();
        mToast = Toast.makeText(getContext(), text, Toast.LENGTH_SHORT);
        mToast.show();
    }

    public interface OnTouchLetterChangedListener {
        void touchLetterChanged(int index, String letter);
    }
}
