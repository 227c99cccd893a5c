/*
 * Shows a store's cart with plus and minus buttons on each row. Each tap is throttled to the first
 * one per 500 ms. Plus raises the count unless it has reached 99 or the item's purchase limit.
 * Minus lowers the count, or at a count of 1 removes the item from both the stored cart and this
 * list. Every change is written to SharedPrefs under storeId and the item's type as a string, the
 * key StoreCartAdapter shares with ShopProductAdapter. After each tap the ShopDetailView is asked
 * to recompute the price for that type.
 */
package com.quatalio.trilateralshop.ui.shop.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.Toast;

import com.jakewharton.rxbinding4.view.RxView;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.adapter.recyclerview.CommonAdapter;
import com.quatalio.trilateralshop.bean.ShopProductBean;
import com.quatalio.trilateralshop.framework.net.app.Latte;
import com.quatalio.trilateralshop.ui.shop.v.ShopDetailView;
import com.quatalio.trilateralshop.utils.SharedPrefs;
import com.quatalio.trilateralshop.utils.UIUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;

public class StoreCartAdapter extends CommonAdapter<ShopProductBean.DataBean.ListBean> {
    private ShopDetailView shopDetailView;
    private String storeId;//作用与缓存辨识
    /**
     * Same list as the one passed to the superclass, kept so that a row can be removed when its
     * count drops below one.
     */
    private List<ShopProductBean.DataBean.ListBean> datas;
    public StoreCartAdapter(Context context, int layoutId, List<ShopProductBean.DataBean.ListBean> datas,
                            String storeId,ShopDetailView shopDetailView) {
        super(context, layoutId, datas);
        this.storeId = storeId;
        this.datas = datas;
        this.shopDetailView = shopDetailView;
    }

    @Override
    protected void convert(ViewHolder viewHolder, ShopProductBean.DataBean.ListBean item, int position) {
        // The count is turned into a String by concatenation, so it is shown as text rather than
        // read as a resource id.
        viewHolder.setText(R.id.count,""+item.getCartCount());
        ImageView imageView=viewHolder.getView(R.id.product_left);
        UIUtils.glideLoad(imageView,item.getLogo(),true,false);
        viewHolder.setText(R.id.product_name,item.getProduct_name());
        viewHolder.setText(R.id.product_dec,item.getDescs());
        // Only type 2 shows the score price with the 积贝 label; every other type shows a yen price.
        if (item.getType()!=2){
            viewHolder.setText(R.id.price,"¥"+item.getPrice());
        }else {
            viewHolder.setText(R.id.price,"积贝"+item.getScore_price());
        }
        // throttleFirst lets the first tap in each 500 ms window through and drops the rest, so a
        // rapid double tap adds only one unit.
        RxView.clicks(viewHolder.getView(R.id.add)).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        if (item.getCartCount()>=99){// 购物车中单个商品最多99份
                            Toast.makeText(Latte.getApplicationContext() ,"不能再加了\u10da(\u00b0\u25d5\u2035\u01b9\u2032\u25d5\u10da)",Toast.LENGTH_SHORT).show();
                        }else {
                            //再次验证限购情况,确定加购
                            if (item.getLimited()<=item.getCartCount()) {//限购达标了
                                Toast.makeText(Latte.getApplicationContext() ,"该商品限购哦~~",Toast.LENGTH_SHORT).show();
                            }else {
                                // For example, with limited 3 a count of 2 becomes 3 here, while a
                                // count of 3 was already refused by the limit check above.
                                int cartCount = item.getCartCount();
                                // The row text is set directly and the item changed in place, so
                                // no adapter refresh is needed for a plain count change.
                                viewHolder.setText(R.id.count,""+(cartCount+1));
                                item.setCartCount(cartCount+1);
                                SharedPrefs.getInstance().setStoreCart(storeId,""+item.getType(),item);
                            }
                        }
                        // Runs after refused taps too, so the price display is refreshed even when
                        // the count did not change.
                        shopDetailView.updatePrice(item.getType());
                    }
                });

        RxView.clicks(viewHolder.getView(R.id.less)).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                // A count of 1 or less means this tap removes the item instead of decrementing it.
                if (item.getCartCount()<=1){
                    List<ShopProductBean.DataBean.ListBean> cartProduct =
                            SharedPrefs.getInstance().getStoreCart(storeId, ""+item.getType());
                    if (cartProduct!=null&&cartProduct.size()>0){
                        for (int i = 0; i < cartProduct.size(); i++) {
                            if (cartProduct.get(i).getId()==item.getId()){
                                cartProduct.remove(i);
                            }
                        }
                        // Remaining entries are written back; if none remain, the stored cart for
                        // this store and type is cleared.
                        if (cartProduct!=null&&cartProduct.size()>0){
                            SharedPrefs.getInstance().setStoreCart(storeId,""+item.getType(),cartProduct);
                        }else {
                            SharedPrefs.getInstance().cleanStoreCart(storeId,""+item.getType());
                        }
                    }
                    //减到0时从列表中删除该商品
                    datas.remove(position);
                    // The whole list is redrawn because a row was removed from the list given to
                    // the constructor.
                    StoreCartAdapter.this.notifyDataSetChanged();
                    // Receives the stored cart list after removal, which is null when nothing was
                    // stored for this store and type.
                    shopDetailView.cartLessUpdate(cartProduct);
                }else {//还没减到一还能继续减
                    int cartCount = item.getCartCount();
                    viewHolder.setText(R.id.count,""+(cartCount-1));
                    item.setCartCount(cartCount-1);
                    // The list overload of setStoreCart is used on removal, while this single-item
                    // overload stores the changed count.
                    SharedPrefs.getInstance().setStoreCart(storeId,""+item.getType(),item);
                }
                shopDetailView.updatePrice(item.getType());
            }
        });
    }

}
