package app.main.data;

import app.di.provider.ApiConfig;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.Nullable;

import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Each call takes its full target address as the url argument, so a method names no path of its
 * own. The matching Defaults method fills in the address when the caller leaves it out.
 */
public interface CommonApi {
    @POST
    @Nullable
    Object request(@Url @org.jetbrains.annotations.NotNull String url, @org.jetbrains.annotations.NotNull Continuation<? super String> $completion);

    @POST
    @Nullable
    Object requestUserVersion(@Url @org.jetbrains.annotations.NotNull String url, @org.jetbrains.annotations.NotNull Continuation<? super String> $completion);

    @POST
    @Nullable
    Object requestCommonMaterial(@Url @org.jetbrains.annotations.NotNull String url, @org.jetbrains.annotations.NotNull Continuation<? super String> $completion);

    // 默认参数实现：未传 url 时使用基础地址拼接
    public final class Defaults {
        /**
         * $mask bit 1 means url was left out. It is then replaced by the base address alone, read
         * fresh from ApiConfig on every call.
         */
        public static Object request(CommonApi api, String url, Continuation $completion, int $mask, Object $this) {
            // A non-null $this means a super call, which this path rejects before any request is
            // made.
            if ($this != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: request");
            }
            if (($mask & 1) != 0) {
                url = String.valueOf(ApiConfig.instance.getBaseUrl());
            }
            return api.request(url, $completion);
        }

        public static Object requestUserVersion(CommonApi api, String url, Continuation $completion, int $mask, Object $this) {
            if ($this != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestUserVersion");
            }
            if (($mask & 1) != 0) {
                // The path is appended with its own leading slash, so a base of "B" gives
                // "B/api/user/version". A base ending in "/" would give a doubled slash.
                url = ApiConfig.instance.getBaseUrl() + "/api/user/version";
            }
            return api.requestUserVersion(url, $completion);
        }

        public static Object requestCommonMaterial(CommonApi api, String url, Continuation $completion, int $mask, Object $this) {
            if ($this != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestCommonMaterial");
            }
            if (($mask & 1) != 0) {
                url = ApiConfig.instance.getBaseUrl() + "/api/common/material";
            }
            return api.requestCommonMaterial(url, $completion);
        }
    }
}
