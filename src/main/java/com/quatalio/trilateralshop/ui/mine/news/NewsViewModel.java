/*
 * Supplies a paged news list whose pages come from two HTTP endpoints chosen by the category tab.
 * The PagingUtil loader resets pageIndex to 1 on the initial load and advances it on each range
 * load, then calls getNewsList. getNewsList reads pageIndex and category to build the request and
 * hands non-empty pages back to the paging callback. Progress, end-of-list and failures are
 * reported through the pageState, refreshing and message LiveData, which the screen observes.
 */
package com.quatalio.trilateralshop.ui.mine.news;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;
import androidx.paging.PositionalDataSource;

import com.quatalio.framework.utils.LogUtil;
import com.quatalio.trilateralshop.entity.NewsEntity;
import com.quatalio.trilateralshop.framework.okhttputils.OkHttpUtils;
import com.quatalio.trilateralshop.framework.okhttputils.callback.GsonCallBack;
import com.quatalio.trilateralshop.paging.PageState;
import com.quatalio.trilateralshop.paging.PagingUtil;
import com.quatalio.trilateralshop.paging.RequestCallBack;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class NewsViewModel extends ViewModel {

    private static final String TAG = "NewsViewModel";
    /**
     * Tab index that picks the endpoint in getNewsList; 1 selects the second request shape, and
     * any other value selects the notice request.
     */
    public final MutableLiveData<Integer> category = new MutableLiveData<Integer>(0);//消息分类tab

    public final MutableLiveData<String> message = new MutableLiveData<>();

    /**
     * Cleared after every finished request, whether it succeeded or failed, so a pull-to-refresh
     * indicator can stop.
     */
    final MutableLiveData<Boolean> refreshing = new MutableLiveData<>(false);

    final MutableLiveData<Boolean> firstLoad = new MutableLiveData<>(true);//首次加载，默认true

    final MutableLiveData<PageState> pageState = new MutableLiveData<PageState>(PageState.NONE_PAGE);

    /**
     * The loader writes this page counter and the response handler reads it later to tell a first
     * page from a later one, so it must not change while a request is in flight.
     */
    private int pageIndex = 1;

    /**
     * Each page is loaded by position, and both load paths share the single pageIndex counter.
     */
    final LiveData<PagedList<NewsEntity.DataBeanX.DataBean>> newsList =
            new PagingUtil.Builder<NewsEntity.DataBeanX.DataBean>()
                    .build(new PagingUtil.RequestMethod<NewsEntity.DataBeanX.DataBean>() {
                        @Override
                        public void loadInitial(PositionalDataSource.LoadInitialParams params, PositionalDataSource.LoadInitialCallback<NewsEntity.DataBeanX.DataBean> callback) {
                            Log.d(TAG, "loadInitial: ");
                            // Resets to page 1 so that a refresh restarts from the top and the
                            // empty or failed checks treat the result as a whole-page state.
                            pageIndex = 1;
                            // Reports position 0 and the first page's size as the total count.
                            getNewsList(list -> callback.onResult(list, 0, list.size()));
                        }

                        @Override
                        public void loadRange(PositionalDataSource.LoadRangeParams params, PositionalDataSource.LoadRangeCallback<NewsEntity.DataBeanX.DataBean> callback) {
                            Log.d(TAG, "loadRange: ");
                            // Moves to the next page before requesting it; for example, after the
                            // initial page 1 the first range load requests page 2.
                            pageIndex++;
                            pageState.postValue(PageState.LOADING_ITEM);
                            getNewsList(list -> callback.onResult(list));
                        }
                    });


    public void setCategory(int newCategory) {
        Log.d(TAG, "" + category + " setCategory(" + newCategory + ")");
        // Only a real change is written, so setting the same tab again does not notify observers;
        // a null current value also blocks the update.
        if (category.getValue() != null && category.getValue() != newCategory) {
            category.setValue(newCategory);
        }
    }

    void getNewsList(RequestCallBack<NewsEntity.DataBeanX.DataBean> callBack) {
        LogUtil.i(TAG, "getNewsList(" + category.getValue() + ")");
        String url;

        Map<String, String> params = new HashMap<>();
        // Each request asks for 20 items of the current page.
        params.put("page", "" + pageIndex);
        params.put("size", "20");
        params.put("type", "0");

        // Unboxes the current tab value; category 1 adds sort parameters and uses the other
        // endpoint.
        if (category.getValue() == 1) {
            url = "https://api.shop.example/Auth/UserMsg";
            params.put("sort", "desc");
            params.put("sort_field", "");
            params.put("select", "");
        } else {
            url = "https://api.shop.example/App/Notice";
        }

        OkHttpUtils.get().url(url)
                .params(params)
                .build().execute(new GsonCallBack<NewsEntity>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                refreshing.postValue(false);
                message.setValue(e.getMessage());
            }

            @Override
            public void onResponse(NewsEntity beanX, int id) {
                // Only code 1 counts as success; an empty page calls no callback and reports only
                // through pageState.
                if (beanX.getCode() == 1) {
                    if (beanX.getData().getData().size() == 0) {
                        // On page 1 an empty result means there is no data at all (NONE_PAGE); on
                        // page 3, for example, it means the end of the list (COMPLETE_ITEM).
                        if (pageIndex == 1) {
                            pageState.postValue(PageState.NONE_PAGE);
                        } else {
                            pageState.postValue(PageState.COMPLETE_ITEM);
                        }
                    } else {
                        pageState.postValue(PageState.DATA);
                        callBack.loadComplete(beanX.getData().getData());
                    }
                } else {
                    // Falls back to a fixed message when the server gives no error text.
                    if (TextUtils.isEmpty(beanX.getErr()))
                        message.setValue("消息列表加载异常");
                    else
                        message.setValue(beanX.getErr());
                    // A failure on page 1 fails the whole page, while a later page fails only the
                    // loading item.
                    if (pageIndex == 1) {
                        pageState.postValue(PageState.FAILED_PAGE);
                    } else {
                        pageState.postValue(PageState.FAILED_ITEM);
                    }
                }
                refreshing.postValue(false);

            }
        });
    }
}
