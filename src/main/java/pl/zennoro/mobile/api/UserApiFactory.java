/*
 * Lets Dagger obtain the UserApi: get reads the Retrofit from retrofitProvider and hands it to the
 * static provideUserApi, which calls NetworkModule.provideUserApi.
 */
package pl.zennoro.mobile.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import pl.zennoro.mobile.data.service.UserApi;
import retrofit2.Retrofit;

public final class UserApiFactory implements Factory<UserApi> {
    private final NetworkModule module;
    private final Provider<Retrofit> retrofitProvider;

    public UserApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Stores the module and provider only; nothing is built here.
     */
    public static UserApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new UserApiFactory(module, retrofitProvider);
    }

    public static UserApi provideUserApi(NetworkModule module, Retrofit retrofit) {
        // A null from the module becomes a NullPointerException with this message instead of being
        // injected.
        return Preconditions.checkNotNull(module.provideUserApi(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserApi get() {
        return provideUserApi(module, retrofitProvider.get());
    }
}
