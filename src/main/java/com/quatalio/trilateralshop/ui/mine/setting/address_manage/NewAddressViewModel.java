/*
 * Holds the form state for creating or editing a shipping address and sends it to the server. Each
 * field is a LiveData that the view reads and writes. The text watcher recomputes saveAble after
 * each edit, and isEdit decides whether the edit rules or the new-address rules apply.
 * updateAddress sends either the edit request or the create request. deleteAddress removes the
 * address held in id. Every request reports back through message, and a successful one also sets
 * result to true.
 */
package com.quatalio.trilateralshop.ui.mine.setting.address_manage;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;
import com.quatalio.framework.utils.LogUtil;
import com.quatalio.trilateralshop.bean.AddressChangeBean;
import com.quatalio.trilateralshop.bean.SetDefShoppingAddressBean;
import com.quatalio.trilateralshop.entity.DataStringBean;
import com.quatalio.trilateralshop.entity.NewAddressEntity;
import com.quatalio.trilateralshop.framework.net.RestClient;
import com.quatalio.trilateralshop.framework.net.app.Latte;
import com.quatalio.trilateralshop.framework.okhttputils.OkHttpUtils;
import com.quatalio.trilateralshop.framework.okhttputils.callback.GsonCallBack;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import okhttp3.Call;

public class NewAddressViewModel extends ViewModel {

    private static final String TAG = "NewAddressViewModel";
    public final MutableLiveData<String> selectDetail;
    /**
     * The region ids are package-private and start as empty strings, so TextUtils.isEmpty treats
     * an unset region as missing. townId is never required by either check.
     */
    final MutableLiveData<String> provinceId;
    final MutableLiveData<String> cityId;
    final MutableLiveData<String> countyId;
    final MutableLiveData<String> townId;
    public final MutableLiveData<String> addressDetail;
    public final MutableLiveData<String> name;
    public final MutableLiveData<String> phoneNo;
    public final MutableLiveData<Boolean> setDefault;
    /**
     * Only checkEditAble and checkNewAble change this flag, and they run only from the text
     * watcher. Setting a region id alone does not update it until some watched text changes.
     */
    public final MutableLiveData<Boolean> saveAble;
    /**
     * Carries both success texts and error texts for the view to show. It has no initial value, so
     * observers get nothing until the first request or the id check sets it.
     */
    public final MutableLiveData<String> message;
    /**
     * Set with postValue, so its observers run on a later main-thread pass, after the message set
     * just before it has been delivered.
     */
    public final MutableLiveData<Boolean> result;
    /**
     * Stays null until set from outside this class. deleteAddress and checkEditAble both treat
     * null as "no address to act on".
     */
    public final MutableLiveData<Integer> id;
    /**
     * Starts false, so a fresh instance uses the new-address rules. The unboxing in the watcher
     * and in updateAddress depends on this value never being null.
     */
    public final MutableLiveData<Boolean> isEdit;
    public TextWatcher newAddressTextWatcher;

    public NewAddressViewModel() {
        selectDetail = new MutableLiveData<>("");
        provinceId = new MutableLiveData<>("");
        cityId = new MutableLiveData<>("");
        countyId = new MutableLiveData<>("");
        townId = new MutableLiveData<>("");
        addressDetail = new MutableLiveData<>("");
        name = new MutableLiveData<>("");
        phoneNo = new MutableLiveData<>("");
        setDefault = new MutableLiveData<>(false);
        saveAble = new MutableLiveData<>(false);
        message = new MutableLiveData<>();
        result = new MutableLiveData<>(false);
        id = new MutableLiveData<>();
        isEdit = new MutableLiveData<>(false);
        newAddressTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The edit check also needs a non-null id, so an edit form with all fields filled
                // still stays unsaveable until id is set.
                if (isEdit.getValue()) {
                    checkEditAble();
                } else {
                    checkNewAble();
                }
            }
        };
    }

    /**
     * The same field checks as checkNewAble plus id. Any empty or null field among province, city,
     * county, detail, name and phone turns saveAble off.
     */
    private void checkEditAble() {
        if (!TextUtils.isEmpty(provinceId.getValue())
                && !TextUtils.isEmpty(cityId.getValue())
                && !TextUtils.isEmpty(countyId.getValue())
                && !TextUtils.isEmpty(addressDetail.getValue())
                && !TextUtils.isEmpty(name.getValue())
                && !TextUtils.isEmpty(phoneNo.getValue())
                && id.getValue() != null) {//修改必须具有的属性不为空时，修改saveAble为true
            saveAble.setValue(true);
        } else {
            saveAble.setValue(false);
        }
    }

    private void checkNewAble() {
        if (!TextUtils.isEmpty(provinceId.getValue())
                && !TextUtils.isEmpty(cityId.getValue())
                && !TextUtils.isEmpty(countyId.getValue())
                && !TextUtils.isEmpty(addressDetail.getValue())
                && !TextUtils.isEmpty(name.getValue())
                && !TextUtils.isEmpty(phoneNo.getValue())) {//新建必须具有的属性不为空时，修改saveAble为true
            saveAble.setValue(true);
        } else {
            saveAble.setValue(false);
        }
    }

    /**
     * 切换是否设置为默认地址
     */
    public void setDefault() {
        // Negates the current Boolean. The constructor's initial false keeps getValue non-null, so
        // the unboxing cannot throw.
        setDefault.setValue(!setDefault.getValue());
    }

    /**
     * 删除当前地址
     */
    public void deleteAddress() {
        LogUtil.d(TAG, "deleteAddress()");
        // No request is sent without an id, and the error text goes out through message instead.
        if (id.getValue() == null) {
            message.setValue("地址id异常");
            return;
        }
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        // The id is sent as its decimal string, so id 42 becomes "42".
        params.put("ShoppingAddressList", "" + id.getValue());
        RestClient.builder()
                .url("https://api.shop.example/Auth/DelShoppingAddress")
                .params(params)
                .success(response -> {
                    //删除当前地址
                    DataStringBean bean = JSONObject.parseObject(response, DataStringBean.class);
                    // Code 1 means success. Any other code shows the server's err text, or the
                    // fixed delete-error text when err is empty or null.
                    if (bean.getCode() == 1) {
                        result.postValue(true);
                        message.setValue("地址删除成功");
                    } else {
                        if (TextUtils.isEmpty(bean.getErr())) {
                            message.setValue("地址删除异常");
                        } else {
                            message.setValue(bean.getErr());
                        }
                    }
                })
                .error((code, msg) -> message.setValue(msg + code))
                .failure(() -> {
                    message.setValue("地址删除异常");
                })
                .build()
                .post();
    }

    /**
     * 判断该地址是新建还是修改旧地址
     * 根据不同状态执行不同方法
     */
    public void updateAddress() {
        // Unboxes isEdit, which relies on the false it was given in the constructor.
        if (isEdit.getValue()) {
            editAddress();
        } else {
            newAddress();
        }
    }

    /**
     * 修改当前地址
     */
    private void editAddress() {
        // Only the edit path checks length, and it needs exactly 11 characters. A 10-character
        // phone shows the toast and returns before any request or default change is sent.
        if (phoneNo.getValue().length() != 11) {
            Toast.makeText(Latte.getApplicationContext(), "请输入11位手机号码", Toast.LENGTH_SHORT).show();
            return;
        }
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("province", provinceId.getValue());
        params.put("city", cityId.getValue());
        params.put("county", countyId.getValue());
        // A null or empty town is sent as "", so the key is always present.
        if (TextUtils.isEmpty(townId.getValue())) {
            params.put("town", "");
        } else {
            params.put("town", townId.getValue());
        }
        params.put("detailed", addressDetail.getValue());
        params.put("name", name.getValue());
        params.put("phone", phoneNo.getValue());
        params.put("note", "");
        params.put("id", "" + id.getValue());
        // The default-address request is started before the update request. Both run
        // asynchronously, and neither waits for the other.
        if (setDefault.getValue()) {
            setAddressFirst();
        }
        RestClient.builder()
                .url("https://api.shop.example/Auth/updateShopAddress")
                .params(params)
                .success(response -> {
                    //修改当前地址
                    AddressChangeBean bean = JSONObject.parseObject(response, AddressChangeBean.class);
                    if (bean.getCode() == 1) {
                        result.postValue(true);
                        message.setValue("地址修改成功");
                    } else {
                        message.setValue(bean.getErr());
                    }
                })
                .error((code, msg) -> message.setValue(msg + code))
                .failure(() -> message.setValue("地址修改异常"))
                .build()
                .post();
    }

    /**
     * 将当前地址设为默认地址
     */
    private void setAddressFirst() {
        // Sends the raw Integer id as shopAddressId. A non-1 code adds the server's err text to
        // the failure message, and success shows nothing.
        RestClient.builder()
                .url("Auth/SetDefShoppingAddress")
                .params("shopAddressId", id.getValue())
                .error((code, msg) -> message.setValue(msg + code))
                .success(response -> {
                    SetDefShoppingAddressBean bean = JSONObject.parseObject(response, SetDefShoppingAddressBean.class);
                    if (bean.getCode() != 1) {
                        message.setValue("设置默认地址失败：" + bean.getErr());
                    }
                })
                .failure(() -> {
                    message.setValue("设置默认地址失败");
                })
                .build()
                .post();
    }

    /**
     * 创建新地址
     */
    private void newAddress() {
        LogUtil.d(TAG, "newAddress: ");
        // Uses a plain String map and the OkHttpUtils client with a Gson callback instead of
        // RestClient. The response arrives already parsed as NewAddressEntity.
        Map<String, String> params = new HashMap<String, String>();
        params.put("province", provinceId.getValue());
        params.put("city", cityId.getValue());
        params.put("county", countyId.getValue());
        if (TextUtils.isEmpty(townId.getValue())) {
            params.put("town", "");
        } else {
            params.put("town", townId.getValue());
        }
        params.put("detailed", addressDetail.getValue());
        params.put("name", name.getValue());
        params.put("phone", phoneNo.getValue());
        boolean defaultChecked = setDefault.getValue();
        params.put("note", "");
        //地址新增
        OkHttpUtils.post()
                .url("https://api.shop.example/Auth/AddShoppingAddress")
                .params(params)
                .build()
                .execute(new GsonCallBack<NewAddressEntity>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Shows the exception's own message, which can be null.
                        message.setValue(e.getMessage());
                    }

                    @Override
                    public void onResponse(NewAddressEntity response, int id) {
                        // Code 1 marks success. Other codes show err, or a fixed text when err is
                        // empty.
                        if (response.getCode() == 1) {
                            result.postValue(true);
                            message.setValue("地址新建成功");
                        } else {
                            if (TextUtils.isEmpty(response.getErr())) {
                                message.setValue("地址列表异常");
                            } else {
                                message.setValue(response.getErr());
                            }
                        }
                    }
                });
    }
}
