/*
 * Stand-in for com.blankj:utilcode's AppUtils. The served utilcodex no longer has
 * installApp(File, String authority), so the one call the app makes is written here: it opens the
 * system installer for the downloaded package through the app's FileProvider.
 */
package com.blankj.utilcode.util;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.quatalio.trilateralshop.framework.net.app.Latte;

import java.io.File;

public final class AppUtils {

    private AppUtils() {
    }

    public static void installApp(File file, String authority) {
        if (file == null || !file.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(Latte.getApplicationContext(), authority, file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Latte.getApplicationContext().startActivity(intent);
    }
}
