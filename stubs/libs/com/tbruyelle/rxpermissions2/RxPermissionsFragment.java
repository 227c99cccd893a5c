// Stand-in for RxPermissions (not served by any registry here): the invisible fragment through which
// RxPermissions asks the Activity for permissions and receives the user's answers. Written for this project.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.subjects.ReplaySubject;

public class RxPermissionsFragment extends Fragment {
    private static final int REQUEST_CODE = 42;

    /** Subjects waiting for the answer of a permission, by permission name. */
    private final Map<String, ReplaySubject<Permission>> mWaiting = new HashMap<>();

    ReplaySubject<Permission> subjectFor(String permission) {
        return mWaiting.get(permission);
    }

    ReplaySubject<Permission> waitFor(String permission) {
        ReplaySubject<Permission> subject = ReplaySubject.create();
        mWaiting.put(permission, subject);
        return subject;
    }

    void ask(String[] permissions) {
        requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        for (int i = 0; i < permissions.length; i++) {
            ReplaySubject<Permission> subject = mWaiting.remove(permissions[i]);
            if (subject == null) {
                continue;
            }
            boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            subject.onNext(new Permission(permissions[i], granted,
                    !granted && shouldShowRequestPermissionRationale(permissions[i])));
            subject.onComplete();
        }
    }
}
