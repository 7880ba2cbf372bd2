// Part of the shop server's stand-in: log in, the user's data, invitation/equity codes, coupons, feedback, FAQ,
// promotion material and cancelling the account.
package shopserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import shopserver.ShopServer.ApiError;
import shopserver.ShopServer.Handler;
import shopserver.ShopServer.Msg;
import shopserver.Store.Coupon;
import shopserver.Store.EquityCode;
import shopserver.Store.Order;
import shopserver.Store.OwnedCoupon;
import shopserver.Store.User;

import static shopserver.ShopServer.obj;

final class AccountApi {
    private static final Random RANDOM = new Random();

    static void routes(Map<String, Handler> m) {
        m.put("register", (r, s) -> {
            sendCode(s, r.str("phone"));
            return new Msg("验证码已发送");
        });
        m.put("login", (r, s) -> {
            String phone = r.str("phone");
            if (s.cancelledPhones.contains(phone)) throw new ApiError(101, "该账号已注销");
            if (!r.str("smscode").equals(s.smsCodes.get(phone))) throw new ApiError(101, "验证码错误");
            s.smsCodes.remove(phone);
            User u = s.user(phone);
            if (u == null) {
                u = new User();
                u.id = s.newId();
                u.mobile = phone;
                u.username = "用户" + phone.substring(phone.length() - 4);
                u.invitationCode = "RV" + u.id;
                s.users.add(u);
            }
            u.registrationId = r.str("registrationId");
            String token = UUID.randomUUID().toString().replace("-", "");
            s.tokens.put(token, u.id);
            return obj("token", token, "user", user(s, u));
        });
        m.put("getUser", (r, s) -> user(s, r.user()));
        m.put("outLogin", (r, s) -> {
            r.user();
            s.tokens.remove(r.token);
            return new Msg("已退出登录");
        });
        m.put("upUserData", (r, s) -> {
            User u = r.user();
            if (r.str("username").isEmpty()) throw new ApiError(101, "请输入昵称");
            u.avatar = r.str("avatar");
            u.birthday = r.str("birthday");
            u.username = r.str("username");
            u.ssex = r.str("ssex");
            u.wechatNumber = r.str("wechatNumber");
            return new Msg("修改成功");
        });
        m.put("uploadImg", (r, s) -> {
            r.user();
            if (r.files.isEmpty()) throw new ApiError(101, "请选择文件");
            List<String> urls = new ArrayList<>();
            for (Map.Entry<String, byte[]> f : r.files.entrySet()) {
                String name = "u" + s.newId() + "_" + f.getKey().replaceAll("[^A-Za-z0-9._-]", "_");
                s.files.put(name, f.getValue());
                urls.add("http://127.0.0.1:" + r.port + "/files/" + name);
            }
            return urls;
        });
        m.put("bindCode", (r, s) -> {
            User u = r.user();
            if ("1".equals(u.isBinding)) throw new ApiError(101, "您已绑定过邀请码");
            User inviter = null;
            for (User o : s.users) if (o.invitationCode.equalsIgnoreCase(r.str("invitationCode"))) inviter = o;
            if (inviter == null) throw new ApiError(101, "邀请码不存在");
            if (inviter == u) throw new ApiError(101, "不能绑定自己的邀请码");
            u.inviterId = inviter.id;
            u.isBinding = "1";
            return new Msg("绑定成功");
        });
        m.put("sendCancellation", (r, s) -> {
            sendCode(s, r.user().mobile);
            return new Msg("验证码已发送");
        });
        m.put("cancel", (r, s) -> {
            User u = r.user();
            if (!r.str("smscode").equals(s.smsCodes.get(u.mobile))) throw new ApiError(101, "验证码错误");
            s.smsCodes.remove(u.mobile);
            s.users.remove(u);
            s.cancelledPhones.add(u.mobile);
            s.tokens.values().removeIf(id -> id == u.id);
            return new Msg("账号已注销");
        });
        m.put("getUserCoupon", (r, s) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (OwnedCoupon oc : r.user().coupons) {
                Coupon c = s.coupon(oc.id);
                JsonObject o = coupon(c);
                o.addProperty("isStatus", oc.isStatus == 1 ? 1 : s.expired(c) ? 2 : 0);
                rows.add(o);
            }
            return r.page(rows);
        });
        m.put("receiveCoupon", (r, s) -> {
            User u = r.user();
            Coupon c = s.coupon(r.num("couponId"));
            if (c == null || s.expired(c)) throw new ApiError(101, "优惠券不存在或已过期");
            if (owned(u, c.id) != null) throw new ApiError(101, "您已领取过该优惠券");
            if ("1".equals(c.coupontype) && u.isMember == 0) throw new ApiError(101, "仅限平台会员用户领取");
            OwnedCoupon oc = new OwnedCoupon();
            oc.id = c.id;
            u.coupons.add(oc);
            return new Msg("领取成功");
        });
        m.put("bindingEquityCode", (r, s) -> {
            User u = r.user();
            EquityCode code = null;
            for (EquityCode e : s.equityCodes) if (e.equityCode.equalsIgnoreCase(r.str("equityCode"))) code = e;
            if (code == null) throw new ApiError(101, "权益码不存在");
            if (!"0".equals(code.status)) throw new ApiError(101, "权益码已被使用");
            code.status = "1";
            code.userId = u.id;
            code.userName = u.username;
            code.useTime = Store.now();
            member(u);
            return new Msg("绑定成功");
        });
        m.put("getMyEquityCode", (r, s) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (EquityCode e : s.equityCodes) {
                if (e.ownerId == r.user().id) {
                    rows.add(obj("equityCode", e.equityCode, "status", e.status, "userName", e.userName, "useTimeString", e.useTime));
                }
            }
            return r.page(rows);
        });
        m.put("saveFeedback", (r, s) -> {
            Store.Feedback f = new Store.Feedback();
            f.userId = r.user().id;
            f.content = r.str("content");
            f.urls = r.str("urls");
            if (f.content.isEmpty()) throw new ApiError(101, "请输入反馈内容");
            f.createTime = Store.now();
            s.feedback.add(f);
            return new Msg("问题已反馈到后台");
        });
        m.put("getProblem", (r, s) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (Store.Problem p : s.problems) rows.add(obj("id", p.id, "problem", p.problem, "answer", p.answer));
            return rows;
        });
        m.put("getExtension", (r, s) -> {
            User u = r.userOrNull();
            List<JsonObject> rows = new ArrayList<>();
            for (Store.Extension e : s.extensions) {
                rows.add(obj("id", e.id, "title", e.title, "picture", e.picture, "content", e.content,
                        "invitationCode", u == null ? "" : u.invitationCode));
            }
            return rows;
        });
    }

    private static void sendCode(Store s, String phone) {
        if (!phone.matches("1\\d{10}")) throw new ApiError(101, "手机号格式不正确");
        if (s.cancelledPhones.contains(phone)) throw new ApiError(101, "该账号已注销");
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        s.smsCodes.put(phone, code);
        // The stub sends no text message: the code is only printed to the server's standard
        // output, so whoever logs in or cancels an account reads it from there.
        System.out.println("SMS code for " + phone + ": " + code);
    }

    /** The user as UserBean / LoginBean.user read it, with the Mine tab's counters. */
    static JsonObject user(Store s, User u) {
        int pay = 0, deliver = 0, receive = 0, evaluate = 0, coupons = 0;
        for (Order o : u.orders) {
            if (o.status().equals("0")) pay++;
            for (Store.Item it : o.items) {
                if (it.status.equals("2")) deliver++;
                if (it.status.equals("3")) receive++;
                if (it.status.equals("4") && it.isReviews.equals("0")) evaluate++;
            }
        }
        for (OwnedCoupon oc : u.coupons) if (oc.isStatus == 0 && !s.expired(s.coupon(oc.id))) coupons++;
        return obj("id", u.id, "mobile", u.mobile, "username", u.username, "avatar", u.avatar, "ssex", u.ssex,
                "birthday", u.birthday, "wechatNumber", u.wechatNumber, "invitationCode", u.invitationCode,
                "isBinding", u.isBinding, "isMember", u.isMember, "memberDeadlineTime", u.memberDeadlineTime,
                "commissionBalance", Store.money(u.commissionBalance), "collectionNum", "" + u.collections.size(),
                "couponNum", "" + coupons, "teamSize", "" + s.team(u).size(), "stayPaymentNum", pay,
                "stayDeliverNum", deliver, "stayReceivingNum", receive, "stayEvaluateNum", evaluate);
    }

    static JsonObject coupon(Coupon c) {
        return obj("id", c.id, "coupontitle", c.coupontitle, "couponremark", c.couponremark, "coupontype", c.coupontype,
                "couponamount", Store.money(c.couponamount), "buyuserpaymoney", Store.money(c.buyuserpaymoney), "endtime", c.endtime);
    }

    static OwnedCoupon owned(User u, int couponId) {
        for (OwnedCoupon oc : u.coupons) if (oc.id == couponId) return oc;
        return null;
    }

    /** A year of membership, from today or from the end of the current one. */
    static void member(User u) {
        String from = u.memberDeadlineTime.compareTo(Store.today()) > 0 ? u.memberDeadlineTime : Store.today();
        u.memberDeadlineTime = (Integer.parseInt(from.substring(0, 4)) + 1) + from.substring(4, 10);
        if (u.isMember == 0) u.isMember = 1;
    }
}
