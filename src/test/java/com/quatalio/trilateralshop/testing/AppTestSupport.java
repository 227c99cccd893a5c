package com.quatalio.trilateralshop.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import com.quatalio.server.ShopServer;
import com.quatalio.trilateralshop.utils.SharedPrefs;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashSet;
import java.util.List;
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
        if (!awaitWithin(10_000, () -> idle(50), condition)) {
            fail("timed out waiting for " + what);
        }
    }

    /**
     * Runs step (a main-looper step of the caller's, e.g. idling and then drawing the screen) with a short
     * real-time pause after each, until the condition holds; answers false once timeoutMillis of real time
     * have passed without it.
     */
    public static boolean awaitWithin(long timeoutMillis, Runnable step, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            step.run();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return condition.getAsBoolean();
            }
        }
        return true;
    }

    /**
     * Runs the main looper while real time passes, so that an HTTP answer that shows nothing (a refusal the
     * screen ignores) has arrived and been handled.
     */
    public static void settle(long realMillis) {
        long end = System.currentTimeMillis() + realMillis;
        await("time to pass", () -> System.currentTimeMillis() >= end);
    }

    /**
     * Runs the main looper until no call of either request layer is running or queued (RestClient on Latte's
     * client; OkHttpUtils keeps the client of the first Application of the JVM), then lets the answers be handled.
     */
    public static void awaitCalls() {
        okhttp3.Dispatcher rest = com.quatalio.trilateralshop.framework.net.app.Latte.getOkHttpClient().dispatcher();
        okhttp3.Dispatcher ok = com.quatalio.trilateralshop.framework.okhttputils.OkHttpUtils.getInstance()
                .getOkHttpClient().dispatcher();
        await("answers", () -> rest.runningCallsCount() + rest.queuedCallsCount()
                + ok.runningCallsCount() + ok.queuedCallsCount() == 0);
        idle(100);
    }

    /** Lets posted work and short delays run, without waiting for anything in particular. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * A user of the stand-in, signed in as the login screen leaves one: the token, the phone and the member
     * end (30 days ahead, in seconds) in SharedPrefs.
     */
    public static void signIn(ShopServer server, String phone, String password) {
        server.addUser(phone, password);
        SharedPrefs.getInstance().setAccessToKen(server.tokenFor(phone));
        SharedPrefs.getInstance().setPhoneNumber(phone);
        SharedPrefs.getInstance().setLastTime(System.currentTimeMillis() / 1000 + 30L * 24 * 3600);
    }

    /**
     * SharedPrefs keeps its instance (and values) across tests: clears what a login stores — token, phone,
     * pay-password flag and member end.
     */
    public static void signOut() {
        SharedPrefs prefs = SharedPrefs.getInstance();
        prefs.setAccessToKen(null);
        prefs.setPhoneNumber(null);
        prefs.setIsHasPayPassword(0);
        prefs.setLastTime(-1);
    }

    /** The token of the signed-in user, as SharedPrefs keeps it (for calls to the stand-in in a test). */
    public static String token() {
        return SharedPrefs.getInstance().getAccessToken();
    }

    /** The activity from started last, which must be of type, brought up (created, started, resumed). */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The text of the TextView with this id under root (a window's decor view, a list row, a popup's content). */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the activity's TextView with this id. */
    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The text of the TextView with this id in the list's child at position. */
    public static String text(RecyclerView list, int position, int id) {
        return text(list.getChildAt(position), id);
    }

    /** Types into the activity's EditText with this id, as a user does, and lets what its watchers post run. */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        idle(10);
    }

    /** The texts of the visible TextViews of the activity's window, in view-tree order. */
    public static Set<String> visibleTexts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    /** The texts of the visible TextViews under root (a window's decor view, a popup's window), in view-tree order. */
    public static Set<String> visibleTexts(View root) {
        Set<String> texts = new LinkedHashSet<>();
        collect(root, texts);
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

    /** The first visible TextView under root (a window's decor view, a popup's content) whose text contains text, or null. */
    public static TextView findText(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText() != null
                && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the first visible TextView under root showing text (a list row's click reaches the row); fails when none. */
    public static void clickText(View root, String text) {
        TextView view = findText(root, text);
        if (view == null) {
            fail("no visible text \"" + text + "\"");
        }
        View target = view;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
    }

    /** The content of the PopupWindow shown last if it is still showing, else null. */
    public static View shownPopup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup.getContentView() : null;
    }

    /**
     * Calls the stand-in directly, as the signed-in user of SharedPrefs (form POST; params name, value, ...),
     * and answers its JSON envelope: for preparing a user's data or reading the server's state in a test.
     */
    public static com.alibaba.fastjson.JSONObject api(ShopServer server, String path, String... params) {
        try {
            StringBuilder form = new StringBuilder();
            for (int i = 0; i + 1 < params.length; i += 2) {
                form.append(form.length() == 0 ? "" : "&").append(java.net.URLEncoder.encode(params[i], "UTF-8"))
                        .append('=').append(java.net.URLEncoder.encode(params[i + 1], "UTF-8"));
            }
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            String token = SharedPrefs.getInstance().getAccessToken();
            if (token != null) {
                c.setRequestProperty("Authorization", "Bearer " + token);
            }
            c.getOutputStream().write(form.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            try (java.io.InputStream in = c.getInputStream()) {
                return com.alibaba.fastjson.JSON.parseObject(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
            }
        } catch (java.io.IOException e) {
            throw new AssertionError("cannot call " + path, e);
        }
    }

    /**
     * Adds a photo through a PictureSelector grid (ExchangeActivity, LogisticsMsgActivity): taps the grid's add cell
     * and answers the gallery it opens with one picked (and compressed) image file.
     */
    public static void pickPhoto(Activity activity, RecyclerView grid) throws IOException {
        // The gallery opens at most once per 800 ms (real time, across screens).
        try {
            Thread.sleep(850);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        if (gallery == null) {
            fail("the gallery did not open");
        }
        File photo = File.createTempFile("photo", ".png");
        photo.deleteOnExit();
        Files.write(photo.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        media.setCompressed(true);
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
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
