/*
 * A JUnit rule for Robolectric tests: before each test it rewrites the server data to its
 * defaults, and after the test it ends every activity still running. start sets up an activity
 * through Robolectric, records its controller and calls settle. settle waits until no RxJava task
 * is in flight and the main looper is idle. follow moves from a screen to the activity it
 * launched, ending the old screen if it is finishing. The task counter and the list of running
 * controllers are static, so they are shared by every test in the JVM.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.plugins.RxJavaPlugins;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import server.ConfigServer;

/**
 * Starts activities as Android would and lets their background requests and the main looper run
 * until nothing is pending. As a rule, each test starts on the reset data and ends every activity
 * it started.
 */
public final class AppHarness extends ExternalResource {
    /**
     * RxJava tasks scheduled but not yet finished; it is raised when a task is scheduled, before
     * the wrapper can run, so it never drops below zero.
     */
    private static final AtomicInteger pending = new AtomicInteger();
    private static final List<ActivityController<?>> running = new ArrayList<>();
    /**
     * The application whose manifest providers were last set up; it is compared by identity, so
     * each new application from Robolectric gets its providers exactly once.
     */
    private static Application providersCreatedFor;

    static {
        // Counts every task handed to an RxJava scheduler until it has run.
        RxJavaPlugins.setScheduleHandler(task -> {
            pending.incrementAndGet();
            return () -> {
                try {
                    task.run();
                } finally {
                    pending.decrementAndGet();
                }
            };
        });
    }

    @Override
    protected void before() throws Exception {
        // The reset runs before each test, so data left by a test that failed partway never
        // reaches the next one.
        Servers.reset();
    }

    @Override
    protected void after() {
        endAll();
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) throws Exception {
        // Android creates the providers of the manifest once, when the app starts; Robolectric
        // doesn't, and it starts a new application for each test.
        Application app = RuntimeEnvironment.getApplication();
        if (app != providersCreatedFor) {
            for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(),
                    PackageManager.GET_PROVIDERS).providers) {
                Robolectric.setupContentProvider(Class.forName(provider.name)
                        .asSubclass(ContentProvider.class), provider.authority);
            }
            providersCreatedFor = app;
        }
        // setup() takes the activity through create, start, postCreate, resume and visible, so the
        // requests made in onCreate are already scheduled when settle begins.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        running.add(controller);
        settle();
        return controller.get();
    }

    /** Ends a finishing activity and starts the activity that it started, if any. */
    public static Activity follow(Activity from) throws Exception {
        // The intent is read first because getNextStartedActivity removes it from the shadow's
        // queue, and ending the activity must not lose it.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (from.isFinishing()) {
            end(from);
        }
        // Null is returned when nothing was started or when the intent names no component, as an
        // implicit ACTION_VIEW intent does; RunApp's loop stops on this null.
        if (next == null || next.getComponent() == null) {
            return null;
        }
        // The started intent itself is reused, so its extras, such as the tab list, reach the new
        // activity.
        return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class),
                next);
    }

    public static void endAll() {
        while (!running.isEmpty()) {
            // end removes the matching controller, so taking the first entry each time empties the
            // list.
            end(running.get(0).get());
        }
    }

    private static void end(Activity activity) {
        // Controllers are matched by identity; an activity that is not in the list is left alone,
        // so ending one twice does nothing.
        running.removeIf(controller -> {
            if (controller.get() != activity) {
                return false;
            }
            // Pause, stop and destroy run in that order, the order in which Android tears an
            // activity down.
            controller.pause().stop().destroy();
            return true;
        });
    }

    public static void settle() throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // After 30 seconds of work that keeps scheduling more work, the test fails instead of
        // hanging.
        long deadline = System.currentTimeMillis() + 30_000;
        // pending is read before the looper, so work posted by a finished task is seen.
        while (pending.get() > 0 || !main.isIdle()) {
            main.idle();
            // The short sleep gives io threads time to run while the main thread waits.
            Thread.sleep(5);
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("work still pending");
            }
        }
    }

    /** Two stand-in servers on temporary data: configuration (the app's setting) and platform. */
    public static final class Servers {
        /**
         * These fields are set once, when the class is first used, which happens in the first
         * reset call.
         */
        public static final Path config;
        public static final Path platform;
        public static final String platformUrl;

        static {
            try {
                config = Files.createTempDirectory("config");
                platform = Files.createTempDirectory("platform");
                // Port 0 lets the system pick a free port for each server.
                HttpServer configServer = ConfigServer.start(config, 0);
                HttpServer platformServer = ConfigServer.start(platform, 0);
                // The configuration server's base URL, with its trailing slash, goes into the
                // lottery.server property, which entry() also uses to build icon URLs.
                System.setProperty("lottery.server",
                        "http://127.0.0.1:" + configServer.getAddress().getPort() + "/");
                platformUrl = "http://127.0.0.1:" + platformServer.getAddress().getPort() + "/";
            } catch (Exception e) {
                throw new ExceptionInInitializerError(e);
            }
        }

        /** Stores the Result of V1/name for the app's SerNo; null removes it. */
        public static void put(Path data, String name, String result) throws Exception {
            // For example, put(config, "GetEntryUrl", r) writes
            // config/V1/GetEntryUrl/com.jkgkk.guanjunzhuangbei.json, the file ConfigServer reads
            // when asked for V1/GetEntryUrl with that SerNo.
            Path file = data.resolve("V1").resolve(name).resolve("com.jkgkk.guanjunzhuangbei.json");
            // The folders are created even when the file is removed, so both branches work on
            // fresh temporary data.
            Files.createDirectories(file.getParent());
            if (result == null) {
                Files.deleteIfExists(file);
            } else {
                Files.writeString(file, result);
            }
        }

        /** Entry with tabs Home and Results and no platform, version 8, nothing on the platform. */
        public static void reset() throws Exception {
            // An empty platform address means the entry names no platform, so the splash goes
            // straight on with these tabs.
            put(config, "GetEntryUrl", entry("", "Home", "Results"));
            put(config, "GetVersionInfo", "{\"Version\":8,\"DownloadUrl\":\"https://dl.example/8\"}");
            // With both platform files removed, every platform request gets a Status 0 answer
            // until a test stores one.
            put(platform, "GetUpdateInfo", null);
            put(platform, "GetEntryUrl", null);
        }

        public static String entry(String platformIp, String... tabNames) {
            StringBuilder tabs = new StringBuilder();
            for (String name : tabNames) {
                // entry("", "Home") gives one tab object with TabIcon set to the configuration
                // server's icons/Home.png, an empty TabIconConfirm, TabName Home and a TabUrl
                // built from "home", followed by itemNumber 1 and an empty PlatFormIP. Names are
                // written without escaping, so they must not contain quotes.
                tabs.append(tabs.length() > 0 ? "," : "").append("{\"TabIcon\":\"")
                        .append(System.getProperty("lottery.server")).append("icons/").append(name)
                        .append(".png\",\"TabIconConfirm\":\"\",")
                        .append("\"TabName\":\"").append(name).append("\",\"TabUrl\":\"https://")
                        .append(name.toLowerCase()).append(".example/\"}");
            }
            return "{\"TabInfo\":[" + tabs + "],\"itemNumber\":" + tabNames.length
                    + ",\"PlatFormIP\":\"" + platformIp + "\"}";
        }
    }
}
