/*
 * Gives the Robolectric tests one shared setup and a few helpers. Before every test it makes sure
 * a ListingServer is running, fixes the app's Retrofit client on that server's base URL and
 * empties the Room database. waitFor drives the main looper until background work has posted its
 * results, and onDisk runs database work on a thread other than the main one. launch, next,
 * started and row wrap Robolectric's activity controller and shadow calls.
 */
package com.free.food;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.free.food.backend.ListingServer;
import com.free.food.data.source.local.ProductsDatabase;
import com.free.food.data.source.remote.RemoteServices;
import com.free.food.network.RetrofitCreator;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

/**
 * What the app's tests share: the backend stand-in, which the app is pointed at before its first
 * request, and waiting on the app's background executors and main looper.
 */
public abstract class AppTestSupport {

    /**
     * Static, so one server is created lazily on the first test and then reused by every later
     * test that runs with this class loaded; nothing here closes it.
     */
    private static ListingServer backend;

    protected final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void pointTheAppAtTheBackend() throws IOException {
        if (backend == null) {
            backend = new ListingServer();
        }
        // Only the first call's arguments count, so this comes before the app's first request.
        RetrofitCreator.getInstance(app, backend.baseUrl(), RemoteServices.class);
        // The database outlives a test within its class; each test starts from an empty one.
        onDisk(() -> {
            database().clearAllTables();
            return null;
        });
    }

    /** Runs the main looper, while the background executors work, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        // Thirty seconds in all; the assertion inside the loop fails the test rather than letting
        // it spin forever when the condition never comes true.
        long deadline = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < deadline);
            // Each pass advances the main looper's clock by 20 ms so posted and delayed messages
            // run, then sleeps 10 ms of real time so the background threads can make progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A final 100 ms of looper time lets work posted right after the condition turned true,
        // such as adapter or view updates, run before the caller asserts; waitFor(() -> true) runs
        // only this step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Room refuses the main thread, so the tests read and seed the database on another. */
    protected static <T> T onDisk(Callable<T> work) {
        // A fresh single-thread executor for each call. get blocks until the work is done and
        // rethrows its failure, which is wrapped in an AssertionError so that it fails the test;
        // shutdown in finally leaves no thread behind.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            return executor.submit(work).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        } finally {
            executor.shutdown();
        }
    }

    protected ProductsDatabase database() {
        return ProductsDatabase.getInstance(app);
    }

    protected <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(app, type));
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup drives the activity through create, start, resume and visible, so the returned
        // activity already has its views attached and laid out.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static Intent next(Activity activity) {
        // Removes the intent from the shadow's queue as it returns it, so two calls report two
        // different starts; null once nothing more was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static String started(Activity activity) {
        // Throws a NullPointerException when the activity started nothing.
        return next(activity).getComponent().getClassName();
    }

    /** The row at position, once the list has laid out its rows. */
    protected static View row(ListView list, int position) {
        // A list has child rows only after it has been measured and laid out, which needs the
        // looper to run; getChildAt counts visible children, so position counts from the first
        // visible row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.getChildAt(position);
    }
}
