package app.advertisement.model;

import app.network.HttpConfig;

import h.v2.d_2;

import m.b.a.e_2;

import n.a0.o_2;
import n.a0.y;

/**
 * Each call takes its full request URL as an argument. The DefaultImpls helpers supply that URL
 * when the caller leaves it out.
 */
public interface AdService {
    @o_2
    @e_2
    Object request(@n.a0.y @m.b.a.d_2 String url, @m.b.a.d_2 d_2<? super String> continuation);

    @o_2
    @e_2
    Object requestAdReport(@n.a0.y @m.b.a.d_2 String url, @m.b.a.d_2 d_2<? super String> continuation);

    /**
     * Also sends the source value under the name "source". It has no default.
     */
    @n.a0.e_2
    @o_2
    @e_2
    Object requestBoxIncome(@n.a0.c_2("source") @m.b.a.d_2 String source, @n.a0.y @m.b.a.d_2 String url, @m.b.a.d_2 d_2<? super String> continuation);

    @o_2
    @e_2
    Object requestBoxInfo(@y @m.b.a.d_2 String url, @m.b.a.d_2 d_2<? super String> continuation);

    // Fills in the default request URLs when the caller leaves them out
    final class DefaultImpls {
        /**
         * A set bit in mask marks an omitted argument, and a non-null handler is rejected. Bit 0
         * (mask & 1) stands for url here; for example, mask 1 uses the bare base URL.
         */
        public static Object request$default(AdService service, String url, d_2 continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: request");
            }
            return service.request((mask & 1) != 0 ? String.valueOf(HttpConfig.Companion.getBaseUrl()) : url, continuation);
        }

        public static Object requestAdReport$default(AdService service, String url, d_2 continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestAdReport");
            }
            return service.requestAdReport((mask & 1) != 0 ? HttpConfig.Companion.getBaseUrl() + "/api/advertise/vreport" : url, continuation);
        }

        public static Object requestBoxIncome$default(AdService service, String source, String url, d_2 continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestBoxIncome");
            }
            // url is the second parameter here, so bit 1 is checked. For example, mask 2 gives the
            // base URL plus "/api/income/boxincome", while mask 1 keeps the url that was passed.
            return service.requestBoxIncome(source, (mask & 2) != 0 ? HttpConfig.Companion.getBaseUrl() + "/api/income/boxincome" : url, continuation);
        }

        public static Object requestBoxInfo$default(AdService service, String url, d_2 continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestBoxInfo");
            }
            return service.requestBoxInfo((mask & 1) != 0 ? HttpConfig.Companion.getBaseUrl() + "/api/income/boxinfo" : url, continuation);
        }
    }
}
