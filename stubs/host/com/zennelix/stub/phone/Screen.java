// Phone stand-in (Robolectric plays the phone): what the screen shows, finding views on it, screenshots.
package com.zennelix.stub.phone;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** The windows of the top activity (its own, then dialogs and popups over it) and their views. */
final class Screen {
    /** A window on screen: its root view and what to call it. */
    record Window(View root, String label, Dialog dialog) {
    }

    private Screen() {
    }

    /**
     * The top activity's window first, then the windows over it, bottom to top: those of its
     * dialogs and popups (the windows of activities below, and theirs, are under it).
     */
    static List<Window> windows(Activity top, List<Activity> stack) {
        List<Window> windows = new ArrayList<>();
        if (top == null) {
            return windows;
        }
        View decor = top.getWindow().getDecorView();
        windows.add(new Window(decor, top.getClass().getSimpleName(), null));
        List<View> roots = WindowManagerGlobal.getInstance().getWindowViews();
        int topIndex = roots.indexOf(decor);
        for (int i = 0; i < roots.size(); i++) {
            View root = roots.get(i);
            Activity owner = activityOf(root.getContext());
            boolean over = owner == top || (i > topIndex && !stack.contains(owner));
            if (!over || root == decor || isActivityDecor(root, stack) || !root.isAttachedToWindow()
                    || root.getVisibility() != View.VISIBLE) {
                continue;
            }
            Dialog dialog = dialogOf(root);
            String label = dialog == null ? "popup" : "dialog " + dialogName(top, dialog);
            windows.add(new Window(root, label, dialog));
        }
        return windows;
    }

    /** "SplashActivity + AgreementDialog": the top activity and what shows over it. */
    static String title(List<Window> windows) {
        StringBuilder title = new StringBuilder();
        for (Window window : windows) {
            title.append(title.length() == 0 ? "" : " + ").append(window.label().replaceFirst("^dialog ", ""));
        }
        return title.toString();
    }

    /** The visible views of the windows in tree order, one line each, indented by depth. */
    static String print(List<Window> windows) {
        StringBuilder out = new StringBuilder("== " + title(windows) + "\n");
        for (Window window : windows) {
            if (windows.size() > 1) {
                out.append("-- ").append(window.label()).append('\n');
            }
            View content = window.root().findViewById(android.R.id.content);
            View start = content instanceof ViewGroup ? content : window.root();
            if (start instanceof ViewGroup group) {
                for (int i = 0; i < group.getChildCount(); i++) {
                    print(group.getChildAt(i), 1, out);
                }
            } else {
                print(start, 1, out);
            }
        }
        return out.toString();
    }

    private static void print(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = describe(view);
        if (line != null) {
            out.append("  ".repeat(depth)).append(line).append('\n');
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), line == null ? depth : depth + 1, out);
            }
        }
    }

    /** "TextView @id/tvRight "同意"", or null for a layout-only view (no id, no text). */
    static String describe(View view) {
        StringBuilder line = new StringBuilder(name(view));
        String id = idName(view);
        boolean worth = id != null && !id.startsWith("android:");   // the framework's own layouts say little
        if (id != null) {
            line.append(" @id/").append(id);
        }
        if (view instanceof TextView text) {
            if (text.getText() != null && text.length() > 0) {
                line.append(' ').append(quote(text.getText()));
                worth = true;
            } else if (view instanceof EditText && text.getHint() != null && text.getHint().length() > 0) {
                line.append(" hint ").append(quote(text.getHint()));
                worth = true;
            }
        }
        CharSequence description = view.getContentDescription();
        if (description != null && description.length() > 0) {
            line.append(" desc ").append(quote(description));
            worth = true;
        }
        if (view instanceof android.webkit.WebView web) {
            line.append(" url ").append(org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl());
            worth = true;
        }
        if (view instanceof RecyclerView list) {
            int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            line.append(" [").append(count).append(" items]");
            worth = true;
        } else if (view instanceof AdapterView<?> list) {
            line.append(" [").append(list.getCount()).append(" items]");
            worth = true;
        }
        if (view instanceof Checkable checkable && checkable.isChecked()) {
            line.append(" checked");
            worth = true;
        }
        return worth ? line.toString() : null;
    }

    /** The view's line, also for a layout-only view. */
    static String line(View view) {
        String line = describe(view);
        return line != null ? line : name(view) + (idName(view) != null ? " @id/" + idName(view) : "");
    }

    /**
     * The first shown view (windows top first, tree order) that the test accepts. A dialog is
     * modal: what is under it can't be reached.
     */
    static View find(List<Window> windows, Predicate<View> test) {
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = find(windows.get(i).root(), test);
            if (found != null || windows.get(i).dialog() != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View view, Predicate<View> test) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (test.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown view with this id entry name ("tvRight", "@id/tvRight", "@+id/tvRight"). */
    static View byId(List<Window> windows, String name) {
        String entry = name.replaceFirst("^@\\+?id/", "");
        return find(windows, view -> entry.equals(idName(view)));
    }

    /** The view by id, else the first shown view whose text (or description) equals, else contains, the words. */
    static View byIdOrText(List<Window> windows, String words) {
        View view = byId(windows, words);
        if (view == null) {
            view = find(windows, v -> words.equals(String.valueOf(textOf(v))));
        }
        if (view == null) {
            view = find(windows, v -> textOf(v) != null && textOf(v).toString().contains(words));
        }
        return view;
    }

    private static CharSequence textOf(View view) {
        if (view instanceof TextView text && text.length() > 0) {
            return text.getText();
        }
        CharSequence description = view.getContentDescription();
        return description != null && description.length() > 0 ? description : null;
    }

    /** The id's entry name, or null (no id, or one made at run time). Framework ids read "android:x". */
    static String idName(View view) {
        int id = view.getId();
        if (id == View.NO_ID || (id >>> 24) == 0) {    // no id, or one made at run time (no package byte)
            return null;
        }
        try {
            Resources res = view.getResources();
            String entry = res.getResourceEntryName(id);
            return "android".equals(res.getResourcePackageName(id)) ? "android:" + entry : entry;
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /**
     * Draws the top activity's window and the windows over it (dimmed where they ask for it) into
     * one bitmap and saves it as PNG. Returns "W x H".
     */
    static String shot(List<Window> windows, File file) throws Exception {
        View base = windows.get(0).root();
        if (base.getWidth() == 0 || base.getHeight() == 0) {
            throw new PhoneRun.StepError("the window is not laid out");
        }
        Bitmap bitmap = Bitmap.createBitmap(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        base.draw(canvas);
        Rect screen = new Rect(0, 0, base.getWidth(), base.getHeight());
        for (Window window : windows.subList(1, windows.size())) {
            View root = window.root();
            WindowManager.LayoutParams params = root.getLayoutParams() instanceof WindowManager.LayoutParams p
                    ? p : new WindowManager.LayoutParams();
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb(Math.round(params.dimAmount * 255), 0, 0, 0));
            }
            int gravity = params.gravity != 0 ? params.gravity
                    : window.dialog() != null ? Gravity.CENTER : Gravity.TOP | Gravity.START;
            Rect frame = new Rect();
            Gravity.apply(gravity, root.getWidth(), root.getHeight(), screen, params.x, params.y, frame,
                    root.getLayoutDirection());
            canvas.save();
            canvas.translate(frame.left, frame.top);
            root.draw(canvas);
            canvas.restore();
        }
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return bitmap.getWidth() + " x " + bitmap.getHeight();
    }

    static String quote(CharSequence text) {
        String flat = text.toString().replace("\n", "\\n");
        return "\"" + (flat.length() > 60 ? flat.substring(0, 59) + "…" : flat) + "\"";
    }

    static String name(Object object) {
        String name = object.getClass().getSimpleName();
        return name.isEmpty() ? object.getClass().getName().replaceFirst(".*\\.", "") : name;
    }

    private static boolean isActivityDecor(View root, List<Activity> stack) {
        for (Activity activity : stack) {
            if (activity.getWindow() != null && activity.getWindow().peekDecorView() == root) {
                return true;
            }
        }
        return false;
    }

    static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper wrapper) {
            if (context instanceof Activity activity) {
                return activity;
            }
            context = wrapper.getBaseContext();
        }
        return null;
    }

    private static Dialog dialogOf(View root) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null && dialog.getWindow().peekDecorView() == root) {
                return dialog;
            }
        }
        return null;
    }

    /** The DialogFragment's class name when a fragment owns the dialog, else the dialog's. */
    private static String dialogName(Activity top, Dialog dialog) {
        if (top instanceof FragmentActivity activity) {
            String name = dialogFragmentName(activity.getSupportFragmentManager().getFragments(), dialog);
            if (name != null) {
                return name;
            }
        }
        return name(dialog);
    }

    private static String dialogFragmentName(List<Fragment> fragments, Dialog dialog) {
        for (Fragment fragment : fragments) {
            if (fragment instanceof DialogFragment owner && owner.getDialog() == dialog) {
                return name(fragment);
            }
            if (fragment.isAdded()) {
                String name = dialogFragmentName(fragment.getChildFragmentManager().getFragments(), dialog);
                if (name != null) {
                    return name;
                }
            }
        }
        return null;
    }
}
