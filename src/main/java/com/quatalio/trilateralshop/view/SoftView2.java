/*
 * Shows a three-column row of sort labels backed by SoftBean items and reports the tapped item's
 * id to a CallBack. The click lambda either moves the highlighted index or, on a repeat tap of a
 * row other than the first, flips that bean's id between odd and even, then asks the adapter to
 * rebind all rows. convert colours each row from the highlighted index and the item's id, and
 * shows the icon only in rows 1 and 2.
 */
package com.quatalio.trilateralshop.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.bean.SoftBean;
import com.quatalio.trilateralshop.utils.TextViewUtils;
import com.quatalio.trilateralshop.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class SoftView2 extends LinearLayout {
    private CallBack mCallBack;
    private String[] data = new String[]{"离我最近", "价格", "销量"};

    private ArrayList<SoftBean> mData=new ArrayList<>();
    /**
     * Shared between the click lambda and convert; 0 means the first row starts highlighted.
     */
    private int mSelectTypeIndex = 0;
    RecyclerView mRvType;
    private Context mContext;
    private MyAdapter mMyAdapter;
    public SoftView2(Context context) {
        this(context,null);
    }



    public SoftView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mContext=context;
        View view = LayoutInflater.from(context).inflate(R.layout.view_soft2, this, true);
        mRvType=view.findViewById(R.id.rv_type);
        initType();
    }

    private void initType() {
        for (int i = 0; i< data.length; i++){
            // Rows start with ids 5, 3 and 1.
            mData.add(new SoftBean(5 - i*2, data[i]));
        }
        mRvType.setLayoutManager(new GridLayoutManager(mContext, 3));
        mMyAdapter = new MyAdapter(R.layout.item_search_result_type, mData);
        mRvType.setAdapter(mMyAdapter);
        mMyAdapter.setOnItemClickListener((adapter, view, position) -> {
            SoftBean  bean = mData.get(position);
            if (mSelectTypeIndex == position){
                // The first row keeps id 5 on every tap.
                if (position!=0){
                    int id = bean.getId();
                    // Pairs 3/4 and 1/2: tapping highlighted row 2 with id 1 stores 2, and tapping
                    // again restores 1.
                    if (id%2==1){
                        bean.setId(id+1);
                    }else {
                        bean.setId(id-1);
                    }
                }

                // notifyDataSetChanged rebinds every row, so both the old and the new highlight
                // redraw.
                mMyAdapter.notifyDataSetChanged();
            }else {
                mSelectTypeIndex=position;
                mMyAdapter.notifyDataSetChanged();
            }
            // Sent even when the highlight just moved, so the value is whatever the bean last
            // stored.
            int id = bean.getId();
            if (mCallBack!=null){
                mCallBack.onCallBack(id);
            }
        });

    }
    private class MyAdapter extends BaseQuickAdapter<SoftBean, BaseViewHolder> {


        public MyAdapter(int layoutResId, List<SoftBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SoftBean item) {
            TextView tvName = helper.getView(R.id.tv_type_name);
            TextView tvPriceIcon = helper.getView(R.id.tv_icon_type);
            int id = item.getId();
            int layoutPosition = helper.getLayoutPosition();
            if (mSelectTypeIndex == layoutPosition){
                tvName.setTextColor(UIUtils.getColor(R.color.ffd90004));
                // Odd ids 1 and 3 start the gradient at #d90004, even ids reverse it.
                if (id ==1||id==3) {
                    TextViewUtils.setTextViewLinearGradient(tvPriceIcon, Color.parseColor("#d90004"), UIUtils.getColor(R.color.text_color_3));
                }else {
                    TextViewUtils.setTextViewLinearGradient(tvPriceIcon, UIUtils.getColor(R.color.text_color_3), Color.parseColor("#d90004"));

                }
            }else {
                // Unselected rows show their label in #999999 and a flat text_color_3 icon.
                tvName.setTextColor(Color.parseColor("#999999"));
                TextViewUtils.setTextViewLinearGradient(tvPriceIcon,   UIUtils.getColor(R.color.text_color_3), UIUtils.getColor(R.color.text_color_3));

            }
            tvName.setText(item.getName());
            if (layoutPosition==1||layoutPosition==2){
                tvPriceIcon.setVisibility(View.VISIBLE);
                // Loads iconfont.ttf from assets for the icon glyph on each bind of rows 1 and 2.
                tvPriceIcon.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "iconfont.ttf"));

            }else {
                tvPriceIcon.setVisibility(View.GONE);

            }

        }

    }

    /**
     * Null disables callbacks; the selector still reacts to taps.
     */
    public void setOnCallBack(CallBack callBack){
        mCallBack=callBack;
    }
    public interface CallBack{
        void onCallBack(int priceId);
    }
}
