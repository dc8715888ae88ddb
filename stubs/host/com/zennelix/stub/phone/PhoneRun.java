// Phone stand-in (Robolectric plays the phone): runs the app from its launcher activity, driven by a script file.
package com.zennelix.stub.phone;

import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import dalvik.system.CloseGuard;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zennelix.stub.server.BackendServer;
import com.zennelix.stub.server.Users;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Starts the app as a phone does (the manifest's Application, then its launcher activity, then
 * every activity it starts) and runs the steps of a script, printing the screen after each:
 * <pre>
 * mvn -q -B test -Dtest=PhoneRun -Dsurefire.failIfNoSpecifiedTests=false -Dphone.script=stubs/phone/start.txt
 * </pre>
 * Steps, one a line ({@code #} starts a comment): {@code screen}, {@code tap <id or text>},
 * {@code item <list id> <n>}, {@code type <id> <text...>}, {@code ime <id>}, {@code back},
 * {@code refresh <id>}, {@code more <id>}, {@code shot <file.png>}, {@code wait <ms>},
 * {@code sms <phone>}, {@code permissions grant|deny} (how the user answers the system's
 * permission dialog from then on; at first: grant), {@code relaunch} (every activity finishes and
 * the launcher activity starts again, the app's storage kept) and {@code js <object.method> <json>}
 * (the page in the web view on top calls the app's JavaScript bridge with the json as its argument,
 * as the app's H5 pages do; the answer and any callback are printed). A tap on a view that is
 * disabled or not clickable does nothing. A step that can't be done prints "! ..." and
 * the run goes on; an exception from the app prints its stack trace and fails the run.
 * {@code -Dphone.log=true} shows the app's Log output on stderr. Not a test: its name keeps it out
 * of {@code mvn test}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class PhoneRun {
    static {
        BackendServer.start();    // before the app's first request: it sets yjyUrl, which Url reads
    }

    /** A step that can't be done: printed as "! message", and the run goes on. */
    static final class StepError extends Exception {
        StepError(String message) {
            super(message);
        }
    }

    private final PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
    private Phone phone;
    private String lastScreen;
    private int toasts;
    private int callbacks;

    @Test
    public void run() throws Exception {
        String script = System.getProperty("phone.script", "stubs/phone/start.txt");
        List<String> lines = Files.readAllLines(new File(script).toPath(), StandardCharsets.UTF_8);
        if (Boolean.getBoolean("phone.log")) {
            ShadowLog.stream = System.err;
        }
        CloseGuard.setReporter(new CloseGuard.Reporter() {    // unclosed-resource reports: logcat on a phone
            @Override
            public void report(String message, Throwable allocationSite) {
            }

            @Override
            public void report(String message) {
            }
        });
        pointUrlAtBackend();
        out.println("phone: " + script + ", backend " + BackendServer.start().baseUrl());
        phone = new Phone(out);
        try {
            phone.launch();
            screen(false);
            for (String raw : lines) {
                String line = raw.strip();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                if (phone.closed() && !line.equals("relaunch")) {
                    out.println("! the app is closed: '" + line + "' and the rest are not run");
                    break;
                }
                out.println("> " + line);
                try {
                    step(line);
                } catch (StepError e) {
                    out.println("! " + e.getMessage());
                }
            }
        } catch (Throwable e) {
            boolean thread = e instanceof Phone.ThreadCrash;
            out.println("!! " + (thread ? e.getMessage() : "exception") + ", the run stops:");
            (thread ? e.getCause() : e).printStackTrace(out);
            AssertionError crashed = new AssertionError("the phone run stopped on an exception (above): " + e);
            crashed.setStackTrace(new StackTraceElement[0]);
            throw crashed;
        }
    }

    /**
     * Url reads yjyUrl when it first loads: if that happened before the server started, its
     * addresses (yjyUrl and those built from it) are pointed at the server now.
     */
    private void pointUrlAtBackend() throws Exception {
        String base = BackendServer.start().baseUrl();
        Class<?> url = Class.forName("com.jalvotec.lib_network.entity.Url");
        String old = String.valueOf(url.getField("yjyUrl").get(null));
        if (old.equals(base)) {
            return;
        }
        out.println("(Url loaded before the backend stand-in started: its " + old + " addresses now point at "
                + base + ")");
        for (Field field : url.getFields()) {
            int modifiers = field.getModifiers();
            if (Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers) && field.getType() == String.class
                    && field.get(null) instanceof String value && value.startsWith(old)) {
                field.set(null, base + value.substring(old.length()));
            }
        }
    }

    private void step(String line) throws Exception {
        String[] words = line.split("\\s+", 3);
        String command = words[0];
        String arg = line.substring(command.length()).strip();
        switch (command) {
            case "screen" -> {
                screen(true);
                return;
            }
            case "tap" -> tap(need(arg, "tap <id or text>"));
            case "item" -> item(need(arg, "item <list id> <n>"));
            case "type" -> type(words);
            case "ime" -> ime(need(arg, "ime <id>"));
            case "back" -> back();
            case "relaunch" -> {
                phone.relaunch();
                lastScreen = null;
            }
            case "js" -> js(words);
            case "refresh", "more" -> pull(command, need(arg, command + " <id>"));
            case "shot" -> {
                File file = new File(need(arg, "shot <file.png>"));
                try {
                    out.println("  saved " + file + " (" + Screen.shot(windows(), file) + ")");
                } catch (IOException e) {
                    throw new StepError("can't save " + file + ": " + e);
                }
                return;
            }
            case "wait" -> {
                if (!arg.matches("\\d+")) {
                    throw new StepError("wait <ms>");
                }
                phone.advance(Long.parseLong(arg));
                screen(false);
                return;
            }
            case "permissions" -> {
                if (!arg.equals("grant") && !arg.equals("deny")) {
                    throw new StepError("permissions grant|deny");
                }
                phone.grantPermissions = arg.equals("grant");
                return;
            }
            case "sms" -> {
                sms(need(arg, "sms <phone>"));
                return;
            }
            default -> throw new StepError("unknown step: " + line);
        }
        phone.settle();
        screen(false);
    }

    private List<Screen.Window> windows() throws StepError {
        if (phone.closed()) {
            throw new StepError("the app is closed");
        }
        return Screen.windows(phone.top(), phone.activities());
    }

    /** Prints the screen ("unchanged" when it is as last printed, unless always), then the new toasts. */
    private void screen(boolean always) {
        if (phone.closed()) {
            out.println("== app closed");
            return;
        }
        String now = Screen.print(Screen.windows(phone.top(), phone.activities()));
        if (always || !now.equals(lastScreen)) {
            out.print(now);
        } else {
            out.println("== unchanged: " + now.lines().findFirst().orElse("").substring(3));
        }
        lastScreen = now;
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (Toast toast : shown.subList(Math.min(toasts, shown.size()), shown.size())) {
            out.println("toast: " + Screen.quote(toastText(toast)));
        }
        toasts = shown.size();
    }

    /** A toast's text (Robolectric keeps it in its shadow; only the latest one's has an accessor). */
    private static String toastText(Toast toast) {
        try {
            Field text = ShadowToast.class.getDeclaredField("text");
            text.setAccessible(true);
            return String.valueOf(text.get(shadowOf(toast)));
        } catch (ReflectiveOperationException e) {
            return ShadowToast.getTextOfLatestToast();
        }
    }

    private View view(String id) throws StepError {
        View view = Screen.byId(windows(), id);
        if (view == null) {
            throw new StepError("no view @id/" + id + " on screen");
        }
        return view;
    }

    /** performClick on the view by id or text, or on its nearest clickable ancestor (a list item: the item click). */
    private void tap(String target) throws StepError {
        List<Screen.Window> windows = windows();
        View view = Screen.byIdOrText(windows, target);
        if (view == null) {
            throw new StepError("nothing on screen with id or text '" + target + "'" + (windows.get(windows.size() - 1)
                    .dialog() != null ? " (in the dialog on top: what is under it can't be reached)" : ""));
        }
        if (view instanceof TextView text && text.getText() instanceof android.text.Spanned spanned) {
            int start = spanned.toString().indexOf(target);
            android.text.style.ClickableSpan[] links = start < 0 ? new android.text.style.ClickableSpan[0]
                    : spanned.getSpans(start, start + target.length(), android.text.style.ClickableSpan.class);
            if (links.length > 0) {
                out.println("  tap link " + Screen.quote(target) + " in " + Screen.line(view));
                links[0].onClick(view);
                return;
            }
        }
        for (View at = view; at != null; at = at.getParent() instanceof View parent ? parent : null) {
            if (at.getParent() instanceof AdapterView<?> list && !at.isClickable()) {
                int position = list.getPositionForView(at);
                out.println("  tap item " + position + " of " + Screen.line(list));
                list.performItemClick(at, position, list.getItemIdAtPosition(position));
                return;
            }
            if (at.isClickable() && !at.isEnabled()) {
                throw new StepError(Screen.line(at) + " is disabled: the tap does nothing");
            }
            if (at.isClickable()) {
                out.println("  tap " + Screen.line(at));
                if (!at.performClick() && !(at instanceof Checkable)) {
                    out.println("! " + Screen.name(at) + " has no click listener");
                }
                return;
            }
        }
        throw new StepError(Screen.line(view) + " is not clickable, nor anything above it: the tap does nothing");
    }

    /** item <list id> <n>: the n-th item (0-based) of a RecyclerView, ListView or GridView. */
    private void item(String arg) throws Exception {
        String[] parts = arg.split("\\s+");
        if (parts.length != 2 || !parts[1].matches("\\d+")) {
            throw new StepError("item <list id> <n>");
        }
        View view = view(parts[0]);
        int n = Integer.parseInt(parts[1]);
        if (view instanceof RecyclerView list) {
            int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            if (n >= count) {
                throw new StepError("@id/" + parts[0] + " has " + count + " items");
            }
            list.scrollToPosition(n);
            phone.idleUntilQuiet();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(n);
            if (holder == null) {    // no frame ran: lay it out by hand
                list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
                list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
                holder = list.findViewHolderForAdapterPosition(n);
            }
            if (holder == null) {
                throw new StepError("item " + n + " of @id/" + parts[0] + " has no view");
            }
            out.println("  tap item " + n + ": " + firstText(holder.itemView));
            if (!holder.itemView.performClick()) {
                out.println("! the item view has no click listener");
            }
        } else if (view instanceof AdapterView<?> list) {
            if (n >= list.getCount()) {
                throw new StepError("@id/" + parts[0] + " has " + list.getCount() + " items");
            }
            list.setSelection(n);
            View child = list.getChildAt(n - list.getFirstVisiblePosition());
            out.println("  tap item " + n + (child == null ? "" : ": " + firstText(child)));
            list.performItemClick(child, n, list.getItemIdAtPosition(n));
        } else {
            throw new StepError("@id/" + parts[0] + " is a " + Screen.name(view) + ", not a list");
        }
    }

    /** The first text shown in an item, else its class name. */
    private static String firstText(View item) {
        View text = Screen.find(List.of(new Screen.Window(item, "", null)),
                v -> v instanceof TextView t && t.length() > 0);
        return text != null ? Screen.quote(((TextView) text).getText()) : Screen.name(item);
    }

    private void type(String[] words) throws StepError {
        if (words.length < 3) {
            throw new StepError("type <id> <text...>");
        }
        View view = view(words[1]);
        if (!(view instanceof EditText field) || !field.isEnabled()) {
            throw new StepError("@id/" + words[1] + " is a " + Screen.name(view) + ", not an enabled text field");
        }
        field.requestFocus();
        field.getText().replace(0, field.length(), words[2]);    // in place, as a keyboard edits
        field.setSelection(field.length());
    }

    /** The keyboard's action key: IME_ACTION_SEARCH, and the view's own imeOptions action when different. */
    private void ime(String id) throws StepError {
        if (!(view(id) instanceof TextView field)) {
            throw new StepError("@id/" + id + " is not a text field");
        }
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        int own = field.getImeOptions() & EditorInfo.IME_MASK_ACTION;
        if (own != EditorInfo.IME_ACTION_SEARCH && own != EditorInfo.IME_ACTION_UNSPECIFIED
                && own != EditorInfo.IME_ACTION_NONE) {
            field.onEditorAction(own);
        }
    }

    /**
     * Back: the top dialog gets it (a cancelable one closes), a popup on top gets the BACK key
     * (a focusable one closes), else the top activity's onBackPressed.
     */
    private void back() throws StepError {
        List<Screen.Window> windows = windows();
        Screen.Window top = windows.get(windows.size() - 1);
        if (top.dialog() != null) {
            top.dialog().onBackPressed();
            if (top.dialog().isShowing()) {
                out.println("! the dialog is not cancelable: back does nothing");
            }
            return;
        }
        if (windows.size() > 1) {
            top.root().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top.root().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            if (!top.root().isAttachedToWindow()) {
                return;
            }
        }
        phone.top().onBackPressed();
    }

    /**
     * Pull to refresh / load more on a SmartRefreshLayout: autoRefresh() / autoLoadMore() with its
     * animation run on the clock, then says whether the app's listener ran. Loading more first
     * scrolls a RecyclerView inside to its end; with no footer (the kernel alone has none) the
     * animation can't open it, so it loads as the layout does at the end of a fling.
     */
    private void pull(String command, String id) throws Exception {
        if (!(view(id) instanceof SmartRefreshLayout layout)) {
            throw new StepError("@id/" + id + " is not a SmartRefreshLayout");
        }
        boolean refresh = command.equals("refresh");
        String what = refresh ? "refresh" : "load more";
        boolean[] fired = {false};
        Field field = SmartRefreshLayout.class.getDeclaredField(refresh ? "mRefreshListener" : "mLoadMoreListener");
        field.setAccessible(true);
        Object listener = field.get(layout);
        if (listener == null) {
            throw new StepError("the layout has no " + what + " listener");
        }
        field.set(layout, refresh      // wrapped to see it run
                ? (OnRefreshListener) l -> { fired[0] = true; ((OnRefreshListener) listener).onRefresh(l); }
                : (OnLoadMoreListener) l -> { fired[0] = true; ((OnLoadMoreListener) listener).onLoadMore(l); });
        try {
            if (!refresh && Screen.find(List.of(new Screen.Window(layout, "", null)), v -> v instanceof RecyclerView)
                    instanceof RecyclerView list && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
                phone.idleUntilQuiet();
            }
            if (!(refresh ? layout.autoRefresh() : layout.autoLoadMore())) {
                throw new StepError("the layout refused to " + what + " (state " + layout.getState()
                        + (refresh ? "" : ", or no more data / load more off") + ")");
            }
            for (int ms = 0; ms < 1500 && !fired[0]; ms += 100) {
                phone.advance(100);
            }
            if (!fired[0] && !refresh && layout.getState() == RefreshState.None) {
                Method direct = SmartRefreshLayout.class.getDeclaredMethod("setStateDirectLoading", boolean.class);
                direct.setAccessible(true);
                direct.invoke(layout, true);
            }
            phone.settle();
            phone.advance(2000);      // the finishing animation
        } finally {
            field.set(layout, listener);
        }
        out.println(fired[0] ? "  " + what + " listener ran (state now " + layout.getState() + ")"
                : "! the listener did not run (state " + layout.getState() + ")");
        if (layout.getState() == RefreshState.Loading && layout.getRefreshFooter() == null) {
            out.println("! the layout stays Loading: with no footer (the app sets none) finishLoadMore can't close it");
        }
    }

    /**
     * js <object.method> <json>: the page in the web view on top calls the bridge the app's H5 pages
     * call (window._dsbridge.call(method, '{"data":json,"_dscbstub":callback}')); prints the answer,
     * then the value the app hands back to the callback, if it does.
     */
    private void js(String[] words) throws Exception {
        if (words.length < 3) {
            throw new StepError("js <object.method> <json>");
        }
        View found = Screen.find(windows(), v -> v instanceof WebView);
        if (!(found instanceof WebView web)) {
            throw new StepError("no web view on screen");
        }
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        if (bridge == null) {
            throw new StepError("the web view has no _dsbridge JavaScript interface");
        }
        String callback = "dscb" + (++callbacks);
        JSONObject arg = new JSONObject().put("data", new JSONTokener(words[2]).nextValue()).put("_dscbstub", callback);
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        out.println("  js " + words[1] + " -> " + call.invoke(bridge, words[1], arg.toString()));
        phone.settle();
        String script = shadowOf(web).getLastEvaluatedJavascript();
        Matcher value = Pattern.compile("window\\." + callback + "\\((\".*\")\\);").matcher(script == null ? "" : script);
        if (value.find()) {
            out.println("  callback " + callback + ": " + new JSONArray("[" + value.group(1) + "]").getString(0));
        }
    }

    /** The last SMS code the backend stand-in sent to the phone number. */
    private void sms(String number) throws StepError {
        Method lastCode;
        try {
            lastCode = Users.class.getMethod("lastCode", String.class);
        } catch (NoSuchMethodException e) {
            throw new StepError("the backend stand-in has no Users.lastCode(String) yet: no SMS codes to read");
        }
        try {
            Object users = Modifier.isStatic(lastCode.getModifiers()) ? null : BackendServer.users();
            Object code = lastCode.invoke(users, number);
            out.println(code == null ? "  no SMS sent to " + number : "  sms to " + number + ": " + code);
        } catch (ReflectiveOperationException e) {
            throw new StepError("Users.lastCode failed: " + e.getCause());
        }
    }

    private static String need(String arg, String usage) throws StepError {
        if (arg.isBlank()) {
            throw new StepError("usage: " + usage);
        }
        return arg.strip();
    }
}
