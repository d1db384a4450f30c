/*
 * Declares three Retrofit POST endpoints. Each one takes its full target address through @Url and
 * suspends until a String body arrives, so it returns either that result or the coroutine
 * suspension marker as Object. The nested Defaults class fills in a missing url before delegating.
 * It reads the base address from ApiConfig at call time, appends a fixed path (none for request),
 * and calls the matching interface method on the api instance it was given.
 */
package app.main.data;

import app.di.provider.ApiConfig;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.POST;
import retrofit2.http.Url;

public interface CommonApi {
    @POST
    @Nullable
    Object request(@Url @NotNull String url, @NotNull Continuation<? super String> continuation);

    @POST
    @Nullable
    Object requestUserVersion(@Url @NotNull String url, @NotNull Continuation<? super String> continuation);

    @POST
    @Nullable
    Object requestCommonMaterial(@Url @NotNull String url, @NotNull Continuation<? super String> continuation);

    // 默认参数实现：未传 url 时使用基础地址拼接
    public final class Defaults {
        /**
         * mask bit 1 means url was left out. It is then replaced by the base address alone, read
         * fresh from ApiConfig on every call.
         */
        public static Object requestWithDefaults(CommonApi api, String url, Continuation continuation, int mask, Object superCall) {
            // A non-null superCall marks a super call, which this path rejects before any request
            // is made.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: request");
            }
            // Example: mask 1 replaces whatever url was passed with the bare base address. Mask 0
            // sends the caller's url unchanged.
            if ((mask & 1) != 0) {
                url = ApiConfig.instance.getBaseUrl();
            }
            return api.request(url, continuation);
        }

        public static Object requestUserVersionWithDefaults(CommonApi api, String url, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestUserVersion");
            }
            if ((mask & 1) != 0) {
                // The user version path is appended directly after the base address, so the base
                // must not end in a slash for the result to have a single separator.
                url = ApiConfig.instance.getBaseUrl() + "/api/user/version";
            }
            return api.requestUserVersion(url, continuation);
        }

        public static Object requestCommonMaterialWithDefaults(CommonApi api, String url, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestCommonMaterial");
            }
            if ((mask & 1) != 0) {
                url = ApiConfig.instance.getBaseUrl() + "/api/common/material";
            }
            return api.requestCommonMaterial(url, continuation);
        }
    }
}
