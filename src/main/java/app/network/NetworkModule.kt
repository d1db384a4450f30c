/*
 * Builds the HTTP stack: one OkHttpClient with the config's connect and read timeouts and a uid
 * interceptor, then one Retrofit instance on that client and the config's base address. The client
 * must exist before Retrofit, which takes it as a parameter.
 */
package app.network

import app.network.config.NetworkConfig
import com.sytarix.guagua.mine.model.UserInfoData
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module
class NetworkModule {
    /** Every request carries the header "uid" while a user is logged in. */
    @Provides
    @Singleton
    fun provideClient(config: NetworkConfig): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(config.timeoutSeconds, TimeUnit.SECONDS)
        .readTimeout(config.timeoutSeconds, TimeUnit.SECONDS)
        .addInterceptor { chain ->
            val uid = UserInfoData.getCachedUid()
            // The uid is read on every request, so logging in or out takes effect without
            // rebuilding the client.
            val request = chain.request()
            // An empty uid sends the request unchanged. Otherwise header() replaces any uid header
            // already set.
            chain.proceed(if (uid.isEmpty()) request else request.newBuilder().header("uid", uid).build())
        }
        .build()

    /** Each API method reads its reply as text. */
    @Provides
    @Singleton
    fun provideRetrofit(client: OkHttpClient, config: NetworkConfig): Retrofit = Retrofit.Builder()
        .baseUrl(config.baseUrl)
        .client(client)
        .addConverterFactory(ScalarsConverterFactory.create())
        .build()
}
