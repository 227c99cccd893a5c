// Stand-in for RxPermissions' com.tbruyelle.rxpermissions2.RxPermissions (not served by any registry here).
// Written for this project from how its screens use it: asks the Activity for runtime permissions (through
// an invisible fragment) and emits the answer: request() one Boolean, all granted or not; requestEach() one
// Permission per name. Permissions already granted are answered at once without asking.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";

    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    /** Emits true when every permission is granted, false otherwise. */
    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions)
                .buffer(Math.max(1, permissions.length))
                .map(answers -> {
                    for (Permission p : answers) {
                        if (!p.granted) {
                            return false;
                        }
                    }
                    return true;
                });
    }

    /** Emits one Permission for each name, in the order given. */
    public Observable<Permission> requestEach(final String... permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission");
        }
        return Observable.defer(() -> {
            List<Observable<Permission>> answers = new ArrayList<>();
            List<String> toAsk = new ArrayList<>();
            RxPermissionsFragment fragment = null;
            for (String permission : permissions) {
                if (isGranted(permission)) {
                    answers.add(Observable.just(new Permission(permission, true, false)));
                    continue;
                }
                if (fragment == null) {
                    fragment = fragment();
                }
                if (fragment == null) {
                    // no FragmentActivity to ask through: the answer is the current state
                    answers.add(Observable.just(new Permission(permission, false, false)));
                    continue;
                }
                ReplaySubject<Permission> subject = fragment.subjectFor(permission);
                if (subject == null) {
                    subject = fragment.waitFor(permission);
                    toAsk.add(permission);
                }
                answers.add(subject);
            }
            if (!toAsk.isEmpty()) {
                fragment.ask(toAsk.toArray(new String[0]));
            }
            return Observable.concat(Observable.fromIterable(answers));
        });
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private RxPermissionsFragment fragment() {
        if (!(mActivity instanceof FragmentActivity)) {
            return null;
        }
        FragmentManager fm = ((FragmentActivity) mActivity).getSupportFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }
}
