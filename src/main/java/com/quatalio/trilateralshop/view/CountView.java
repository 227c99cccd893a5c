/*
 * A compound quantity picker that inflates view_count into itself and steps an integer count up or
 * down between mMin and mMax. Add and reduce taps arrive through throttled RxBinding streams; each
 * accepted tap updates the label and notifies the ChangeListener. setCount sets the value
 * directly, without checking the bounds or notifying anyone.
 */
package com.quatalio.trilateralshop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jakewharton.rxbinding4.view.RxView;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.utils.UIUtils;

import java.util.concurrent.TimeUnit;

public class CountView extends LinearLayout {
    private TextView mTvAdd;
    private TextView mTvReduce;
    private TextView mTvCount;
    private int mMax=99;
    private int mMin=1;
    /**
     * Stays at -1 until setCount is called; the default bounds are 1 to 99.
     */
    private int mCount=-1;
    private ChangeListener mListener;

    public CountView(Context context) {
        super(context);
        initView(context);
    }

    public CountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.view_count,this,true);
        mTvAdd=view.findViewById(R.id.tv_add);
        mTvReduce = view.findViewById(R.id.tv_reduce);
        mTvCount = view.findViewById(R.id.tv_count);

        // throttleFirst lets the first tap through and drops any further taps in the next 500 ms,
        // so a fast double tap changes the count by one.
        RxView.clicks(mTvAdd)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {
                    add();
                });
        RxView.clicks(mTvReduce)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {
                    reduce();
                });
    }

    /**
     * Changing a bound does not adjust the current count or the label.
     */
    public void setMax(int max)
    {
        this.mMax=max;
    }

    public void setMin(int min)
    {
        this.mMin=min;
    }

    public void setCount(int count)
    {
        // The value is not clamped to mMin and mMax and no listener is called; the next add or
        // reduce checks its bound against whatever value is stored here.
        this.mCount=count;
        mTvCount.setText(mCount+"");
    }

    public int getCount()
    {
        return this.mCount;
    }

    private void reduce()
    {
        // At or below the minimum, a toast names mMin and nothing changes. For example, with mMin
        // 1 and a count of 1, reduce leaves the count at 1.
        if(mCount<=mMin)
        {
            Toast.makeText(UIUtils.getContext(), "该产品最少选择" + mMin + "个", Toast.LENGTH_SHORT).show();
            return;
        }
        mCount--;
        mTvCount.setText(mCount+"");
        if(mListener!=null) mListener.onChangeListener(mCount);
    }

    private void add()
    {
        // The upper bound works the same way: with mMax 99 and a count of 99, add shows a toast
        // naming mMax and the count stays at 99.
        if(mCount>=mMax)
        {
            Toast.makeText(UIUtils.getContext(), "该产品最多选择" + mMax + "个", Toast.LENGTH_SHORT).show();
            return;
        }
        mCount++;
        mTvCount.setText(mCount+"");
        if(mListener!=null) mListener.onChangeListener(mCount);
    }

    public void setOnChangeListener(ChangeListener listener)
    {
        this.mListener=listener;
    }

    public interface ChangeListener
    {
        public void onChangeListener(int curCount);
    }
}
