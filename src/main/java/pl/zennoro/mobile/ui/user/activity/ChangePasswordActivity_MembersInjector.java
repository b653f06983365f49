/*
 * Dagger members injector that fills ChangePasswordActivity's accountService field with a UserApi
 * taken from the provider supplied at construction. The static injectRepository holds the single
 * assignment, so injectMembers and any other injection code share one write path. The provider is
 * asked once per injectMembers call.
 */
package pl.zennoro.mobile.ui.user.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennoro.mobile.data.service.UserApi;

public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
    private final Provider<UserApi> repositoryProvider;

    public ChangePasswordActivity_MembersInjector(Provider<UserApi> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<ChangePasswordActivity> create(Provider<UserApi> repositoryProvider) {
        return new ChangePasswordActivity_MembersInjector(repositoryProvider);
    }

    public static void injectRepository(ChangePasswordActivity instance, UserApi repository) {
        instance.accountService = repository;
    }

    @Override
    public void injectMembers(ChangePasswordActivity instance) {
        injectRepository(instance, repositoryProvider.get());
    }
}
