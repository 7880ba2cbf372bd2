// Part of the shop server's stand-in: home page, categories and brands, goods details, search, cart, VIP and
// new-user goods, collections.
package shopserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import shopserver.ShopServer.ApiError;
import shopserver.ShopServer.Handler;
import shopserver.ShopServer.Msg;
import shopserver.Store.CartRow;
import shopserver.Store.Goods;
import shopserver.Store.Order;
import shopserver.Store.User;

import static shopserver.ShopServer.obj;
import static shopserver.Store.money;

final class GoodsApi {
    static void routes(Map<String, Handler> m) {
        m.put("getHome", (r, s) -> {
            List<JsonObject> banners = new ArrayList<>(), labels = new ArrayList<>();
            for (Store.Banner b : s.banners) {
                banners.add(obj("id", b.id, "imgurl", b.imgurl, "linktype", b.linktype, "goodsid", b.goodsid,
                        "typevalue", b.typevalue, "title", b.title, "linkurl", b.linkurl));
            }
            for (Store.Label l : s.labels) labels.add(obj("id", "" + l.id, "name", l.name));
            return obj("lunboList", banners, "typeList", types(s, 0), "labelList", labels);
        });
        m.put("getHomeGoodsList", (r, s) -> r.page(cards(s, r.userOrNull(), "0", g -> g.labels.contains(r.num("labelId")))));
        m.put("getGoodstypes", (r, s) -> types(s, 0));
        m.put("getLevelGoods", (r, s) -> types(s, r.num("superiorId")));
        m.put("getClassifiedBrand", (r, s) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (Store.Brand b : s.brands) {
                if (b.superiorId == r.num("superiorId")) rows.add(obj("id", b.id, "name", b.name, "picture", b.picture, "superiorId", "" + b.superiorId));
            }
            return rows;
        });
        m.put("getBrandGoods", (r, s) -> r.page(cards(s, r.userOrNull(), "0",
                g -> g.brandId == r.num("brandId") && (r.num("superiorId") == 0 || g.typeId == r.num("superiorId")))));
        m.put("getTypeGoodss", (r, s) -> r.page(cards(s, r.userOrNull(), "0", g -> g.typeId == r.num("superiorId"))));
        m.put("getGoodsDetails", (r, s) -> {
            User u = r.userOrNull();
            Goods g = s.goods(r.num("goodsId"));
            if (g == null) throw new ApiError(101, "商品不存在");
            JsonObject o = card(s, g, u);
            List<JsonObject> reviews = new ArrayList<>(), details = new ArrayList<>(), planting = new ArrayList<>(),
                    specs = new ArrayList<>(), coupons = new ArrayList<>();
            for (Store.Review rv : s.reviewsOf(g.id)) if (reviews.size() < 2) reviews.add(OrderApi.review(s, rv));
            for (String d : g.details) details.add(obj("fileAddress", d));
            if (!g.video.isEmpty()) planting.add(obj("status", "1", "fileAddress", g.video));
            for (String p : g.pictures) planting.add(obj("status", "0", "fileAddress", p));
            for (Store.Spec sp : g.specs) {
                specs.add(obj("specsId", sp.specsId, "specsName", sp.specsName, "price", money(sp.price),
                        "originalPrice", money(sp.originalPrice), "count", 1));
            }
            for (Store.Coupon c : s.coupons) {
                if (s.expired(c)) continue;
                JsonObject co = AccountApi.coupon(c);
                co.addProperty("isReceive", u != null && AccountApi.owned(u, c.id) != null ? "1" : "0");
                coupons.add(co);
            }
            o.add("reviewsList", ShopServer.GSON.toJsonTree(reviews));
            o.add("detailsList", ShopServer.GSON.toJsonTree(details));
            o.add("plantingList", ShopServer.GSON.toJsonTree(planting));
            o.add("specsList", ShopServer.GSON.toJsonTree(specs));
            o.add("couponList", ShopServer.GSON.toJsonTree(coupons));
            return o;
        });
        m.put("getSearch", (r, s) -> {
            List<JsonObject> tags = new ArrayList<>();
            for (int i = 0; i < s.searchTags.size(); i++) tags.add(obj("id", i + 1, "name", s.searchTags.get(i)));
            List<JsonObject> goods = cards(s, r.userOrNull(), "0", g -> true);
            goods.sort(Comparator.comparingInt((JsonObject g) -> g.get("soldNum").getAsInt()).reversed());
            return obj("searchList", tags, "goodsList", goods);
        });
        m.put("findGoodsName", (r, s) -> {
            String word = r.str("goodsName").toLowerCase();
            List<JsonObject> rows = cards(s, r.userOrNull(), "0", g -> g.name.toLowerCase().contains(word));
            String key = r.str("sort").equals("1") ? "soldNum" : r.str("sort").equals("2") ? "concessionalRate" : "id";
            Comparator<JsonObject> order = Comparator.comparingDouble(g -> g.get(key).getAsDouble());
            rows.sort(r.str("status").equals("false") ? order.reversed() : order);
            return r.page(rows);
        });
        m.put("getAllShoppingCars", (r, s) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (CartRow c : r.user().cart) {
                Goods g = s.goods(c.goodsId);
                Store.Spec sp = s.spec(g, c.specsId);
                rows.add(obj("id", c.id, "goodsId", g.id, "specsId", c.specsId, "num", c.num, "goodsName", g.name,
                        "goodsCover", g.goodsCover, "specsName", sp == null ? "" : sp.specsName,
                        "concessionalRate", money(s.unitPrice(g, c.specsId)), "originalPrice", money(sp == null ? g.originalPrice : sp.originalPrice)));
            }
            return obj("detailsList", rows);
        });
        m.put("upShoppingGoodsNum", (r, s) -> {
            User u = r.user();
            Goods g = s.goods(r.num("goodsId"));
            int specsId = r.num("specsId");
            s.unitPrice(g, specsId);
            if (r.num("num") < 1) throw new ApiError(101, "商品数量不能小于1");
            CartRow row = null;
            for (CartRow c : u.cart) if (c.goodsId == g.id && c.specsId == specsId) row = c;
            if (row == null) {
                row = new CartRow();
                row.id = s.newId();
                row.goodsId = g.id;
                row.specsId = specsId;
                u.cart.add(0, row);
            }
            row.num = r.num("num");
            return new Msg("加入购物车成功");
        });
        m.put("delShoppingGoods", (r, s) -> {
            List<String> ids = Arrays.asList(r.str("id").split(","));
            r.user().cart.removeIf(c -> r.str("status").equals("1") || ids.contains("" + c.id));
            return new Msg("删除成功");
        });
        m.put("getRequiredGoods", (r, s) -> {
            User u = r.userOrNull();
            return obj("price", s.vipPrice, "isMember", u == null ? "0" : "" + u.isMember,
                    "memberDeadlineTime", u == null ? "" : u.memberDeadlineTime, "goodsPage", r.page(cards(s, u, "2", g -> true)));
        });
        m.put("getNewRecruitsExclusive", (r, s) -> {
            User u = r.userOrNull();
            return obj("alreadyInvitedNum", u == null ? 0 : s.team(u).size(), "goodsPage", r.page(cards(s, u, "1", g -> true)));
        });
        m.put("upUserCollection", (r, s) -> {
            User u = r.user();
            Goods g = s.goods(r.num("goodsId"));
            if (g == null) throw new ApiError(101, "商品不存在");
            boolean collected = !u.collections.remove((Integer) g.id);
            if (collected) u.collections.add(0, g.id);
            g.collectionNum += collected ? 1 : -1;
            return collected;
        });
        m.put("getUserCollection", (r, s) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (int id : r.user().collections) {
                Goods g = s.goods(id);
                rows.add(obj("id", g.id, "goodsId", g.id, "goodsName", g.name, "goodsCover", g.goodsCover, "concessionalRate", money(g.price),
                        "soldNum", g.soldNum, "memberRakeback", money(g.memberRakeback)));
            }
            return r.page(rows);
        });
    }

    private static List<JsonObject> types(Store s, int superiorId) {
        List<JsonObject> rows = new ArrayList<>();
        for (Store.Type t : s.types) {
            if (t.superiorId == superiorId) rows.add(obj("id", "" + t.id, "name", t.name, "picture", t.picture, "type", t.type));
        }
        return rows;
    }

    /** Cards of the goods of one kind (goodstype "0" plain, "1" new-user, "2" VIP) that pass the filter. */
    private static List<JsonObject> cards(Store s, User u, String goodstype, Predicate<Goods> filter) {
        List<JsonObject> rows = new ArrayList<>();
        for (Goods g : s.goods) if (g.goodstype.equals(goodstype) && filter.test(g)) rows.add(card(s, g, u));
        return rows;
    }

    /** One goods as the list beans and NewGoodsBean read it (u may be null: nothing collected or bought). */
    static JsonObject card(Store s, Goods g, User u) {
        return obj("id", g.id, "name", g.name, "goodsCover", g.goodsCover, "goodstype", g.goodstype, "brandId", g.brandId,
                "parentGoodstype", g.typeId, "goodsNumber", g.goodsNumber, "concessionalRate", money(g.price),
                "originalPrice", money(g.originalPrice), "memberRakeback", money(g.memberRakeback),
                "wrongMemberRakeback", money(g.memberRakeback), "oneRebate", g.oneRebate, "soldNum", g.soldNum,
                "collectionNum", g.collectionNum, "isCollection", u != null && u.collections.contains(g.id),
                "reviewsNum", s.reviewsOf(g.id).size(), "needInvitationsNumber", g.needInvitationsNumber,
                "alreadyInvitedNum", u == null ? 0 : s.team(u).size(), "isSatisfy", satisfied(s, u, g), "isReceive", received(u, g));
    }

    /** 1 when the user invited enough people for this new-user goods. */
    static int satisfied(Store s, User u, Goods g) {
        return u != null && s.team(u).size() >= g.needInvitationsNumber ? 1 : 0;
    }

    /** 1 when the user already ordered this goods (a cancelled order does not count). */
    static int received(User u, Goods g) {
        if (u == null) return 0;
        for (Order o : u.orders) {
            if (o.status().equals("1")) continue;
            for (Store.Item it : o.items) if (it.goodsId == g.id) return 1;
        }
        return 0;
    }
}
