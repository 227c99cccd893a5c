/*
 * Inflates a title bar whose title, right-side text button or right-side image come from XML
 * attributes or setters, and routes taps on the back icon, title and right buttons to one
 * CallBack. The constructor reads the styled attributes first, then init inflates and binds the
 * child views through ButterKnife, and only after binding attaches listeners and applies the
 * values. Without a CallBack the back icon finishes the host Activity and the other taps do
 * nothing.
 */
package com.quatalio.trilateralshop.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.utils.ToolbarUtils;

public class TitleView extends LinearLayout  implements View.OnClickListener{
    private String mRightText = "";
    private int mRightImg = 0;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_btn)
    TextView mTvRightBtn;
    @BindView(R.id.iv_right_btn)
    ImageView mIvRightBtn;
    @BindView(R.id.cl_head)
    ConstraintLayout mClHead;
    /**
     * Held as an Activity so the back icon can finish it; init casts the context, so a
     * non-Activity context fails with ClassCastException.
     */
    private Activity mContext;
    private String mtitle="";
    private CallBack mCallBack;

    public TitleView(Context context) {
        this(context,null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by raw index: 2 is the title, 1 the right text and 0 the right image
        // resource, with 0 meaning none.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
        mtitle = a.getString(2);
        mRightImg = a.getResourceId(0, 0);
        mRightText = a.getString(1);
        a.recycle();
        init(context);
    }

    private void init(Context context) {
        mContext=(Activity)context;
        // With attachToRoot true, inflate returns this view, so ButterKnife binds against the
        // TitleView itself.
        View view = LayoutInflater.from(context).inflate(R.layout.view_title, this, true);
        ButterKnife.bind(view);
        // Listeners are set only after bind, since the fields are null until then.
        mTvRightBtn.setOnClickListener(this);
        mIvRightBtn.setOnClickListener(this);
        mIvBack.setOnClickListener(this);
        mTvTitle.setOnClickListener(this);
        if (!TextUtils.isEmpty(mtitle)){
            setTitle(mtitle);
        }
        if (!TextUtils.isEmpty(mRightText)){
            setRightText(mRightText);

        }

        // Applied after the right text, so when both attributes are given the image button is the
        // one left visible.
        if (mRightImg!=0){
            setRightImg(mRightImg);
        }
        ToolbarUtils.setTransparentBar(mContext, mIvBack);
    }
    public void setRightText(String rightText){
        mRightText=rightText;
        // Empty text is ignored rather than hiding the button; the two right buttons are
        // exclusive, and the last non-empty setter call wins.
        if (!TextUtils.isEmpty(mRightText)){
            mTvRightBtn.setVisibility(View.VISIBLE);
            mIvRightBtn.setVisibility(View.GONE);
            mTvRightBtn.setText(mRightText);
        }
    }

    public void setRightImg(int rightImg){
        mRightImg=rightImg;
        // 0 leaves both buttons as they are; a non-zero id hides the text button.
        if (mRightImg!=0){
            mTvRightBtn.setVisibility(View.GONE);
            mIvRightBtn.setVisibility(View.VISIBLE);
            mIvRightBtn.setImageResource(mRightImg);
        }
    }

    public void setTitle(String title){
        if (!TextUtils.isEmpty(title)){
            mTvTitle.setText(title);
        }
    }

    public void setClickListener(CallBack callBack){
        mCallBack = callBack;
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; any other id falls through with no action.
        switch (v.getId()){
            case R.id.iv_back:
                if (mCallBack != null){
                    mCallBack.onLeftClick();
                }else {
                    mContext.finish();
                }
                break;
            case R.id.tv_title:
                if (mCallBack != null){
                    mCallBack.onTitleClick();
                }
                break;
            case R.id.tv_right_btn:
                if (mCallBack != null){
                    mCallBack.onRightTextClick();
                }
                break;
            case R.id.iv_right_btn:
                if (mCallBack != null){
                    mCallBack.onRightImgClick();
                }
                break;
        }
    }

    /**
     * Subclasses must implement all four handlers, even ones they ignore.
     */
    public static abstract class CallBack{
        protected abstract void onLeftClick();
        protected abstract void onTitleClick();
        protected abstract void onRightTextClick();
        protected abstract void onRightImgClick();

    }
}
