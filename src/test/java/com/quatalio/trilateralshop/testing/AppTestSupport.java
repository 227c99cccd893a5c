package com.quatalio.trilateralshop.testing;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quatalio.server.ShopServer;
import com.quatalio.trilateralshop.utils.SharedPrefs;

import java.time.Duration;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

/**
 * What the app's Robolectric tests share: the server stand-in behind the quatalio.server setting,
 * waiting for real HTTP answers on the main looper, a signed-in user, and the texts a screen shows.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Starts a fresh stand-in and points the app's hosts at it. */
    public static ShopServer startServer() {
        ShopServer server = new ShopServer();
        System.setProperty("quatalio.server", server.start());
        return server;
    }

    public static void stopServer(ShopServer server) {
        System.clearProperty("quatalio.server");
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Runs the main looper in small time steps until the condition holds (HTTP callbacks arrive
     * from OkHttp's threads); fails after ten seconds.
     */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Lets posted work and short delays run, without waiting for anything in particular. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A user of the stand-in, signed in as the login screen leaves one: the token in SharedPrefs. */
    public static void signIn(ShopServer server, String phone, String password) {
        server.addUser(phone, password);
        SharedPrefs.getInstance().setAccessToKen(server.tokenFor(phone));
        SharedPrefs.getInstance().setPhoneNumber(phone);
    }

    /** The texts of the visible TextViews of the activity's window, in view-tree order. */
    public static Set<String> visibleTexts(Activity activity) {
        Set<String> texts = new LinkedHashSet<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    public static boolean shows(Activity activity, String text) {
        for (String s : visibleTexts(activity)) {
            if (s.contains(text)) {
                return true;
            }
        }
        return false;
    }

    private static void collect(View view, Set<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
