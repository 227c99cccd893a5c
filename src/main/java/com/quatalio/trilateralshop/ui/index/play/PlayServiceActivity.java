/*
 * Shows a service screen built from three lists filled with placeholder strings: a row of tabs
 * that opens the shop list, a row of types, and a vertical list of shops whose rows open the shop
 * detail screen. onCreate binds the views first, since every init step reads the bound fields,
 * then styles the header and fills the lists. The left icon closes the screen.
 */
package com.quatalio.trilateralshop.ui.index.play;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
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
import com.quatalio.trilateralshop.ui.shop.shop_detail.ShopDetailActivity;
import com.quatalio.trilateralshop.ui.shop.shop_list.ShopListActivity;
import com.quatalio.trilateralshop.utils.ToolbarUtils;
import com.quatalio.trilateralshop.utils.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;

public class PlayServiceActivity extends AppCompatActivity {


    @BindView(R.id.tv_icon_left)
    TextView mTvIconLeft;
    @BindView(R.id.ll_head)
    LinearLayout mLlHead;
    @BindView(R.id.rv_tab)
    RecyclerView mRvTab;
    @BindView(R.id.rv_type)
    RecyclerView mRvType;
    @BindView(R.id.tv_distance)
    TextView mTvDistance;
    @BindView(R.id.tv_near)
    TextView mTvNear;
    @BindView(R.id.tv_soft)
    TextView mTvSoft;
    @BindView(R.id.rv_goods_list)
    RecyclerView mRvGoodsList;
    private PlayTabAdapter mTabAdapter;
    private PlayGoodAdapter mPlayGoodAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_type);
        // ButterKnife fills the @BindView fields here; any init call placed before this line would
        // meet null views.
        ButterKnife.bind(this);

        initView();

        initTab();

        initType();

        initGoods();

        mTvIconLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initGoods() {
        // Ten identical entries only set how many rows the list shows, since the row adapter draws
        // nothing from them.
        List<String> strings=new ArrayList<>();
        for (int i=0;i<10;i++){
            strings.add("精选好店");
        }
        // Default params for rows are full width and wrap-content height.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this){
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams()
            {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvGoodsList.setLayoutManager(layoutManager);
        mPlayGoodAdapter = new PlayGoodAdapter(R.layout.item_paly_good,strings);
        mRvGoodsList.setAdapter(mPlayGoodAdapter);
        mPlayGoodAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every row opens the same detail screen with no extras, whichever position was
                // tapped.
                startActivity(new Intent(PlayServiceActivity.this,ShopDetailActivity.class));
            }
        });
    }

    private void initView() {
        // Applies the shared typeface to the header icon and the three sort labels, then makes the
        // header sit under a transparent status bar.
        TypefaceUtils.setTypeface(mTvIconLeft,mTvDistance,mTvNear,mTvSoft);
        ToolbarUtils.setTransparentBar(this,mLlHead);
    }

    private void initType() {
        List<String> strings=new ArrayList<>();
        for (int i=0;i<5;i++){
            strings.add("精选好店");
        }
        // Five columns for five items puts all the types in a single row.
        GridLayoutManager layoutManager=new GridLayoutManager(this,5);
        mRvType.setLayoutManager(layoutManager);
        mRvType.setAdapter(new PlayTypeAdapter(R.layout.item_paly_type,strings));
    }

    private void initTab() {
        List<String> strings=new ArrayList<>();
        for (int i=0;i<5;i++){
            strings.add("美甲");
        }
        // The same five-column grid keeps all five tabs on one row.
        mRvTab.setLayoutManager(new GridLayoutManager(this,5));
        mTabAdapter = new PlayTabAdapter(R.layout.item_index_tab,strings);
        mRvTab.setAdapter(mTabAdapter);
        mTabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any tab opens the shop list without passing which tab was chosen.
                startActivity(new Intent(PlayServiceActivity.this, ShopListActivity.class));
            }
        });
    }
}
