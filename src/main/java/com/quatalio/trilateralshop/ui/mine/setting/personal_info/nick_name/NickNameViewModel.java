/*
 * Holds the nickname edit state and sends the new name to the server. oldNickName is the last
 * known saved name and newNickName is the text being edited. The text watcher recomputes saveAble
 * after every edit. saveNickName posts newNickName; on success it copies that value into
 * oldNickName, which the activity watches in order to close. Every reply and every error writes a
 * user-facing text to message.
 */
package com.quatalio.trilateralshop.ui.mine.setting.personal_info.nick_name;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quatalio.trilateralshop.entity.DataStringBean;
import com.quatalio.trilateralshop.framework.okhttputils.OkHttpUtils;
import com.quatalio.trilateralshop.framework.okhttputils.callback.GsonCallBack;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class NickNameViewModel extends ViewModel {
	private static final String TAG = "NickNameViewModel";
	
	/**
	 * Package-private so NickNameActivity can observe it. It changes only in setNickName and after
	 * a successful save.
	 */
	final MutableLiveData<String> oldNickName = new MutableLiveData<>("");
	public final MutableLiveData<String> newNickName = new MutableLiveData<>("");
	
	public final MutableLiveData<Boolean> saveAble = new MutableLiveData<>(false);
	
	public final MutableLiveData<String> message = new MutableLiveData<>();
	
	/**
	 * Ignores empty names and repeats of the current value. Setting both fields to the same name
	 * keeps the save button disabled until the user edits the text.
	 */
	void setNickName(String nickName){
		if (!TextUtils.isEmpty(nickName) && !nickName.equals(oldNickName.getValue())) {
			Log.d(TAG, "onCreate: nickName = " + nickName);
			oldNickName.setValue(nickName);
			newNickName.setValue(nickName);
		}
	}
	
	/**
	 * Saving is enabled only when the edited name is non-empty and differs from the saved one. For
	 * example, with old "Amy": new "Amy" gives false, new "" gives false, and new "Ann" gives
	 * true.
	 */
	private void checkNickName(){
		if(TextUtils.isEmpty(newNickName.getValue())){
			saveAble.setValue(false);
			return;
		}
		if(oldNickName.getValue().equals(newNickName.getValue())){
			saveAble.setValue(false);
			return;
		}
		saveAble.setValue(true);
	}
	
	public TextWatcher nickNameTextWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		
		}
		
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		
		}
		
		@Override
		public void afterTextChanged(Editable s) {
			// Runs after every text change so saveAble always matches the latest field contents.
			checkNickName();
		}
	};
	
	public void saveNickName(){
		Map<String, String> params = new HashMap<>();
		// The server takes the name under the "newUsername" form parameter.
		params.put("newUsername", newNickName.getValue());
		
		OkHttpUtils.post()
				.url("https://api.store.example/Auth/SetUsername")
				.params(params)
				.build()
				.execute(new GsonCallBack<DataStringBean>() {
					@Override
					public void onError(Call call, Exception e, int id) {
						message.setValue(e.getMessage());
					}
					
					@Override
					public void onResponse(DataStringBean dataStringBean, int id) {
						// Code 1 marks success. The data text is shown to the user, and moving
						// newNickName into oldNickName triggers the activity's observer to close
						// the screen.
						if(dataStringBean.getCode() == 1){
							message.setValue(dataStringBean.getData());
							oldNickName.setValue(newNickName.getValue());
						}else{
							// When the server sends no error text, a fixed fallback message is
							// shown instead of an empty toast.
							if(TextUtils.isEmpty(dataStringBean.getErr())){
								message.setValue("修改昵称异常");
							}else{
								message.setValue(dataStringBean.getErr());
							}
						}
					}
				});
	}
}
