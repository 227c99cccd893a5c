/*
 * Shows a shop list screen. onCreate inflates the layout and fills the annotated view fields
 * through ButterKnife. It then applies an icon font to five text views and fills a vertical
 * RecyclerView with ten copies of one fixed string. Tapping the left icon closes the screen.
 * Binding has to happen before initIcon and initShop because both use the bound fields.
 */
package com.quatalio.trilateralshop.ui.shop.shop_list;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalio.trilateralshop.R;

import java.util.ArrayList;
import java.util.List;

public class ShopListActivity extends AppCompatActivity {
    @BindView(R.id.tv_icon_left)
    TextView mTvIconLeft;
    @BindView(R.id.tv_icon_search)
    TextView mTvIconSearch;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.ll_head)
    LinearLayout mLlHead;
    @BindView(R.id.iv_banner)
    ImageView mIvBanner;
    @BindView(R.id.tv_distance)
    TextView mTvDistance;
    @BindView(R.id.tv_near)
    TextView mTvNear;
    @BindView(R.id.tv_soft)
    TextView mTvSoft;
    @BindView(R.id.rv_goods_list)
    RecyclerView mRvGoodsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_list);
        // Fills every @BindView field from the layout set just above; calling it before
        // setContentView would find no views.
        ButterKnife.bind(this);
        initIcon();
        initShop();
        mTvIconLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the activity returns to the screen beneath it on the back stack.
                finish();
            }
        });
    }

    /**
     * 加载商品
     */
    private void initShop() {
        // The loop count is fixed, so the list always holds exactly ten equal entries.
        List<String> mList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            mList.add("精选好店");
        }
        // Rows added without their own layout params get full width and wrapped height from this
        // override.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvGoodsList.setLayoutManager(linearLayoutManager);
        mRvGoodsList.setAdapter(new ShopListAdapter(R.layout.item_paly_good, mList));
    }

    /**
     * 设置图标字体
     */
    private void initIcon() {
        // The font file is read from assets on every create, and the same Typeface is shared by
        // all five icon views.
        Typeface mIconFont = Typeface.createFromAsset(getResources().getAssets(), "iconfont.ttf");
        mTvIconLeft.setTypeface(mIconFont);
        mTvIconSearch.setTypeface(mIconFont);
        mTvDistance.setTypeface(mIconFont);
        mTvNear.setTypeface(mIconFont);
        mTvSoft.setTypeface(mIconFont);
    }
}
