/*
 * Treats the network as usable when the active network is connected or still connecting; no
 * ConnectivityManager or no active network gives false.
 */
package com.quatalio.trilateralshop.utils.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络可用性。
 */
public class NetWorkUtil {

    /**
     * 当前网络是否可用（已连接或正在连接）。
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Unlike ConnectivityUtils.isConnectivity, a connection still being set up already counts.
        return info != null && info.isConnectedOrConnecting();
    }
}
