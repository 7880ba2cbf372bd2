// The host's part of starting the app (Robolectric stands in for the Android device): launches the
// launcher activity as a first launch does, follows each screen it opens, and prints each screen's texts.
// Then it takes commands, one a line, from its input, to drive the app (stubs/start < commands, or typed):
//   tap ID | type ID TEXT | row ID N (taps row N of the list ID) | back
// ID is a view id's name; it is looked up in the screen, then in its open dialogs and popups.
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.WindowManagerGlobal;
import android.view.View;
import android.view.ViewGroup;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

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
        Activity guide = show(Robolectric.buildActivity(StartActivity.class).setup().get());
        ViewPager pager = guide.findViewById(com.renvavik.shopcart.R.id.viewpager);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).hasOnClickListeners()) pager.getChildAt(i).performClick();
        }
        Activity splash = show(next(guide));
        long end = System.currentTimeMillis() + 8000;
        Intent main;
        while ((main = shadowOf(splash).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(50);
        }
        Activity current = show(Robolectric.buildActivity(Class.forName(main.getComponent().getClassName()).asSubclass(Activity.class), main).setup().get());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split(" ", 3);
            View v = w.length > 1 ? find(current, w[1]) : null;
            if (w.length > 1 && v == null) {
                System.out.println("no view " + w[1]);
                continue;
            }
            if (w[0].equals("tap")) v.performClick();
            else if (w[0].equals("type")) ((TextView) v).setText(w.length > 2 ? w[2] : "");
            else if (w[0].equals("row")) ((RecyclerView) v).findViewHolderForAdapterPosition(Integer.parseInt(w[2])).itemView.performClick();
            else if (w[0].equals("back")) current.onBackPressed();
            for (long until = System.currentTimeMillis() + 1500; System.currentTimeMillis() < until; Thread.sleep(20)) idle();
            Intent started = shadowOf(current).getNextStartedActivity();
            if (started != null) {
                back.push(current);
                current = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
            } else if (current.isFinishing() && !back.isEmpty()) {
                Activity done = current;
                current = back.pop();
                try {
                    shadowOf(current).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                } catch (RuntimeException notForResult) {
                    // started without a request code: nothing to hand back
                }
            }
            show(current);
        }
    }

    /** The view of that id name: in the screen, else in the newest dialog or popup that holds one. */
    static View find(Activity activity, String name) throws Exception {
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        View v = activity.findViewById(id);
        List<View> roots = roots();
        for (int i = roots.size() - 1; v == null && i >= 0; i--) v = roots.get(i).findViewById(id);
        return v;
    }

    @SuppressWarnings("unchecked")
    static List<View> roots() throws Exception {
        Field views = WindowManagerGlobal.class.getDeclaredField("mViews");
        views.setAccessible(true);
        return new ArrayList<>((List<View>) views.get(WindowManagerGlobal.getInstance()));
    }

    static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    static Activity show(Activity activity) {
        idle();
        System.out.println("== " + activity.getClass().getSimpleName());
        screens.add(activity);
        printTexts(activity.getWindow().getDecorView());
        try {
            for (View root : roots()) {
                boolean screen = root == activity.getWindow().getDecorView();
                for (Activity a : screens) screen |= root == a.getWindow().getDecorView();
                if (screen || !root.isShown()) continue;
                System.out.println("-- window");
                printTexts(root);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        if (ShadowToast.getLatestToast() != null && ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("-- toast");
            printTexts(ShadowToast.getLatestToast().getView());
        }
        return activity;
    }

    static int toasts;
    static final Deque<Activity> back = new ArrayDeque<>();
    static final List<Activity> screens = new ArrayList<>();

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
