package com.renvavik.shopcart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.renvavik.shopcart.activity.CommentOrderActivity;
import com.renvavik.shopcart.activity.RefundActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shopserver.ShopServer;
import shopserver.Store;

/** J36 orders by tab, J37 order actions, J38 continue paying, J39 refund, J40 review. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    private ShopServer server;
    private Store.User user;

    @Before
    public void setUp() {
        server = ShopServer.start(8089);
        Support.login(server);
        user = server.store().user();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Store.Item item(int itemId) {
        for (Store.Order o : user.orders) for (Store.Item it : o.items) if (it.itemId == itemId) return it;
        return null;
    }

    @Test
    public void appliesForRefundWithReasonAndPicture() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RefundActivity.class).putExtra("itemId", "1051")
                .putExtra("image", "").putExtra("name", "商品").putExtra("price", "59.00");
        RefundActivity screen = Robolectric.buildActivity(RefundActivity.class, intent).setup().get();
        Support.tap(screen.findViewById(R.id.tv_submit));
        assertEquals("请输入你反馈的问题", Support.lastToast());
        assertFalse(screen.isFinishing());
        Support.tap(screen.findViewById(R.id.ll_Choice));
        Support.answerPicker(screen);
        Support.idleUntil(() -> "上传成功".equals(Support.lastToast()));
        ((EditText) screen.findViewById(R.id.tv_content)).setText("拍错了");
        Support.tap(screen.findViewById(R.id.tv_submit));
        Support.idleUntil(screen::isFinishing);
        assertEquals("已经提交，等待审核", Support.lastToast());
        assertEquals("5", item(1051).status);
        assertEquals("拍错了", item(1051).refundReason);
        assertTrue(item(1051).refundUrls.startsWith("http://127.0.0.1:8089/files/"));
    }

    @Test
    public void reviewsReceivedItem() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentOrderActivity.class).putExtra("itemId", "1031")
                .putExtra("goodsId", "5").putExtra("image", "").putExtra("specsId", "0");
        CommentOrderActivity screen = Robolectric.buildActivity(CommentOrderActivity.class, intent).setup().get();
        Support.tap(screen.findViewById(R.id.ll_Choice));
        Support.answerPicker(screen);
        Support.idleUntil(() -> "上传成功".equals(Support.lastToast()));
        ((EditText) screen.findViewById(R.id.tv_content)).setText("很好用");
        Support.tap(screen.findViewById(R.id.tv_submit));
        Support.idleUntil(screen::isFinishing);
        Store.Review review = server.store().reviews.get(0);
        assertEquals("很好用", review.content);
        assertEquals(5, review.goodsId);
        assertEquals(1, review.files.size());
        assertEquals("1", item(1031).isReviews);
    }
}
