// Phone stand-in (Robolectric plays the phone): the task's back stack of activities, and waiting until the app settles.
package com.zennelix.stub.phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLooper;

import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Starts the launcher activity and then does what the system does on a phone: it follows every
 * activity the app starts (from an activity or from the application context), keeps them in one
 * back stack, honours singleTask / singleTop / CLEAR_TOP / CLEAR_TASK, delivers setResult data to
 * the caller of startActivityForResult, and destroys what finishes, resuming the one below.
 * Started services are created and given their start command.
 */
public final class Phone {
    /** How long the main looper must stay empty (real time) before the app counts as settled. */
    private static final long QUIET_MS = 300;
    /** The most real time one settle may take. */
    private static final long SETTLE_CAP_MS = 10_000;
    /** Names of the threads the app's background work runs on. */
    private static final Pattern WORKERS = Pattern.compile(
            "Rx|OkHttp|glide-|pool-|DefaultDispatcher-worker|AsyncTask|arch_disk_io|ModernAsyncTask");
    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";

    /** One activity of the back stack. */
    static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Activity activity;
        final Entry caller;        // the activity that asked for a result, if any
        final Intent intent;
        final int requestCode;     // >= 0: started for a result
        boolean resumed;
        boolean stopped;

        Entry(ActivityController<? extends Activity> controller, Entry caller, Intent intent, int requestCode) {
            this.controller = controller;
            this.activity = controller.get();
            this.caller = caller;
            this.intent = intent;
            this.requestCode = requestCode;
        }

        String name() {
            return activity.getClass().getSimpleName();
        }
    }

    /** An exception no code caught, on some thread: on a phone the app dies of it. */
    static final class ThreadCrash extends Exception {
        ThreadCrash(Thread thread, Throwable error) {
            super("uncaught on thread \"" + thread.getName() + "\"", error);
        }
    }

    /** How the user answers the system's permission dialog (step "permissions grant|deny"). */
    boolean grantPermissions = true;
    private final PrintStream out;
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Entry> stack = new ArrayList<>();
    private final List<Service> services = new ArrayList<>();
    private Activity lastSeen;               // any activity: its shadow reads the started intents
    private volatile ThreadCrash crash;      // the first uncaught exception of any thread

    Phone(PrintStream out) {
        this.out = out;
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            if (crash == null) {
                crash = new ThreadCrash(thread, error);
            }
        });
    }

    Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).activity;
    }

    List<Activity> activities() {
        List<Activity> all = new ArrayList<>();
        for (Entry entry : stack) {
            all.add(entry.activity);
        }
        return all;
    }

    boolean closed() {
        return stack.isEmpty();
    }

    /** Starts the activity of the manifest's MAIN/LAUNCHER intent filter, as the home screen does. */
    void launch() throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            throw new IllegalStateException("the manifest names no MAIN/LAUNCHER activity");
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        open(intent, -1, null);
        settle();
    }

    /** Every activity finishes, then the launcher activity starts again; the app's storage stays. */
    void relaunch() throws Exception {
        for (Entry entry : stack) {
            entry.activity.finish();
        }
        settle();
        launch();
    }

    /** Waits until the app settles, following the activities and services it starts meanwhile. */
    void settle() throws Exception {
        for (int round = 0; round < 50; round++) {
            idleUntilQuiet();
            if (!follow()) {
                return;
            }
        }
        out.println("! the app keeps starting and finishing activities; stopped following after 50 rounds");
    }

    /** Moves the fake clock on by ms (in frames, so animations run), then settles. */
    void advance(long ms) throws Exception {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        for (long done = 0; done < ms; done += 16) {
            main.idleFor(Duration.ofMillis(Math.min(16, ms - done)));
            checkCrash();
        }
        settle();
    }

    /**
     * Runs what the main looper has due now, again and again while other threads (RxJava IO doing
     * HTTP) post more, until it stayed empty, and no worker thread was busy, for QUIET_MS of real
     * time, or SETTLE_CAP_MS passed.
     */
    void idleUntilQuiet() throws Exception {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long start = System.currentTimeMillis();
        long quietSince = start;
        while (true) {
            checkCrash();
            if (!main.isIdle()) {
                main.idle();
                quietSince = System.currentTimeMillis();
                continue;
            }
            if (workersBusy()) {
                quietSince = System.currentTimeMillis();
            }
            long now = System.currentTimeMillis();
            if (now - quietSince >= QUIET_MS || now - start >= SETTLE_CAP_MS) {
                return;
            }
            Thread.sleep(10);
        }
    }

    /**
     * Whether a background thread of the app is at work: RxJava's, OkHttp's, Glide's, coroutines',
     * executors' threads wait (parked) when idle, and run while they work (an HTTP call too).
     */
    public static boolean workersBusy() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            Thread.State state = thread.getState();
            if ((state == Thread.State.RUNNABLE || state == Thread.State.BLOCKED)
                    && WORKERS.matcher(thread.getName()).lookingAt()) {
                return true;
            }
        }
        return false;
    }

    void checkCrash() throws Exception {
        ThreadCrash error = crash;
        if (error != null) {
            crash = null;
            throw error;
        }
    }

    /** One round of the system's work: finished activities go, started ones come. Anything done? */
    private boolean follow() throws Exception {
        boolean changed = popFinished();
        Entry from = stack.isEmpty() ? null : stack.get(stack.size() - 1);    // whoever started them
        for (IntentForResult started : drainStarted()) {
            open(started.intent, started.requestCode, from);
            changed = true;
        }
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            startService(intent);
            changed = true;
        }
        return changed;
    }

    /** The activities started since the last look, oldest first (Robolectric hands out the newest first). */
    private List<IntentForResult> drainStarted() {
        List<IntentForResult> started = new ArrayList<>();
        Activity any = top() != null ? top() : lastSeen;
        if (any != null) {
            for (IntentForResult next; (next = shadowOf(any).getNextStartedActivityForResult()) != null; ) {
                started.add(0, next);
            }
        }
        // Both lists are the instrumentation's; this one also has what the application context
        // started (ARouter without an activity, FLAG_ACTIVITY_NEW_TASK), and empties it.
        List<Intent> plain = new ArrayList<>();
        if (any != null) {
            for (Intent next; (next = shadowOf(any).getNextStartedActivity()) != null; ) {
                plain.add(0, next);
            }
        }
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            plain.add(0, next);
        }
        if (started.isEmpty()) {
            for (Intent intent : plain) {
                started.add(new IntentForResult(intent, -1));
            }
        }
        return started;
    }

    /** Destroys what has finished (top down); the one below comes back, with a result if it asked for one. */
    private boolean popFinished() throws Exception {
        boolean changed = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry entry = stack.get(i);
            if (!entry.activity.isFinishing()) {
                continue;
            }
            boolean wasTop = i == stack.size() - 1;
            stack.remove(i);
            pause(entry);
            Entry below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            if (wasTop && below != null && !below.activity.isFinishing()) {
                if (below.stopped) {
                    below.controller.restart();
                    below.stopped = false;
                }
                deliverResult(entry);
                resume(below);
            } else {
                deliverResult(entry);
            }
            stop(entry);
            entry.controller.destroy();
            out.println("  finished " + entry.name());
            changed = true;
        }
        return changed;
    }

    private void deliverResult(Entry finished) {
        if (finished.caller == null || finished.requestCode < 0 || !stack.contains(finished.caller)) {
            return;
        }
        int code = shadowOf(finished.activity).getResultCode();
        Intent data = shadowOf(finished.activity).getResultIntent();
        out.println("  result " + code + (data == null ? "" : " " + data.toUri(0)) + " to " + finished.caller.name());
        shadowOf(finished.caller.activity).receiveResult(finished.intent, code, data);
    }

    /** What the system does with one started intent. */
    private void open(Intent intent, int requestCode, Entry from) throws Exception {
        if (REQUEST_PERMISSIONS.equals(intent.getAction()) && from != null) {
            answerPermissions(intent, requestCode, from);
            return;
        }
        PackageManager pm = app.getPackageManager();
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo resolved = pm.resolveActivity(intent, 0);
            if (resolved == null || resolved.activityInfo == null) {
                out.println("! started outside the app (nothing here handles it): " + intent.toUri(0));
                return;
            }
            component = new ComponentName(resolved.activityInfo.packageName, resolved.activityInfo.name);
        }
        ActivityInfo info;
        try {
            info = pm.getActivityInfo(component, 0);
        } catch (PackageManager.NameNotFoundException e) {
            out.println("! " + component.getClassName()
                    + " is not in the manifest (a phone throws ActivityNotFoundException): not started");
            return;
        }
        int flags = intent.getFlags();
        Entry existing = null;
        for (Entry entry : stack) {
            if (entry.activity.getClass().getName().equals(component.getClassName())) {
                existing = entry;
            }
        }
        Entry top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
            for (Entry entry : stack) {
                entry.activity.finish();    // popFinished destroys them in the next round
            }
        } else if (existing != null && (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
                || info.launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE
                || (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0)) {
            bringToTop(existing, intent);
            return;
        } else if (existing != null && existing == top && (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP
                || (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0)) {
            out.println("  new intent to " + top.name());
            pause(top);
            top.controller.newIntent(intent);
            resume(top);
            return;
        }
        Class<? extends Activity> type = Class.forName(component.getClassName(), true,
                Phone.class.getClassLoader()).asSubclass(Activity.class);
        if (top != null) {
            pause(top);
        }
        out.println("  start " + type.getSimpleName() + (requestCode >= 0 ? " for result " + requestCode : ""));
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        Entry entry = new Entry(controller, requestCode >= 0 ? from : null, intent, requestCode);
        stack.add(entry);
        lastSeen = entry.activity;
        controller.setup();
        entry.resumed = true;
        if (top != null) {
            stop(top);
        }
    }

    /** singleTask / CLEAR_TOP: the ones above it finish, it gets the intent and comes to the top. */
    private void bringToTop(Entry target, Intent intent) {
        Entry top = stack.get(stack.size() - 1);
        pause(top);
        List<Entry> above = new ArrayList<>(stack.subList(stack.indexOf(target) + 1, stack.size()));
        stack.removeAll(above);
        if (target.stopped) {
            target.controller.restart();
            target.stopped = false;
        }
        out.println("  back to " + target.name() + " (new intent)");
        target.controller.newIntent(intent);
        resume(target);
        for (int i = above.size() - 1; i >= 0; i--) {
            Entry entry = above.get(i);
            entry.activity.finish();
            stop(entry);
            entry.controller.destroy();
            out.println("  finished " + entry.name());
        }
    }

    /** The system's permission dialog: the user answers as {@link #grantPermissions} says. */
    private void answerPermissions(Intent intent, int requestCode, Entry from) {
        String[] names = intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        names = names == null ? new String[0] : names;
        int[] results = new int[names.length];
        Arrays.fill(results, grantPermissions ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (grantPermissions) {
            shadowOf(app).grantPermissions(names);
        } else {
            shadowOf(app).denyPermissions(names);
        }
        out.println("  permissions " + (grantPermissions ? "granted" : "denied") + ": "
                + String.join(", ", names).replace("android.permission.", ""));
        Intent data = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        shadowOf(from.activity).internalCallDispatchActivityResult("@android:requestPermissions:",
                requestCode, Activity.RESULT_OK, data);
    }

    private void startService(Intent intent) throws Exception {
        ComponentName component = intent.getComponent();
        if (component == null) {
            out.println("! implicit service intent not started: " + intent.toUri(0));
            return;
        }
        Class<? extends Service> type = Class.forName(component.getClassName(), true,
                Phone.class.getClassLoader()).asSubclass(Service.class);
        Service running = null;
        for (Service service : services) {
            if (service.getClass() == type) {
                running = service;
            }
        }
        if (running == null) {
            running = Robolectric.buildService(type, intent).create().get();
            services.add(running);
            out.println("  service " + type.getSimpleName() + " created");
        }
        running.onStartCommand(intent, 0, services.size());
    }

    private static void pause(Entry entry) {
        if (entry.resumed) {
            entry.controller.pause();
            entry.resumed = false;
        }
    }

    private static void resume(Entry entry) {
        if (!entry.resumed) {
            entry.controller.resume();
            entry.resumed = true;
        }
    }

    private static void stop(Entry entry) {
        pause(entry);
        if (!entry.stopped) {
            entry.controller.stop();
            entry.stopped = true;
        }
    }
}
