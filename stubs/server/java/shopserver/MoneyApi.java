// Part of the shop server's stand-in: commission balance and ledger, withdrawals, team earnings and notices.
package shopserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import shopserver.ShopServer.ApiError;
import shopserver.ShopServer.Handler;
import shopserver.ShopServer.Msg;
import shopserver.Store.Goods;
import shopserver.Store.Item;
import shopserver.Store.Notice;
import shopserver.Store.Order;
import shopserver.Store.User;

import static shopserver.ShopServer.obj;

final class MoneyApi {
    static void routes(Map<String, Handler> m) {
        m.put("getUserCommission", (r, s) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (Store.Ledger l : r.user().ledger) {
                rows.add(obj("correlation", l.correlation, "money", Store.money(l.money), "status", l.status,
                        "commissionCash", Store.money(l.commissionCash), "changeTime", l.changeTime));
            }
            return r.page(rows);
        });
        m.put("cashWithdrawal", (r, s) -> {
            User u = r.user();
            double money;
            try {
                money = Store.round(Double.parseDouble(r.str("withdrawalMoney")));
            } catch (NumberFormatException e) {
                money = 0;
            }
            if (money <= 0) throw new ApiError(101, "请输入正确的提现金额");
            if (money > u.commissionBalance) throw new ApiError(101, "提现金额不能大于可提现佣金");
            if (r.str("alipayAccount").isEmpty() || r.str("alipayName").isEmpty()) throw new ApiError(101, "请填写支付宝账号和名字");
            Store.Withdrawal w = new Store.Withdrawal();
            w.id = s.newId();
            w.withdrawalMoney = money;
            w.alipayAccount = r.str("alipayAccount");
            w.alipayName = r.str("alipayName");
            w.createTime = Store.now();
            u.withdrawals.add(0, w);
            s.ledger(u, "提现", money, false);
            return new Msg("提交成功，等待审核");
        });
        m.put("getWithdrawalsRecord", (r, s) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (Store.Withdrawal w : r.user().withdrawals) {
                rows.add(obj("id", w.id, "withdrawalMoney", Store.money(w.withdrawalMoney), "status", w.status,
                        "failReason", w.failReason, "createTime", w.createTime, "alipayAccount", w.alipayAccount, "alipayName", w.alipayName));
            }
            return r.page(rows);
        });
        m.put("getUserTeamProfit", (r, s) -> {
            List<User> team = s.team(r.user());
            List<JsonObject> rows = new ArrayList<>();
            double profit = 0, achievement = 0;
            int orders = 0;
            for (User member : team) {
                for (Order o : member.orders) {
                    boolean counted = false;
                    for (Item it : o.items) {
                        if ("234".contains(it.status)) {
                            Goods g = s.goods(it.goodsId);
                            profit += commission(g, it);
                            achievement += it.price * it.num;
                            counted = true;
                            rows.add(obj("orderId", "" + o.id, "itemId", "" + it.itemId, "goodsId", "" + g.id, "goodsName", g.name,
                                    "goodsCover", g.goodsCover, "num", "" + it.num, "concessionalRate", Store.money(it.price),
                                    "status", it.status, "createTime", o.createTime));
                        }
                    }
                    if (counted) orders++;
                }
            }
            rows.sort((a, b) -> b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString()));
            return obj("teamProfit", Store.money(profit), "teamSize", "" + team.size(), "teamAchievement", Store.money(achievement),
                    "teamOrderQuantity", "" + orders, "teamLatestOrder", r.page(rows).get("records"));
        });
        m.put("getNotice", (r, s) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (Notice n : visible(s.notices, r.userOrNull())) rows.add(obj("title", n.title, "notice", n.content, "createtime", n.time));
            return r.page(rows);
        });
        m.put("getsServeNotice", (r, s) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (Notice n : visible(s.serveNotices, r.user())) rows.add(obj("title", n.title, "content", n.content, "sendTime", n.time));
            return r.page(rows);
        });
        m.put("getSysNotice", (r, s) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (Notice n : visible(s.sysNotices, r.user())) {
                rows.add(obj("type", n.type, "title", n.title, "content", n.content, "sendTime", n.time));
            }
            return r.page(rows);
        });
    }

    /** What the inviter earns on a team member's item: the goods' share rate (oneRebate %) of its member saving. */
    static double commission(Goods g, Item it) {
        return g.oneRebate.isEmpty() ? 0 : Store.round(g.memberRakeback * Double.parseDouble(g.oneRebate) / 100 * it.num);
    }

    private static List<Notice> visible(List<Notice> all, User u) {
        List<Notice> list = new ArrayList<>();
        for (Notice n : all) if (n.userId == 0 || (u != null && n.userId == u.id)) list.add(n);
        return list;
    }
}
