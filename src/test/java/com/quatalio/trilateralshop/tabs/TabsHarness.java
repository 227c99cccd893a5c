package com.quatalio.trilateralshop.tabs;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quatalio.server.ShopServer;
import com.quatalio.trilateralshop.MainActivity;
import com.quatalio.trilateralshop.testing.AppTestSupport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The main screen against the server stand-in: starts the stand-in, points the app at it, opens
 * MainActivity on a tab, and waits for the real HTTP answers while the main looper runs.
 */
final class TabsHarness implements AutoCloseable {

    final ShopServer server = AppTestSupport.startServer();
    private ActivityController<MainActivity> controller;
    private Canvas canvas;

    TabsHarness() {
        // SharedPrefs keeps its instance across tests: start signed out.
        AppTestSupport.signOut();
    }

    /** MainActivity as MainActivity.startActivity(context, tab) opens it. */
    MainActivity open(int tab) {
        MainActivity.startActivity(RuntimeEnvironment.getApplication(), tab);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        return controller.get();
    }

    private View screen() {
        return controller.get().getWindow().getDecorView();
    }

    /**
     * Runs the main looper in steps of 50 ms (by time: banners and the location stand-in post
     * themselves again) and draws the screen after each step (pagers scroll while drawn), until
     * the condition holds; fails after 20 s of real time.
     */
    void await(String what, BooleanSupplier condition) {
        step();
        if (!AppTestSupport.awaitWithin(20_000, this::step, condition)) {
            throw new AssertionError("timed out waiting for " + what);
        }
    }

    private void step() {
        AppTestSupport.idle(50);
        View screen = screen();
        if (screen.getWidth() == 0 || screen.getHeight() == 0) {
            return;
        }
        if (canvas == null) {
            canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        }
        screen.draw(canvas);
    }

    /** Waits until a TextView on screen shows this text (or hint), and answers it. */
    TextView awaitText(String text) {
        TextView[] found = new TextView[1];
        try {
            await("\"" + text + "\" on screen", () -> (found[0] = findText(text)) != null);
        } catch (AssertionError e) {
            StringBuilder shown = new StringBuilder();
            for (TextView v : shownTexts()) {
                shown.append(" [").append(v.getText()).append(']');
            }
            throw new AssertionError(e.getMessage() + "; shown:" + shown);
        }
        return found[0];
    }

    /** A TextView on screen whose text or hint contains text, or null. */
    TextView findText(String text) {
        for (TextView v : shownTexts()) {
            if (v.getText().toString().contains(text) || (v.getHint() != null && v.getHint().toString().contains(text))) {
                return v;
            }
        }
        return null;
    }

    /**
     * Every TextView on screen: it and its parents visible, and laid out across the window's width
     * (pager pages beside the current one do not count; rows below the fold, in reach of a scroll, do).
     */
    List<TextView> shownTexts() {
        List<TextView> out = new ArrayList<>();
        collect(screen(), screen().getWidth(), out);
        return out;
    }

    private static void collect(View v, int width, List<TextView> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && v.getWidth() > 0) {
            int[] at = new int[2];
            v.getLocationInWindow(at);
            if (at[0] < width && at[0] + v.getWidth() > 0) {
                out.add((TextView) v);
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), width, out);
            }
        }
    }

    @Override
    public void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        AppTestSupport.stopServer(server);
        // Leave no signed-in user to the next test.
        AppTestSupport.signOut();
    }
}
