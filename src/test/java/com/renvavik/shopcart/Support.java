package com.renvavik.shopcart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.renvavik.shopcart.utils.LoginStateUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Supplier;

import shopserver.ShopServer;
import shopserver.Store;

/** Shared test steps: wait for the server's answer on the main looper, read toasts. */
public class Support {

    /** Idles the main looper until the condition holds (10 s at most). */
    public static void idleUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Logs the seeded user in through the server, as CodeActivity does, and saves the token. */
    public static void login(ShopServer server) {
        String phone = server.store().seedPhone;
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        RetrofitUtils.getApiService().register(map).blockingFirst();
        map.put("smscode", server.smsCode(phone));
        map.put("registrationId", "");
        LoginStateUtils.saveToken(RetrofitUtils.getApiService().login(map).blockingFirst().getData());
    }

    /**
     * Clicks and idles the main looper: ButterKnife's click debouncing drops every later click until a posted
     * task has run on the main looper (also in the next test, which starts with a fresh looper).
     */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the platform picker the PictureSelector stand-in opened with a small picture file. */
    public static void answerPicker(Activity activity) throws IOException {
        File file = File.createTempFile("pick", ".png");
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** The text of the latest toast (utilcode shows its own view, Toast.makeText none), or null. */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast() : firstText(toast.getView());
    }

    static String firstText(View v) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) return ((TextView) v).getText().toString();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String s = firstText(((ViewGroup) v).getChildAt(i));
                if (s != null) return s;
            }
        }
        return null;
    }

    /** The text of view id in the row at position of a list, once the list shows that row. */
    public static String listRowText(RecyclerView rv, int position, int id) {
        idleUntil(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /**
     * A picture whose upload fails (the network is down) leaves the grid, and the chooser shows again. Returns the fresh
     * server that is started after.
     */
    public static ShopServer failUpload(ShopServer server, Activity screen) throws IOException {
        server.stop();
        tap(screen.findViewById(R.id.ll_Choice));
        answerPicker(screen);
        idleUntil(() -> "上传失败".equals(lastToast()));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_Choice).getVisibility());
        return restart(store -> { });
    }

    /** Starts a fresh server (the network is back), seeds it and logs in again. */
    public static ShopServer restart(Consumer<Store> seed) {
        ShopServer server = ShopServer.start(8089);
        seed.accept(server.store());
        login(server);
        return server;
    }

    /**
     * Seeds the server, opens the list and waits for its first page of 10. Then the network goes down as the list asks
     * for its next page, and the refresh layout stops loading. Once the server is back (seeded again), the list asks
     * for that page again and shows its rows. Returns the fresh server.
     */
    public static ShopServer nextPageAfterFailure(ShopServer server, Consumer<Store> seed, Supplier<RecyclerView> open) {
        seed.accept(server.store());
        RecyclerView rv = open.get();
        idleUntil(() -> rv.getAdapter().getItemCount() >= 10);
        View parent = rv;
        while (!(parent instanceof SmartRefreshLayout)) parent = (View) parent.getParent();
        SmartRefreshLayout layout = (SmartRefreshLayout) parent;
        int rows = rv.getAdapter().getItemCount();
        server.stop();
        rv.scrollBy(0, 100000);
        assertTrue(layout.isLoading());
        idleUntil(() -> !layout.isLoading());
        ShopServer fresh = restart(seed);
        rv.scrollBy(0, -1);
        rv.scrollBy(0, 100000);
        idleUntil(() -> rv.getAdapter().getItemCount() > rows);
        return fresh;
    }
}
