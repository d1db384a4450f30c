package app.mine.data;

import h.b3.w.k0;
import h.b3.w.w;

import m.b.a.d_2;
import m.b.a.e_2;

/**
 * Equality, hashing and toString all use both url and qrCodeUrl. Changing either through a setter
 * changes the hash of an instance already stored in a hash-based collection.
 */
public final class BannerInfoEntity extends e.k.a.a.e.c_2 {
    @d_2
    public String url;
    @d_2
    public String qrCodeUrl;

    public BannerInfoEntity(@d_2 String url, @d_2 String qrCodeUrl) {
        super();
        k0.p(url, "url");
        k0.p(qrCodeUrl, "qrCodeUrl");
        this.url = url;
        this.qrCodeUrl = qrCodeUrl;
    }

    /**
     * Returns url, the same value as getUrl().
     */
    @Override
    @d_2
    public Object b() {
        return this.url;
    }

    @d_2
    public final String getQrCodeUrl() {
        return this.qrCodeUrl;
    }

    @d_2
    public final String getUrl() {
        return this.url;
    }

    public final void setQrCodeUrl(@d_2 String qrCodeUrl) {
        k0.p(qrCodeUrl, "<set-?>");
        this.qrCodeUrl = qrCodeUrl;
    }

    public final void setUrl(@d_2 String url) {
        k0.p(url, "<set-?>");
        this.url = url;
    }

    // Kotlin 默认参数构造：未传 qrCodeUrl 时为空字符串
    public BannerInfoEntity(String url, String qrCodeUrl, int mask, w marker) {
        // Only mask bit 2 (qrCodeUrl omitted) is honoured. url is always passed through, and the
        // marker argument is ignored.
        this(url, (mask & 2) != 0 ? "" : qrCodeUrl);
    }

    /**
     * Bit 1 keeps the entity's url and bit 2 keeps its qrCodeUrl. A mask of 3 gives an equal copy.
     */
    public static BannerInfoEntity copy$default(BannerInfoEntity entity, String url, String qrCodeUrl, int mask, Object marker) {
        if ((mask & 1) != 0) {
            url = entity.url;
        }

        if ((mask & 2) != 0) {
            qrCodeUrl = entity.qrCodeUrl;
        }

        return entity.copy(url, qrCodeUrl);
    }

    @d_2
    public final String component1() {
        return this.url;
    }

    @d_2
    public final String component2() {
        return this.qrCodeUrl;
    }

    @d_2
    public final BannerInfoEntity copy(@d_2 String url, @d_2 String qrCodeUrl) {
        k0.p(url, "url");
        k0.p(qrCodeUrl, "qrCodeUrl");
        return new BannerInfoEntity(url, qrCodeUrl);
    }

    @Override
    public boolean equals(@e_2 Object other) {
        // The same reference is equal at once. Otherwise the other object must be a
        // BannerInfoEntity with matching url and qrCodeUrl.
        if (this != other) {
            if (other instanceof BannerInfoEntity) {
                BannerInfoEntity entity = (BannerInfoEntity)other;
                if (k0.g(this.url, entity.url) && k0.g(this.qrCodeUrl, entity.qrCodeUrl)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String value = this.url;
        int qrCodeHash = 0;
        int urlHash;
        if (value != null) {
            urlHash = value.hashCode();
        } else {
            urlHash = 0;
        }

        value = this.qrCodeUrl;
        if (value != null) {
            qrCodeHash = value.hashCode();
        }

        // A null field counts as 0. For url "a" (97) and qrCodeUrl "b" (98), the result is
        // 97*31+98 = 3105.
        return urlHash * 31 + qrCodeHash;
    }

    @Override
    @d_2
    public String toString() {
        return "BannerInfoEntity(url=" + this.url + ", qrCodeUrl=" + this.qrCodeUrl + ")";
    }
}
