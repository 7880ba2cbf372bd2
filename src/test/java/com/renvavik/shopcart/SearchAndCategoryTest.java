/*
 * Exercises searching goods and browsing a category against a local ShopServer on port 8089. The
 * search test waits for hot tags and recommendations, checks trimming and empty input, and then
 * sorts results by price and by sales. Each sort taps a header and waits for the adapter to
 * receive a new list. The category tests read brand tabs with their ViewPager pages, and one
 * brand's goods list. Each test ends with Support.nextPageAfterFailure, given a store change that
 * adds ten copies of existing goods and a function that reopens the screen and returns its list.
 */
package com.renvavik.shopcart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.renvavik.shopcart.activity.ClassifiedBrandActivity;
import com.renvavik.shopcart.activity.ClassifyActivity;
import com.renvavik.shopcart.activity.GoodsDetailsActivity;
import com.renvavik.shopcart.activity.SearchActivity;
import com.renvavik.shopcart.activity.SearchInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import shopserver.ShopServer;

/** Search, a category's brand tabs, one brand's goods. */
@RunWith(RobolectricTestRunner.class)
public class SearchAndCategoryTest {
    private ShopServer server;

    @Before
    public void setUp() {
        server = ShopServer.start(8089);
        Support.login(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String nameAt(RecyclerView rv, int position) {
        return Support.listRowText(rv, position, R.id.tv_name);
    }

    /** Taps a sort header and waits for the list that the server answers with; gives its first name. */
    private static String sortedFirst(SearchInfoActivity info, int header) {
        // Keeps the list object the adapter holds before the tap.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) info.<RecyclerView>findViewById(R.id.recyclerView).getAdapter();
        List<?> shown = adapter.getData();
        Support.tap(info.findViewById(header));
        // Compared by reference, so the wait ends only once the adapter holds a different list
        // object; a change made inside the same list would not end it.
        Support.idleUntil(() -> adapter.getData() != shown);
        return nameAt(info.findViewById(R.id.recyclerView), 0);
    }

    @Test
    public void searchesAndSorts() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ViewGroup tags = search.findViewById(R.id.flowlayout);
        // Exactly three hot-search tags are expected before the first one is tapped.
        Support.idleUntil(() -> tags.getChildCount() == 3);
        // recommended goods: best sellers first
        assertEquals("每日坚果750g", nameAt(search.findViewById(R.id.recyclerView), 0));
        Support.tap(tags.getChildAt(0));
        // A tag tap starts the results screen with the tag's text as goodsName.
        assertEquals("面霜", shadowOf(search).getNextStartedActivity().getStringExtra("goodsName"));

        Support.tap(search.findViewById(R.id.tv_search));
        assertEquals("请输入您要搜索的商品", Support.lastToast());
        ((EditText) search.findViewById(R.id.et_name)).setText(" 面 ");
        Support.tap(search.findViewById(R.id.tv_search));
        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals("面", intent.getStringExtra("goodsName"));

        SearchInfoActivity info = Robolectric.buildActivity(SearchInfoActivity.class, intent).setup().get();
        RecyclerView rv = info.findViewById(R.id.recyclerView);
        Support.idleUntil(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("玫瑰保湿面霜", nameAt(rv, 0));
        // With two results, each tap on the same header reverses the order, so the first name
        // alternates: price gives the mask first and then the cream, sales gives the cream first
        // and then the mask.
        assertEquals("水漾补水面膜10片", sortedFirst(info, R.id.ll_price));
        assertEquals("玫瑰保湿面霜", sortedFirst(info, R.id.ll_price));
        assertEquals("玫瑰保湿面霜", sortedFirst(info, R.id.ll_sale));
        assertEquals("水漾补水面膜10片", sortedFirst(info, R.id.ll_sale));

        // Row 0 now holds the goods that the last sales tap put first, whose goodsId is "2".
        Support.tap(rv.findViewHolderForAdapterPosition(0).itemView);
        Intent goods = shadowOf(info).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("2", goods.getStringExtra("goodsId"));

        // Ten copies of store.goods(1) are added before the results screen is opened again with
        // the same intent; the server handed back replaces the field.
        server = Support.nextPageAfterFailure(server, store -> store.goods.addAll(Collections.nCopies(10, store.goods(1))),
                () -> Robolectric.buildActivity(SearchInfoActivity.class, intent).setup().get().findViewById(R.id.recyclerView));
    }

    @Test
    public void showsBrandTabsOfCategory() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassifyActivity.class)
                .putExtra("superiorId", "2").putExtra("name", "休闲食品");
        ClassifyActivity a = Robolectric.buildActivity(ClassifyActivity.class, intent).setup().get();
        SlidingTabLayout tabs = a.findViewById(R.id.tablayout);
        // Category 2 is expected to have two brands, one tab each.
        Support.idleUntil(() -> tabs.getTabCount() == 2);
        assertEquals("果园记", tabs.getTitleView(0).getText().toString());
        ViewPager pager = a.findViewById(R.id.viewpager);
        // Switching to page 1 makes the pager create that page's fragment; the test waits for it
        // before reading its list.
        pager.setCurrentItem(1);
        // FragmentPagerAdapter's tag for the second page
        String tag = "android:switcher:" + R.id.viewpager + ":1";
        Support.idleUntil(() -> a.getSupportFragmentManager().findFragmentByTag(tag) != null);
        RecyclerView second = a.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.recyclerView);
        assertEquals("每日坚果750g", nameAt(second, 0));

        // Ten copies each of store.goods(3) and store.goods(4) are added; the list handed back is
        // the first page of a freshly opened screen.
        server = Support.nextPageAfterFailure(server, store -> {
            store.goods.addAll(Collections.nCopies(10, store.goods(3)));
            store.goods.addAll(Collections.nCopies(10, store.goods(4)));
        }, () -> {
            ClassifyActivity again = Robolectric.buildActivity(ClassifyActivity.class, intent).setup().get();
            String first = "android:switcher:" + R.id.viewpager + ":0";
            Support.idleUntil(() -> again.getSupportFragmentManager().findFragmentByTag(first) != null);
            return again.getSupportFragmentManager().findFragmentByTag(first).getView().findViewById(R.id.recyclerView);
        });
    }

    @Test
    public void listsOneBrandsGoods() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassifiedBrandActivity.class)
                .putExtra("brandId", "11").putExtra("superiorId", "1").putExtra("brandName", "花语");
        ClassifiedBrandActivity a = Robolectric.buildActivity(ClassifiedBrandActivity.class, intent).setup().get();
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // The list is read right after setup without waiting. It must hold one row, the goods of
        // brand 11, with its old price in tv_old_price.
        assertEquals("玫瑰保湿面霜", nameAt(rv, 0));
        assertEquals("¥129.00", Support.listRowText(rv, 0, R.id.tv_old_price));
        assertEquals(1, rv.getAdapter().getItemCount());

        server = Support.nextPageAfterFailure(server, store -> store.goods.addAll(Collections.nCopies(10, store.goods(1))),
                () -> Robolectric.buildActivity(ClassifiedBrandActivity.class, intent).setup().get().findViewById(R.id.recyclerView));
    }
}
