/*
 * Loads the courier company list and submits return shipping details for a LogisticsMsgView.
 * commitLogistics checks its inputs and uploads each selected image in its own request. Once the
 * number of returned URLs equals the number of images, it calls commitAfterUploadImg. That method
 * posts the id, courier id, tracking number and URL list to ShoppingAuth/CourierInformation.
 * Validation, upload and submit problems reach the view through commitError, while errors loading
 * the courier list are shown as toasts.
 */
package com.quatalio.trilateralshop.ui.order.p;

import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.quatalio.trilateralshop.bean.CommitAfterUploadImgBean;
import com.quatalio.trilateralshop.bean.LogisticBean;
import com.quatalio.trilateralshop.entity.DataStringBean;
import com.quatalio.trilateralshop.framework.net.RestClient;
import com.quatalio.trilateralshop.framework.net.app.Latte;
import com.quatalio.trilateralshop.framework.okhttputils.OkHttpUtils;
import com.quatalio.trilateralshop.framework.okhttputils.callback.GsonCallBack;
import com.quatalio.trilateralshop.ui.order.v.LogisticsMsgView;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import okhttp3.Call;

public class LogisticsMsgPresenterImpl implements LogisticsMsgPresenter {

    private LogisticsMsgView logisticsMsgView;

    public LogisticsMsgPresenterImpl(LogisticsMsgView logisticsMsgView) {
        this.logisticsMsgView = logisticsMsgView;
    }

    @Override
    public void queryLogistic() {
        RestClient.builder()
                .url("Shopping/LogisticsList")
                .success(json -> {
                    LogisticBean bean = JSONObject.parseObject(json, LogisticBean.class);
                    if (bean.getCode() == 1) {
                        // The payload nests the company list one level down, so getData is called
                        // twice.
                        logisticsMsgView.queryLogisticSuccess(bean.getData().getData());
                    } else {
                        Toast.makeText(Latte.getApplicationContext(), bean.getErr(), Toast.LENGTH_SHORT).show();
                    }
                })
                .error((code, msg) -> Toast.makeText(Latte.getApplicationContext(), msg+code, Toast.LENGTH_SHORT).show())
                .failure(() -> Toast.makeText(Latte.getApplicationContext(), "获取快递公司信息错误", Toast.LENGTH_SHORT).show())
                .build()
                .get();
    }

    @Override
    public void commitLogistics(int id, int user_express_id, String user_express_order, List<LocalMedia> selectList) {
        // -1 marks an unset id or an unset courier choice. The checks run in order, and only the
        // first one that fails is reported.
        if (id == -1) {
            logisticsMsgView.commitError("id传入异常");
            return;
        }
        if (user_express_id == -1) {
            logisticsMsgView.commitError("请选择物流类型");
            return;
        }
        // Only the empty string is rejected by this check.
        if ("".equals(user_express_order)) {
            logisticsMsgView.commitError("请填写物流单号");
            return;
        }
        if (selectList == null || selectList.size() == 0) {
            logisticsMsgView.commitError("请上传物流凭证");
            return;
        }

        // Upload every image; submit once all uploaded URLs have been collected
        List<String> user_goods_images = new ArrayList<>();
        // All uploads start together and can finish in any order, so the URL list grows in the
        // order responses arrive, which need not match the order of selectList.
        for (int i = 0; i < selectList.size(); i++) {
            // Each selected item is read from its compressed path, so images must have been
            // compressed when they were picked.
            File file = new File(selectList.get(i).getCompressPath());
            OkHttpUtils.postFile()
                    .url("https://api.shop.example/Auth/upload")
                    .file(file)
                    .build()
                    .execute(new GsonCallBack<DataStringBean>() {

                        @Override
                        public void onError(Call call, Exception e, int requestId) {
                            // A failed upload adds no URL, so the total below is never reached and
                            // this attempt submits nothing.
                            logisticsMsgView.commitError(e.getMessage());
                        }

                        @Override
                        public void onResponse(DataStringBean response, int requestId) {
                            if (response.getCode() == 1) {
                                user_goods_images.add(response.getData());
                                // Equal sizes are the completion signal: with three images, the
                                // third successful response triggers the submit exactly once.
                                if (user_goods_images.size() == selectList.size()) {
                                    commitAfterUploadImg(id, user_express_id, user_express_order, user_goods_images);
                                }
                            } else {
                                logisticsMsgView.commitError(response.getErr());
                            }
                        }
                    });
        }
    }

    private void commitAfterUploadImg(int id, int user_express_id, String user_express_order, List<String> user_goods_images) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("id", id);
        params.put("user_express_id", user_express_id);
        params.put("user_express_order", user_express_order);
        // The URLs are serialised into a single JSON array string rather than sent as repeated
        // parameters.
        params.put("user_goods_images", JSONObject.toJSONString(user_goods_images));
        RestClient.builder()
                .url("ShoppingAuth/CourierInformation")
                .params(params)
                .success(json -> {
                    CommitAfterUploadImgBean bean = JSONObject.parseObject(json, CommitAfterUploadImgBean.class);
                    // Code 1 means the details were saved; any other code goes to commitError with
                    // the server's text.
                    if (bean.getCode() == 1) {
                        logisticsMsgView.commitSuccess();
                    } else {
                        logisticsMsgView.commitError(bean.getErr());
                    }
                })
                .error((code, msg) -> logisticsMsgView.commitError(msg+code))
                .failure(() -> logisticsMsgView.commitError("提交错误"))
                .build()
                .post();
    }
}
