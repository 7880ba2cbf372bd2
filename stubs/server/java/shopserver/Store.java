// Stand-in for the shop's server data (part of the server replacement, not the app): the catalogue and the
// users, loaded from stubs/server/seed.json and kept in memory. Public fields are what tests read.
package shopserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Store {
    public static final double FREE_FREIGHT_FROM = 99, FREIGHT = 8;

    public List<Type> types = new ArrayList<>();
    public List<Brand> brands = new ArrayList<>();
    public List<Label> labels = new ArrayList<>();
    public List<Goods> goods = new ArrayList<>();
    public List<Banner> banners = new ArrayList<>();
    public List<String> searchTags = new ArrayList<>();
    public List<Coupon> coupons = new ArrayList<>();
    /** Announcements, service notices and system notices; userId 0 means everybody. */
    public List<Notice> notices = new ArrayList<>(), serveNotices = new ArrayList<>(), sysNotices = new ArrayList<>();
    public List<Problem> problems = new ArrayList<>();
    public List<Extension> extensions = new ArrayList<>();
    public String vipPrice;
    public List<User> users = new ArrayList<>();
    public List<EquityCode> equityCodes = new ArrayList<>();
    public List<Review> reviews = new ArrayList<>();
    public List<Feedback> feedback = new ArrayList<>();
    public String seedPhone;
    int nextId = 5000;
    transient Map<String, Integer> tokens = new HashMap<>();
    transient Map<String, String> smsCodes = new HashMap<>();
    transient Map<String, byte[]> files = new HashMap<>();
    transient Set<String> cancelledPhones = new HashSet<>();

    public static class Type { public int id, superiorId, type; public String name, picture; }
    public static class Brand { public int id, superiorId; public String name, picture; }
    public static class Label { public int id; public String name; }
    public static class Spec { public int specsId; public String specsName; public double price, originalPrice; }
    public static class Goods {
        public int id, typeId, brandId, soldNum, collectionNum, needInvitationsNumber;
        public String name, goodstype = "0", goodsCover, goodsNumber, oneRebate = "", video = "";
        public double price, originalPrice, memberRakeback;
        public List<Integer> labels = new ArrayList<>();
        public List<Spec> specs = new ArrayList<>();
        public List<String> pictures = new ArrayList<>(), details = new ArrayList<>();
    }
    public static class Banner { public int id, goodsid; public String imgurl, linktype, typevalue = "", title, linkurl = ""; }
    public static class Coupon { public int id; public String coupontitle, couponremark, coupontype, endtime; public double couponamount, buyuserpaymoney; }
    public static class Notice { public int userId; public String type = "", title, content, time; }
    public static class Problem { public int id; public String problem, answer; }
    public static class Extension { public int id; public String title, picture, content; }
    public static class EquityCode { public String equityCode, status = "0", userName = "", useTime = ""; public int ownerId, userId; }
    public static class Review {
        public int id, goodsId, specsId, itemId, userId;
        public String userName, avatar, isMember = "0", content, officialReply = "", createTime;
        public double starClass;
        public List<String> files = new ArrayList<>();
    }
    public static class Feedback { public int userId; public String content, urls, createTime; }
    /** A coupon the user claimed; isStatus 0 unused, 1 used (expiry is read from the coupon's endtime). */
    public static class OwnedCoupon { public int id, isStatus; }
    public static class Address { public int id, status; public String userName, mobile, receivingAddress, detailedAddress, ssex; }
    public static class CartRow { public int id, goodsId, specsId, num; }
    /** Status per item: 0 unpaid, 1 cancelled, 2 paid, 3 shipped, 4 received, 5 refunding, 6 refunded, 7 refund refused. */
    public static class Item {
        public int itemId, goodsId, specsId, num;
        public double price;
        public String status = "0", isReviews = "0", courierNumber = "", logisticsCode = "", reasonsFailure = "", refundReason = "", refundUrls = "";
    }
    public static class Order {
        public int id, couponId;
        public String orderCode, goodstype = "0", remarks = "", createTime;
        public double goodsTotalSum, couponAmount, freight, totalSum;
        public Address address;
        public List<Item> items = new ArrayList<>();

        public String status() {
            return items.get(0).status;
        }
    }
    public static class Ledger { public String correlation, status, changeTime; public double money, commissionCash; }
    /** status 0 pending, 1 paid out, 2 refused (failReason). */
    public static class Withdrawal { public int id; public double withdrawalMoney; public String status = "0", failReason = "", createTime, alipayAccount, alipayName; }
    public static class User {
        public int id, inviterId, isMember;
        public String mobile, username, avatar = "", ssex = "1", birthday = "", wechatNumber = "", invitationCode, isBinding = "0",
                memberDeadlineTime = "", registrationId = "";
        public double commissionBalance;
        public List<OwnedCoupon> coupons = new ArrayList<>();
        public List<Integer> collections = new ArrayList<>();
        public List<Address> addresses = new ArrayList<>();
        public List<CartRow> cart = new ArrayList<>();
        public List<Order> orders = new ArrayList<>();
        public List<Ledger> ledger = new ArrayList<>();
        public List<Withdrawal> withdrawals = new ArrayList<>();
    }

    static Store load() throws IOException {
        String json = new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8);
        Store s = new Gson().fromJson(json, Store.class);
        for (User u : s.users) {
            for (Order o : u.orders) {
                for (Item it : o.items) {
                    it.price = s.unitPrice(s.goods(it.goodsId), it.specsId);
                }
                if (o.address == null && !u.addresses.isEmpty()) o.address = u.addresses.get(0);
                if (o.orderCode == null) o.orderCode = "SC" + o.createTime.replaceAll("\\D", "") + o.id;
                s.total(o);
            }
        }
        return s;
    }

    /** The seeded user (the one tests log in as). */
    public User user() {
        return user(seedPhone);
    }

    public User user(String phone) {
        for (User u : users) if (u.mobile.equals(phone)) return u;
        return null;
    }

    public User userById(int id) {
        for (User u : users) if (u.id == id) return u;
        return null;
    }

    User userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : userById(id);
    }

    public Goods goods(int id) {
        for (Goods g : goods) if (g.id == id) return g;
        return null;
    }

    Spec spec(Goods g, int specsId) {
        for (Spec sp : g.specs) if (sp.specsId == specsId) return sp;
        return null;
    }

    Coupon coupon(int id) {
        for (Coupon c : coupons) if (c.id == id) return c;
        return null;
    }

    /** The price of one unit: the spec's price for goods with specs, else the goods' own. */
    double unitPrice(Goods g, int specsId) {
        if (g == null) throw new ShopServer.ApiError(101, "商品不存在");
        if (g.specs.isEmpty()) return g.price;
        Spec sp = spec(g, specsId);
        if (sp == null) throw new ShopServer.ApiError(101, "请选择商品的规格");
        return sp.price;
    }

    /** Fills goods total, freight and total from the items and the coupon amount already set. */
    void total(Order o) {
        double sum = 0;
        for (Item it : o.items) sum += it.price * it.num;
        o.goodsTotalSum = round(sum);
        o.freight = sum >= FREE_FREIGHT_FROM ? 0 : FREIGHT;
        o.totalSum = round(Math.max(0, sum - o.couponAmount) + o.freight);
    }

    boolean expired(Coupon c) {
        return c.endtime.compareTo(today()) < 0;
    }

    /** Users who bound this user's invitation code. */
    List<User> team(User u) {
        List<User> team = new ArrayList<>();
        for (User m : users) if (m.inviterId == u.id) team.add(m);
        return team;
    }

    List<Review> reviewsOf(int goodsId) {
        List<Review> list = new ArrayList<>();
        for (Review r : reviews) if (r.goodsId == goodsId) list.add(r);
        return list;
    }

    /** Adds to (plus) or takes from the commission balance and writes the ledger line. */
    void ledger(User u, String correlation, double money, boolean plus) {
        u.commissionBalance = round(u.commissionBalance + (plus ? money : -money));
        Ledger l = new Ledger();
        l.correlation = correlation;
        l.money = round(money);
        l.status = plus ? "0" : "1";
        l.commissionCash = u.commissionBalance;
        l.changeTime = now();
        u.ledger.add(0, l);
    }

    void notify(User u, String type, String title, String content) {
        Notice n = new Notice();
        n.userId = u.id;
        n.type = type;
        n.title = title;
        n.content = content;
        n.time = now();
        sysNotices.add(0, n);
    }

    int newId() {
        return nextId++;
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return now().substring(0, 10);
    }
}
