/*
 * Supplies the graph's base objects. SP is built over the context given at construction. One
 * Retrofit takes its base URL from ApiConfig and its token from SP. The two API interfaces are
 * created from that Retrofit.
 */
package anda.travel.driver.common.dagger;

import android.content.Context;

import anda.travel.driver.api.ApiConfig;
import anda.travel.driver.api.DriverApi;
import anda.travel.driver.api.OfflineApi;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.network.RetrofitFactory;
import anda.travel.utils.SP;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * SP and the server's APIs (base URL from ApiConfig, the stored token sent with each request).
 */
@Module
public class AppModule {

    private final Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    @Provides
    @Singleton
    SP provideSP() {
        return new SP(context);
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(SP sp) {
        // The token is passed as a lambda, so SP is read when the factory asks for it, not fixed
        // when Retrofit is built.
        return RetrofitFactory.create(ApiConfig.getServerUrl(), () -> sp.getString(UserRepository.KEY_TOKEN));
    }

    @Provides
    @Singleton
    DriverApi provideDriverApi(Retrofit retrofit) {
        return retrofit.create(DriverApi.class);
    }

    @Provides
    @Singleton
    OfflineApi provideOfflineApi(Retrofit retrofit) {
        return retrofit.create(OfflineApi.class);
    }
}
