/*
 * Turns navigation data into screen launches: a web page (with an optional bearer token appended),
 * a template-specific category screen, a detail screen, or a WeChat mini program. jumpByType is
 * the main entry point; it parses a JSON string according to a numeric view type and hands off to
 * the other methods or to activity starters. Most launches go through the application context,
 * which is why intents here carry FLAG_ACTIVITY_NEW_TASK.
 */
package com.quatalio.trilateralshop.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.quatalio.trilateralshop.bean.GroupBean;
import com.quatalio.trilateralshop.bean.HomeTypeBean;
import com.quatalio.trilateralshop.bean.UrlBean;
import com.quatalio.trilateralshop.framework.net.app.Latte;
import com.quatalio.trilateralshop.framework.net.storage.LattePreference;
import com.quatalio.trilateralshop.ui.good.good_detail.GoodDetailActivity;
import com.quatalio.trilateralshop.ui.index.beauty.BeautyServiceActivity;
import com.quatalio.trilateralshop.ui.index.food.FoodActivity;
import com.quatalio.trilateralshop.ui.index.search.SearchActivity;
import com.quatalio.trilateralshop.ui.quatalio.search_result.SearchResultActivity;
import com.quatalio.trilateralshop.ui.quatalio.web.WebViewActivity;
import com.quatalio.trilateralshop.ui.shop.reservation_detail.ReservationDetailActivity;
import com.quatalio.trilateralshop.ui.shop.shop_detail.ShopDetailActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class ActJumpUtils {

    public static void jumpWeb(Context context, boolean needToken, String url) {
        // Any address lacking the substring "http" is rejected with a toast and nothing opens.
        if(!url.contains("http")){
            Toast.makeText(Latte.getApplicationContext(),"链接地址无效",Toast.LENGTH_SHORT).show();
            return;
        }
        //判断是否拼接token
        if (needToken) {
            //过滤链接地址等于没有?的
            if (url.contains("?")){
                url+="&token=Bearer "+ SharedPrefs.getInstance().getAccessToken();
            }else {
                url+="?token=Bearer "+SharedPrefs.getInstance().getAccessToken();
            }
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        // Needed because callers such as jumpByType pass the application context, which cannot
        // start an activity without a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", url);
        context.startActivity(intent);

    }

    /**
     * 根据模板跳转对应模块
     */
    public static void jumpWeb(Context context, HomeTypeBean homeTypeBean, EditText searchA, String type_name) {
        // Only template ids "1", "2" and "3" launch anything; any other id, or an unmatched one,
        // silently does nothing. The first two start from the application context, while the third
        // uses the caller's context.
        if (homeTypeBean.getTemplate_id().equals("1")){ //跳转美食模板
            FoodActivity.startActivity(Latte.getApplicationContext(), homeTypeBean.getCate_id());
        }else if (homeTypeBean.getTemplate_id().equals("2")){ //跳转美业模板
            BeautyServiceActivity.startActivity(Latte.getApplicationContext(), homeTypeBean.getCate_id());
        }else if (homeTypeBean.getTemplate_id().equals("3")){ //跳转副线模板
            SearchActivity.startActivity(context, homeTypeBean.getCate_id() + "", type_name, false);
        }
    }

    /**
     * 跳转微信小程序
     */
    public static void jumpSmallWx(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "MINI_PROGRAM_ID_PLACEHOLDER";
        // A stored "littleApp" profile overrides the page opened in the mini program; when none is
        // stored, the home page path is used.
        String customAppProfile = LattePreference.getCustomAppProfile("littleApp");
        req.path = customAppProfile==null? "/pages/home/home" : customAppProfile;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }


    /**
     * 根据ViewType跳转
     */
    public static void jumpByType(int viewType, String detailsBean) {
        // A null payload is logged and ignored; a non-null payload is parsed as JSON into the bean
        // that its view type expects.
        if (detailsBean == null) {
            Log.e("TAG", "数据异常");
            return;
        }
        if (viewType == 11) {
            HomeTypeBean homeTypeBean = JSONObject.parseObject(detailsBean, HomeTypeBean.class);
            Toast.makeText(Latte.getApplicationContext(), homeTypeBean.getText(), Toast.LENGTH_SHORT).show();
        } else if (viewType == 9) {
            UrlBean urlBean = JSONObject.parseObject(detailsBean, UrlBean.class);
            jumpWeb(Latte.getApplicationContext(), false, urlBean.getUrl());
        } else if (viewType == 10) {
            UrlBean urlBean = JSONObject.parseObject(detailsBean, UrlBean.class);
            jumpWeb(Latte.getApplicationContext(), true, urlBean.getUrl());
        } else if (viewType == 12) {
            HomeTypeBean homeTypeBean = JSONObject.parseObject(detailsBean, HomeTypeBean.class);
            // Integer.parseInt throws NumberFormatException if the id is not a plain integer; view
            // types 13 and 15 parse the id the same way.
            ShopDetailActivity.startActivity(Latte.getApplicationContext(), Integer.parseInt(homeTypeBean.getId()));
        } else if (viewType == 13) {
            HomeTypeBean homeTypeBean = JSONObject.parseObject(detailsBean, HomeTypeBean.class);
            Intent intent = new Intent(Latte.getApplicationContext(), ReservationDetailActivity.class);
            intent.putExtra("product_id", Integer.parseInt(homeTypeBean.getId()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Latte.getApplicationContext().startActivity(intent);
        }else if (viewType == 14){
            HomeTypeBean homeTypeBean = JSONObject.parseObject(detailsBean, HomeTypeBean.class);
            // Goes through the template dispatcher with no search box and an empty type name, so
            // only the template id and cate id matter.
            jumpWeb(Latte.getApplicationContext(), homeTypeBean, null, "");
        }else if (viewType == 15) {
            HomeTypeBean homeTypeBean = JSONObject.parseObject(detailsBean, HomeTypeBean.class);
            GoodDetailActivity.startActivity(Latte.getApplicationContext(), Integer.parseInt(homeTypeBean.getId()),0);
        }else if (viewType == 16) {
            GroupBean groupBean = JSONObject.parseObject(detailsBean, GroupBean.class);
            SearchResultActivity.startActivity(Latte.getApplicationContext(),"",groupBean.getGroupId(),false);
        } else {
            // Any view type outside 9 to 16 is only logged.
            Log.e("TAG", "后台添加数据错误");
        }
    }
}
