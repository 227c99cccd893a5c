/*
 * Holds the balance screen's observable state and pages the commission history from the MoneyList
 * endpoint. PagingUtil builds the PagedList from the loadInitial and loadRange callbacks. Both
 * callbacks go through getCommissionData, which reads the shared pageIndex, so loadInitial resets
 * it to 1 and loadRange advances it before each request. Each response sets pageState for the
 * activity's list states, and only a non-empty page reaches the paging callback.
 */
package com.quatalio.trilateralshop.ui.mine.balance;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;
import androidx.paging.PositionalDataSource;

import com.alibaba.fastjson.JSONObject;
import com.quatalio.framework.utils.LogUtil;
import com.quatalio.trilateralshop.entity.CommissionEntity;
import com.quatalio.trilateralshop.framework.okhttputils.OkHttpUtils;
import com.quatalio.trilateralshop.framework.okhttputils.builder.GetBuilder;
import com.quatalio.trilateralshop.framework.okhttputils.callback.GsonCallBack;
import com.quatalio.trilateralshop.paging.PageState;
import com.quatalio.trilateralshop.paging.PagingUtil;
import com.quatalio.trilateralshop.paging.RequestCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class BalanceViewModel extends ViewModel {
    private static final String TAG = "BalanceViewModel";
    /**
     * One-off text that the activity shows as a toast; it comes from request errors or from the
     * server's err field.
     */
    public final MutableLiveData<String> message = new MutableLiveData<>();

    final MutableLiveData<Boolean> firstLoad = new MutableLiveData<>(true);

    /**
     * Defaults shown until the activity writes the amounts from its launching intent.
     */
    public final MutableLiveData<String> accountBalance = new MutableLiveData<>("\uffe50.00");
    public final MutableLiveData<String> allIncome = new MutableLiveData<>("0.00");
    public final MutableLiveData<String> hadWithdrawal = new MutableLiveData<>("0.00");

    public final MutableLiveData<String> withdrawalAble = new MutableLiveData<>("0.00");
    public final MutableLiveData<String> hadWithdrawalHistory = new MutableLiveData<>("0.00");

    /**
     * Starts at NONE_PAGE until the first response sets it.
     */
    final MutableLiveData<PageState> pageState = new MutableLiveData<>(PageState.NONE_PAGE);

    /**
     * One-based page counter that is read when a request is built, so it must be set before
     * getCommissionData is called.
     */
    private int pageIndex = 1;

    private void getCommissionData(RequestCallBack<CommissionEntity.DataBeanX.DataBean> requestCallBack) {
        LogUtil.i(TAG, "getCommissionData: pageIndex = " + pageIndex);
        Map<String, String> params = new HashMap<>();
        params.put("page", pageIndex + "");
        // Fifty rows per page, sorted in descending order.
        params.put("size", "50");
        params.put("type", "1");
        params.put("sort", "desc");
        params.put("sort_field", "");
        params.put("select", "");
        ((GetBuilder) OkHttpUtils.get()
                .url("https://api.shop.example/Auth/MoneyList"))
                .params(params)
                .build()
                .execute(new GsonCallBack<CommissionEntity>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A transport error only raises a message; pageState stays unchanged and
                        // the paging callback is not called.
                        message.setValue(e.getMessage());
                    }

                    @Override
                    public void onResponse(CommissionEntity response, int id) {
                        JSONObject.toJSONString(response);
                        if (response.getCode() == 1) {
                            // An empty list ends paging. On page 1 it means there are no records
                            // at all (NONE_PAGE), and on a later page, such as page 3, it means
                            // everything has loaded (COMPLETE_ITEM).
                            if (response.getData().getData().size() == 0) {
                                if (pageIndex == 1) {
                                    pageState.postValue(PageState.NONE_PAGE);
                                } else {
                                    pageState.postValue(PageState.COMPLETE_ITEM);
                                }
                            } else {
                                pageState.postValue(PageState.DATA);
                                // The paging callback receives data only here; in the empty and
                                // error cases it is never called, so that load gets no result.
                                requestCallBack.loadComplete(response.getData().getData());
                            }
                        } else {
                            // A server error without err text falls back to a fixed message. The
                            // state then marks the whole page as failed on page 1, or only the
                            // footer item on later pages.
                            if (TextUtils.isEmpty(response.getErr())) {
                                message.setValue("佣金列表异常");
                            } else {
                                message.setValue(response.getErr());
                            }
                            if (pageIndex == 1) {
                                pageState.postValue(PageState.FAILED_PAGE);
                            } else {
                                pageState.postValue(PageState.FAILED_ITEM);
                            }
                        }
                    }
                });
    }

    LiveData<PagedList<CommissionEntity.DataBeanX.DataBean>> commissionList = new PagingUtil.Builder<CommissionEntity.DataBeanX.DataBean>()
            .setPrefetchDistance(-1)
            .build(new PagingUtil.RequestMethod<CommissionEntity.DataBeanX.DataBean>() {
                @Override
                public void loadInitial(PositionalDataSource.LoadInitialParams params, PositionalDataSource.LoadInitialCallback<CommissionEntity.DataBeanX.DataBean> callback) {
                    Log.d(TAG, "loadInitial: ");
                    // Reset so that a fresh load starts from page 1; onResult gets position 0
                    // because the list begins at the first item.
                    pageIndex = 1;
                    getCommissionData(new RequestCallBack<CommissionEntity.DataBeanX.DataBean>() {
                        @Override
                        public void loadComplete(List<CommissionEntity.DataBeanX.DataBean> data) {
                            callback.onResult(data, 0);
                        }
                    });
                }

                @Override
                public void loadRange(PositionalDataSource.LoadRangeParams params, PositionalDataSource.LoadRangeCallback<CommissionEntity.DataBeanX.DataBean> callback) {
                    Log.d(TAG, "loadRange: ");
                    // Advanced before the request, so page 2 is fetched after the initial page 1;
                    // LOADING_ITEM is posted so the footer shows progress while the request runs.
                    pageIndex++;
                    pageState.postValue(PageState.LOADING_ITEM);
                    getCommissionData(new RequestCallBack<CommissionEntity.DataBeanX.DataBean>() {
                        @Override
                        public void loadComplete(List<CommissionEntity.DataBeanX.DataBean> data) {
                            callback.onResult(data);
                        }
                    });
                }
            });
}
