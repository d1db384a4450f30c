/*
 * Declares fourteen Retrofit POST endpoints under the /api/user, /api/signin, /api/invite,
 * /api/withd, /api/income, /api/sms and /api/common paths. Each suspends until its response body
 * arrives as a String and takes its full address through @Url. Inputs travel as URL-encoded form
 * fields. The nested Defaults class supplies a url when the caller leaves it out: each method
 * tests the mask bit for url's position, appends a fixed path to the base address from ApiConfig,
 * and delegates to the matching interface method. A non-null superCall is rejected with
 * UnsupportedOperationException.
 */
package app.mine.data;

import app.di.provider.ApiConfig;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface MineApi {
    @POST
    @Nullable
    Object request(@Url @NotNull String url, @NotNull Continuation<? super String> continuation);

    @FormUrlEncoded
    @POST
    @Nullable
    Object requestBoxIncome(@Field("source") @NotNull String source, @Url @NotNull String url, @NotNull Continuation<? super String> continuation);

    /**
     * This endpoint has no form fields, only url and the continuation, so its default tests mask
     * bit 1. The same holds for the other field-less endpoints.
     */
    @POST
    @Nullable
    Object requestSignIndex(@Url @NotNull String url, @NotNull Continuation<? super String> continuation);

    @FormUrlEncoded
    @POST
    @Nullable
    Object requestBindWX(@Field("openid") @NotNull String openId, @Field("nickname") @NotNull String nickname, @Url @NotNull String url, @NotNull Continuation<? super String> continuation);

    @POST
    @Nullable
    Object requestUserMyCenter(@Url @NotNull String url, @NotNull Continuation<? super String> continuation);

    /**
     * page and size are strings, so callers convert numbers to text first, for example page "1"
     * and size "20".
     */
    @FormUrlEncoded
    @POST
    @Nullable
    Object requestInviteIndex(@Field("page") @NotNull String page, @Field("size") @NotNull String size, @Url @NotNull String url, @NotNull Continuation<? super String> continuation);

    @POST
    @Nullable
    Object requestAboutUs(@Url @NotNull String url, @NotNull Continuation<? super String> continuation);

    /**
     * Here the page number is sent under the key p, not page as in requestInviteIndex. Keep the
     * key as written for this endpoint.
     */
    @FormUrlEncoded
    @POST
    @Nullable
    Object requestWithdrawRecord(@Field("p") @NotNull String page, @Field("size") @NotNull String size, @Url @NotNull String url, @NotNull Continuation<? super String> continuation);

    @POST
    @Nullable
    Object requestInviteShare(@Url @NotNull String url, @NotNull Continuation<? super String> continuation);

    /**
     * phone and code are sent as form fields. url sits third, which is why its default tests mask
     * bit 4.
     */
    @FormUrlEncoded
    @POST
    @Nullable
    Object requestUserLogin(@Field("phone") @NotNull String phone, @Field("code") @NotNull String code, @Url @NotNull String url, @NotNull Continuation<? super String> continuation);

    @POST
    @Nullable
    Object requestWithdrawIndex(@Url @NotNull String url, @NotNull Continuation<? super String> continuation);

    @FormUrlEncoded
    @POST
    @Nullable
    Object requestSmsIndex(@Field("phone") @NotNull String phone, @Url @NotNull String url, @NotNull Continuation<? super String> continuation);

    /**
     * gid here, like day below, is a single form field. url is therefore second, and both defaults
     * test mask bit 2.
     */
    @FormUrlEncoded
    @POST
    @Nullable
    Object requestWithdrawConfirm(@Field("gid") @NotNull String gid, @Url @NotNull String url, @NotNull Continuation<? super String> continuation);

    @FormUrlEncoded
    @POST
    @Nullable
    Object requestSignGetMb(@Field("day") @NotNull String day, @Url @NotNull String url, @NotNull Continuation<? super String> continuation);

    // 默认参数实现：未传 url 时使用基础地址拼接
    public final class Defaults {
        /**
         * In every method below, the bit tested in mask matches url's position among the
         * arguments. url first checks 1, second checks 2, third checks 4.
         */
        public static Object requestWithDefaults(MineApi api, String url, Continuation continuation, int mask, Object superCall) {
            // A non-null superCall marks a super call, which is rejected before the url is resolved
            // or any request is sent.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: request");
            } else {
                if ((mask & 1) != 0) {
                    // Unlike every other default here, no path is appended, so the request goes to
                    // the base address itself.
                    url = ApiConfig.instance.getBaseUrl();
                }

                // Whether url came from the caller or the default, the api instance makes the
                // actual call. This method only chooses the address.
                return api.request(url, continuation);
            }
        }

        public static Object requestAboutUsWithDefaults(MineApi api, String url, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestAboutUs");
            } else {
                if ((mask & 1) != 0) {
                    // Example: mask 1 sends the request to the base address followed by
                    // /api/common/aboutus. Mask 0 keeps the caller's url.
                    url = ApiConfig.instance.getBaseUrl() + "/api/common/aboutus";
                }

                return api.requestAboutUs(url, continuation);
            }
        }

        public static Object requestBindWXWithDefaults(MineApi api, String openId, String nickname, String url, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestBindWX");
            } else {
                // url comes third, after openId and nickname, so bit 4 is tested. A mask of 3
                // alone leaves the caller's url in place.
                if ((mask & 4) != 0) {
                    url = ApiConfig.instance.getBaseUrl() + "/api/user/bindwx";
                }

                // openId and nickname have no defaults and are forwarded untouched.
                return api.requestBindWX(openId, nickname, url, continuation);
            }
        }

        public static Object requestBoxIncomeWithDefaults(MineApi api, String source, String url, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestBoxIncome");
            } else {
                // url comes second, after source, so bit 2 selects the income path.
                if ((mask & 2) != 0) {
                    url = ApiConfig.instance.getBaseUrl() + "/api/income/boxincome";
                }

                return api.requestBoxIncome(source, url, continuation);
            }
        }

        public static Object requestInviteIndexWithDefaults(MineApi api, String page, String size, String url, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestInviteIndex");
            } else {
                // url comes third, after page and size. Mask 4 builds the invite index address,
                // and bits 1 and 2 are ignored.
                if ((mask & 4) != 0) {
                    url = ApiConfig.instance.getBaseUrl() + "/api/invite/index";
                }

                return api.requestInviteIndex(page, size, url, continuation);
            }
        }

        public static Object requestInviteShareWithDefaults(MineApi api, String url, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestInviteShare");
            } else {
                // Example: mask 1 gives the base address plus /api/invite/share.
                if ((mask & 1) != 0) {
                    url = ApiConfig.instance.getBaseUrl() + "/api/invite/share";
                }

                return api.requestInviteShare(url, continuation);
            }
        }

        public static Object requestSignGetMbWithDefaults(MineApi api, String day, String url, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestSignGetMb");
            } else {
                // url follows day, so bit 2 decides. day is forwarded unchanged.
                if ((mask & 2) != 0) {
                    url = ApiConfig.instance.getBaseUrl() + "/api/signin/getmb";
                }

                return api.requestSignGetMb(day, url, continuation);
            }
        }

        public static Object requestSignIndexWithDefaults(MineApi api, String url, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestSignIndex");
            } else {
                // url is the only argument, so bit 1 decides.
                if ((mask & 1) != 0) {
                    url = ApiConfig.instance.getBaseUrl() + "/api/signin/index";
                }

                return api.requestSignIndex(url, continuation);
            }
        }

        public static Object requestSmsIndexWithDefaults(MineApi api, String phone, String url, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestSmsIndex");
            } else {
                // url follows phone, so bit 2 selects the sms path.
                if ((mask & 2) != 0) {
                    url = ApiConfig.instance.getBaseUrl() + "/api/sms/index";
                }

                return api.requestSmsIndex(phone, url, continuation);
            }
        }

        public static Object requestUserLoginWithDefaults(MineApi api, String phone, String code, String url, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestUserLogin");
            } else {
                // phone and code come first, so url's bit is 4. With mask 4, the login address is
                // built from the base address.
                if ((mask & 4) != 0) {
                    url = ApiConfig.instance.getBaseUrl() + "/api/user/login";
                }

                return api.requestUserLogin(phone, code, url, continuation);
            }
        }

        public static Object requestUserMyCenterWithDefaults(MineApi api, String url, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestUserMyCenter");
            } else {
                // Example: mask 1 sends the request to the base address plus /api/user/mycenter.
                if ((mask & 1) != 0) {
                    url = ApiConfig.instance.getBaseUrl() + "/api/user/mycenter";
                }

                return api.requestUserMyCenter(url, continuation);
            }
        }

        public static Object requestWithdrawConfirmWithDefaults(MineApi api, String gid, String url, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestWithdrawConfirm");
            } else {
                // url follows gid, so bit 2 selects the withdrawal confirm path. gid itself is
                // never defaulted.
                if ((mask & 2) != 0) {
                    url = ApiConfig.instance.getBaseUrl() + "/api/withd/confirm";
                }

                return api.requestWithdrawConfirm(gid, url, continuation);
            }
        }

        public static Object requestWithdrawIndexWithDefaults(MineApi api, String url, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestWithdrawIndex");
            } else {
                // url is the sole argument here, so bit 1 is its bit.
                if ((mask & 1) != 0) {
                    url = ApiConfig.instance.getBaseUrl() + "/api/withd/index";
                }

                return api.requestWithdrawIndex(url, continuation);
            }
        }

        public static Object requestWithdrawRecordWithDefaults(MineApi api, String page, String size, String url, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestWithdrawRecord");
            } else {
                // url comes third, after page and size, so bit 4 is tested. page still travels as
                // field p.
                if ((mask & 4) != 0) {
                    url = ApiConfig.instance.getBaseUrl() + "/api/withd/record";
                }

                return api.requestWithdrawRecord(page, size, url, continuation);
            }
        }
    }
}
