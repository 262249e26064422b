/*
 * Static helpers and a JUnit rule that the Robolectric tests share. startServer builds a
 * StandInServer over a directory and calls becomeHttpProxy on it, and StandInServerRule does this
 * before each test and stops the server afterwards. showFragment attaches a fragment to a fresh
 * activity synchronously, and waitFor polls a condition while draining the main looper.
 */
package com.velberio.android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

import standin.StandInServer;

/**
 * What the tests share: the stand-in server as the JVM's http proxy, and waiting for the
 * background work (loaders, AsyncTasks) that posts its results to the main looper.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /**
     * A stand-in server for the sections kept in feedDir, made the http proxy of this JVM.
     */
    public static StandInServer startServer(File feedDir) throws IOException {
        StandInServer server = new StandInServer(feedDir);
        server.becomeHttpProxy();
        return server;
    }

    /**
     * The stand-in server for the sections kept in stubs/feeds.
     */
    public static StandInServer startServer() throws IOException {
        // The path is relative to the working directory the tests run in.
        return startServer(new File("stubs/feeds"));
    }

    /**
     * Runs each test with the stand-in server for stubs/feeds as the http proxy.
     */
    public static class StandInServerRule extends ExternalResource {
        private StandInServer mServer;

        @Override
        protected void before() throws IOException {
            mServer = startServer();
        }

        @Override
        protected void after() {
            // ExternalResource calls after even when the test fails, so the server never outlives
            // its test.
            mServer.stop();
        }

        public StandInServer get() {
            return mServer;
        }
    }

    /**
     * Shows the fragment alone in a new activity.
     */
    public static FragmentActivity showFragment(Fragment fragment) {
        // setup takes the activity through create, start, post-create, resume and visible.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        // commit only schedules the transaction; executing it now means the fragment's view exists
        // when this returns.
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity;
    }

    /**
     * Runs the main looper until the condition holds, for at most 20 seconds.
     */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // The deadline is fixed once; with 20 ms pauses the loop idles the looper roughly a
        // thousand times before giving up.
        long end = System.currentTimeMillis() + 20000;
        // The condition is checked first, so one that already holds returns without sleeping.
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
            // idle runs the tasks already posted to the main looper, letting background results
            // land before the next check.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
