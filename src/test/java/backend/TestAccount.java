package backend;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.sytarix.guagua.mine.model.UserInfoData;

/** A user of the backend stand-in with a given coupon balance, signed in on the app; calls the stand-in as that user. */
public final class TestAccount {
    private static int next;

    public final BackendServer server;
    public final String uid;
    public final String inviteCode;

    public TestAccount(BackendServer server, long coupons) {
        this.server = server;
        synchronized (server) {
            User u = server.userForPhone(String.format("1390000%04d", ++next));
            u.ca = coupons;
            uid = u.uid;
            inviteCode = u.inviteCode;
        }
        UserInfoData info = new UserInfoData();
        info.setUid(uid);
        info.setInvite_code(inviteCode);
        info.cacheToDisk();
    }

    /** POST path with a form body, as this user; returns the reply text. */
    public String post(String path, String form) {
        return call(path, "POST", form);
    }

    /** GET path (with its query); returns the reply text. */
    public String get(String pathAndQuery) {
        return call(pathAndQuery, "GET", null);
    }

    private String call(String path, String method, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("uid", uid);
            if (form != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
