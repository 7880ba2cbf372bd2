/*
 * Walks the first launch: StartActivity's four guide pages lead to SplashActivity, whose countdown
 * label can be tapped to skip to MainActivity with the home tab selected. StartActivity is then
 * opened a second time and must go straight to SplashActivity, so the first pass has to leave
 * persisted state behind. No server is started, and every step is checked through the started
 * intents.
 */
package com.renvavik.shopcart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.renvavik.shopcart.activity.SplashActivity;
import com.renvavik.shopcart.activity.StartActivity;
import com.renvavik.shopcart.utils.LoginStateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Guide pages on the first launch, the splash, then the main screen; later launches skip the guide. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstLaunchShowsGuideThenSplashThenMain() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ViewPager pager = start.findViewById(R.id.viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        // Jumps to the last page without animation. The pager can hold neighbouring pages as
        // children, so each child with a click listener is clicked.
        pager.setCurrentItem(3, false);
        Support.idleUntil(() -> pager.getChildCount() > 0);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).hasOnClickListeners()) {
                pager.getChildAt(i).performClick();
            }
        }
        Intent splashIntent = shadowOf(start).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splashIntent.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, splashIntent).setup().get();
        TextView countDown = splash.findViewById(R.id.tvCountDown);
        // Waits for the countdown to read 5 before tapping it to skip.
        Support.idleUntil(() -> countDown.getText().toString().equals("5 跳过"));
        countDown.performClick();
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertTrue(mainActivity.findViewById(R.id.tv_home).isSelected());

        // Kept in the same test so the state left by the first launch is still present.
        StartActivity again = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals(SplashActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(LoginStateUtils.isLogin());
    }
}
