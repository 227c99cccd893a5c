/*
 * Drives an exchange request in two network stages and reports results to an ExchangeView.
 * commitExchange checks its inputs, stores them in fields and starts one upload per selected
 * image's compressed path. Each successful upload adds the returned URL to list, and once every
 * upload has succeeded, commitLast posts the reason, description and URLs as JSON together with
 * the order id. queryReason separately loads the reason list. These stages share the fields, so a
 * new commitExchange resets and overwrites them.
 */
package com.quatalio.trilateralshop.ui.order.replacement.p;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.quatalio.trilateralshop.bean.ExchangeCommitBean;
import com.quatalio.trilateralshop.bean.ExchangeReasonBean;
import com.quatalio.trilateralshop.entity.DataStringBean;
import com.quatalio.trilateralshop.framework.net.RestClient;
import com.quatalio.trilateralshop.framework.okhttputils.OkHttpUtils;
import com.quatalio.trilateralshop.framework.okhttputils.callback.GsonCallBack;
import com.quatalio.trilateralshop.ui.order.replacement.v.ExchangeView;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/** 换货的具体实现 */
public class ExchangePresenterImpl implements ExchangePresenter {
    private ExchangeView exchangeView;
    private Context context;
    /**
     * Counts successful uploads for the current commit; it is compared with selectList.size() to
     * know when every image is in.
     */
    private int uploadCount = 0;
    private int id;
    private String msg;
    private String reason;

    /**
     * URLs returned by the upload endpoint, in the order the success responses arrive.
     */
    private List<String> list = new ArrayList<>();
    private List<LocalMedia> selectList;

    public ExchangePresenterImpl(Context context, ExchangeView exchangeView) {
        this.context = context;
        this.exchangeView = exchangeView;
    }

    public void uploadImg(String url) {
        File file = new File(url);
        OkHttpUtils.postFile().url("https://api.shop.example/Auth/upload")
                .file(file).build().execute(new GsonCallBack<DataStringBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Upload failures go to queryReasonError, while failures of the final post go to
                // uploadMsgError.
                exchangeView.queryReasonError(e.getMessage());
            }

            @Override
            public void onResponse(DataStringBean response, int id) {
                if (response.getCode() == 1) {
                    uploadCount++;
                    list.add(response.getData());
                    // With three images the commit fires on the third success; if any upload
                    // fails, the count never reaches the size, so nothing is posted until
                    // commitExchange is called again.
                    if (uploadCount == selectList.size() && uploadCount > 0) {
                        commitLast(list);
                    }
                } else {
                    exchangeView.queryReasonError(response.getErr());
                }
            }
        });
    }

    /**
     * 最终提交数据
     *
     * @param list 已上传图片地址
     */
    private void commitLast(List<String> list) {
        JSONObject object = new JSONObject();
        object.put("cause", reason);
        object.put("describe", msg);
        // images holds the URL list, which fastjson writes as a JSON array inside the sinfo
        // string.
        object.put("images", list);
        Map<String, String> map = new HashMap<>();
        map.put("sinfo", object.toString());
        // id is sent as a string form field beside sinfo.
        map.put("id", id + "");
        OkHttpUtils.post().url("https://api.shop.example/ShoppingAuth/afterSale").params(map).build()
                .execute(new GsonCallBack<ExchangeCommitBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        exchangeView.uploadMsgError(e.getMessage());
                    }

                    @Override
                    public void onResponse(ExchangeCommitBean response, int id) {
                        if (response.getCode() == 1) {
                            exchangeView.uploadMsgSuccess();
                        } else {
                            exchangeView.uploadMsgError(response.getErr());
                        }
                    }
                });
    }

    /**
     * 提交上传
     *
     * @param id   订单号
     * @param msg  换货详情
     * @param list 上传图片
     */
    public void commitExchange(int id, String msg, String reason, List<LocalMedia> list) {
        // Checks run in this order and stop at the first failure: order id, description, images,
        // reason. A null msg is not equal to "" and so passes the second check.
        if (id == -1) {
            exchangeView.queryReasonError("订单Id异常");
            return;
        }
        if ("".equals(msg)) {
            exchangeView.queryReasonError("换货详情不能为空");
            return;
        }
        if (list.size() == 0) {
            exchangeView.queryReasonError("请上传用户凭证");
            return;
        }
        if (reason == null) {
            exchangeView.queryReasonError("请选择换货原因");
            return;
        }
        // Stored in fields because the upload callbacks and commitLast read them later.
        this.selectList = list;
        this.id = id;
        this.msg = msg;
        this.reason = reason;
        // Resets the counter and this.list, which is the URL field and not the list parameter that
        // shadows it, so URLs from an earlier attempt are not sent again.
        uploadCount = 0;
        this.list.clear();
        for (int i = 0; i < list.size(); i++) {
            uploadImg(list.get(i).getCompressPath());
        }
    }

    /**
     * 查询换货原因
     */
    public void queryReason() {
        // The response is parsed as an ExchangeReasonBean; code 1 passes its data to the view, and
        // any other code passes err.
        RestClient.builder().url("ShoppingAuth/afterSalesWhy").success(response -> {
            ExchangeReasonBean bean = JSONObject.parseObject(response, ExchangeReasonBean.class);
            if (bean.getCode() == 1) {
                exchangeView.queryReasonSuccess(bean.getData());
            } else {
                exchangeView.queryReasonError(bean.getErr());
            }
        }).failure(() -> {
            exchangeView.queryReasonError("查询换货原因错误");
        }).error((code, msg) -> {
            // The error message and code are joined with no separator, e.g. "timeout" and 500 give
            // "timeout500".
            exchangeView.queryReasonError(msg + code);
        }).build().get();
    }
}
