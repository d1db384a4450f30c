/*
 * Retrofit service for the step and income endpoints, written as Kotlin suspend functions that
 * take a Continuation and deliver the raw response body as a String. Every method posts to a full
 * URL passed through @Url; the DefaultImpls helpers fill that URL from the configured base URL
 * when the caller asks for the default.
 */
package app.zalrinia.data;

import app.di.provider.ApiConfig;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ZalriNiaApi {
    @POST
    @Nullable
    Object request(@Url @NotNull String path, @NotNull Continuation<? super String> continuation);

    /**
     * FormUrlEncoded sends count as a form field in the POST body; requestIncomeBubble and
     * requestStepReport follow the same pattern with bid and count.
     */
    @FormUrlEncoded
    @POST
    @Nullable
    Object requestStepConvert(@Field("count") @NotNull String count, @Url @NotNull String path, @NotNull Continuation<? super String> continuation);

    @FormUrlEncoded
    @POST
    @Nullable
    Object requestIncomeBubble(@Field("bid") @NotNull String bid, @Url @NotNull String path, @NotNull Continuation<? super String> continuation);

    @FormUrlEncoded
    @POST
    @Nullable
    Object requestStepReport(@Field("count") @NotNull String count, @Url @NotNull String path, @NotNull Continuation<? super String> continuation);

    @POST
    @Nullable
    Object requestUserHome(@Url @NotNull String path, @NotNull Continuation<? super String> continuation);

    // 带默认参数的调用入口，mask 中的位表示哪些参数使用默认值
    final class DefaultImpls {
        /**
         * Each helper throws when superCall is non-null and otherwise checks one mask bit to
         * choose between the caller's path and a default URL built from ApiConfig.
         */
        public static Object requestWithDefaults(ZalriNiaApi api, String path, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: request");
            }
            // Path is the first argument here, so bit 1 selects the default, which is the bare
            // base URL.
            return api.request((mask & 1) != 0 ? ApiConfig.Companion.getBaseUrl() : path, continuation);
        }

        public static Object requestIncomeBubbleWithDefaults(ZalriNiaApi api, String bid, String path, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestIncomeBubble");
            }
            // Path is the second argument in this and the next two helpers, so bit 2 selects it;
            // e.g. mask 2 posts to the base URL plus "/api/income/bubble".
            return api.requestIncomeBubble(bid, (mask & 2) != 0 ? ApiConfig.Companion.getBaseUrl() + "/api/income/bubble" : path, continuation);
        }

        public static Object requestStepConvertWithDefaults(ZalriNiaApi api, String count, String path, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestStepConvert");
            }
            return api.requestStepConvert(count, (mask & 2) != 0 ? ApiConfig.Companion.getBaseUrl() + "/api/step/convert" : path, continuation);
        }

        public static Object requestStepReportWithDefaults(ZalriNiaApi api, String count, String path, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestStepReport");
            }
            return api.requestStepReport(count, (mask & 2) != 0 ? ApiConfig.Companion.getBaseUrl() + "/api/step/report" : path, continuation);
        }

        public static Object requestUserHomeWithDefaults(ZalriNiaApi api, String path, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestUserHome");
            }
            // Bit 1 selects the default because path is the only argument before the continuation.
            return api.requestUserHome((mask & 1) != 0 ? ApiConfig.Companion.getBaseUrl() + "/api/user/home" : path, continuation);
        }
    }
}
