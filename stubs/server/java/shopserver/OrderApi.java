// Part of the shop server's stand-in: confirming and placing orders, paying, addresses, the order list and its
// actions, refunds and reviews.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import shopserver.ShopServer.ApiError;
import shopserver.ShopServer.Handler;
import shopserver.ShopServer.Msg;
import shopserver.ShopServer.Req;
import shopserver.Store.Address;
import shopserver.Store.Coupon;
import shopserver.Store.Goods;
import shopserver.Store.Item;
import shopserver.Store.Order;
import shopserver.Store.OwnedCoupon;
import shopserver.Store.Review;
import shopserver.Store.User;

import static shopserver.ShopServer.GSON;
import static shopserver.ShopServer.obj;
import static shopserver.Store.money;

final class OrderApi {
    static void routes(Map<String, Handler> m) {
        m.put("getRequiredOrderInfo", (r, s) -> {
            List<Coupon> usable = new ArrayList<>();
            Order o = quote(s, r.user(), r, usable);
            List<JsonObject> coupons = new ArrayList<>(), items = new ArrayList<>();
            for (Coupon c : usable) coupons.add(AccountApi.coupon(c));
            for (Item it : o.items) {
                Goods g = s.goods(it.goodsId);
                items.add(obj("goodsId", g.id, "specsId", it.specsId, "isSpecs", g.specs.isEmpty() ? "1" : "0", "num", it.num,
                        "concessionalRate", money(it.price), "goodsName", g.name, "goodsCover", g.goodsCover, "specsName", specsName(s, it)));
            }
            return obj("address", o.address == null ? null : address(o.address), "availableCouponList", coupons, "orderItemList", items,
                    "couponAmount", money(o.couponAmount), "freight", money(o.freight), "goodsTotalSum", money(o.goodsTotalSum),
                    "totalSum", money(o.totalSum));
        });
        m.put("generateOrder", (r, s) -> {
            User u = r.user();
            Order o = quote(s, u, r, new ArrayList<>());
            if (o.address == null) throw new ApiError(101, "请选择收货地址");
            for (Item it : o.items) {
                Goods g = s.goods(it.goodsId);
                if (g.goodstype.equals("1") && GoodsApi.satisfied(s, u, g) == 0) throw new ApiError(101, "邀请人数不足，暂不能购买");
                if (g.goodstype.equals("1") && GoodsApi.received(u, g) == 1) throw new ApiError(101, "您已购买过该新人专享商品");
                it.itemId = s.newId();
            }
            o.id = s.newId();
            o.createTime = Store.now();
            o.orderCode = "SC" + o.createTime.replaceAll("\\D", "") + o.id;
            o.address = GSON.fromJson(GSON.toJson(o.address), Address.class);
            if (o.couponId > 0) AccountApi.owned(u, o.couponId).isStatus = 1;
            u.orders.add(0, o);
            for (JsonElement e : JsonParser.parseString(r.str("json")).getAsJsonArray()) {
                JsonObject line = e.getAsJsonObject();
                if ("1".equals(str(line, "mode"))) {
                    u.cart.removeIf(row -> row.goodsId == num(line, "goodsId") && row.specsId == num(line, "specsId"));
                }
            }
            return obj("orderId", o.id, "orderCode", o.orderCode, "totalSum", money(o.totalSum));
        });
        m.put("paymentOrder", (r, s) -> {
            User u = r.user();
            Order o = order(u, r.num("orderId"));
            if (!o.status().equals("0")) throw new ApiError(101, "该订单不是待付款状态");
            if (r.str("status").equals("2")) {
                if (u.commissionBalance < o.totalSum) throw new ApiError(101, "佣金余额不足");
                s.ledger(u, "订单支付", o.totalSum, false);
                paid(s, u, o);
                return new Msg("支付成功");
            } else if (r.str("status").equals("0")) {
                String biz = GSON.toJson(obj("out_trade_no", o.orderCode, "total_amount", money(o.totalSum), "subject", "订单" + o.orderCode,
                        "product_code", "QUICK_MSECURITY_PAY"));
                String unsigned = "app_id=2021000000000000&biz_content=" + enc(biz) + "&charset=utf-8&method=alipay.trade.app.pay"
                        + "&sign_type=RSA2&timestamp=" + enc(Store.now()) + "&version=1.0";
                // The sign appended here is a keyless SHA-256 digest in Base64, not the RSA
                // signature with a merchant private key that sign_type=RSA2 stands for in Alipay's
                // app-pay string, so Alipay would not accept this order string.
                return unsigned + "&sign=" + enc(sign(unsigned));
            } else if (r.str("status").equals("1")) {
                JsonObject pay = obj("appid", "wx0000000000000000", "partnerid", "1900000109", "prepayid", "wx" + o.orderCode,
                        "noncestr", UUID.randomUUID().toString().substring(0, 16), "timestamp", "" + System.currentTimeMillis() / 1000,
                        "package", "Sign=WXPay");
                // WeChat Pay signs app-pay parameters with a merchant key over the sorted
                // key=value pairs; this stub instead hashes the JSON text with no key, so the
                // result is not a valid WeChat Pay signature.
                pay.addProperty("sign", sign(pay.toString()));
                return pay.toString();
            }
            throw new ApiError(101, "请选择支付方式");
        });
        m.put("getOrderDetails", (r, s) -> {
            Order o = order(r.user(), r.num("orderId"));
            List<JsonObject> items = new ArrayList<>();
            for (Item it : o.items) items.add(item(s, o, it));
            return obj("orderId", "" + o.id, "orderCode", o.orderCode, "status", o.status(), "goodstype", o.goodstype,
                    "remarks", o.remarks, "createTime", o.createTime, "address", o.address == null ? null : address(o.address),
                    "goodsTotalSum", money(o.goodsTotalSum), "couponAmount", money(o.couponAmount), "freight", money(o.freight),
                    "totalSum", money(o.totalSum), "orderItemList", items);
        });
        m.put("getAddress", (r, s) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (Address a : r.user().addresses) rows.add(address(a));
            return rows;
        });
        m.put("getAddressInfo", (r, s) -> address(address(r.user(), r.num("id"))));
        m.put("saveAddress", (r, s) -> {
            User u = r.user();
            Address a = new Address();
            a.id = s.newId();
            fill(u, a, r);
            u.addresses.add(a);
            return new Msg("添加成功");
        });
        m.put("upAddress", (r, s) -> {
            User u = r.user();
            fill(u, address(u, r.num("id")), r);
            return new Msg("修改成功");
        });
        m.put("deleteAddress", (r, s) -> {
            User u = r.user();
            u.addresses.remove(address(u, r.num("id")));
            return new Msg("删除成功");
        });
        m.put("getOrder", (r, s) -> {
            List<JsonObject> orders = new ArrayList<>(), items = new ArrayList<>();
            for (Order o : r.user().orders) {
                if (matches(r.str("status"), o.status())) {
                    JsonObject row = item(s, o, o.items.get(0));
                    row.addProperty("totalSum", money(o.totalSum));
                    if (o.items.size() > 1) row.addProperty("goodsName", row.get("goodsName").getAsString() + " 等" + o.items.size() + "件商品");
                    orders.add(row);
                }
                for (Item it : o.items) if (matches(r.str("status"), it.status)) items.add(item(s, o, it));
            }
            return obj("order", r.page(orders), "orderItem", r.page(items));
        });
        m.put("cancelOrder", (r, s) -> {
            User u = r.user();
            Order o = order(u, r.num("orderId"));
            if (!o.status().equals("0")) throw new ApiError(101, "只能取消待付款的订单");
            for (Item it : o.items) it.status = "1";
            if (o.couponId > 0) AccountApi.owned(u, o.couponId).isStatus = 0;
            return new Msg("取消成功");
        });
        m.put("delOrder", (r, s) -> {
            User u = r.user();
            u.orders.remove(order(u, r.num("orderId")));
            return new Msg("删除成功");
        });
        m.put("confirmReceipt", (r, s) -> {
            Item it = item(r.user(), r.num("itemId"));
            if (!it.status.equals("3")) throw new ApiError(101, "该商品不是待收货状态");
            it.status = "4";
            return new Msg("已确认收货");
        });
        m.put("applyRefunds", (r, s) -> {
            Item it = item(r.user(), r.num("itemId"));
            if (!it.status.equals("2") && !it.status.equals("5")) throw new ApiError(101, "该商品不能申请退款");
            it.status = "5";
            if (!r.str("content").isEmpty() || it.refundReason.isEmpty()) {
                it.refundReason = r.str("content");
                it.refundUrls = r.str("urls");
            }
            return new Msg("已经提交，等待审核");
        });
        m.put("saveReviews", (r, s) -> {
            User u = r.user();
            Item it = item(u, r.num("itemId"));
            if (!it.status.equals("4") || !it.isReviews.equals("0")) throw new ApiError(101, "该商品不能评价");
            Review rv = new Review();
            rv.id = s.newId();
            rv.goodsId = it.goodsId;
            rv.specsId = it.specsId;
            rv.itemId = it.itemId;
            rv.userId = u.id;
            rv.userName = u.username;
            rv.avatar = u.avatar;
            rv.isMember = u.isMember > 0 ? "1" : "0";
            rv.content = r.str("content");
            rv.starClass = r.str("starClass").isEmpty() ? 5 : Double.parseDouble(r.str("starClass"));
            rv.createTime = Store.now();
            for (String url : r.str("urls").split(",")) if (!url.trim().isEmpty()) rv.files.add(url.trim());
            s.reviews.add(0, rv);
            it.isReviews = "1";
            return new Msg("评价成功");
        });
        m.put("getReviews", (r, s) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (Review rv : s.reviewsOf(r.num("goodsId"))) rows.add(review(s, rv));
            return r.page(rows);
        });
    }

    /** The order a request's `json` lines describe, priced from the catalogue, with address, coupon and freight. */
    private static Order quote(Store s, User u, Req r, List<Coupon> usable) {
        JsonArray lines = JsonParser.parseString(r.str("json")).getAsJsonArray();
        if (lines.size() == 0) throw new ApiError(101, "请选择商品");
        Order o = new Order();
        int addressId = 0, couponId = 0;
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            Item it = new Item();
            it.goodsId = num(line, "goodsId");
            it.specsId = num(line, "specsId");
            it.num = Math.max(1, num(line, "num"));
            it.price = s.unitPrice(s.goods(it.goodsId), it.specsId);
            o.items.add(it);
            addressId = num(line, "addressId");
            couponId = num(line, "couponId");
            o.remarks = str(line, "remarks");
        }
        o.goodstype = s.goods(o.items.get(0).goodsId).goodstype;
        for (Address a : u.addresses) if (a.id == addressId || (o.address == null && a.status == 1)) o.address = a;
        s.total(o);
        if (o.goodstype.equals("0")) {
            for (OwnedCoupon oc : u.coupons) {
                Coupon c = s.coupon(oc.id);
                if (oc.isStatus == 0 && !s.expired(c) && o.goodsTotalSum >= c.buyuserpaymoney && (c.coupontype.equals("0") || u.isMember > 0)) {
                    usable.add(c);
                    if (c.id == couponId) {
                        o.couponId = c.id;
                        o.couponAmount = c.couponamount;
                    }
                }
            }
        }
        s.total(o);
        return o;
    }

    /** What a paid order sets off: items wait for delivery, sales count, VIP goods give a year of membership, the inviter earns. */
    private static void paid(Store s, User u, Order o) {
        double commission = 0;
        for (Item it : o.items) {
            it.status = "2";
            Goods g = s.goods(it.goodsId);
            g.soldNum += it.num;
            commission += MoneyApi.commission(g, it);
        }
        if (o.goodstype.equals("2")) AccountApi.member(u);
        User inviter = s.userById(u.inviterId);
        if (inviter != null && commission > 0) s.ledger(inviter, "团队订单佣金", commission, true);
        s.notify(u, "3", "订单支付成功", "订单" + o.orderCode + "已支付，等待发货");
    }

    /** The order-list filter the OrderFragment tabs send: "" all, "0" unpaid, "1" to ship, "2" shipped, "3" received, "5" refunds. */
    private static boolean matches(String filter, String status) {
        switch (filter) {
            case "": return true;
            case "1": return status.equals("2");
            case "2": return status.equals("3");
            case "3": return status.equals("4");
            case "5": return "567".contains(status);
            default: return status.equals(filter);
        }
    }

    static JsonObject item(Store s, Order o, Item it) {
        Goods g = s.goods(it.goodsId);
        return obj("orderId", "" + o.id, "orderCode", o.orderCode, "itemId", "" + it.itemId, "goodsId", "" + g.id,
                "specsId", "" + it.specsId, "goodsName", g.name, "goodsCover", g.goodsCover, "specsName", specsName(s, it),
                "num", it.num, "concessionalRate", money(it.price), "totalSum", money(it.price * it.num), "status", it.status,
                "isReviews", it.isReviews, "courierNumber", it.courierNumber, "logisticsCode", it.logisticsCode,
                "reasonsFailure", it.reasonsFailure, "createTime", o.createTime);
    }

    static JsonObject review(Store s, Review rv) {
        List<JsonObject> files = new ArrayList<>();
        for (String f : rv.files) files.add(obj("status", f.endsWith(".mp4") ? "1" : "0", "fileAddress", f));
        Store.Spec sp = s.spec(s.goods(rv.goodsId), rv.specsId);
        return obj("id", rv.id, "userName", rv.userName, "avatar", rv.avatar, "isMember", rv.isMember, "content", rv.content,
                "starClass", rv.starClass, "specsName", sp == null ? "" : sp.specsName, "officialReply", rv.officialReply,
                "createTime", rv.createTime, "filesList", files);
    }

    private static String specsName(Store s, Item it) {
        Store.Spec sp = s.spec(s.goods(it.goodsId), it.specsId);
        return sp == null ? "" : sp.specsName;
    }

    private static JsonObject address(Address a) {
        return obj("id", a.id, "userName", a.userName, "mobile", a.mobile, "receivingAddress", a.receivingAddress,
                "detailedAddress", a.detailedAddress, "ssex", a.ssex, "status", a.status);
    }

    private static void fill(User u, Address a, Req r) {
        if (r.str("userName").isEmpty() || r.str("receivingAddress").isEmpty() || r.str("detailedAddress").isEmpty()) {
            throw new ApiError(101, "请填写完整的收货信息");
        }
        if (!r.str("mobile").matches("1\\d{10}")) throw new ApiError(101, "手机号格式不正确");
        a.userName = r.str("userName");
        a.mobile = r.str("mobile");
        a.receivingAddress = r.str("receivingAddress");
        a.detailedAddress = r.str("detailedAddress");
        a.ssex = r.str("ssex");
        a.status = r.num("status");
        if (a.status == 1) for (Address other : u.addresses) if (other != a) other.status = 0;
    }

    private static Address address(User u, int id) {
        for (Address a : u.addresses) if (a.id == id) return a;
        throw new ApiError(101, "地址不存在");
    }

    private static Order order(User u, int id) {
        for (Order o : u.orders) if (o.id == id) return o;
        throw new ApiError(101, "订单不存在");
    }

    private static Item item(User u, int itemId) {
        for (Order o : u.orders) for (Item it : o.items) if (it.itemId == itemId) return it;
        throw new ApiError(101, "订单不存在");
    }

    private static int num(JsonObject line, String key) {
        try {
            return (int) Double.parseDouble(str(line, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String str(JsonObject line, String key) {
        return line.has(key) && !line.get(key).isJsonNull() ? line.get(key).getAsString().trim() : "";
    }

    private static String enc(String v) throws Exception {
        return URLEncoder.encode(v, "UTF-8");
    }

    /** A stand-in signature: the SHA-256 of the signed text, Base64. */
    private static String sign(String text) throws Exception {
        return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
    }
}
