// Stand-in for the app's backend (not available): walk-earn tab endpoints (home, step convert/report, bubbles).
package backend;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class StepRoutes {
    static final int UPPER_LIMIT = 10000;
    static final int STEPS_PER_COUPON = 10;
    static final int MONEY_BUBBLE = 100;
    static final int POINTS_BUBBLE = 50;

    private StepRoutes() {
    }

    static void register(BackendServer s) {
        s.route("/api/user/home", StepRoutes::home);
        s.route("/api/step/convert", StepRoutes::convert);
        s.route("/api/income/bubble", StepRoutes::bubble);
        s.route("/api/step/report", StepRoutes::report);
    }

    /** Bubble ids are per day: yyyyMMdd + "0" + type. */
    private static String bubbleId(User u, String type) {
        return u.day.format(DateTimeFormatter.BASIC_ISO_DATE) + "0" + type;
    }

    private static Object home(BackendServer.Req r) {
        User u = r.user;
        String b = r.server.baseUrl();
        List<Json> bubbles = new ArrayList<>();
        for (String type : new String[]{"1", "2"}) {
            String bid = bubbleId(u, type);
            if (u.collectedBubbles.contains(bid)) continue;
            boolean money = type.equals("1");
            bubbles.add(Json.obj("bid", bid, "type", type, "icon", b + (money ? "/img/coupon.png" : "/img/points.png"),
                    "title", money ? "现金券" : "BX积分",
                    "reward", "看视频领<font color=\"#FF4E3C\">" + (money ? MONEY_BUBBLE : POINTS_BUBBLE) + "</font>"
                            + (money ? "现金券" : "BX积分"),
                    "notice", "完整观看视频后发放奖励"));
        }
        return Json.obj(
                "steps_info", Json.obj("redeemed_steps", String.valueOf(u.redeemedSteps), "upper_limit", String.valueOf(UPPER_LIMIT)),
                "bubble_info", bubbles,
                "today_data", Json.obj("ca", String.valueOf(u.ca), "ca_commission", String.valueOf(u.commission)),
                "hot_activity", Arrays.asList(
                        Json.obj("banner", b + "/img/banner_activity.png", "type", "1", "content", b + "/h5/activity"),
                        Json.obj("banner", b + "/img/banner_box.png", "type", "999", "content", "OpenBoxActivity")));
    }

    private static Object convert(BackendServer.Req r) {
        User u = r.user;
        // count is today's steps; those already redeemed today are not converted again
        int count = r.intField("count");
        int left = UPPER_LIMIT - u.redeemedSteps;
        if (left < STEPS_PER_COUPON) throw new BackendServer.ApiError(400, "今日兑换步数已达上限" + UPPER_LIMIT + "步");
        int steps = (Math.min(count, UPPER_LIMIT) - u.redeemedSteps) / STEPS_PER_COUPON * STEPS_PER_COUPON;
        if (steps < STEPS_PER_COUPON) throw new BackendServer.ApiError(400, "至少需要" + STEPS_PER_COUPON + "步才能兑换");
        int coupons = steps / STEPS_PER_COUPON;
        u.redeemedSteps += steps;
        u.addCa(coupons);
        r.msg = "已兑换" + steps + "步";
        return Json.obj("title", "恭喜获得<font color=\"#FF4E3C\">" + coupons + "</font>现金券",
                "reward", "≈" + WithdrawRoutes.yuan(coupons) + "元");
    }

    private static Object bubble(BackendServer.Req r) {
        User u = r.user;
        String bid = r.field("bid");
        boolean money = bid.equals(bubbleId(u, "1"));
        if (!money && !bid.equals(bubbleId(u, "2"))) throw new BackendServer.ApiError(400, "奖励不存在或已过期");
        if (!u.collectedBubbles.add(bid)) throw new BackendServer.ApiError(400, "该奖励已领取");
        Json reward;
        if (money) {
            u.addCa(MONEY_BUBBLE);
            reward = Json.obj("title", "恭喜获得<font color=\"#FF4E3C\">" + MONEY_BUBBLE + "</font>现金券",
                    "reward", "≈" + WithdrawRoutes.yuan(MONEY_BUBBLE) + "元");
        } else {
            u.addPoints(POINTS_BUBBLE);
            reward = Json.obj("title", "恭喜获得<font color=\"#FF4E3C\">" + POINTS_BUBBLE + "</font>BX积分",
                    "reward", "BX积分余额" + u.points);
        }
        r.msg = "领取成功";
        return Json.obj("reward_info", Arrays.asList(reward));
    }

    private static Object report(BackendServer.Req r) {
        int count = r.intField("count");
        if (count < 0) throw new BackendServer.ApiError(400, "步数不能为负数");
        r.user.todaySteps = count;
        r.msg = "上报成功";
        return null;
    }
}
