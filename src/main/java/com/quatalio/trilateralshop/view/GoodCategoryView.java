/*
 * Shows a category title above a flow of selectable options, either text labels or image tiles,
 * placed in an AutoFlowLayout from an inflated layout. Both builders and both click listeners
 * share mCheckedIndex. Building paints the item at that index with the yellow border and the rest
 * gray, and a click moves the yellow border from the old index to the clicked one. Only the text
 * builder forwards clicks to the Callback set through setOnClickItem.
 */
package com.quatalio.trilateralshop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.utils.UIUtils;

import java.util.List;

public class GoodCategoryView extends LinearLayout {

    TextView mTvName;
    TextView mTvCheckedItem;
    AutoFlowLayout mFlCategory;

    /**
     * Kept across rebuilds, so a new list is highlighted at the last clicked index rather than at
     * 0.
     */
    private int mCheckedIndex = 0;//默认选中第一项
    private Context mContext;

    private Callback mCallback;

    private void init(Context context) {
        mContext = context;
        // Inflated without attaching, then added with addView, after the three child views are
        // looked up inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.view_good_category, this, false);
        mTvName = view.findViewById(R.id.tv_name);
        mTvCheckedItem = view.findViewById(R.id.tv_checked_item);
        mFlCategory = view.findViewById(R.id.fl_category);
        addView(view);
    }

    public GoodCategoryView(Context context) {
        this(context, null);
    }

    public GoodCategoryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodCategoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 设置名称
     *
     * @param name
     */
    public void setCategoryName(String name) {
        mTvName.setText(name);
    }

    /**
     * 设置文本类型数据项
     *
     * @param itemList
     */
    public void setCategoryTextItem(List<String> itemList) {
        // Clearing first means a second call replaces the items instead of appending to them.
        mFlCategory.removeAllViews();
        for (int i = 0; i < itemList.size(); i++) {
            TextView textView = new TextView(mContext);
            final int paddingLR = UIUtils.dp2Px(10);
            final int paddingTB = UIUtils.dp2Px(3);
            textView.setTextColor(UIUtils.getColor(R.color.ff5a5a5a));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
            textView.setPadding(paddingLR, paddingTB, paddingLR, paddingTB);
            // Only the item at mCheckedIndex gets the yellow border, and every other item gets the
            // gray one.
            if (i == mCheckedIndex) {
                textView.setBackgroundResource(R.drawable.shape_yellow_border);
            } else {
                textView.setBackgroundResource(R.drawable.shape_gray_border_3);
            }
            textView.setText(itemList.get(i));
            mFlCategory.addView(textView);
        }
        // The listener is replaced on each call, and index is treated as a child position inside
        // mFlCategory.
        mFlCategory.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int index, View view) {
                View checkedView = mFlCategory.getChildAt(mCheckedIndex);
                // getChildAt returns null when mCheckedIndex is past the current child count, for
                // example 5 left from an earlier list when the new one has 3. Then only the
                // clicked item is repainted.
                if (checkedView != null) {
                    checkedView.setBackgroundResource(R.drawable.shape_gray_border_3);
                }
                mFlCategory.getChildAt(index).setBackgroundResource(R.drawable.shape_yellow_border);
                mCheckedIndex = index;
                // The callback is optional, and the highlight still moves without it.
                if (mCallback != null) {
                    mCallback.onClickItem(index);
                }
            }
        });
    }

    /**
     * 设置图片类型数据项
     *
     * @param itemList
     */
    public void setCategoryImageItem(List<String> itemList) {
        mFlCategory.removeAllViews();
        for (int i = 0; i < itemList.size(); i++) {
            final LinearLayout container = new LinearLayout(mContext);
            // Each tile is a 40dp square that centres a 36dp image, leaving 2dp of bordered
            // background on each side.
            LayoutParams layoutParams = new LayoutParams(UIUtils.dp2Px(40), UIUtils.dp2Px(40));
            container.setLayoutParams(layoutParams);
            if (i == mCheckedIndex) {
                container.setBackgroundResource(R.drawable.shape_yellow_border);
            } else {
                container.setBackgroundResource(R.drawable.shape_gray_border_3);
            }
            container.setGravity(Gravity.CENTER);

            ImageView imageView = new ImageView(mContext);
            LayoutParams imgLp = new LayoutParams(UIUtils.dp2Px(36), UIUtils.dp2Px(36));
            imageView.setLayoutParams(imgLp);
            imageView.setBackgroundColor(UIUtils.getColor(R.color.red));

            container.addView(imageView);
            mFlCategory.addView(container);
        }
        // Moves the highlight like the text listener but does not notify mCallback.
        mFlCategory.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int index, View view) {
                View checkedView = mFlCategory.getChildAt(mCheckedIndex);
                if (checkedView != null) {
                    checkedView.setBackgroundResource(R.drawable.shape_gray_border_3);
                }
                mFlCategory.getChildAt(index).setBackgroundResource(R.drawable.shape_yellow_border);
                mCheckedIndex = index;
            }
        });
    }

    /**
     * 点击数据项监听
     *
     * @param callback
     */
    public void setOnClickItem(Callback callback) {
        // Replaces any earlier callback; passing null stops notifications.
        this.mCallback = callback;
    }

    public interface Callback {
        void onClickItem(int position);
    }
}
