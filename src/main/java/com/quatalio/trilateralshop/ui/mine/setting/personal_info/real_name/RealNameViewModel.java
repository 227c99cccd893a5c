/*
 * Holds the real-name form state and sends the verification request. realName and identifierCardNo
 * are the two inputs. A single text watcher re-runs check after each edit to set completeAble.
 * verifyRealNameInfo posts both values and routes every outcome into result as a DataStringBean,
 * so RealNameActivity has one place to react.
 */
package com.quatalio.trilateralshop.ui.mine.setting.personal_info.real_name;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;
import com.quatalio.trilateralshop.entity.DataStringBean;
import com.quatalio.trilateralshop.framework.net.RestClient;

import java.util.WeakHashMap;

public class RealNameViewModel extends ViewModel {
	private static final String TAG = "RealNameViewModel";
	
	public final MutableLiveData<String> realName = new MutableLiveData<>("");
	public final MutableLiveData<String> identifierCardNo = new MutableLiveData<>("");
	public final MutableLiveData<Boolean> completeAble = new MutableLiveData<>(false);
	
	/**
	 * Package-private and observed by RealNameActivity. It holds either the parsed server reply or
	 * a locally built bean carrying only an error text.
	 */
	final MutableLiveData<DataStringBean> result = new MutableLiveData<>();
	
	
	/**
	 * Completion is allowed only when both fields are non-empty and the ID number has at least 18
	 * characters. For example, 17 characters gives false, while 18 or more gives true.
	 */
	private void check(){
		if(TextUtils.isEmpty(realName.getValue()) || TextUtils.isEmpty(identifierCardNo.getValue()) || identifierCardNo.getValue().length()<18){
			completeAble.setValue(false);
		}else{
			completeAble.setValue(true);
		}
	}
	
	public TextWatcher realNameTextWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		
		}
		
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		
		}
		
		@Override
		public void afterTextChanged(Editable s) {
			check();
		}
	};
	
	public void verifyRealNameInfo(){
		// Sends the values under the keys "name" and "idCard".
		final WeakHashMap<String, Object> map = new WeakHashMap<>();
		map.put("name", realName.getValue());
		map.put("idCard", identifierCardNo.getValue());
		
		RestClient.builder()
				.url("https://api.store.example/Auth/SetVerified")
				.params(map)
				.success(response -> {
					// The success callback receives the raw response string, which is parsed with
					// fastjson into the shared bean type.
					DataStringBean bean = JSONObject.parseObject(response, DataStringBean.class);
					result.setValue(bean);
				})
				.failure(() -> {
					DataStringBean bean = new DataStringBean();
					bean.setErr("实名认证错误");
					result.setValue(bean);
				})
				.error((code, msg)-> {
					DataStringBean bean = new DataStringBean();
					bean.setErr(msg);
					result.setValue(bean);
				})
				.build()
				.post();
	}
}
