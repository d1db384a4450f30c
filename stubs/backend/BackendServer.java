// Stand-in for the app's backend (not available): a small working HTTP server on 127.0.0.1 that keeps
// all state in memory and computes every reply from the request and that state.
//
// Transport: every API call is POST (form-urlencoded body or empty). Reply: HTTP 200,
// application/json; charset=utf-8, envelope {"code":200,"msg":"<text>","data":<json|null>}.
// code 200 = success; errors: 400 bad/missing field or rule broken, 401 wrong SMS code / login needed,
// 403 box not openable yet, 30011 WeChat not bound, 30013 insufficient balance. Unknown path: HTTP 404,
// code 404; API path with another method: HTTP 405, code 405.
// User: request header "uid"; absent/unknown = the shared guest (uid "", no phone, no invite code).
// Money: ca = cash coupons, 10000 coupons = 1 yuan; points = BX points. Days roll over at local midnight.
//
// Endpoints (form fields) -> data:
// POST /api/common/material                -> {withd_apply:{w_title,w_success,wx_policy,submit_apply,audit_policy}}
// POST /api/sms/index (phone)              -> null; issues a 6-digit code (see smsCode); msg says it was sent
// POST /api/user/login (phone, code)       -> UserInfoData {uid,show_id,phone,nickname,avatar,invite_code,today_step,
//                                             convertible_step,today_cash_coupon,today_coupon} (all strings); 401 wrong code
// POST /api/user/mycenter                  -> {user_info:UserInfoData, bxb_income_url, ca_url, voucher_url, wallet_url,
//                                             task_list:[{title,icon,type:"1"|"999",content}],
//                                             expand_list:[{title,icon,android_jump_sign,android_url,h5_url}]}
// POST /api/common/aboutus                 -> {show_id, privacy_url, xieyi_url}
// POST /api/user/home                      -> {steps_info:{redeemed_steps,upper_limit:"10000"},
//                                             bubble_info:[{bid,type:"1"coupon|"2"points,icon,title,reward,notice}] (uncollected today),
//                                             today_data:{ca (balance), ca_commission}, hot_activity:[{banner,type,content}]}
// POST /api/step/convert (count)           -> {title, reward}: converts min(count, upper_limit) - redeemed steps (count is today's), 10 steps = 1 coupon
// POST /api/income/bubble (bid)            -> {reward_info:[{title, reward}]}; once per bubble (100 coupons / 50 points)
// POST /api/step/report (count)            -> null; stores today's steps
// POST /api/signin/index                   -> SignBeanInfo; signs today on the first call of the day: is_signed "0" on that
//                                             call, "1" on later calls that day. days:Int = day in the 7-day week (1..7),
//                                             mbSign:{all_day:30, continuity_sign_status, continuity_days:Int, continuity_text,
//                                             repair_sign_text, reward_day:[{days:Int,get_status:Int,bubble_status:Int,reward,image,
//                                             reward_arr:[{c_img,c_number,c_name}]}]} (reward days 3, 7, 15, 30)
// POST /api/signin/getmb (day)             -> {day:Int, coupon, image, reward_arr:[...], mbSign:{...}}; only get_status 1
// POST /api/income/boxinfo                 -> {is_open:"1"|"0", countdown_s}; msg tells the wait
// POST /api/income/boxincome (source)      -> {countdown_s, reward_info:[{title,number,icon}]}; source "1" = the sign-in box
//                                             (day 7 of the week, once that day), else the 600 s countdown box; 403 if not open
// POST /api/withd/index                    -> {user_data:{ca,to_b,is_bindwx}, new_welfare:{background_img,button_img,gid:"0"}|null
//                                             (null once used), withd_gear:[{gid,title,subtitle}], more:[{banner,type,content}]}
// POST /api/user/bindwx (openid, nickname) -> null; guest 401
// POST /api/withd/confirm (gid)            -> {cn_y, datetime, mch_billno}; gid 0/1/2/3 = 0.1/0.3/1/5 yuan
// POST /api/withd/record (p, size)         -> {list:[{title,cn_y,datetime,status}], total:Int}, newest first
// POST /api/invite/share                   -> {bgimage_set:[url...], invite_link: base+"/invite?code=<invite_code>"}; guest 401
// POST /api/invite/index (page, size)      -> {list:[{nickname,avatar,datetime}], total:Int}, newest first
// POST /api/advertise/vreport              -> null
// GET  /invite?code=C                      -> HTML landing page; GET /invite?code=C&phone=P -> envelope with the new user's
//                                             UserInfoData, user P is created and recorded as invited by C's owner
// GET  /api/common/privacy, /api/common/xieyi, /h5/<name>[?uid=] -> HTML pages with a <title>
// GET  /img/<name>.png -> solid-colour 64x64 PNG;  GET /download/app.apk -> a small zip file
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;

public final class BackendServer {
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    interface Route {
        /** Returns the data (Json or null); may set req.msg; throws ApiError for a failure reply. */
        Object handle(Req req);
    }

    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final class Req {
        final BackendServer server;
        final User user;
        final Map<String, String> form;
        String msg = "success";

        Req(BackendServer server, User user, Map<String, String> form) {
            this.server = server;
            this.user = user;
            this.form = form;
        }

        String field(String name) {
            String v = form.get(name);
            if (v == null || v.trim().isEmpty()) throw new ApiError(400, "缺少参数 " + name);
            return v.trim();
        }

        int intField(String name) {
            String v = field(name);
            try {
                return Integer.parseInt(v);
            } catch (NumberFormatException e) {
                throw new ApiError(400, "参数 " + name + " 不是整数: " + v);
            }
        }

        int intField(String name, int def) {
            return form.containsKey(name) && !form.get(name).trim().isEmpty() ? intField(name) : def;
        }

        void requireLogin() {
            if (user.isGuest()) throw new ApiError(401, "请先登录");
        }
    }

    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, User> usersByUid = new HashMap<>();
    private final Map<String, User> usersByPhone = new HashMap<>();
    final Map<String, User> usersByInviteCode = new HashMap<>();
    private final User guest;
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final Random random = new Random();
    private byte[] apk;
    private int nextUid = 10001;
    private int nextBill = 1;

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::serve);
        guest = new User("", "", "", "", "", "");
        route("/api/common/material", r -> Json.obj("withd_apply", Json.obj(
                "w_title", "提现成功", "w_success", "提现成功，预计1-3个工作日到账微信零钱",
                "wx_policy", "提现金额将发放至您绑定的微信账户，请确保微信已实名认证",
                "submit_apply", "提现申请已提交", "audit_policy", "提现申请审核通过后将发放至您绑定的微信账户")));
        route("/api/sms/index", this::sms);
        route("/api/user/login", this::login);
        route("/api/user/mycenter", this::myCenter);
        route("/api/common/aboutus", r -> Json.obj("show_id", r.user.showId,
                "privacy_url", baseUrl() + "/api/common/privacy", "xieyi_url", baseUrl() + "/api/common/xieyi"));
        route("/api/advertise/vreport", r -> {
            r.msg = "上报成功";
            return null;
        });
        StepRoutes.register(this);
        SignRoutes.register(this);
        BoxRoutes.register(this);
        WithdrawRoutes.register(this);
        InviteRoutes.register(this);
    }

    /** Starts a server on 127.0.0.1; port 0 = any free port. */
    public static BackendServer start(int port) {
        try {
            BackendServer server = new BackendServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("Backend stand-in listening on " + server.baseUrl());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last code sent to this phone by /api/sms/index (null if none is pending), as the user would read it. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    void route(String path, Route route) {
        routes.put(path, route);
    }

    static String checkPhone(String phone) {
        if (!phone.matches("1\\d{10}")) throw new ApiError(400, "手机号格式不正确: " + phone);
        return phone;
    }

    boolean hasPhone(String phone) {
        return usersByPhone.containsKey(phone);
    }

    /** The user for this phone, created on first use (same phone, same uid). */
    User userForPhone(String phone) {
        User u = usersByPhone.get(phone);
        if (u == null) {
            int n = nextUid++;
            String uid = String.valueOf(n);
            u = new User(uid, String.valueOf(800000 + n), phone, "用户" + phone.substring(phone.length() - 4),
                    baseUrl() + "/img/avatar_" + uid + ".png", Integer.toString(n * 7 + 1000000, 36).toUpperCase());
            u.rollDay(LocalDate.now());
            usersByPhone.put(phone, u);
            usersByUid.put(uid, u);
            usersByInviteCode.put(u.inviteCode, u);
        }
        return u;
    }

    private Object sms(Req r) {
        String phone = checkPhone(r.field("phone"));
        smsCodes.put(phone, String.format("%06d", random.nextInt(1000000)));
        r.msg = "验证码已发送至 " + phone.substring(0, 3) + "****" + phone.substring(7);
        return null;
    }

    private Object login(Req r) {
        String phone = checkPhone(r.field("phone"));
        String code = r.field("code");
        String sent = smsCodes.get(phone);
        if (sent == null) throw new ApiError(401, "请先获取验证码");
        if (!sent.equals(code)) throw new ApiError(401, "验证码错误");
        smsCodes.remove(phone);
        r.msg = "登录成功";
        return userForPhone(phone).info();
    }

    private Object myCenter(Req r) {
        String b = baseUrl();
        String q = r.user.isGuest() ? "" : "?uid=" + r.user.uid;
        List<Json> tasks = Arrays.asList(
                Json.obj("title", "每日签到", "icon", b + "/img/task_sign.png", "type", "999", "content", "SignActivity"),
                Json.obj("title", "开宝箱", "icon", b + "/img/task_box.png", "type", "999", "content", "OpenBoxActivity"),
                Json.obj("title", "邀请好友", "icon", b + "/img/task_invite.png", "type", "999", "content", "InviteFriendActivity"),
                Json.obj("title", "我的邀请", "icon", b + "/img/task_invitation.png", "type", "999", "content", "MyInvitationActivity"),
                Json.obj("title", "新手攻略", "icon", b + "/img/task_guide.png", "type", "1", "content", b + "/h5/guide"));
        List<Json> expand = Arrays.asList(
                Json.obj("title", "合作应用", "icon", b + "/img/expand_partner.png", "android_jump_sign", "com.example.partner",
                        "android_url", b + "/download/app.apk", "h5_url", b + "/h5/partner"),
                Json.obj("title", "帮助中心", "icon", b + "/img/expand_help.png", "android_jump_sign", "",
                        "android_url", "", "h5_url", b + "/h5/help"));
        return Json.obj("user_info", r.user.info(), "bxb_income_url", b + "/h5/bxb" + q, "ca_url", b + "/h5/ca" + q,
                "voucher_url", b + "/h5/voucher" + q, "wallet_url", b + "/h5/wallet" + q,
                "task_list", tasks, "expand_list", expand);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
            Map<String, String> form = parseForm(ex);
            synchronized (this) {
                if (path.startsWith("/img/") && path.endsWith(".png")) {
                    byte[] png = image(path.substring(5, path.length() - 4));
                    send(ex, png == null ? 404 : 200, "image/png", png == null ? new byte[0] : png);
                } else if (path.equals("/download/app.apk")) {
                    send(ex, 200, "application/vnd.android.package-archive", apk());
                } else if (path.equals("/api/common/privacy")) {
                    sendHtml(ex, 200, "隐私政策", "我们仅收集提供服务所必需的信息（手机号、步数），不会向第三方出售您的个人信息。");
                } else if (path.equals("/api/common/xieyi")) {
                    sendHtml(ex, 200, "用户协议", "使用本应用即表示您同意遵守本协议。现金券仅可在应用内兑换或提现。");
                } else if (path.startsWith("/h5/")) {
                    h5(ex, path.substring(4), usersByUid.getOrDefault(form.get("uid"), guest));
                } else if (path.equals("/invite")) {
                    InviteRoutes.visit(this, ex, form);
                } else {
                    api(ex, path, form);
                }
            }
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path, Map<String, String> form) throws IOException {
        Route route = routes.get(path);
        if (route == null) {
            sendJson(ex, 404, envelope(404, "接口不存在: " + path, null));
            return;
        }
        if (!"POST".equals(ex.getRequestMethod())) {
            sendJson(ex, 405, envelope(405, "只支持 POST 请求", null));
            return;
        }
        User user = usersByUid.getOrDefault(ex.getRequestHeaders().getFirst("uid"), guest);
        user.rollDay(LocalDate.now());
        Req req = new Req(this, user, form);
        String reply;
        try {
            Object data = route.handle(req);
            reply = envelope(200, req.msg, data);
        } catch (ApiError e) {
            reply = envelope(e.code, e.getMessage(), null);
        }
        sendJson(ex, 200, reply);
    }

    static String envelope(int code, String msg, Object data) {
        return Json.obj("code", code, "msg", msg, "data", data).toString();
    }

    private static Map<String, String> parseForm(HttpExchange ex) throws IOException {
        Map<String, String> form = new HashMap<>();
        addPairs(form, ex.getRequestURI().getRawQuery());
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
            addPairs(form, new String(body.toByteArray(), StandardCharsets.UTF_8));
        }
        return form;
    }

    private static void addPairs(Map<String, String> form, String text) throws UnsupportedEncodingException {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            form.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    static void sendJson(HttpExchange ex, int status, String json) throws IOException {
        send(ex, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    static void sendHtml(HttpExchange ex, int status, String title, String bodyHtml) throws IOException {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width\"><title>" + title + "</title></head><body><h1>" + title + "</h1>"
                + bodyHtml + "</body></html>";
        send(ex, status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private void h5(HttpExchange ex, String name, User u) throws IOException {
        String who = u.isGuest() ? "游客" : u.nickname;
        switch (name) {
            case "bxb":
                sendHtml(ex, 200, "BX积分收益", "<p>" + who + " 的BX积分：" + u.points + "，今日获得 " + u.pointsToday + "</p>");
                break;
            case "ca":
                sendHtml(ex, 200, "现金券明细", "<p>" + who + " 的现金券余额：" + u.ca + "，今日获得 " + u.caToday
                        + "，好友分成 " + u.commission + "</p>");
                break;
            case "voucher":
                sendHtml(ex, 200, "我的兑换券", "<p>" + who + " 今日已兑换步数：" + u.redeemedSteps + "</p>");
                break;
            case "wallet":
                sendHtml(ex, 200, "我的钱包", "<p>" + who + " 的余额约 " + WithdrawRoutes.yuan(u.ca) + " 元，已提现 "
                        + u.withdrawals.size() + " 次</p>");
                break;
            case "activity":
                sendHtml(ex, 200, "热门活动", "<p id=\"s\">看完视频可领取活动奖励</p>"
                        + "<button onclick=\"window.clienthandle&&window.clienthandle.jad('onReward')\">看视频领奖励</button>"
                        + "<script>function s(t){document.getElementById('s').innerText=t}"
                        + "function mumayi_ad_success(){s('视频已看完')}function mumayi_ad_fail(){s('视频加载失败')}"
                        + "function onReward(){s('奖励已发放')}</script>");
                break;
            case "guide":
                sendHtml(ex, 200, "新手攻略", "<p>每天走路兑换现金券，签到、开宝箱、邀请好友赚更多。</p>");
                break;
            case "partner":
                sendHtml(ex, 200, "合作应用", "<p><a href=\"/download/app.apk\">下载合作应用</a></p>");
                break;
            case "help":
                sendHtml(ex, 200, "帮助中心", "<p>10步兑换1现金券，10000现金券约等于1元。</p>");
                break;
            default:
                sendHtml(ex, 404, "页面不存在", "<p>" + name.replaceAll("[^A-Za-z0-9_-]", "") + "</p>");
        }
    }

    /** A 64x64 solid square whose colour follows from the name; null for an unusable name. */
    private byte[] image(String name) throws IOException {
        if (!name.matches("[A-Za-z0-9_-]+")) return null;
        byte[] png = images.get(name);
        if (png == null) {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            int rgb = (name.hashCode() & 0xFFFFFF) | 0x303030;
            for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            png = out.toByteArray();
            images.put(name, png);
        }
        return png;
    }

    private byte[] apk() throws IOException {
        if (apk == null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("README.txt"));
                zip.write("Partner app package served by the backend stand-in.\n".getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            apk = out.toByteArray();
        }
        return apk;
    }

    String nextBillNo() {
        return String.format("%06d", nextBill++);
    }
}
