/*
 * A bottom-sheet dialog with a title, a selectable list and one positive button, assembled through
 * the nested Builder. Builder.create constructs the dialog, and the constructor runs init
 * immediately. create then sizes the window to full width and 70% of the screen height, placed at
 * the bottom. The list adapter writes each selection back into the builder's selectIndex, and the
 * positive button passes that index to its listener, so the builder and the dialog share that
 * state.
 */
package com.quatalio.trilateralshop.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalio.trilateralshop.R;

import java.util.ArrayList;

public class CustomDialog4 extends Dialog {
    /**
     * This constructor skips init, so this class gives the dialog no content view.
     */
    public CustomDialog4(Context context) {
        super(context);
    }

    public CustomDialog4(Context context, Builder builder,int themeResId) {
        super(context, themeResId);
        // The content is built in the constructor rather than in onCreate, so every builder
        // setting must be in place before create.
        init(context,builder);
    }

    private void init(Context context,Builder builder) {
        View viewRoot = LayoutInflater.from(context).inflate(R.layout.custom_dialog_4,null);

        setContentView(viewRoot);

        TextView title = viewRoot.findViewById(R.id.tv_title);
        RecyclerView rvList = viewRoot.findViewById(R.id.rv_dialog_list);
        TextView tvPositive = viewRoot.findViewById(R.id.tv_positive);

        title.setText(builder.strTitle);

        rvList.setLayoutManager(new LinearLayoutManager(context));
        // Each build creates a new adapter that starts from the builder's current selectIndex.
        builder.adapter = new CustomDialog4Adapter(builder.selectIndex,5);
        builder.adapter.setOnItemSelectedListener(new CustomDialog4Adapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                // The selection is stored on the builder rather than the dialog, so the positive
                // button reads the latest pick, and a second create from the same builder starts
                // from it.
                builder.selectIndex = position;
            }
        });
        rvList.setAdapter(builder.adapter);

        // A null button text hides the button entirely; a button with text but no listener just
        // dismisses the dialog.
        if (builder.positiveButtonText != null){
            tvPositive.setText(builder.positiveButtonText);
            if (builder.positiveButtonClickListener != null){
                tvPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A toast shows the selected index before the listener receives it. The
                        // dialog stays open unless the listener dismisses it.
                        Toast.makeText(context, "选择了: " + builder.selectIndex, Toast.LENGTH_SHORT).show();
                        builder.positiveButtonClickListener.onClick(CustomDialog4.this,builder.selectIndex);
                    }
                });
            }else {
                tvPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            }
        }else {
            tvPositive.setVisibility(View.GONE);
        }
    }


    public static class Builder{
        private Context context;
        private String strTitle;
        private ArrayList<String> listItem;

        private String positiveButtonText;              //积极按钮上的文字
        private DialogInterface.OnClickListener positiveButtonClickListener;    //积极按钮的点击事件

        /**
         * The current list selection; it is 0 until the adapter reports a pick.
         */
        private int selectIndex;            //选择index
        private CustomDialog4Adapter adapter;

        public Builder(Context context){
            this.context = context;
        }
        public Builder setTitle(String title){
            this.strTitle = title;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener){
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public CustomDialog4 create(){
            // Passes this builder so init can read its fields and write the selection back.
            CustomDialog4 dialog = new CustomDialog4(context,this,R.style.BottomDialog);
            android.view.Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            WindowManager wm = ((Activity)context).getWindowManager();
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            int width = dm.widthPixels; // 获取屏幕分辨率宽度
            int height = dm.heightPixels;
            lp.width = width;
            // The height is 70% of the screen height, truncated; for example, 2340 px gives 1638
            // px.
            lp.height = (int)(height*0.7f);
            lp.gravity = Gravity.BOTTOM;	//底部
            window.setAttributes(lp);
            // Back still cancels the dialog, because cancelable is left at its default.
            dialog.setCanceledOnTouchOutside(false);		//点击dialog外部不关闭
            return dialog;
        }
    }
}
