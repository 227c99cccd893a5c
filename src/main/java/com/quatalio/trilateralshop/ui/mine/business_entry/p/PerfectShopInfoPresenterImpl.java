/*
 * Handles the shop-info step of a business entry with two kinds of request. imgUpload posts one
 * compressed image file. It returns the server's data string to the view with the caller's code
 * unchanged, so the view can tell which document slot the image fills. Upload errors are shown as
 * toasts and are not passed to the view. upload checks the required inputs and gathers fields from
 * the BusinessMsgBean, four address parts from LattePreference and the document image strings into
 * one parameter map. It adds the extra licences that the bean's type requires, then posts to
 * Page/storeApplication. Any missing input toasts and returns before a request is sent.
 */
package com.quatalio.trilateralshop.ui.mine.business_entry.p;

import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.quatalio.trilateralshop.bean.BusinessMsgBean;
import com.quatalio.trilateralshop.bean.StoreApplicationResultBean;
import com.quatalio.trilateralshop.entity.DataStringBean;
import com.quatalio.trilateralshop.framework.net.RestClient;
import com.quatalio.trilateralshop.framework.net.app.Latte;
import com.quatalio.trilateralshop.framework.net.storage.LattePreference;
import com.quatalio.trilateralshop.framework.okhttputils.OkHttpUtils;
import com.quatalio.trilateralshop.framework.okhttputils.callback.GsonCallBack;
import com.quatalio.trilateralshop.ui.mine.business_entry.v.PerfectShopInfoView;
import com.quatalio.trilateralshop.utils.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;
import java.util.WeakHashMap;

import okhttp3.Call;

public class PerfectShopInfoPresenterImpl implements PerfectShopInfoPresenter {
    private PerfectShopInfoView perfectShopInfoView;

    public PerfectShopInfoPresenterImpl(PerfectShopInfoView perfectShopInfoView) {
        this.perfectShopInfoView = perfectShopInfoView;
    }

    @Override
    public void imgUpload(List<LocalMedia> imgList, int code) {
        // Only the first entry of imgList is uploaded, and its compressed path is used. The list
        // must hold at least one item, or get(0) throws IndexOutOfBoundsException.
        File file = new File(imgList.get(0).getCompressPath());
        OkHttpUtils.postFile().url("https://api.shop.example/Auth/upload").file(file).build().
                execute(new GsonCallBack<DataStringBean>() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // Errors here are only toasted with the exception message. The view is
                        // never told, so it gets no callback for a failed upload.
                        ToastUtils.showErrorToast(Latte.getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onResponse(DataStringBean t, int i) {
                        if (t.getCode() == 1) {
                            // The code argument passes through untouched. For example,
                            // imgUpload(list, 3) ends in uploadImgSuccess(data, 3) when the server
                            // returns code 1.
                            perfectShopInfoView.uploadImgSuccess(t.getData(), code);
                        } else {
                            // A non-1 code with an empty or null err falls back to a fixed
                            // message, so the toast is never blank.
                            if (TextUtils.isEmpty(t.getErr())) {
                                ToastUtils.showErrorToast(Latte.getApplicationContext(), "上传异常", Toast.LENGTH_SHORT);
                            } else {
                                ToastUtils.showErrorToast(Latte.getApplicationContext(), t.getErr(), Toast.LENGTH_SHORT);
                            }

                        }
                    }
                });
    }




    @Override
    public void upload(BusinessMsgBean msgBean, String yingyeNumber, String yingyeImg,
                       String weishengImg, String yiliaoImg, String xiaofangImg, String tezhongImg, String shuiwuImg) {
        WeakHashMap<String,Object> params = new WeakHashMap<>();
        // Only the exact empty string is rejected here. A null number passes this check and is put
        // into the map.
        if ("".equals(yingyeNumber)) {
            Toast.makeText(Latte.getApplicationContext(), "请输入营业执照号码", Toast.LENGTH_SHORT).show();
            return;
        }
        // Image arguments are checked only for null, so an empty string passes and is sent as is.
        if(yingyeImg == null){
            Toast.makeText(Latte.getApplicationContext(), "请上传营业执照", Toast.LENGTH_SHORT).show();
            return;
        }

        params.put("cate_id",msgBean.getCate_id());
        params.put("real_name",msgBean.getReal_name());
        params.put("id_card",msgBean.getId_card());
        params.put("store_name",msgBean.getStore_name());
        params.put("contact_person",msgBean.getContact_person());
        params.put("contact_phone",msgBean.getContact_phone());
        // address_1 to address_4 are read from stored preferences, not from msgBean. They must be
        // saved under these keys before upload is called. Only address_5 comes from the bean.
        params.put("address_1",LattePreference.getCustomAppProfile("address_1"));
        params.put("address_2",LattePreference.getCustomAppProfile("address_2"));
        params.put("address_3",LattePreference.getCustomAppProfile("address_3"));
        params.put("address_4",LattePreference.getCustomAppProfile("address_4"));
        params.put("address_5",msgBean.getAddress_5());
        params.put("yingye_number",yingyeNumber);
        params.put("yingye_img",yingyeImg);
        // The agreement images from the bean are sent without any check.
        params.put("xieyi_img",msgBean.getXieyi());
        params.put("daishou_img",msgBean.getDs());



        // The type picks the extra licences. Type 1 needs weisheng_img, type 3 needs yiliao_img,
        // and type 4 needs xiaofang_img, tezhong_img and shuiwu_img. Any other type, such as 2,
        // adds nothing.
        if(msgBean.getType() == 1){
            if (weishengImg == null) {
                Toast.makeText(Latte.getApplicationContext(), "请上传卫生许可证", Toast.LENGTH_SHORT).show();
                return;
            }
            params.put("weisheng_img",weishengImg);
        }else if(msgBean.getType() == 3){
            if(yiliaoImg == null){
                Toast.makeText(Latte.getApplicationContext(), "请上传医疗机构执业许可证", Toast.LENGTH_SHORT).show();
                return;
            }
            params.put("yiliao_img",yiliaoImg);

        }else if(msgBean.getType() == 4){
            // The three type-4 checks run in order, so only the first missing image is reported.
            // For example, if tezhongImg and shuiwuImg are both null, the user sees only the
            // special-industry licence toast.
            if(xiaofangImg == null){
                Toast.makeText(Latte.getApplicationContext(), "请上传消防检查合格证", Toast.LENGTH_SHORT).show();
                return;
            }
            if(tezhongImg == null){
                Toast.makeText(Latte.getApplicationContext(), "请上传特种行业许可证", Toast.LENGTH_SHORT).show();
                return;
            }
            if(shuiwuImg == null){
                Toast.makeText(Latte.getApplicationContext(), "请上传税务登记证", Toast.LENGTH_SHORT).show();
                return;
            }
            params.put("xiaofang_img",xiaofangImg);
            params.put("tezhong_img",tezhongImg);
            params.put("shuiwu_img",shuiwuImg);
        }

        // The form is sent as a POST request, while the queries in this package use GET.
        RestClient.builder()
                .url("Page/storeApplication")
                .params(params)
                .success( response -> {
            StoreApplicationResultBean storeApplicationResultBean = JSONObject.parseObject(response, StoreApplicationResultBean.class);
            // Code 1 alone means the application was accepted. Otherwise the server's err text
            // reaches uploadAllError.
            if (storeApplicationResultBean.getCode() == 1) {
                perfectShopInfoView.uploadAllSuccess();
            } else {
                perfectShopInfoView.uploadAllError(storeApplicationResultBean.getErr());
            }
        })
                .error( (code,msg) -> perfectShopInfoView.uploadAllError(msg+code) )
                .failure(() -> perfectShopInfoView.uploadAllError("提交失败"))
                .build().post();
    }
}
