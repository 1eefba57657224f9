package com.pelrotia.matchmaker.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The README's start command: starts the app under Robolectric as Android does (the Application,
 * then the launcher, or the activity named by the first argument with key=value extras after it),
 * lets it run, prints the texts on the screen and writes a PNG of it.
 */
public class StartApp {

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // AppSession runs in Robolectric's own class loader: the arguments reach it as a property.
        System.setProperty("start.args", String.join("\n", args));
        Result result = new JUnitCore().run(Request.method(AppSession.class, "run"));
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
