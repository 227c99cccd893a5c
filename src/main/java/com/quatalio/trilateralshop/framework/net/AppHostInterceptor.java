/*
 * Rewrites and signs calls to the app's own API hosts on the shared OkHttp client. A request to a
 * host in APP_HOSTS has its scheme, host and port swapped for the quatalio.server property when
 * that is set, and it gets a Bearer token from SharedPrefs. Requests to other hosts pass through
 * untouched. The property is read on every request, so a change takes effect on the next call.
 */
package com.quatalio.trilateralshop.framework.net;

import android.text.TextUtils;

import com.quatalio.trilateralshop.utils.SharedPrefs;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 装在全应用共用的 OkHttpClient 上（OkHttpUtils 和 RestClient 都经过它），只处理应用自己的接口主机：
 * <ul>
 * <li>系统属性 {@code quatalio.server}（如 http://127.0.0.1:8080/）设置时，把请求的 scheme/host/port
 * 换成它，路径和参数不变；没设置时保持代码里的地址；</li>
 * <li>带上已保存的访问令牌：请求头 Authorization: Bearer &lt;token&gt;（与 ActJumpUtils 给网页的令牌相同）。</li>
 * </ul>
 * 其它主机（如安装包下载地址）的请求原样发出，不带令牌。
 */
public class AppHostInterceptor implements Interceptor {

    public static final String SERVER_PROPERTY = "quatalio.server";

    private static final List<String> APP_HOSTS =
            Arrays.asList("api.shop.example", "api.store.example", "api.mall.example");

    /** 网址是否在应用自己的主机上（或设置 quatalio.server 指向的主机上）。 */
    public static boolean isAppUrl(String url) {
        // HttpUrl.parse gives null for text that is not an absolute http or https URL, so such
        // input yields false. Because && binds tighter than ||, the property is only compared when
        // it is non-empty.
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        String server = System.getProperty(SERVER_PROPERTY);
        return parsed != null && (APP_HOSTS.contains(parsed.host())
                || !TextUtils.isEmpty(server) && HttpUrl.get(server).host().equals(parsed.host()));
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        if (!APP_HOSTS.contains(url.host())) {
            return chain.proceed(request);
        }
        Request.Builder builder = request.newBuilder();
        String server = System.getProperty(SERVER_PROPERTY);
        if (!TextUtils.isEmpty(server)) {
            HttpUrl target = HttpUrl.get(server);
            builder.url(url.newBuilder()
                    .scheme(target.scheme())
                    .host(target.host())
                    .port(target.port())
                    .build());
        }
        String token = SharedPrefs.getInstance().getAccessToken();
        // A caller's own Authorization header wins. The token is added only when no such header is
        // present and the token is non-empty.
        if (!TextUtils.isEmpty(token) && request.header("Authorization") == null) {
            builder.header("Authorization", "Bearer " + token);
        }
        return chain.proceed(builder.build());
    }
}
