/*
 * Fetches one page of notices through RestClient and hands the result to the NewsView given at
 * construction. Type 0 selects the notice endpoint and every other type selects the second
 * endpoint, with 10 items per page. The JSON is parsed with fastjson, and only code 1 is reported
 * as success.
 */
package com.quatalio.trilateralshop.ui.mine.news.p;

import com.alibaba.fastjson.JSONObject;
import com.quatalio.trilateralshop.bean.NoticeBean;
import com.quatalio.trilateralshop.framework.net.RestClient;
import com.quatalio.trilateralshop.ui.mine.news.v.NewsView;

import java.util.WeakHashMap;

public class NewsPresenterImpl implements NewsPresenter {
    private NewsView newsView;

    public NewsPresenterImpl(NewsView newsView) {
        this.newsView = newsView;
    }

    @Override
    public void queryNotice(int type,int page) {
        WeakHashMap<String,Object> map = new WeakHashMap<>();
        map.put("page",page);
        map.put("size",10);
        // Type 0 selects the first endpoint; any other value, such as 1 or 2, selects the second.
        String url = type == 0 ? "https://api.shop.example/App/Notice" :"https://api.shop.example/Auth/UserMsg";
        RestClient.builder().url(url)
                .params(map)
                .success(response -> {
                    NoticeBean noticeBean = JSONObject.parseObject(response,NoticeBean.class);
                    if (noticeBean.getCode() == 1) {
                        // Passes the inner data list of the response, not the whole response.
                        newsView.queryNoticeSuccess(noticeBean.getData().getData());
                    }else {
                        newsView.queryNoticeError(noticeBean.getErr());
                    }
                })
                .error((code,msg)->{
                    // Joins the message and code with no separator, so a message "Not Found" with
                    // code 404 becomes "Not Found404".
                    newsView.queryNoticeError(msg+code);
                } )
                .failure(() -> {
                    newsView.queryNoticeError("查询消息错误");
                }).build().get();
    }
}
