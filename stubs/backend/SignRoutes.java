// Stand-in for the app's backend (not available): daily sign-in and continuous-sign rewards.
package backend;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class SignRoutes {
    /** Reward of day 1..7 of the week; days 1-6 give coupons, day 7 BX points (and the sign-in box). */
    private static final int[] WEEK_REWARDS = {10, 20, 30, 40, 50, 60, 100};
    private static final int CYCLE = 30;
    private static final int[] REWARD_DAYS = {3, 7, 15, 30};
    private static final int[] REWARD_COUPONS = {100, 300, 800, 2000};
    private static final int[] REWARD_POINTS = {10, 30, 80, 200};

    private SignRoutes() {
    }

    static void register(BackendServer s) {
        s.route("/api/signin/index", SignRoutes::index);
        s.route("/api/signin/getmb", SignRoutes::getMb);
    }

    static int dayOfWeekCycle(User u) {
        return u.streak == 0 ? 0 : (u.streak - 1) % 7 + 1;
    }

    private static Object index(BackendServer.Req r) {
        User u = r.user;
        String b = r.server.baseUrl();
        boolean already = u.day.equals(u.lastSign);
        if (!already) sign(u, u.day);
        int day = dayOfWeekCycle(u);
        List<Json> settings = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            boolean points = i == 6;
            settings.add(Json.obj("days", String.valueOf(i + 1),
                    "title", WEEK_REWARDS[i] + (points ? "BX积分" : "现金券"), "reward", String.valueOf(WEEK_REWARDS[i]),
                    "type", points ? "2" : "1", "icon", b + (points ? "/img/points.png" : "/img/coupon.png")));
        }
        r.msg = already ? "今日已签到" : "签到成功";
        return Json.obj("setting", settings, "is_signed", already ? "1" : "0", "days", day,
                "next_days", String.valueOf(day % 7 + 1), "level", String.valueOf((u.streak - 1) / 7 + 1),
                "sign_count", String.valueOf(u.signCount), "sign_date", u.lastSign.format(BackendServer.DATE),
                "mbSign", mbSign(b, u));
    }

    private static void sign(User u, LocalDate today) {
        if (u.lastSign != null && u.lastSign.equals(today.minusDays(1))) {
            u.streak++;
            u.missed = 0;
        } else {
            u.missed = u.lastSign == null ? 0 : (int) ChronoUnit.DAYS.between(u.lastSign, today) - 1;
            u.streak = 1;
        }
        if ((u.streak - 1) % CYCLE == 0) u.claimedDays.clear();
        u.lastSign = today;
        u.signCount++;
        int i = dayOfWeekCycle(u) - 1;
        if (i == 6) u.addPoints(WEEK_REWARDS[i]);
        else u.addCa(WEEK_REWARDS[i]);
    }

    private static int continuityDays(User u) {
        return u.streak == 0 ? 0 : (u.streak - 1) % CYCLE + 1;
    }

    /** -1 cannot (streak broken today), 0 not yet, 1 claimable, 2 claimed. */
    private static int status(User u, int day) {
        if (u.claimedDays.contains(day)) return 2;
        if (continuityDays(u) >= day) return 1;
        return u.missed > 0 && u.streak == 1 ? -1 : 0;
    }

    private static List<Json> rewardArr(String b, int i) {
        return Arrays.asList(
                Json.obj("c_img", b + "/img/coupon.png", "c_number", String.valueOf(REWARD_COUPONS[i]), "c_name", "现金券"),
                Json.obj("c_img", b + "/img/points.png", "c_number", String.valueOf(REWARD_POINTS[i]), "c_name", "BX积分"));
    }

    private static Json mbSign(String b, User u) {
        int cd = continuityDays(u);
        boolean broken = u.missed > 0 && u.streak == 1;
        List<Json> days = new ArrayList<>();
        String next = "已连续签到" + cd + "天，本周期奖励已全部解锁";
        for (int i = REWARD_DAYS.length - 1; i >= 0; i--) {
            int d = REWARD_DAYS[i];
            if (d > cd) next = "已连续签到" + cd + "天，再签" + (d - cd) + "天可领" + REWARD_COUPONS[i] + "现金券";
        }
        for (int i = 0; i < REWARD_DAYS.length; i++) {
            int d = REWARD_DAYS[i];
            int st = status(u, d);
            days.add(Json.obj("days", d, "get_status", st, "bubble_status", st == 1 ? 1 : st == 2 ? 2 : 0,
                    "reward", REWARD_COUPONS[i] + "现金券", "image", b + "/img/sign_reward_" + d + ".png",
                    "reward_arr", rewardArr(b, i)));
        }
        return Json.obj("all_day", CYCLE, "continuity_sign_status", broken ? "0" : "1", "continuity_days", cd,
                "continuity_text", next,
                "repair_sign_text", broken ? "已断签<font color=\"#FF4E3C\">" + u.missed + "</font>天，邀请好友即可补签" : "",
                "reward_day", days);
    }

    private static Object getMb(BackendServer.Req r) {
        User u = r.user;
        int day = r.intField("day");
        int i = Arrays.binarySearch(REWARD_DAYS, day);
        if (i < 0) throw new BackendServer.ApiError(400, "没有连续签到" + day + "天的奖励");
        int st = status(u, day);
        if (st == 2) throw new BackendServer.ApiError(400, "该奖励已领取");
        if (st != 1) throw new BackendServer.ApiError(400, "连续签到" + day + "天后才能领取");
        u.claimedDays.add(day);
        u.addCa(REWARD_COUPONS[i]);
        u.addPoints(REWARD_POINTS[i]);
        String b = r.server.baseUrl();
        r.msg = "领取成功";
        return Json.obj("day", day, "coupon", REWARD_COUPONS[i] + "现金券", "image", b + "/img/sign_reward_" + day + ".png",
                "reward_arr", rewardArr(b, i), "mbSign", mbSign(b, u));
    }
}
