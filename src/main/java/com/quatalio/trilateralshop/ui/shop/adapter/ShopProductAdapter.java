/*
 * Shows a store's product list and adds products to a locally stored cart. Each row shows the
 * name, image, description and supply period. A type-dependent icon is chosen, and either a yen
 * price or, for type 2, a score price. Tapping product_look first requires an access token;
 * without one it starts LoginActivity for a result. With a token, it checks the cart stored in
 * SharedPrefs under this adapter's storeId and type against the item's purchase limit. It then
 * adds the item and asks the ShopProductView to animate from the button's window position. The
 * cart state is shared through SharedPrefs with StoreCartAdapter, which reads and writes it under
 * the same store id.
 */
package com.quatalio.trilateralshop.ui.shop.adapter;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.Toast;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.bean.ShopProductBean;
import com.quatalio.trilateralshop.framework.net.app.Latte;
import com.quatalio.trilateralshop.ui.account.LoginActivity;
import com.quatalio.trilateralshop.ui.shop.v.ShopProductView;
import com.quatalio.trilateralshop.utils.SharedPrefs;
import com.quatalio.trilateralshop.utils.UIUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ShopProductAdapter extends CommonAdapter<ShopProductBean.DataBean.ListBean>{
    private ShopProductView shopProductView;
    /**
     * Cart category key used with storeId for every cart read and write in this adapter; it comes
     * from the constructor, not from each item's own type.
     */
    private String type;
    private String storeId;//作用与缓存辨识
    /**
     * An Activity rather than a plain Context is required, because startActivityForResult is
     * called on it.
     */
    private Activity activity;

    public ShopProductAdapter(Activity context, int layoutId,
                              List<ShopProductBean.DataBean.ListBean> datas,
                              ShopProductView shopProductView,String type,String storeId) {
        super(context, layoutId, datas);
        this.shopProductView = shopProductView;
        this.type = type;
        this.storeId = storeId;
        this.activity = context;
    }

    @Override
    protected void convert(ViewHolder viewHolder, ShopProductBean.DataBean.ListBean item, int position) {
        viewHolder.setText(R.id.product_name,item.getProduct_name());
        ImageView imageView=viewHolder.getView(R.id.product_pic);
        UIUtils.glideLoad(imageView,item.getLogo(),true,false);
        // Type 1 and any type other than 2 show a yen price, with different icons; only type 2
        // shows the score price with the 积贝 label.
        if (item.getType()==1){
           ImageView imageView1=viewHolder.getView(R.id.product_type);
           imageView1.setImageResource(R.mipmap.dd);
            viewHolder.setText(R.id.product_price1,"¥"+item.getPrice());
        }else if (item.getType()==2){
            ImageView imageView1=viewHolder.getView(R.id.product_type);
            imageView1.setImageResource(R.mipmap.hg);
            viewHolder.setText(R.id.product_price1,"积贝:"+item.getScore_price());
        }else {
            ImageView imageView1=viewHolder.getView(R.id.product_type);
            imageView1.setImageResource(R.mipmap.wm);
            viewHolder.setText(R.id.product_price1,"¥"+item.getPrice());
        }
        viewHolder.setText(R.id.product_dec,item.getDescs());
        // Start and end are joined with 至, so the values "A" and "B" display as "A至B".
        viewHolder.setText(R.id.product_time,item.getSupply_start_time()+"至"+item.getSupply_end_time());
        viewHolder.getView(R.id.product_look).setOnClickListener(view -> {
            String accessToken = SharedPrefs.getInstance().getAccessToken();
            // Only a null token counts as logged out here.
            if (accessToken==null){
                Toast.makeText(Latte.getApplicationContext() ,"请先登录",Toast.LENGTH_SHORT).show();
                Intent intent=new Intent(activity,LoginActivity.class);
                // Request code 1001 is also sent as the login_type extra, so the login result
                // returns to this activity's onActivityResult with code 1001.
                intent.putExtra("login_type",1001);
                activity.startActivityForResult(intent,1001);
            }else {//add()商品到购物车
                ArrayList<ShopProductBean.DataBean.ListBean> cartProduct = SharedPrefs.getInstance().getStoreCart(storeId, type);
                if (cartProduct!=null&&cartProduct.size()>0){
                    // Each stored entry with the same id is checked against the limit; for
                    // example, limited 2 with a cart count of 2 shows the limit toast and returns
                    // before anything is added.
                    for (int i = 0, cartProductSize = cartProduct.size(); i < cartProductSize; i++) {
                        if (item.getId()==cartProduct.get(i).getId()){//如果购物车已经存在该商品
                            if (item.getLimited() <= cartProduct.get(i).getCartCount()){//限购也达标了
                                Toast.makeText(Latte.getApplicationContext() ,"该商品限购哦~~",Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                    }
                }
                // When the add reports false, no animation runs and nothing else happens.
                boolean isSuccess = SharedPrefs.getInstance().AddStoreCart(storeId,type,item);
                if (isSuccess){//一切condition验证和加载都做完后,开始动画
                    int[] startLocation = new int[2];//一个int数组，用来存放按钮的在屏幕的X、Y坐标
                    view.getLocationInWindow(startLocation);//这是获取购买按钮的在屏幕的X、Y坐标（这也是动画开始的坐标）
                    // The item's type goes with the coordinates so that the view knows which kind
                    // of product was added.
                    shopProductView.addToCart(startLocation,item.getType());
                }
            }
        });
    }
}
