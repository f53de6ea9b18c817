/*
 * Produces GetCurrentUserRemoteConfigUseCase instances by reading a MapRepository and a UserStore
 * from two providers whenever get() is called. The providers stay untouched until then. That lets
 * this factory be wired before either dependency can be resolved. Callers pick the create overload
 * that matches their provider type, and both end in the same constructor.
 */
package pl.pridaria.app.feature.user;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.app.domain.data.MapRepository;
import pl.pridaria.app.domain.user.UserStore;


@SuppressWarnings({"raw","cast"})
public final class GetCurrentUserRemoteConfigUseCase_Factory implements Provider<GetCurrentUserRemoteConfigUseCase> {
  private final Provider<MapRepository> repositoryProvider;

  private final Provider<UserStore> userStoreProvider;

  public GetCurrentUserRemoteConfigUseCase_Factory(Provider<MapRepository> repositoryProvider,
      Provider<UserStore> userStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public GetCurrentUserRemoteConfigUseCase get() {
    // The repository is resolved before the user store because Java evaluates arguments left to
    // right. Each call yields a distinct use case object.
    return newInstance(repositoryProvider.get(), userStoreProvider.get());
  }

  public static GetCurrentUserRemoteConfigUseCase_Factory create(javax.inject.Provider<MapRepository> repositoryLazy,
      javax.inject.Provider<UserStore> userStoreLazy) {
    // In this javax.inject.Provider overload each handle goes through Providers.asDaggerProvider, whose result must be a Provider to
    // fit the constructor.
    return new GetCurrentUserRemoteConfigUseCase_Factory(Providers.asDaggerProvider(repositoryLazy), Providers.asDaggerProvider(userStoreLazy));
  }

  public static GetCurrentUserRemoteConfigUseCase_Factory create(
      Provider<MapRepository> repositoryProvider, Provider<UserStore> userStoreProvider) {
    return new GetCurrentUserRemoteConfigUseCase_Factory(repositoryProvider, userStoreProvider);
  }

  // Takes ready values and passes them to the constructor unchecked, so it can build the use case
  // without any provider.
  public static GetCurrentUserRemoteConfigUseCase newInstance(MapRepository repository,
      UserStore userStore) {
    return new GetCurrentUserRemoteConfigUseCase(repository, userStore);
  }
}
