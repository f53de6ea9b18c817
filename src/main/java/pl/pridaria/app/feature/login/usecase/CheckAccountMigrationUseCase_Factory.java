/*
 * Builds CheckAccountMigrationUseCase objects from a UserStore provider. Either create() overload
 * yields a factory, and the javax.inject variant is first adapted with Providers.asDaggerProvider
 * so both store the same Provider type. Each get() asks the provider for a UserStore and passes it
 * to newInstance().
 */
package pl.pridaria.app.feature.login.usecase;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.app.domain.user.UserStore;


public final class CheckAccountMigrationUseCase_Factory implements Provider {
  private final Provider userStoreProvider;

  public CheckAccountMigrationUseCase_Factory(Provider userStoreProvider) {
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public CheckAccountMigrationUseCase get() {
    // The cast is unchecked, so a provider bound to something other than a UserStore fails here
    // with ClassCastException.
    return newInstance((UserStore) userStoreProvider.get());
  }

  public static CheckAccountMigrationUseCase_Factory create(
      javax.inject.Provider userStoreProvider) {
    return new CheckAccountMigrationUseCase_Factory(Providers.asDaggerProvider(userStoreProvider));
  }

  public static CheckAccountMigrationUseCase_Factory create(
      Provider userStoreProvider) {
    return new CheckAccountMigrationUseCase_Factory(userStoreProvider);
  }

  public static CheckAccountMigrationUseCase newInstance(UserStore userStore) {
    return new CheckAccountMigrationUseCase(userStore);
  }
}
