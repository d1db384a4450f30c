/*
 * Declares Retrofit POST endpoints for ad requests, ad reports, box income and box info as
 * coroutine calls whose Continuation receives the response body as a String. DefaultImpls forwards
 * each call to the service and, when the url argument's mask bit is set, substitutes a URL built
 * from HttpConfig's base URL plus a fixed path. For a call with defaults, pass the service, the
 * explicit arguments, the Continuation and a bit mask of omitted arguments, with a null superCall.
 */
package app.advertisement.model;

import app.network.HttpConfig;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface AdService {
    /**
     * The return type is Object because a suspending call hands back either its String result or a
     * suspension marker, with the result later delivered through the Continuation.
     */
    @POST
    @Nullable
    Object request(@Url @NotNull String url, @NotNull Continuation<? super String> continuation);

    @POST
    @Nullable
    Object requestAdReport(@Url @NotNull String url, @NotNull Continuation<? super String> continuation);

    @FormUrlEncoded
    @POST
    @Nullable
    Object requestBoxIncome(@Field("source") @NotNull String source, @Url @NotNull String url, @NotNull Continuation<? super String> continuation);

    @POST
    @Nullable
    Object requestBoxInfo(@Url @NotNull String url, @NotNull Continuation<? super String> continuation);

    // Fills in the default request URLs when the caller leaves them out
    final class DefaultImpls {
        /**
         * A set bit in mask marks an omitted argument, and a non-null superCall is rejected. Bit 0
         * (mask & 1) stands for url here; for example, mask 1 uses the bare base URL.
         */
        public static Object requestWithDefaults(AdService service, String url, Continuation continuation, int mask, Object superCall) {
            // A non-null superCall throws before any request is made, so no network call happens
            // in that case.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: request");
            }
            // Mask 1 posts to the bare base URL, while mask 0 posts to the url argument exactly as
            // given, with nothing appended.
            return service.request((mask & 1) != 0 ? HttpConfig.Companion.getBaseUrl() : url, continuation);
        }

        public static Object requestAdReportWithDefaults(AdService service, String url, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestAdReport");
            }
            return service.requestAdReport((mask & 1) != 0 ? HttpConfig.Companion.getBaseUrl() + "/api/advertise/vreport" : url, continuation);
        }

        public static Object requestBoxIncomeWithDefaults(AdService service, String source, String url, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestBoxIncome");
            }
            // Here source is the first argument and has no default, so bit 0 is never read and url
            // is bit 1; for example, mask 2 posts to the base URL followed by
            // /api/income/boxincome.
            return service.requestBoxIncome(source, (mask & 2) != 0 ? HttpConfig.Companion.getBaseUrl() + "/api/income/boxincome" : url, continuation);
        }

        public static Object requestBoxInfoWithDefaults(AdService service, String url, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestBoxInfo");
            }
            return service.requestBoxInfo((mask & 1) != 0 ? HttpConfig.Companion.getBaseUrl() + "/api/income/boxinfo" : url, continuation);
        }
    }
}
