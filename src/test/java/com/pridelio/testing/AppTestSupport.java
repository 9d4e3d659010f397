package com.pridelio.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.pridelio.mall.user.UserManager;
import com.pridelio.stub.server.MallServer;


import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * Runs the mall server stand-in on the port the host_api setting names, logs users in as the
 * login plug-in would, and lets the main looper run until background answers have arrived.
 */
public final class AppTestSupport {
    public static final int PORT = 18765;

    private AppTestSupport() {
    }

    public static MallServer startServer() {
        try {
            return MallServer.start(PORT);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Stores the user as the login plug-in leaves it, then lets UserManager.refresh fill it in. */
    public static void login(final String uid, String token) {
        app().getSharedPreferences(UserManager.PREFS_NAME, 0).edit()
                .putString(UserManager.KEY_USER, "{\"id\":\"" + uid + "\",\"token\":\"" + token + "\"}").commit();
        UserManager.getInstance().refresh();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return UserManager.getInstance().get().getNickName() != null;
            }
        });
    }

    /** Runs the main looper until the condition holds (5 s at most). */
    public static void waitUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 5000;
        try {
            while (true) {
                frame();
                if (condition.call()) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("condition not met in time");
                }
                Thread.sleep(10);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the background requests answer and the main looper run for a moment. */
    public static void settle() {
        for (int i = 0; i < 30; i++) {
            frame();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        frame();
    }

    /** Runs the main looper for one frame (16 ms of its clock), so layouts and posted work run. */
    public static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    /** The next Intent any screen started, or null. */
    public static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Forgets the Intents started so far. */
    public static void clearStarted() {
        while (nextStarted() != null) {
            // drained
        }
    }

    /** Waits for the next started Intent and gives its class name. */
    public static String waitForStarted() {
        final Intent[] started = new Intent[1];
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                started[0] = nextStarted();
                return started[0] != null;
            }
        });
        lastStarted = started[0];
        return started[0].getComponent() != null ? started[0].getComponent().getClassName() : started[0].getAction();
    }

    /** The Intent waitForStarted gave last. */
    public static Intent lastStarted;

    /** Waits for a toast and gives its text. */
    public static String waitForToast() {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowToast.getTextOfLatestToast() != null;
            }
        });
        return ShadowToast.getTextOfLatestToast();
    }

    /** The number of requests the server has had for this path. */
    public static int requestsTo(MallServer server, String path) {
        int count = 0;
        for (MallServer.Request request : server.requests()) {
            if (request.path.equals(path)) {
                count++;
            }
        }
        return count;
    }
}
