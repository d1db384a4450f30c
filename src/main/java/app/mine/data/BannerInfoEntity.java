/*
 * Holds an image url and a QR code url for one banner item, and hands url to the banner base class
 * through getXBannerUrl. It follows the Kotlin data class shape: componentN accessors, copy, a
 * mask-driven defaults constructor and copy, and value-based equals, hashCode and toString over
 * both fields.
 */
package app.mine.data;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BannerInfoEntity extends com.stx.xhb.androidx.entity.SimpleBannerInfo {
    @NotNull
    public String url;
    @NotNull
    public String qrCodeUrl;

    public BannerInfoEntity(@NotNull String url, @NotNull String qrCodeUrl) {
        this.url = url;
        this.qrCodeUrl = qrCodeUrl;
    }

    /**
     * Returns url, not qrCodeUrl, as the image source that the banner base class reads.
     */
    @Override
    @NotNull
    public Object getXBannerUrl() {
        return this.url;
    }

    @NotNull
    public final String getQrCodeUrl() {
        return this.qrCodeUrl;
    }

    @NotNull
    public final String getUrl() {
        return this.url;
    }

    public final void setQrCodeUrl(@NotNull String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    /**
     * equals and hashCode read both fields. Changing either one while the entity sits in a
     * hash-based set or map leaves it filed under its old hash.
     */
    public final void setUrl(@NotNull String url) {
        this.url = url;
    }

    // Kotlin 默认参数构造：未传 qrCodeUrl 时为空字符串
    public BannerInfoEntity(String url, String qrCodeUrl, int mask, DefaultConstructorMarker marker) {
        // Only bit 2 is tested, so url is always passed through as given.
        this(url, (mask & 2) != 0 ? "" : qrCodeUrl);
    }

    public static BannerInfoEntity copyWithDefaults(BannerInfoEntity entity, String url, String qrCodeUrl, int mask, Object marker) {
        // Each set bit keeps the source entity's value. Example: mask 2 with url "a" gives a new
        // entity with url "a" and the source's qrCodeUrl.
        if ((mask & 1) != 0) {
            url = entity.url;
        }

        if ((mask & 2) != 0) {
            qrCodeUrl = entity.qrCodeUrl;
        }

        return entity.copy(url, qrCodeUrl);
    }

    @NotNull
    public final String component1() {
        return this.url;
    }

    @NotNull
    public final String component2() {
        return this.qrCodeUrl;
    }

    @NotNull
    public final BannerInfoEntity copy(@NotNull String url, @NotNull String qrCodeUrl) {
        return new BannerInfoEntity(url, qrCodeUrl);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Identity short-circuits to true. Otherwise the other object must be a BannerInfoEntity
        // whose two fields compare equal.
        if (this != other) {
            if (other instanceof BannerInfoEntity) {
                BannerInfoEntity entity = (BannerInfoEntity)other;
                if (Intrinsics.areEqual(this.url, entity.url) && Intrinsics.areEqual(this.qrCodeUrl, entity.qrCodeUrl)) {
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
        // Null fields hash as 0. Example: url "a" (hash 97) and qrCodeUrl "b" (hash 98) give 97 *
        // 31 + 98 = 3105.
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

        return urlHash * 31 + qrCodeHash;
    }

    @Override
    @NotNull
    public String toString() {
        return "BannerInfoEntity(url=" + this.url + ", qrCodeUrl=" + this.qrCodeUrl + ")";
    }
}
