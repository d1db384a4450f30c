/*
 * Shares one backend server among all tests in the process. It starts the server on first use and
 * points the app's base URL at it on every call. It also offers a polling wait for results that
 * arrive asynchronously.
 */
package com.sytarix.guagua;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import app.di.provider.ApiConfig;
import backend.BackendServer;

/** The backend stand-in for tests, and a wait that keeps the main looper running meanwhile. */
public final class TestBackend {
    private static BackendServer server;

    /**
     * Synchronized so that concurrent first calls start only one server. Port 0 picks a free port.
     */
    public static synchronized BackendServer start() {
        if (server == null) {
            server = BackendServer.start(0);
        }
        ApiConfig.instance.setBaseUrl(server.baseUrl());
        return server;
    }

    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            // Idling the main looper between polls lets posted callbacks run, since the condition
            // often depends on them. The wait fails after 10 seconds.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
