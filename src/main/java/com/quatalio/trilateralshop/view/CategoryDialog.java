/*
 * Shows a bottom panel that lists key/value pairs parsed from a JSON object string. The panel
 * slides up when the dialog opens and slides down before it is dismissed. onCreate binds the
 * views, initView wires the clicks and starts the open animation, and initData fills the
 * RecyclerView through MyAdapter. Both animators are built on first use and reused after that. The
 * close animator's end callback is what actually dismisses the dialog, so cancel, the top area and
 * the back key all go through the slide-out, while confirm dismisses at once.
 */
package com.quatalio.trilateralshop.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.bean.KeyValueBean;
import com.quatalio.trilateralshop.utils.TypefaceUtils;
import com.quatalio.trilateralshop.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CategoryDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    /**
     * Raw JSON object text passed to the constructor; it is parsed only once, in initData.
     */
    private String mData;
    private ObjectAnimator mOpentAnimator;
    private ObjectAnimator mClosetAnimator;
    RecyclerView mRvList;
    RelativeLayout mLlTop;
    LinearLayout mLlContent;
    TextView mTvConfirm;
    TextView mTvCancel;
    private upDataListener mListener;

    public CategoryDialog(Context context,String data)
    {
        // The translucent, title-less theme lets the layout draw its own backdrop around the
        // content panel.
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.mContext=context;
        this.mData=data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_category);
        mRvList=findViewById(R.id.rv_list);
        mLlTop=findViewById(R.id.ll_top);
        mLlContent=findViewById(R.id.ll_content);
        mTvConfirm=findViewById(R.id.tv_confirm);
        mTvCancel=findViewById(R.id.tv_cancel);
        // initView must run after the findViewById calls, because it registers listeners on those
        // views and animates mLlContent.
        initView();
        initData();
    }

    private void initView()
    {
        mTvConfirm.setOnClickListener(this);
        mLlContent.setOnClickListener(this);
        mLlTop.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);
        TypefaceUtils.setTypeface(mTvCancel);
        playOpenAnimation();
    }

    private void initData()
    {
        List<KeyValueBean> listData = new ArrayList<>();
        try
        {
            // Each top-level key becomes one row, in the order the JSONObject key iterator returns
            // them. getString turns non-string values into their text form.
            JSONObject object=new JSONObject(mData);
            Iterator<String> iterator=object.keys();
            while (iterator.hasNext())
            {
                String key=iterator.next();
                String value=object.getString(key);
                listData.add(new KeyValueBean(key,value));
            }
        }catch (JSONException e)
        {
            // A parse failure is only logged, and the adapter still receives whatever rows were
            // collected, so a malformed string shows an empty list.
            e.printStackTrace();
        }

        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvList.setAdapter(new MyAdapter(R.layout.item_dialog_category,listData));
    }

    /**
     * 打开动画
     */
    public void playOpenAnimation() {
        // The animator is built once and reused, so each later call restarts the same slide from
        // 800 px below the resting place up to 0.
        if (mOpentAnimator == null) {
            mOpentAnimator = ObjectAnimator.ofFloat(mLlContent,View.TRANSLATION_Y,800f,0f);
            mOpentAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // Visibility is set when the slide starts, so the panel appears only as it
                    // begins to move.
                    mLlContent.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
        mOpentAnimator.start();
    }

    /**
     * 关闭动画
     */
    public void playCloseAnimation() {
        if (mClosetAnimator == null) {
            // The end offset is the panel's measured height, read when this animator is first
            // built, so the panel slides down by exactly its own height. Later calls reuse that
            // first value.
            mClosetAnimator = ObjectAnimator.ofFloat(mLlContent,View.TRANSLATION_Y,0f,mLlContent.getMeasuredHeight());
            mClosetAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Dismissal waits for the end of the slide, so the user sees the panel leave
                    // before the window goes away.
                    dismiss();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
        mClosetAnimator.start();
    }

    @Override
    public void onClick(View v) {
        // A click that ViewUtils.isValidClick rejects is dropped before any action is taken.
        if (!ViewUtils.isValidClick(v)) {
            return;
        }
        switch (v.getId()) {
            // The top area and the cancel button both close with the slide. Clicks on ll_content
            // fall to the default branch, so tapping the panel itself does not close it.
            case R.id.ll_top:
            case R.id.tv_cancel:
                playCloseAnimation();
                break;
            case R.id.tv_confirm:
                // Confirm dismisses immediately and skips the closing slide.
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Replaces the default immediate dismissal, so Back also plays the slide-out first.
        playCloseAnimation();
    }

    private class MyAdapter extends BaseQuickAdapter<KeyValueBean, BaseViewHolder> {

        public MyAdapter(int layoutResId, List<KeyValueBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, KeyValueBean item) {
            // Binds one row of item_dialog_category, putting the key into tv_key and the value
            // into tv_value.
            TextView key=helper.getView(R.id.tv_key);
            TextView value=helper.getView(R.id.tv_value);
            key.setText(item.getKey());
            value.setText(item.getValue());
        }
    }

    public void setOnupDataListener(upDataListener listener)
    {
        // Replaces any listener set earlier.
        this.mListener=listener;
    }

    public interface upDataListener
    {
        public void OnupDataListener();
    }

    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, Menu menu, int deviceId) {

    }
}
