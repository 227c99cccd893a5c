/*
 * Provides the interest feed as paged LiveData built by PagingUtil from a positional source whose
 * loadInitial and loadRange both call getInterestData. That method requests one page of 20 items
 * over GET, parses the JSON with fastjson, and reports the outcome through pageState, message and
 * refreshing. pageIndex is shared between the loads: loadInitial resets it to 1, loadRange
 * increments it before requesting, and every result branch uses it to decide between whole-page
 * states (page 1) and item-footer states (later pages).
 */
package com.quatalio.trilateralshop.ui.discover.interest;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;
import androidx.paging.PositionalDataSource;

import com.alibaba.fastjson.JSONObject;
import com.quatalio.framework.utils.LogUtil;
import com.quatalio.trilateralshop.entity.InterestEntity;
import com.quatalio.trilateralshop.framework.net.RestClient;
import com.quatalio.trilateralshop.paging.PageState;
import com.quatalio.trilateralshop.paging.PagingUtil;
import com.quatalio.trilateralshop.paging.RequestCallBack;

import java.util.WeakHashMap;

public class InterestViewModel extends ViewModel {
    private static final String TAG = "InterestViewModel";

    /**
     * Receives the server's error text when the response code is not 1.
     */
    public final MutableLiveData<String> message = new MutableLiveData<>();

    /**
     * Set back to false at the end of every success, error and failure path.
     */
    final MutableLiveData<Boolean> refreshing = new MutableLiveData<>(false);

    final MutableLiveData<Boolean> firstLoad = new MutableLiveData<>(true);

    /**
     * Starts as NONE_PAGE, then moves through loading, data, complete or failed states as requests
     * finish.
     */
    final MutableLiveData<PageState> pageState = new MutableLiveData<>(PageState.NONE_PAGE);

    LiveData<PagedList<InterestEntity.DataBean.ListBean>> interestList;

    /**
     * The page number sent with the next request, starting at 1.
     */
    private int pageIndex = 1;

    public InterestViewModel() {
        interestList = new PagingUtil.Builder<InterestEntity.DataBean.ListBean>()
                .build(new PagingUtil.RequestMethod<InterestEntity.DataBean.ListBean>() {
                    @Override
                    public void loadInitial(PositionalDataSource.LoadInitialParams params, PositionalDataSource.LoadInitialCallback<InterestEntity.DataBean.ListBean> callback) {
                        Log.d(TAG, "loadInitial: ");
                        // Resetting here makes a refresh after invalidate start again from page 1.
                        pageIndex = 1;
                        // The first page is delivered starting at position 0.
                        getInterestData((data) -> callback.onResult(data,0, data.size()));
                    }

                    @Override
                    public void loadRange(PositionalDataSource.LoadRangeParams params, PositionalDataSource.LoadRangeCallback<InterestEntity.DataBean.ListBean> callback) {
                        Log.d(TAG, "loadRange: ");
                        // Incremented before the request, so the first loadRange asks for page 2;
                        // LOADING_ITEM is posted so the footer shows loading while it runs.
                        pageIndex ++;
                        pageState.postValue(PageState.LOADING_ITEM);
                        getInterestData((data) -> callback.onResult(data));
                    }
                });
    }

    private void getInterestData(RequestCallBack<InterestEntity.DataBean.ListBean> requestCallBack){
        LogUtil.i(TAG, "[getInterestData] pageIndex: " + pageIndex);
        // Both values are sent as strings: with pageIndex 3 the request carries page "3" and limit
        // "20".
        WeakHashMap<String, String> param = new WeakHashMap<>();
        param.put("page", pageIndex+"");
        param.put("limit", "20");
        RestClient.builder()
                .url("https://api.shop.example/Page/article")
                .params(param)
                .success((responseStr) -> {
                    InterestEntity resData = JSONObject.parseObject(responseStr, InterestEntity.class);
                    // Code 1 means success. An empty list on page 1 yields NONE_PAGE and on a
                    // later page COMPLETE_ITEM; the request callback runs only with a non-empty
                    // list.
                    if(resData.getCode() == 1){
                        if(resData.getData().getList().size() == 0){
                            if(pageIndex == 1){
                                pageState.postValue(PageState.NONE_PAGE);
                            }else {
                                pageState.postValue(PageState.COMPLETE_ITEM);
                            }
                        }else {
                            pageState.postValue(PageState.DATA);
                            requestCallBack.loadComplete(resData.getData().getList());
                        }
                    }else {
                        message.setValue(resData.getErr());

                        // A non-success code on page 1 fails the whole page; on later pages only
                        // the footer shows the failure.
                        if(pageIndex == 1){
                            pageState.postValue(PageState.FAILED_PAGE);
                        }else {
                            pageState.postValue(PageState.FAILED_ITEM);
                        }
                    }
                    refreshing.postValue(false);
                })
                .error((code, msg) -> {
                    // The error and failure callbacks choose the same states as a non-success
                    // code, based on pageIndex.
                    pageState.postValue(pageIndex == 1 ? PageState.FAILED_PAGE : PageState.FAILED_ITEM);
                    refreshing.postValue(false);
                })
                .failure(() -> {
                    pageState.postValue(pageIndex == 1 ? PageState.FAILED_PAGE : PageState.FAILED_ITEM);
                    refreshing.postValue(false);
                })
                .build()
                .get();
    }
}
