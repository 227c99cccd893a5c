/*
 * Reports online only when the active network is fully connected; no ConnectivityManager or no
 * active network means offline.
 */
package com.quatalio.trilateralshop.utils.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络连接状态。
 */
public class ConnectivityUtils {

    /**
     * 当前是否有已连接的网络。
     */
    public static boolean isConnectivity(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A network that is still connecting gives false here, unlike NetWorkUtil.
        return info != null && info.isConnected();
    }
}
