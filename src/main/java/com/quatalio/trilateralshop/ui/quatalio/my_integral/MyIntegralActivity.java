/*
 * Screen with two lists of string entries: a two-column grid of tiles whose first tile opens
 * SignActivity, and a vertical list under a month header. onCreate inflates the layout, binds the
 * annotated views through ButterKnife, then sets the icon font, fills both lists and wires the
 * back icon. Entries are built in place as repeated strings; the adapters bind nothing from them,
 * so only the number of entries shapes the screen.
 */
package com.quatalio.trilateralshop.ui.quatalio.my_integral;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.ui.mine.sign.SignActivity;
import com.quatalio.trilateralshop.utils.ToolbarUtils;

import java.util.ArrayList;
import java.util.List;

public class MyIntegralActivity extends AppCompatActivity {
    @BindView(R.id.tv_integral)
    TextView mTvIntegral;
    @BindView(R.id.tv_already_integral)
    TextView mTvAlreadyIntegral;
    @BindView(R.id.tv_residue_integral)
    TextView mTvResidueIntegral;
    @BindView(R.id.tv_integral_tips)
    TextView mTvIntegralTips;
    @BindView(R.id.rv_add_type)
    RecyclerView mRvAddType;
    @BindView(R.id.tv_month)
    TextView mTvMonth;
    @BindView(R.id.tv_down)
    TextView mTvDown;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.tv_icon_left)
    TextView mTvIconLeft;
    @BindView(R.id.tv_icon_more)
    TextView mTvIconMore;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers pass any Context, including a non-Activity one such as
     * an application context, without the start call throwing.
     */
    public static void startActivity(Context vContext) {
        Intent i = new Intent(vContext, MyIntegralActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        vContext.startActivity(i);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_integral);


        // Binding must come before the init calls below, because each of them reads the annotated
        // view fields, which stay null until bound.
        ButterKnife.bind(this);

        initIcon();
        initIntegralType();
        initIntegrallist();

        mTvIconLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Runs after the listeners are set up and uses the back icon view as the reference for the
        // transparent bar.
        ToolbarUtils.setTransparentBar(this, mTvIconLeft);
    }


    private void initIntegrallist() {

        List<String> datas = new ArrayList<>();
        // Six identical entries give the list six rows; the row count alone is what appears, since
        // the adapter ignores item text.
        for (int i = 0; i < 6; ++i) {
            datas.add("美甲");
        }


        IntegralListAdapter mIntegralListAdapter = new IntegralListAdapter(R.layout.item_integral_list, datas);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mIntegralListAdapter);
    }

    private void initIntegralType() {

        List<String> datas = new ArrayList<>();
        // Four entries in a two-column grid give two rows of two tiles.
        for (int i = 0; i < 4; ++i) {
            datas.add("美甲");
        }


        IntegralTypeAdapter mIntegralTypeAdapter = new IntegralTypeAdapter(R.layout.item_integral_type, datas);
        mRvAddType.setLayoutManager(new GridLayoutManager(this,2));
        mRvAddType.setAdapter(mIntegralTypeAdapter);

        mIntegralTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tile at position 0 reacts; taps at positions 1 to 3 do nothing.
                if (position==0){
                    SignActivity.start(MyIntegralActivity.this);
                }
            }
        });
    }

    private void initIcon() {
        // The font is read from the app assets on each onCreate; the three views that get it
        // render glyphs from this font rather than regular letters.
        Typeface iconFont = Typeface.createFromAsset(getResources().getAssets(), "iconfont.ttf");
        mTvIconLeft.setTypeface(iconFont);
        mTvIconMore.setTypeface(iconFont);
        mTvDown.setTypeface(iconFont);
    }
}
