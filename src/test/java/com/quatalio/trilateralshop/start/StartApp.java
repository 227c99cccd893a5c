package com.quatalio.trilateralshop.start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start of the program: starts the server stand-in, points the app at it and launches the app from its
 * MAIN/LAUNCHER activity under Robolectric; as a user it accepts the agreement, goes through the first-run
 * guide and ends on the main screen's home tab, printing what each screen shows.
 * Run: mvn -B -q test -Dtest=StartApp (its name keeps it out of the plain test run; StartPathTest checks the path).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        try (AppWalker w = new AppWalker(System.out)) {
            StartPath.firstRun(w);
        }
    }
}
