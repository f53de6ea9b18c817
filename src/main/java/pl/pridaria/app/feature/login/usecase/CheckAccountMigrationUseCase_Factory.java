package pl.pridaria.app.feature.login.usecase;

import com.google.android.gms.internal.measurement.ProviderAdapters;

import di.Provider;

import pl.pridaria.app.domain.user.UserStore;

import inject.Lazy;

/**
 * Provider for CheckAccountMigrationUseCase. The UserStore is fetched only when get() runs, and
 * each call makes a new use case.
 */
public final class CheckAccountMigrationUseCase_Factory implements Provider {
  private final Provider userStoreProvider;

  public CheckAccountMigrationUseCase_Factory(Provider userStoreProvider) {
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public CheckAccountMigrationUseCase get() {
    // The cast throws ClassCastException if the wrapped provider yields something other than a
    // UserStore.
    return newInstance((UserStore) userStoreProvider.get());
  }

  public static CheckAccountMigrationUseCase_Factory create(
      Lazy userStoreProvider) {
    return new CheckAccountMigrationUseCase_Factory(ProviderAdapters.toProvider(userStoreProvider));
  }

  public static CheckAccountMigrationUseCase_Factory create(
      Provider userStoreProvider) {
    return new CheckAccountMigrationUseCase_Factory(userStoreProvider);
  }

  public static CheckAccountMigrationUseCase newInstance(UserStore userStore) {
    return new CheckAccountMigrationUseCase(userStore);
  }
}
