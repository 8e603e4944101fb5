package com.zalrinix.zqrepair_java;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import zqstub.StubServer;

/**
 * Base of the app's tests: starts the stub server on the port the build's settings point the app at
 * (zq.stub.port; every zq.*.url names it), stops it after the class, and runs the main looper while
 * the app's background threads work.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StubTestBase {

    protected static StubServer stub;

    @BeforeClass
    public static void startStub() throws Exception {
        // Integer.getInteger returns null when the zq.stub.port system property is not set.
        stub = StubServer.start(Integer.getInteger("zq.stub.port"));
    }

    @AfterClass
    public static void stopStub() {
        // Tests that stop the server must start it again, or this stop and later tests find none.
        stub.stop();
    }

    /** ButterKnife re-enables clicks from a main-looper task: run it before Robolectric drops it. */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, failing after 20 s. */
    protected static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // Runs first, so callbacks the background threads posted have run before the condition
            // is read.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                // Gives the background threads time instead of spinning.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test rather than being swallowed.
                throw new AssertionError(e);
            }
        }
    }
}
