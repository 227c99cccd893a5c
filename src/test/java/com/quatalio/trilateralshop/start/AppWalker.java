package com.quatalio.trilateralshop.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.quatalio.server.ShopServer;
import com.quatalio.trilateralshop.framework.net.app.Latte;
import com.quatalio.trilateralshop.testing.AppTestSupport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;

/**
 * Runs the app under Robolectric as a user would: starts the server stand-in and points the app at it, launches
 * the activity the manifest names for MAIN/LAUNCHER, follows the activities it starts (allowing the permissions
 * it asks for, as the user in the system's dialog), drives the main looper
 * (by time: banners and the location stand-in reschedule themselves) and waits for the app's HTTP calls.
 * {@link #show()} prints what the screen in front shows: the visible texts of the resumed activity and of the
 * popups and dialogs over it.
 */
public class AppWalker implements AutoCloseable {

    /** Longest wait for the app's calls to the stand-in. */
    public static final long NETWORK_TIMEOUT_MS = 20000;

    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";

    private final ShopServer server = AppTestSupport.startServer();
    private final PrintStream out;
    private final List<ActivityController<? extends Activity>> activities = new ArrayList<>();

    public AppWalker(PrintStream out) {
        this.out = out;
        say("server stand-in at " + server.baseUrl());
    }

    public ShopServer server() {
        return server;
    }

    /** Starts the program as the launcher does: the MAIN/LAUNCHER activity of the manifest, in a new task. */
    public Activity launch() {
        return launch(new Bundle());
    }

    /** The same with extras, as a notification of the push service starts it. */
    public Activity launch(Bundle extras) {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg).putExtras(extras);
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new AssertionError("the manifest names no MAIN/LAUNCHER activity");
        }
        ActivityInfo info = found.get(0).activityInfo;
        main.setComponent(new ComponentName(info.packageName, info.name)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        say("launch " + info.name);
        Activity activity = start(main);
        settle();
        return activity;
    }

    /** The activity in front (the last one started that is not finished), or null when the app has closed. */
    public Activity current() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) {
                return a;
            }
        }
        return null;
    }

    /** Taps a view as a user does; then follows what it started and lets the screen settle. */
    public void tap(View view) {
        if (view == null || !view.isShown()) {
            throw new AssertionError("nothing to tap: " + (view == null ? "no such view" : "view not shown"));
        }
        say("tap " + label(view));
        if (!view.performClick()) {
            throw new AssertionError("the view did not take the tap: " + label(view));
        }
        settle();
    }

    /** Lets the main looper run for ms of (simulated) time, then follows started and finished activities. */
    public void idle(long ms) {
        AppTestSupport.idle(ms);
        follow();
    }

    /**
     * Runs the main looper until the app's calls to the stand-in are answered and delivered (no call running or
     * queued twice in a row), bounded by NETWORK_TIMEOUT_MS; follows activities as they start.
     */
    public void settle() {
        int quiet = 0;
        long end = System.currentTimeMillis() + NETWORK_TIMEOUT_MS;
        while (quiet < 2) {
            idle(100);
            Dispatcher dispatcher = Latte.getOkHttpClient().dispatcher();
            quiet = dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0 ? quiet + 1 : 0;
            if (System.currentTimeMillis() > end) {
                say("(calls to the stand-in still open after " + NETWORK_TIMEOUT_MS + " ms)");
                return;
            }
            pause();
        }
    }

    /** Runs the main looper until the condition holds, bounded by NETWORK_TIMEOUT_MS; answers whether it held. */
    public boolean waitFor(BooleanSupplier condition) {
        return AppTestSupport.awaitWithin(NETWORK_TIMEOUT_MS, () -> idle(100), condition);
    }

    /** Prints and answers the visible texts of the screen in front, under its class name. */
    public Set<String> show() {
        Activity a = current();
        if (a == null) {
            say("== (no screen: the app has closed) ==");
            return new LinkedHashSet<>();
        }
        Set<String> texts = AppTestSupport.visibleTexts(a);
        List<View> over = windowsOver(a);
        String title = a.getClass().getSimpleName() + (over.isEmpty() ? "" : " + " + over.size() + " popup/dialog");
        for (View w : over) {
            texts.addAll(AppTestSupport.visibleTexts(w));
        }
        out.println("== " + title + " ==");
        for (String t : texts) {
            out.println("   " + t.replace('\n', ' '));
        }
        out.flush();
        return texts;
    }

    /** The popups and dialogs shown over the activity's window (their window is bound to it). */
    public List<View> windowsOver(Activity a) {
        List<View> over = new ArrayList<>();
        View decor = a.getWindow().getDecorView();
        Object appToken = decor.getLayoutParams() instanceof WindowManager.LayoutParams
                ? ((WindowManager.LayoutParams) decor.getLayoutParams()).token : null;
        for (View w : new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews())) {
            if (w == decor || !w.isShown() || !(w.getLayoutParams() instanceof WindowManager.LayoutParams)) {
                continue;
            }
            Object token = ((WindowManager.LayoutParams) w.getLayoutParams()).token;
            if (token != null && (token == decor.getWindowToken() || token == appToken)) {
                over.add(w);
            }
        }
        return over;
    }

    /** Ends the app (destroys what is still open) and the stand-in. */
    @Override
    public void close() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = activities.get(i);
            if (!c.get().isDestroyed()) {
                try {
                    end(c);
                } catch (RuntimeException e) {
                    say("(closing " + c.get().getClass().getSimpleName() + ": " + e + ")");
                }
            }
        }
        AppTestSupport.stopServer(server);
    }

    public void say(String line) {
        out.println("-- " + line);
        out.flush();
    }

    private static void pause() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Starts the activities the app asked for, as the system would, and destroys the finished ones. */
    private void follow() {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (REQUEST_PERMISSIONS.equals(next.getAction())) {
                answerPermissions();
                continue;
            }
            ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager()
                    .resolveActivity(next, PackageManager.MATCH_DEFAULT_ONLY);
            if (target == null || !target.activityInfo.packageName.equals(RuntimeEnvironment.getApplication().getPackageName())) {
                say("(outside the app, not opened: " + next + ")");
                continue;
            }
            say("start " + target.activityInfo.name);
            // the one in front (finishing or not) pauses, the new one comes up, then the old one stops
            ActivityController<? extends Activity> previous = resumed();
            if (previous != null) {
                previous.pause();
            }
            start(next);
            if (previous != null) {
                previous.stop();
            }
        }
        for (ActivityController<? extends Activity> c : activities) {
            Activity a = c.get();
            if (a.isFinishing() && !a.isDestroyed()) {
                say("finished " + a.getClass().getName());
                end(c);
            }
        }
    }

    /** The system's permission dialog, answered as the user: allow. */
    private void answerPermissions() {
        Activity a = current();
        ShadowActivity.PermissionsRequest request = a == null ? null : shadowOf(a).getLastRequestedPermission();
        if (request == null) {
            return;
        }
        String[] names = request.requestedPermissions;
        int[] results = new int[names.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        say("allow " + String.join(", ", names).replace("android.permission.", ""));
        a.onRequestPermissionsResult(request.requestCode, names, results);
    }

    /** Takes the activity down from where it is to destroyed. */
    private static void end(ActivityController<? extends Activity> c) {
        Stage stage = ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(c.get());
        if (stage == Stage.RESUMED) {
            c.pause();
        }
        if (stage == Stage.RESUMED || stage == Stage.PAUSED || stage == Stage.STARTED) {
            c.stop();
        }
        c.destroy();
    }

    private ActivityController<? extends Activity> resumed() {
        for (ActivityController<? extends Activity> c : activities) {
            if (ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(c.get()) == Stage.RESUMED) {
                return c;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private Activity start(Intent intent) {
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(target.activityInfo.name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError("no class for " + target.activityInfo.name, e);
        }
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        activities.add(c);
        c.setup();
        return c.get();
    }

    private static String label(View v) {
        String id = v.getId() == View.NO_ID ? "" : v.getResources().getResourceEntryName(v.getId());
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            return "\"" + ((TextView) v).getText() + "\"" + (id.isEmpty() ? "" : " (" + id + ")");
        }
        return id.isEmpty() ? v.getClass().getSimpleName() : id;
    }
}
