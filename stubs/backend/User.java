// Stand-in for the app's backend (not available): one user's in-memory state.
package backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class User {
    /** Empty for the shared guest. */
    final String uid;
    final String showId;
    final String phone;
    final String nickname;
    final String avatar;
    /** Empty for the guest, who cannot invite. */
    final String inviteCode;

    // per-day state, reset by rollDay
    LocalDate day;
    int todaySteps;
    int redeemedSteps;
    long caToday;
    long pointsToday;
    final Set<String> collectedBubbles = new HashSet<>();

    // balances: ca = cash coupons (10000 = 1 yuan), points = BX points, commission = coupons earned from invitees
    long ca;
    long points;
    long commission;

    String wxOpenid;
    boolean welfareUsed;
    /** Withdraw records, newest first. */
    final List<Json> withdrawals = new ArrayList<>();

    long boxReadyAtMillis;
    LocalDate signBoxDay;

    LocalDate lastSign;
    int streak;
    int signCount;
    /** Days missed before the current streak started (0 when the streak follows on). */
    int missed;
    /** Continuous-sign reward days claimed in the current cycle. */
    final Set<Integer> claimedDays = new HashSet<>();

    User inviter;
    String invitedAt;
    /** Newest first. */
    final List<User> invitees = new ArrayList<>();

    User(String uid, String showId, String phone, String nickname, String avatar, String inviteCode) {
        this.uid = uid;
        this.showId = showId;
        this.phone = phone;
        this.nickname = nickname;
        this.avatar = avatar;
        this.inviteCode = inviteCode;
    }

    boolean isGuest() {
        return uid.isEmpty();
    }

    void rollDay(LocalDate today) {
        if (!today.equals(day)) {
            day = today;
            todaySteps = 0;
            redeemedSteps = 0;
            caToday = 0;
            pointsToday = 0;
            collectedBubbles.clear();
        }
    }

    /** Credits coupons; the inviter gets a 10% share as commission. */
    void addCa(long n) {
        ca += n;
        caToday += n;
        if (inviter != null) {
            long share = n / 10;
            inviter.ca += share;
            inviter.commission += share;
        }
    }

    void addPoints(long n) {
        points += n;
        pointsToday += n;
    }

    /** UserInfoData. */
    Json info() {
        int convertible = Math.max(0, Math.min(todaySteps, StepRoutes.UPPER_LIMIT) - redeemedSteps);
        return Json.obj("uid", uid, "show_id", showId, "phone", phone, "nickname", nickname, "avatar", avatar,
                "invite_code", inviteCode, "today_step", String.valueOf(todaySteps),
                "convertible_step", String.valueOf(convertible), "today_cash_coupon", String.valueOf(caToday),
                "today_coupon", String.valueOf(pointsToday));
    }
}
