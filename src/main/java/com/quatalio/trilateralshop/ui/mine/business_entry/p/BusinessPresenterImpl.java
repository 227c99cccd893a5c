/*
 * Drives the business-entry form: it uploads the signature and each certificate image one at a
 * time, then checks the whole form and submits it. Every upload posts one file to the same upload
 * endpoint and returns the server's data string. The view must keep that string and later pass it
 * to commit as the image argument. commit checks fields in a fixed order and stops at the first
 * problem with a toast. It then reads the four chosen region ids from LattePreference, builds one
 * parameter map and posts it, and the server's answer goes to uploadAllSuccess or uploadAllError.
 */
package com.quatalio.trilateralshop.ui.mine.business_entry.p;

import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.quatalio.trilateralshop.bean.StoreApplicationResultBean;
import com.quatalio.trilateralshop.entity.DataStringBean;
import com.quatalio.trilateralshop.framework.net.RestClient;
import com.quatalio.trilateralshop.framework.net.app.Latte;
import com.quatalio.trilateralshop.framework.net.storage.LattePreference;
import com.quatalio.trilateralshop.framework.okhttputils.OkHttpUtils;
import com.quatalio.trilateralshop.framework.okhttputils.callback.GsonCallBack;
import com.quatalio.trilateralshop.ui.mine.business_entry.v.BusinessInputView;
import com.quatalio.trilateralshop.utils.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import okhttp3.Call;

public class BusinessPresenterImpl implements BusinessPresenter {
    private BusinessInputView businessInputView;

    public BusinessPresenterImpl(BusinessInputView businessInputView) {
        this.businessInputView = businessInputView;
    }

    @Override
    public void uploadSignature(String path) {
        File file = new File(path);
        OkHttpUtils.postFile()
                .url("https://api.shop.example/Auth/upload").file(file).build().
                execute(new GsonCallBack<DataStringBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showErrorToast(Latte.getApplicationContext(),"上传图片:"+e.getMessage(),0);

                    }

                    @Override
                    public void onResponse(DataStringBean response, int id) {
                        if (response.getCode() == 1) {
                            businessInputView.updateHeadImg(response.getData());
                        }else {
                            if (TextUtils.isEmpty(response.getErr())){
                                businessInputView.updateError("上传异常");
                            }else {
                                businessInputView.updateError(response.getErr());
                            }
                        }
                    }
                });
    }

    @Override
    public void imgUpload(List<LocalMedia> mList, int code) {
        // Requires a non-empty list; only the first item's compressed path is uploaded, so picking
        // several images still sends one file per call.
        File file = new File(mList.get(0).getCompressPath());

        OkHttpUtils.postFile()
                .url("https://api.shop.example/Auth/upload").file(file).build().
                execute(new GsonCallBack<DataStringBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Unlike uploadSignature, errors here never reach the view, and the toast
                        // shows the bare exception message.
                        ToastUtils.showErrorToast(Latte.getApplicationContext(),e.getMessage(),0);
                    }

                    @Override
                    public void onResponse(DataStringBean response, int id) {
                        if (response.getCode()==1){
                            businessInputView.uploadImgSuccess(response.getData(),code);

                        }else {
                            if (TextUtils.isEmpty(response.getErr())){
                                // Server rejections are also shown only as toasts, so the view
                                // gets no call for this slot.
                                ToastUtils.showErrorToast(Latte.getApplicationContext(),"上传异常",0);

                            }else {
                                ToastUtils.showErrorToast(Latte.getApplicationContext(),response.getErr(),0);

                            }
                        }
                    }
                });

    }

    /**
     * The image arguments hold strings returned by earlier uploads, and null means that image was
     * never uploaded. listIds names the certificate images to require and send, and cateId is sent
     * as cate_id.
     */
    @Override
    public void commit(String signatureImg, String yingyeImg, String weishengImg, String yiliaoImg,
                       String xiaofangImg, String tezhongImg, String shuiwuImg, String realName,
                       String idCard, String storeName, String contactPerson, String contactPhone,
                       String detailAddress, String yingyeNumber,ArrayList<String> listIds ,int cateId) {
        // The signature is checked before the text fields, and it is the only argument rejected
        // both when null and when empty.
        if (signatureImg==null||"".equals(signatureImg)){
            Toast.makeText(Latte.getApplicationContext(),"请签写入驻协议",Toast.LENGTH_SHORT).show();
            return;
        }
        // Text fields are only compared with the empty string, so a value of spaces passes; each
        // failed check shows its own toast and returns before anything is sent.
        if ("".equals(realName)){
            Toast.makeText(Latte.getApplicationContext(),"真实姓名输入不能为空",Toast.LENGTH_SHORT).show();
            return;}
        if ("".equals(idCard)){
            Toast.makeText(Latte.getApplicationContext(),"身份证输入不能为空",Toast.LENGTH_SHORT).show();
            return;}
        if ("".equals(storeName)){
            Toast.makeText(Latte.getApplicationContext(),"商户名称输入不能为空",Toast.LENGTH_SHORT).show();
            return;}
        if ("".equals(contactPerson)){
            Toast.makeText(Latte.getApplicationContext(),"店铺联系人输入不能为空",Toast.LENGTH_SHORT).show();
            return;}
        if ("".equals(contactPhone)){
            Toast.makeText(Latte.getApplicationContext(),"联系电话输入不能为空",Toast.LENGTH_SHORT).show();
            return;}
        // Only the length is checked, and only after the phone check: a 17-character id card gets
        // the format toast, while any 18 characters pass, digits or not.
        if (idCard.length()!=18){
            Toast.makeText(Latte.getApplicationContext(),"请输入正确格式的身份证号",Toast.LENGTH_SHORT).show();
            return;}
        if ("".equals(detailAddress)){
            Toast.makeText(Latte.getApplicationContext(),"详细地址输入不能为空",Toast.LENGTH_SHORT).show();
            return;}
        if ("".equals(yingyeNumber)){
            Toast.makeText(Latte.getApplicationContext(),"营业执照编号输入不能为空",Toast.LENGTH_SHORT).show();
            return;}
        // All four region levels must already be stored in LattePreference; the same four keys are
        // read again below when the parameters are built.
        if (LattePreference.getCustomAppProfile("address_1")==null||LattePreference.getCustomAppProfile("address_2")==null||LattePreference.getCustomAppProfile("address_3")==null||LattePreference.getCustomAppProfile("address_4")==null){
            Toast.makeText(Latte.getApplicationContext(),"请选择所在地区",Toast.LENGTH_SHORT).show();
            return;
        }
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        // Example: listIds holding weisheng_img and an unknown name requires only weishengImg. The
        // unknown name keeps key -1, matches no case below and is skipped, and yingye_img is
        // neither checked nor sent.
        for (int i = 0; i < listIds.size(); i++) {
            String name = listIds.get(i);
            int key=-1;
            switch (name){
                case "yingye_img":
                    key=0;
                    break;
                case "weisheng_img":
                    key=1;
                    break;
                 case "yiliao_img"  :
                    key=2;
                    break;
                case    "xiaofang_img"  :
                     key=3;
                    break;
                  case   "tezhong_img":
                      key=4;
                    break;
                 case   "shuiwu_img":
                     key=5;
                    break;
            }
            // A listed certificate whose image string is null stops the whole commit with its
            // toast, while an empty string is not caught and is sent as it is. Certificates
            // missing from listIds are left out of the request even if they were uploaded.
            switch (key){
                case 0:
                    if (yingyeImg==null){
                        Toast.makeText(Latte.getApplicationContext(),"请上传营业执照",Toast.LENGTH_SHORT).show();
                        return;}
                    params.put("yingye_img",yingyeImg);
                    break;
                    case 1:
                        if (weishengImg==null){
                            Toast.makeText(Latte.getApplicationContext(),"请上传卫生许可证",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        params.put("weisheng_img",weishengImg);
                        break;
                    case 2:
                        if (yiliaoImg==null){
                            Toast.makeText(Latte.getApplicationContext(),"请上传医疗机构执业许可证",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        params.put("yiliao_img",yiliaoImg);
                        break;
                    case 3:
                        if (xiaofangImg==null){
                            Toast.makeText(Latte.getApplicationContext(),"请上传消防检查合格证",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        params.put("xiaofang_img",xiaofangImg);
                        break;
                        case 4:
                            if (tezhongImg==null){
                                Toast.makeText(Latte.getApplicationContext(),"请上传特种行业许可证",Toast.LENGTH_SHORT).show();
                                return;
                            }
                            params.put("tezhong_img",tezhongImg);
                            break;
                            case 5:
                                if (shuiwuImg==null){
                                    Toast.makeText(Latte.getApplicationContext(),"请上传税务登记证",Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                params.put("shuiwu_img",shuiwuImg);
                                break;
            }
        }
        // Reached only when every check above has passed; from here the request is always sent.
        params.put("cate_id",cateId);
        params.put("real_name",realName);
        params.put("id_card",idCard);
        params.put("store_name",storeName);
        params.put("contact_person",contactPerson);
        params.put("contact_phone",contactPhone);
        params.put("address_1", LattePreference.getCustomAppProfile("address_1"));
        params.put("address_2",LattePreference.getCustomAppProfile("address_2"));
        params.put("address_3", LattePreference.getCustomAppProfile("address_3"));
        params.put("address_4",LattePreference.getCustomAppProfile("address_4"));
        // The typed detail address is sent as address_5, after the four stored region ids.
        params.put("address_5",detailAddress);
        params.put("yingye_number",yingyeNumber);
        params.put("xieyi_img",signatureImg);
        RestClient.builder()
                .url("Page/storeApplication")
                .params(params)
                .success(res ->{
                    StoreApplicationResultBean storeApplicationResultBean = JSONObject.parseObject(res, StoreApplicationResultBean.class);
                    if (storeApplicationResultBean.getCode() == 1) {
                        // Only a parsed code of 1 counts as success; any other code passes the
                        // server's err text to uploadAllError.
                        businessInputView.uploadAllSuccess();
                    } else {
                        businessInputView.uploadAllError(storeApplicationResultBean.getErr());
                    }
                })
                .error((integer, res) -> {
                    // The response text and the integer are joined with no separator, so "Bad
                    // Gateway" and 502 become "Bad Gateway502".
                    businessInputView.uploadAllError(res + integer);
                })
                .failure(()->{
                    // A transport failure carries no detail, so the view gets a fixed
                    // submit-failed message.
                    businessInputView.uploadAllError("提交失败");
                })
                .build()
                .post();
    }
}
