package com.quatalio.framework.utils.permission;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens this app's page in the system settings, where a permission that was denied for good can be
 * granted by hand.
 */
public class PermissionSetting {

    /**
     * @param activity       the screen that asks
     * @param finishActivity true to close that screen once the settings page is opened
     */
    public static void start(Activity activity, boolean finishActivity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No per-app page on this device: fall back to the general settings screen.
            try {
                activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
            } catch (ActivityNotFoundException ignored) {
                return;
            }
        }
        if (finishActivity) {
            activity.finish();
        }
    }
}
