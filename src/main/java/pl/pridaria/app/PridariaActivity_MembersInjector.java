/*
 * Copies seven dependencies into a PridariaActivity: each is held as a provider, and injectMembers
 * calls get() on every provider and stores the value through the matching static injectX method.
 * The static setters can also be called alone to set a single field, and the two create overloads
 * build the injector from either dagger.internal or javax.inject providers, the latter adapted
 * first. Values are fetched at injection time, not at construction, so a provider that cannot
 * supply its binding fails only when injectMembers runs.
 */
package pl.pridaria.app;

import dagger.internal.Providers;

import dagger.MembersInjector;
import dagger.internal.Provider;

import pl.pridaria.app.common.config.AppConfig;
import pl.pridaria.app.domain.data.local.DataStoreManager;
import pl.pridaria.app.domain.rent.RemoteConfigManager;
import pl.pridaria.app.feature.profile.usecase.OpenLinkUseCase;
import pl.pridaria.app.feature.profile.usecase.UpdateUserLanguageUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.push.CheckPushTokenUseCase;

/**
 * Injects by plain field assignment, so the target fields on PridariaActivity cannot be private.
 */
public final class PridariaActivity_MembersInjector implements MembersInjector<PridariaActivity> {

    /**
     * Providers are stored unresolved, so one injector can serve several activity instances, each
     * receiving whatever its provider returns at the moment it is injected.
     */
    private final Provider<AppConfig> appConfigProvider;

    private final Provider<CheckPushTokenUseCase> checkPushTokenUseCaseProvider;

    private final Provider<DataStoreManager> dataStoreManagerProvider;

    private final Provider<Navigator> navigatorProvider;

    private final Provider<OpenLinkUseCase> openLinkUseCaseProvider;

    private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

    private final Provider<UpdateUserLanguageUseCase> updateUserLanguageUseCaseProvider;

    /**
     * No argument is checked for null; a null provider is only discovered when injectMembers calls
     * get() on it and throws NullPointerException.
     */
    public PridariaActivity_MembersInjector(Provider<Navigator> navigatorProvider, Provider<DataStoreManager> dataStoreManagerProvider, Provider<AppConfig> appConfigProvider, Provider<UpdateUserLanguageUseCase> updateUserLanguageUseCaseProvider, Provider<RemoteConfigManager> remoteConfigManagerProvider, Provider<CheckPushTokenUseCase> checkPushTokenUseCaseProvider, Provider<OpenLinkUseCase> openLinkUseCaseProvider) {
        this.navigatorProvider = navigatorProvider;
        this.dataStoreManagerProvider = dataStoreManagerProvider;
        this.appConfigProvider = appConfigProvider;
        this.updateUserLanguageUseCaseProvider = updateUserLanguageUseCaseProvider;
        this.remoteConfigManagerProvider = remoteConfigManagerProvider;
        this.checkPushTokenUseCaseProvider = checkPushTokenUseCaseProvider;
        this.openLinkUseCaseProvider = openLinkUseCaseProvider;
    }

    /**
     * Parameter order is navigator, data store, app config, language use case, remote config, push
     * token use case, open link use case; each Provider is typed by its dependency, so swapping
     * two arguments does not compile.
     */
    public static MembersInjector<PridariaActivity> create(Provider<Navigator> navigatorProvider, Provider<DataStoreManager> dataStoreManagerProvider, Provider<AppConfig> appConfigProvider, Provider<UpdateUserLanguageUseCase> updateUserLanguageUseCaseProvider, Provider<RemoteConfigManager> remoteConfigManagerProvider, Provider<CheckPushTokenUseCase> checkPushTokenUseCaseProvider, Provider<OpenLinkUseCase> openLinkUseCaseProvider) {
        return new PridariaActivity_MembersInjector(navigatorProvider, dataStoreManagerProvider, appConfigProvider, updateUserLanguageUseCaseProvider, remoteConfigManagerProvider, checkPushTokenUseCaseProvider, openLinkUseCaseProvider);
    }

    /**
     * Each static setter writes one field directly and returns nothing; a null value is stored as
     * is.
     */
    public static void injectAppConfig(PridariaActivity instance, AppConfig appConfig) {
        instance.appConfig = appConfig;
    }

    public static void injectCheckPushTokenUseCase(PridariaActivity instance, CheckPushTokenUseCase checkPushTokenUseCase) {
        instance.checkPushTokenUseCase = checkPushTokenUseCase;
    }

    public static void injectDataStoreManager(PridariaActivity instance, DataStoreManager dataStoreManager) {
        instance.dataStoreManager = dataStoreManager;
    }

    public static void injectNavigator(PridariaActivity instance, Navigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectOpenLinkUseCase(PridariaActivity instance, OpenLinkUseCase openLinkUseCase) {
        instance.openLinkUseCase = openLinkUseCase;
    }

    public static void injectRemoteConfigManager(PridariaActivity instance, RemoteConfigManager remoteConfigManager) {
        instance.remoteConfigManager = remoteConfigManager;
    }

    public static void injectUpdateUserLanguageUseCase(PridariaActivity instance, UpdateUserLanguageUseCase updateUserLanguageUseCase) {
        instance.updateUserLanguageUseCase = updateUserLanguageUseCase;
    }

    /**
     * Overload for javax.inject providers. Each one goes through Providers.asDaggerProvider, whose result must match
     * the dagger.internal.Provider type the constructor expects.
     */
    public static MembersInjector<PridariaActivity> create(javax.inject.Provider<Navigator> navigatorProvider, javax.inject.Provider<DataStoreManager> dataStoreManagerProvider, javax.inject.Provider<AppConfig> appConfigProvider, javax.inject.Provider<UpdateUserLanguageUseCase> updateUserLanguageUseCaseProvider, javax.inject.Provider<RemoteConfigManager> remoteConfigManagerProvider, javax.inject.Provider<CheckPushTokenUseCase> checkPushTokenUseCaseProvider, javax.inject.Provider<OpenLinkUseCase> openLinkUseCaseProvider) {
        return new PridariaActivity_MembersInjector(Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(dataStoreManagerProvider), Providers.asDaggerProvider(appConfigProvider), Providers.asDaggerProvider(updateUserLanguageUseCaseProvider), Providers.asDaggerProvider(remoteConfigManagerProvider), Providers.asDaggerProvider(checkPushTokenUseCaseProvider), Providers.asDaggerProvider(openLinkUseCaseProvider));
    }

    /**
     * Fields are filled in the same order as the constructor parameters, starting with navigator;
     * if any get() throws, the fields before it are already set and those after it stay unset.
     */
    @Override
    public void injectMembers(PridariaActivity instance) {
        // The inner and outer casts repeat the provider's type argument and change nothing at
        // runtime.
        injectNavigator((PridariaActivity)instance, (Navigator)((Navigator)this.navigatorProvider.get()));
        injectDataStoreManager((PridariaActivity)instance, (DataStoreManager)((DataStoreManager)this.dataStoreManagerProvider.get()));
        injectAppConfig((PridariaActivity)instance, (AppConfig)((AppConfig)this.appConfigProvider.get()));
        injectUpdateUserLanguageUseCase((PridariaActivity)instance, (UpdateUserLanguageUseCase)((UpdateUserLanguageUseCase)this.updateUserLanguageUseCaseProvider.get()));
        injectRemoteConfigManager((PridariaActivity)instance, (RemoteConfigManager)((RemoteConfigManager)this.remoteConfigManagerProvider.get()));
        injectCheckPushTokenUseCase((PridariaActivity)instance, (CheckPushTokenUseCase)((CheckPushTokenUseCase)this.checkPushTokenUseCaseProvider.get()));
        injectOpenLinkUseCase((PridariaActivity)instance, (OpenLinkUseCase)((OpenLinkUseCase)this.openLinkUseCaseProvider.get()));
    }
}
