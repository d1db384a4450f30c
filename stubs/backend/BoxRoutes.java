// Stand-in for the app's backend (not available): the countdown treasure box and the day-7 sign-in box.
package backend;

import java.util.Arrays;

final class BoxRoutes {
    static final int COOLDOWN_S = 600;
    private static final int BOX_COUPONS = 200;
    private static final int BOX_POINTS = 20;

    private BoxRoutes() {
    }

    static void register(BackendServer s) {
        s.route("/api/income/boxinfo", BoxRoutes::info);
        s.route("/api/income/boxincome", BoxRoutes::income);
    }

    private static long remainingSeconds(User u) {
        long ms = u.boxReadyAtMillis - System.currentTimeMillis();
        return ms <= 0 ? 0 : (ms + 999) / 1000;
    }

    private static Object info(BackendServer.Req r) {
        long left = remainingSeconds(r.user);
        r.msg = left == 0 ? "宝箱可以开启" : "宝箱冷却中，还需" + left + "秒";
        return Json.obj("is_open", left == 0 ? "1" : "0", "countdown_s", String.valueOf(left));
    }

    private static Object income(BackendServer.Req r) {
        User u = r.user;
        String source = r.field("source");
        if (source.equals("1")) {
            if (!u.day.equals(u.lastSign) || SignRoutes.dayOfWeekCycle(u) != 7) {
                throw new BackendServer.ApiError(403, "连续签到第7天才能开启签到宝箱");
            }
            if (u.day.equals(u.signBoxDay)) throw new BackendServer.ApiError(403, "今天的签到宝箱已开启");
            u.signBoxDay = u.day;
        } else {
            long left = remainingSeconds(u);
            if (left > 0) throw new BackendServer.ApiError(403, "宝箱还未到开启时间，还需" + left + "秒");
            u.boxReadyAtMillis = System.currentTimeMillis() + COOLDOWN_S * 1000L;
        }
        u.addCa(BOX_COUPONS);
        u.addPoints(BOX_POINTS);
        String b = r.server.baseUrl();
        r.msg = "开启成功";
        return Json.obj("countdown_s", String.valueOf(remainingSeconds(u)), "reward_info", Arrays.asList(
                Json.obj("title", "现金券", "number", "+" + BOX_COUPONS, "icon", b + "/img/coupon.png"),
                Json.obj("title", "BX积分", "number", "+" + BOX_POINTS, "icon", b + "/img/points.png")));
    }
}
