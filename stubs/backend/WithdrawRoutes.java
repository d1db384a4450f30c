// Stand-in for the app's backend (not available): withdraw index, WeChat binding, withdraw and its records.
package backend;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class WithdrawRoutes {
    /** gid "0" is the one-time new-user gear. Cost in coupons (10000 = 1 yuan). */
    private static final String[] GIDS = {"0", "1", "2", "3"};
    private static final long[] COSTS = {1000, 3000, 10000, 50000};

    private WithdrawRoutes() {
    }

    static void register(BackendServer s) {
        s.route("/api/withd/index", WithdrawRoutes::index);
        s.route("/api/user/bindwx", WithdrawRoutes::bindWx);
        s.route("/api/withd/confirm", WithdrawRoutes::confirm);
        s.route("/api/withd/record", WithdrawRoutes::record);
    }

    /** Coupons as yuan with two decimals, e.g. 3000 -> "0.30". */
    static String yuan(long coupons) {
        return String.format("%d.%02d", coupons / 10000, coupons % 10000 / 100);
    }

    private static Object index(BackendServer.Req r) {
        User u = r.user;
        String b = r.server.baseUrl();
        List<Json> gears = new ArrayList<>();
        for (int i = 1; i < GIDS.length; i++) {
            gears.add(Json.obj("gid", GIDS[i], "title", "<b>" + yuan(COSTS[i]) + "</b>元", "subtitle", "需" + COSTS[i] + "现金券"));
        }
        Json welfare = u.welfareUsed ? null : Json.obj("background_img", b + "/img/welfare_bg.png",
                "button_img", b + "/img/welfare_button.png", "gid", GIDS[0]);
        return Json.obj(
                "user_data", Json.obj("ca", "<font color=\"#FF4E3C\">" + u.ca + "</font>", "to_b", "≈" + yuan(u.ca) + "元",
                        "is_bindwx", u.wxOpenid != null ? "1" : "0"),
                "new_welfare", welfare, "withd_gear", gears,
                "more", Arrays.asList(
                        Json.obj("banner", b + "/img/banner_activity.png", "type", "1", "content", b + "/h5/activity"),
                        Json.obj("banner", b + "/img/banner_box.png", "type", "999", "content", "OpenBoxActivity")));
    }

    private static Object bindWx(BackendServer.Req r) {
        r.requireLogin();
        r.user.wxOpenid = r.field("openid");
        r.msg = "绑定成功";
        return null;
    }

    private static Object confirm(BackendServer.Req r) {
        User u = r.user;
        int i = Arrays.asList(GIDS).indexOf(r.field("gid"));
        if (i < 0) throw new BackendServer.ApiError(400, "提现档位不存在");
        if (i == 0 && u.welfareUsed) throw new BackendServer.ApiError(400, "新人福利仅可提现一次");
        if (u.wxOpenid == null) throw new BackendServer.ApiError(30011, "请先绑定微信");
        if (u.ca < COSTS[i]) throw new BackendServer.ApiError(30013, "现金券余额不足，还差" + (COSTS[i] - u.ca) + "现金券");
        u.ca -= COSTS[i];
        if (i == 0) u.welfareUsed = true;
        LocalDateTime now = LocalDateTime.now();
        String amount = yuan(COSTS[i]);
        String datetime = now.format(BackendServer.TIME);
        String billNo = "WX" + now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + u.uid + r.server.nextBillNo();
        String cnY = "<b>" + amount + "</b>元";
        u.withdrawals.add(0, Json.obj("title", "提现到微信零钱", "cn_y", cnY, "datetime", datetime, "status", "已到账"));
        r.msg = "提现成功";
        return Json.obj("cn_y", cnY, "datetime", datetime, "mch_billno", billNo);
    }

    private static Object record(BackendServer.Req r) {
        return page(r, "p", r.user.withdrawals);
    }

    /** {list:[page of items], total:Int} with 1-based page number in field pageField and page size in "size". */
    static Json page(BackendServer.Req r, String pageField, List<?> all) {
        int p = r.intField(pageField, 1);
        int size = r.intField("size", 10);
        if (p < 1 || size < 1) throw new BackendServer.ApiError(400, "分页参数必须大于0");
        long from = Math.min((long) (p - 1) * size, all.size());
        long to = Math.min(from + size, all.size());
        return Json.obj("list", all.subList((int) from, (int) to), "total", all.size());
    }
}
