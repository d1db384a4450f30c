/*
 * Provides the network config and the four Retrofit API interfaces as singletons, with each API
 * built by the shared Retrofit instance. The config's base address is ApiConfig's current value
 * plus a trailing slash. It is read once, when the singleton is first built, so later changes to
 * ApiConfig do not reach it.
 */
package app.di.provider

import app.advertisement.model.AdService
import app.main.data.CommonApi
import app.mine.data.MineApi
import app.network.config.NetworkConfig
import app.zalrinia.data.ZalriNiaApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
class AppModule {
    @Provides
    @Singleton
    fun provideNetworkConfig(): NetworkConfig = NetworkConfig(ApiConfig.instance.baseUrl + "/", 15)

    @Provides
    @Singleton
    fun provideAdService(retrofit: Retrofit): AdService = retrofit.create(AdService::class.java)

    @Provides
    @Singleton
    fun provideCommonApi(retrofit: Retrofit): CommonApi = retrofit.create(CommonApi::class.java)

    @Provides
    @Singleton
    fun provideMineApi(retrofit: Retrofit): MineApi = retrofit.create(MineApi::class.java)

    @Provides
    @Singleton
    fun provideZalriNiaApi(retrofit: Retrofit): ZalriNiaApi = retrofit.create(ZalriNiaApi::class.java)
}
