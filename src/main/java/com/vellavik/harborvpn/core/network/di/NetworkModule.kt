/*
 * Builds the networking objects for Hilt's singleton component, so each one is created once per
 * app. There are two parallel chains. The unqualified chain builds a HarborHttpClient with
 * AuthInterceptor, RetryInterceptor(3) and TokenAuthenticator, and from it a HarborRetrofit and a
 * HarborApi. The @Named("refresh") chain builds a client with neither auth component, and from it
 * its own HarborRetrofit and HarborApi. Both Retrofit instances use the one shared Moshi instance
 * for their converters.
 */
package com.vellavik.harborvpn.core.network.di

import android.content.Context
import com.vellavik.harborvpn.core.network.AuthInterceptor
import com.vellavik.harborvpn.core.network.TokenAuthenticator
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.converter.moshi.MoshiConverterFactory
import unnamed.HarborApi
import unnamed.HarborHttpClient
import unnamed.HarborHttpClientBuilder
import unnamed.HarborRetrofit
import unnamed.HarborRetrofitBuilder
import unnamed.RetryInterceptor
import unnamed.TimeoutUtils

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder()
        .addLast(KotlinJsonAdapterFactory())
        .build()

    @Provides
    @Singleton
    fun provideOkHttpClient(
        authInterceptor: AuthInterceptor,
        tokenAuthenticator: TokenAuthenticator,
    ): HarborHttpClient = HarborHttpClient(HarborHttpClientBuilder().apply {
        interceptors.add(authInterceptor)
        interceptors.add(RetryInterceptor(3))
        authenticator = tokenAuthenticator
        // All three timeouts use the same TimeoutUtils value, and the refresh client repeats this
        // setup.
        connectTimeout = TimeoutUtils.timeoutMillis(TimeUnit.SECONDS)
        readTimeout = TimeoutUtils.timeoutMillis(TimeUnit.SECONDS)
        writeTimeout = TimeoutUtils.timeoutMillis(TimeUnit.SECONDS)
    })

    @Provides
    @Singleton
    fun provideHarborRetrofit(
        client: HarborHttpClient,
        moshi: Moshi,
        @ApplicationContext context: Context,
    ): HarborRetrofit = HarborRetrofitBuilder(20).apply {
        addDefaults(context)
        // this. targets the builder's property, because a bare client names the parameter:
        // function parameters outrank members of the apply receiver.
        this.client = client
        converterFactories.add(MoshiConverterFactory.create(moshi))
    }.build()

    @Singleton
    @Provides
    @Named("refresh")
    fun provideRefreshRetrofit(
        @Named("refresh") client: HarborHttpClient,
        moshi: Moshi,
        @ApplicationContext context: Context,
    ): HarborRetrofit = HarborRetrofitBuilder(20).apply {
        addDefaults(context)
        this.client = client
        converterFactories.add(MoshiConverterFactory.create(moshi))
    }.build()

    /** Client without the auth interceptor and authenticator. */
    @Singleton
    @Provides
    @Named("refresh")
    fun provideRefreshOkHttpClient(): HarborHttpClient = HarborHttpClient(HarborHttpClientBuilder().apply {
        connectTimeout = TimeoutUtils.timeoutMillis(TimeUnit.SECONDS)
        readTimeout = TimeoutUtils.timeoutMillis(TimeUnit.SECONDS)
        writeTimeout = TimeoutUtils.timeoutMillis(TimeUnit.SECONDS)
    })

    @Provides
    @Singleton
    fun provideHarborApi(retrofit: HarborRetrofit): HarborApi = retrofit.create()

    @Singleton
    @Provides
    @Named("refresh")
    fun provideRefreshApi(@Named("refresh") retrofit: HarborRetrofit): HarborApi = retrofit.create()
}
