/*
 * Builds a one-row, three-column sort selector from fixed labels, each backed by a SoftBean with a
 * numeric id. Tapping another label moves the highlight; tapping the highlighted label again flips
 * its id between an odd and an even value, except on the first label. After every tap the bean's
 * current id goes to the registered CallBack, and the adapter redraws all rows so label colours
 * and the gradient icon follow the highlighted index and each id.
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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.bean.SoftBean;
import com.quatalio.trilateralshop.utils.TextViewUtils;
import com.quatalio.trilateralshop.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class SoftView extends LinearLayout {
    private CallBack mCallBack;
    /**
     * Label order fixes row positions 0, 1 and 2, which the click handler and convert test by
     * number.
     */
    private String[] data = new String[]{"离我最近", "价格", "销量"};

    private ArrayList<SoftBean> mData=new ArrayList<>();
    private int mSelectTypeIndex = 0;
    RecyclerView mRvType;
    private Context mContext;
    private MyAdapter mMyAdapter;
    public SoftView(Context context) {
        this(context,null);
    }



    public SoftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mContext=context;
        View view = LayoutInflater.from(context).inflate(R.layout.view_soft, this, true);
        mRvType=view.findViewById(R.id.rv_type);
        initType();
    }

    private void initType() {
        for (int i = 0; i< data.length; i++){
            // Initial ids are 5 - i*2, giving 5, 3 and 1 for rows 0, 1 and 2.
            mData.add(new SoftBean(5 - i*2, data[i]));
        }
        mRvType.setLayoutManager(new GridLayoutManager(mContext, 3));
        mMyAdapter = new MyAdapter(R.layout.item_search_result_type, mData);
        mRvType.setAdapter(mMyAdapter);
        mMyAdapter.setOnItemClickListener(new OnItemClickListener(){
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SoftBean bean = mData.get(position);
                if (mSelectTypeIndex == position){
                    // Row 0 never toggles, so its id stays 5.
                    if (position!=0){
                        int id = bean.getId();
                        // Odd goes up one and even down one, so row 1 cycles 3, 4, 3 and row 2
                        // cycles 1, 2, 1; the bean is changed in place, so the value survives
                        // switching to another row and back.
                        if (id%2==1){
                            bean.setId(id+1);
                        }else {
                            bean.setId(id-1);
                        }
                    }

                    mMyAdapter.notifyDataSetChanged();
                }else {
                    // Switching rows leaves ids untouched, so the listener gets the row's last
                    // stored value, e.g. 4 if row 1 was left at 4.
                    mSelectTypeIndex=position;
                    mMyAdapter.notifyDataSetChanged();
                }
                int id = bean.getId();
                if (mCallBack!=null){
                    mCallBack.onCallBack(id);
                }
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
                // Ids 1 and 3 draw the icon gradient from #d90004 to text_color_3, ids 2 and 4 the
                // reverse; row 0's id 5 falls to the else branch, but its icon is hidden below.
                if (id ==1||id==3) {
                    TextViewUtils.setTextViewLinearGradient(tvPriceIcon, Color.parseColor("#d90004"), UIUtils.getColor(R.color.text_color_3));
                }else {
                    TextViewUtils.setTextViewLinearGradient(tvPriceIcon, UIUtils.getColor(R.color.text_color_3), Color.parseColor("#d90004"));

                }
            }else {
                tvName.setTextColor(UIUtils.getColor(R.color.text_color_2));
                TextViewUtils.setTextViewLinearGradient(tvPriceIcon,   UIUtils.getColor(R.color.text_color_3), UIUtils.getColor(R.color.text_color_3));

            }
            tvName.setText(item.getName());
            // Only rows 1 and 2, the ones that toggle, show the icon, drawn in the asset font
            // iconfont.ttf.
            if (layoutPosition==1||layoutPosition==2){
                tvPriceIcon.setVisibility(View.VISIBLE);
                tvPriceIcon.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "iconfont.ttf"));

            }else {
                tvPriceIcon.setVisibility(View.GONE);

            }

        }

    }

    /**
     * Replaces any earlier listener; passing null stops callbacks while taps still restyle rows.
     */
    public void setOnCallBack(CallBack callBack){
        mCallBack=callBack;
    }
    public interface CallBack{
        void onCallBack(int priceId);
    }
}
