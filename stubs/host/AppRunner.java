// The host's part of starting the app (Robolectric stands in for the Android device): launches the
// launcher activity as a first launch does, follows each screen it opens, and prints each screen's texts.
// Then it takes commands, one a line, from its input, to drive the app (stubs/start < commands, or typed):
//   tap ID | press TEXT (taps what shows that text, or its list item) | type ID TEXT | row ID N (taps row N of the list
//   or banner ID) | back | show | pick FILE (answers the picker the app asked for with that file, as the gallery does)
// ID is a view id's name; only shown views count, looked up in the screen's open dialogs and popups, newest first, then in
// the screen. The host grants the permissions that the manifest declares, as a user accepting the prompt.
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.WindowManagerGlobal;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renvavik.shopcart.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRunner {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppRunner.class);
        for (Failure f : result.getFailures()) System.err.println(f.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        Activity guide = show(start(new Intent(app, StartActivity.class)));
        ViewPager pager = guide.findViewById(com.renvavik.shopcart.R.id.viewpager);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).hasOnClickListeners()) pager.getChildAt(i).performClick();
        }
        Activity splash = show(start(shadowOf(guide).getNextStartedActivity()));
        long end = System.currentTimeMillis() + 8000;
        Intent main;
        while ((main = shadowOf(splash).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(50);
        }
        Activity current = start(main);
        settle();
        show(current);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        Intent asked = null;
        Activity asker = null;
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split(" ", 3);
            View v = w[0].equals("press") ? withText(current, line.trim().substring(6))
                    : w.length > 1 && !w[0].equals("pick") ? find(current, w[1]) : null;
            if (w.length > 1 && !w[0].equals("pick") && v == null) {
                System.out.println("no view " + w[1]);
                continue;
            }
            if (w[0].equals("tap")) v.performClick();
            else if (w[0].equals("press")) click(v);
            else if (w[0].equals("type")) ((TextView) v).setText(w.length > 2 ? w[2] : "");
            else if (w[0].equals("row") && v instanceof RecyclerView) ((RecyclerView) v).findViewHolderForAdapterPosition(Integer.parseInt(w[2])).itemView.performClick();
            else if (w[0].equals("row")) ((ViewGroup) v).getChildAt(Integer.parseInt(w[2])).performClick();
            else if (w[0].equals("back")) current.onBackPressed();
            else if (w[0].equals("pick") && asked != null) {
                shadowOf(asker).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(line.trim().substring(5)))));
                asked = null;
            }
            settle();
            Activity before = current;
            for (Intent started; ; idle()) {
                if ((started = shadowOf(current).getNextStartedActivity()) != null && started.getComponent() == null) {
                    System.out.println("-- asked for " + started);
                    asked = started;
                    asker = current;
                } else if (started != null) {
                    controllers.get(current).pause().stop();
                    back.push(current);
                    current = start(started);
                } else if (current.isFinishing() && !back.isEmpty()) {
                    Activity done = current;
                    current = back.pop();
                    controllers.get(current).restart();
                    try {
                        shadowOf(current).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                    } catch (RuntimeException notForResult) {
                        // started without a request code: nothing to hand back
                    }
                    controllers.get(current).resume();
                } else {
                    break;
                }
            }
            if (current != before) settle();
            show(current);
        }
    }

    static Activity start(Intent intent) throws Exception {
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    /** The shown view of that id name. */
    static View find(Activity activity, String name) throws Exception {
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        return find(activity, v -> v.getId() == id);
    }

    /** The shown view showing that text, else one whose text starts so. */
    static View withText(Activity activity, String text) throws Exception {
        View v = find(activity, t -> t instanceof TextView && ((TextView) t).getText().toString().equals(text));
        return v != null ? v : find(activity, t -> t instanceof TextView && ((TextView) t).getText().toString().startsWith(text));
    }

    /** The first shown view that passes the test: in the newest of the screen's open dialogs and popups that holds one, else in the screen. */
    static View find(Activity activity, Predicate<View> test) throws Exception {
        List<View> windows = windows(activity);
        windows.add(0, activity.getWindow().getDecorView());
        for (int i = windows.size() - 1; i >= 0; i--) {
            View v = shown(windows.get(i), test);
            if (v != null) return v;
        }
        return null;
    }

    static View shown(View v, Predicate<View> test) {
        if (!v.isShown()) return null;
        if (test.test(v)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shown(((ViewGroup) v).getChildAt(i), test);
            if (found != null) return found;
        }
        return null;
    }

    /** Clicks the view or its nearest parent that takes a click: a clickable one, or an item of a list, as the list does. */
    static void click(View v) {
        for (; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isClickable()) {
                v.performClick();
                return;
            }
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
        }
    }

    /** The shown dialogs and popups of this screen (or of no screen), oldest first. */
    static List<View> windows(Activity activity) throws Exception {
        List<View> windows = new ArrayList<>();
        for (View root : roots()) {
            boolean screen = false;
            for (Activity a : controllers.keySet()) screen |= root == a.getWindow().getDecorView();
            Context owner = root.getContext();
            while (!(owner instanceof Activity) && owner instanceof ContextWrapper) owner = ((ContextWrapper) owner).getBaseContext();
            if (!screen && root.isShown() && (owner == activity || !(owner instanceof Activity))) windows.add(root);
        }
        return windows;
    }

    @SuppressWarnings("unchecked")
    static List<View> roots() throws Exception {
        Field views = WindowManagerGlobal.class.getDeclaredField("mViews");
        views.setAccessible(true);
        return new ArrayList<>((List<View>) views.get(WindowManagerGlobal.getInstance()));
    }

    static Activity show(Activity activity) {
        idle();
        System.out.println("== " + activity.getClass().getSimpleName());
        printTexts(activity.getWindow().getDecorView());
        try {
            for (View window : windows(activity)) {
                System.out.println("-- window");
                printTexts(window);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        if (ShadowToast.getLatestToast() != null && ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("-- toast");
            View view = ShadowToast.getLatestToast().getView();
            if (view == null) System.out.println("TEXT: " + ShadowToast.getTextOfLatestToast());
            else printTexts(view);
        }
        return activity;
    }

    static int toasts;
    static final Deque<Activity> back = new ArrayDeque<>();
    static final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();

    /** Lets the server's answers arrive and the screen take them. */
    static void settle() throws InterruptedException {
        for (long until = System.currentTimeMillis() + 1500; System.currentTimeMillis() < until; Thread.sleep(20)) idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void printTexts(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) System.out.println("TEXT: " + ((TextView) v).getText());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) printTexts(((ViewGroup) v).getChildAt(i));
        }
    }
}
