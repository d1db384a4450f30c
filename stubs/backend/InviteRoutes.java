// Stand-in for the app's backend (not available): invite poster, invitee list and the invite-link visit.
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

final class InviteRoutes {
    private InviteRoutes() {
    }

    static void register(BackendServer s) {
        s.route("/api/invite/share", InviteRoutes::share);
        s.route("/api/invite/index", InviteRoutes::index);
    }

    private static Object share(BackendServer.Req r) {
        r.requireLogin();
        String b = r.server.baseUrl();
        return Json.obj("bgimage_set", Arrays.asList(b + "/img/poster1.png", b + "/img/poster2.png", b + "/img/poster3.png"),
                "invite_link", b + "/invite?code=" + r.user.inviteCode);
    }

    private static Object index(BackendServer.Req r) {
        List<Json> items = new ArrayList<>();
        for (User invitee : r.user.invitees) {
            items.add(Json.obj("nickname", invitee.nickname, "avatar", invitee.avatar, "datetime", invitee.invitedAt));
        }
        return WithdrawRoutes.page(r, "page", items);
    }

    /**
     * GET /invite?code=C: the landing page behind the invite link. With &phone=P the visitor registers:
     * user P is created and recorded as invited by the owner of code C (reply: envelope with UserInfoData).
     */
    static void visit(BackendServer s, HttpExchange ex, Map<String, String> form) throws IOException {
        String code = form.getOrDefault("code", "").trim();
        User inviter = s.usersByInviteCode.get(code);
        String phone = form.get("phone");
        if (phone == null) {
            if (inviter == null) {
                BackendServer.sendHtml(ex, 404, "邀请码无效", "<p>请确认邀请链接是否完整。</p>");
            } else {
                BackendServer.sendHtml(ex, 200, "邀请注册", "<p>" + inviter.nickname + " 邀请你一起走路赚钱，邀请码 "
                        + inviter.inviteCode + "</p><form method=\"get\"><input type=\"hidden\" name=\"code\" value=\""
                        + inviter.inviteCode + "\"><input name=\"phone\" placeholder=\"手机号\"><button>注册</button></form>");
            }
            return;
        }
        String reply;
        try {
            if (inviter == null) throw new BackendServer.ApiError(400, "邀请码无效");
            String p = BackendServer.checkPhone(phone.trim());
            if (s.hasPhone(p)) throw new BackendServer.ApiError(400, "该手机号已注册，不能再被邀请");
            User invitee = s.userForPhone(p);
            invitee.inviter = inviter;
            invitee.invitedAt = LocalDateTime.now().format(BackendServer.TIME);
            inviter.invitees.add(0, invitee);
            reply = BackendServer.envelope(200, "注册成功，已接受 " + inviter.nickname + " 的邀请", invitee.info());
        } catch (BackendServer.ApiError e) {
            reply = BackendServer.envelope(e.code, e.getMessage(), null);
        }
        BackendServer.sendJson(ex, 200, reply);
    }
}
