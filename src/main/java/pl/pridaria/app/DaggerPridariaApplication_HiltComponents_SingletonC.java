package pl.pridaria.app;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.IdentifierNameString;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import pl.pridaria.app.common.CommonModule;
import pl.pridaria.app.common.CommonModule_ContextFactory;
import pl.pridaria.app.common.CommonModule_LayoutInflaterFactory;
import pl.pridaria.app.common.CommonModule_ResourcesFactory;
import pl.pridaria.app.common.config.AppConfig;
import pl.pridaria.app.common.config.WrmConfig_Factory;
import pl.pridaria.app.domain.data.local.DataStoreManager;
import pl.pridaria.app.domain.data.local.DataStoreManager_Factory;
import pl.pridaria.app.domain.data.remote.BikeApiRepository;
import pl.pridaria.app.domain.data.remote.BikeApiRepository_Factory;
import pl.pridaria.app.domain.data.remote.GoogleMapApiRepository_Factory;
import pl.pridaria.app.domain.data.remote.MapApiRepository;
import pl.pridaria.app.domain.data.remote.MapApiRepository_Factory;
import pl.pridaria.app.domain.data.remote.PushApiRepository;
import pl.pridaria.app.domain.data.remote.PushApiRepository_Factory;
import pl.pridaria.app.domain.data.remote.RemoteDataModule;
import pl.pridaria.app.domain.data.remote.RemoteDataModule_BikeApiFactory;
import pl.pridaria.app.domain.data.remote.RemoteDataModule_ConfigApiFactory;
import pl.pridaria.app.domain.data.remote.RemoteDataModule_FlexzoneApiFactory;
import pl.pridaria.app.domain.data.remote.RemoteDataModule_GoogleMapsApiFactory;
import pl.pridaria.app.domain.data.remote.RemoteDataModule_MapApiFactory;
import pl.pridaria.app.domain.data.remote.RemoteDataModule_RentalApiFactory;
import pl.pridaria.app.domain.data.remote.RemoteDataModule_ServiceApiFactory;
import pl.pridaria.app.domain.data.remote.RemoteDataModule_UserApiFactory;
import pl.pridaria.app.domain.data.remote.RemoteDataModule_UserInfoApiFactory;
import pl.pridaria.app.domain.data.remote.UserInfoApiRepository;
import pl.pridaria.app.domain.data.remote.UserInfoApiRepository_Factory;
import pl.pridaria.app.domain.rent.RemoteConfigManager;
import pl.pridaria.app.domain.mapper.MapRoutesMapper_Factory;
import pl.pridaria.app.domain.rent.RemoteConfigManager_Factory;
import pl.pridaria.app.domain.rent.RentManager;
import pl.pridaria.app.domain.rent.RentManager_Factory;
import pl.pridaria.app.domain.rent.RentalDetailsCache;
import pl.pridaria.app.domain.rent.RentalDetailsCache_Factory;
import pl.pridaria.app.domain.rent.RentalStateMapper_Factory;
import pl.pridaria.app.domain.user.UserStore;
import pl.pridaria.app.domain.user.UserStore_Factory;
import pl.pridaria.app.feature.map.MapViewModel;
import pl.pridaria.app.feature.map.marker.MarkerIconRenderer;
import pl.pridaria.app.feature.map.model.MapController;
import pl.pridaria.app.feature.map.usecase.GetCitiesUseCase_Factory;
import pl.pridaria.app.feature.map.usecase.GetFlexzonesUseCase_Factory;
import pl.pridaria.app.feature.map.usecase.GetIsGpsEnabledUseCase_Factory;
import pl.pridaria.app.feature.map.usecase.GetLocationCanBeRequestedUseCase_Factory;
import pl.pridaria.app.feature.map.usecase.GetLocationsUseCase_Factory;
import pl.pridaria.app.feature.map.usecase.GetMapRouteUseCase_Factory;
import pl.pridaria.app.feature.map.usecase.GetRemoteConfigsUseCase_Factory;
import pl.pridaria.app.feature.map.usecase.GetShouldRequestLocationPermissions_Factory;
import pl.pridaria.app.feature.map.usecase.GetShouldRequestNotificationPermissions_Factory;
import pl.pridaria.app.feature.map.usecase.GetVisibleBrandsInRegionUseCase_Factory;
import pl.pridaria.app.feature.map.usecase.SetLocationPermissionRequested_Factory;
import pl.pridaria.app.feature.map.usecase.SetNotificationPermissionRequested_Factory;
import pl.pridaria.app.feature.onboarding.OnboardingViewModel;
import pl.pridaria.app.feature.onboarding.OnboardingViewModel_Factory;
import pl.pridaria.app.feature.onboarding.OnboardingViewModel_HiltModules;
import pl.pridaria.app.feature.profile.usecase.OpenLinkUseCase_Factory;
import pl.pridaria.app.feature.profile.usecase.ResendVerificationLinkUseCase_Factory;
import pl.pridaria.app.feature.profile.usecase.UpdateUserLanguageUseCase_Factory;
import pl.pridaria.app.feature.push.PushTokenStore;
import pl.pridaria.app.feature.push.usecase.UpdatePushTokenUseCase;
import pl.pridaria.app.feature.summary.domain.RentalDetailsMapper_Factory;
import pl.pridaria.app.location.LocationManager;
import pl.pridaria.app.location.LocationManager_Factory;
import pl.pridaria.app.location.LocationModule;
import pl.pridaria.app.location.LocationModule_LocationFusedLocationProviderClientFactory;
import pl.pridaria.app.map.di.MapModule;
import pl.pridaria.app.map.di.MapModule_MapStyleOptionsFactory;
import pl.pridaria.app.navigation.NavigationModule;
import pl.pridaria.app.navigation.NavigationModule_NavigatorFactory;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.network.ApiAuthorization_Factory;
import pl.pridaria.app.network.CloudflareAuthorization_Factory;
import pl.pridaria.app.network.LogoutInterceptor_Factory;
import pl.pridaria.app.network.NetworkModule_ApiClientFactory;
import pl.pridaria.app.network.NetworkModule_BackendUrlFactory;
import pl.pridaria.app.network.NetworkModule_LoggingInterceptorFactory;
import pl.pridaria.app.network.NetworkModule_OkHttpClientBuilderFactory;
import pl.pridaria.app.push.CheckPushTokenUseCase_Factory;
import pl.pridaria.app.push.PushService;
import pl.pridaria.app.ui.components.loader.LoaderViewModel;
import pl.pridaria.app.ui.components.loader.LoaderViewModel_Factory;
import pl.pridaria.app.ui.components.loader.LoaderViewModel_HiltModules;
import pl.pridaria.app.ui.components.textbar.TextBarHost;
import pl.pridaria.app.ui.components.textbar.TextBarHost_Factory;
import pl.pridaria.app.ui.components.textbar.TextBarViewModel;
import pl.pridaria.app.ui.components.textbar.TextBarViewModel_Factory;
import pl.pridaria.app.ui.components.textbar.TextBarViewModel_HiltModules;

import api.client.ApiClient;

/**
 * The component Dagger would generate from PridariaApplication_HiltComponents, written by hand
 * because no annotation processor runs. The singleton component keeps one instance of each class
 * the code shares (Navigator, TextBarHost, UserStore, RentManager, RemoteConfigManager,
 * RentalDetailsCache, DataStoreManager, LocationManager, ApiClient, AppConfig); the view-model component fills the map that
 * HiltViewModelFactory reads.
 */
@DaggerGenerated
public final class DaggerPridariaApplication_HiltComponents_SingletonC {

    private DaggerPridariaApplication_HiltComponents_SingletonC() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private ApplicationContextModule applicationContextModule;

        private Builder() {
        }

        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        public PridariaApplication_HiltComponents.SingletonC build() {
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new SingletonCImpl(applicationContextModule);
        }
    }

    private static final class ActivityRetainedCBuilder implements PridariaApplication_HiltComponents.ActivityRetainedC.Builder {

        private final SingletonCImpl singletonCImpl;

        private SavedStateHandleHolder savedStateHandleHolder;

        private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }

        @Override
        public PridariaApplication_HiltComponents.ActivityRetainedC build() {
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
        }
    }

    private static final class ActivityCBuilder implements PridariaApplication_HiltComponents.ActivityC.Builder {

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private Activity activity;

        private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public PridariaApplication_HiltComponents.ActivityC build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
        }
    }

    private static final class FragmentCBuilder implements PridariaApplication_HiltComponents.FragmentC.Builder {

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private Fragment fragment;

        private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public PridariaApplication_HiltComponents.FragmentC build() {
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
        }
    }

    private static final class ViewWithFragmentCBuilder implements PridariaApplication_HiltComponents.ViewWithFragmentC.Builder {

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        private View view;

        private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }

        @Override
        public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public PridariaApplication_HiltComponents.ViewWithFragmentC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
        }
    }

    private static final class ViewCBuilder implements PridariaApplication_HiltComponents.ViewC.Builder {

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private View view;

        private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public ViewCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public PridariaApplication_HiltComponents.ViewC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
        }
    }

    private static final class ViewModelCBuilder implements PridariaApplication_HiltComponents.ViewModelC.Builder {

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private SavedStateHandle savedStateHandle;

        private ViewModelLifecycle viewModelLifecycle;

        private ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        @Override
        public PridariaApplication_HiltComponents.ViewModelC build() {
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
        }
    }

    private static final class ServiceCBuilder implements PridariaApplication_HiltComponents.ServiceC.Builder {

        private final SingletonCImpl singletonCImpl;

        private Service service;

        private ServiceCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ServiceCBuilder service(Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public PridariaApplication_HiltComponents.ServiceC build() {
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl(singletonCImpl, service);
        }
    }

    private static final class ViewWithFragmentCImpl extends PridariaApplication_HiltComponents.ViewWithFragmentC {

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

        private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }
    }

    private static final class FragmentCImpl extends PridariaApplication_HiltComponents.FragmentC {

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl = this;

        private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, Fragment fragmentParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
        }
    }

    private static final class ViewCImpl extends PridariaApplication_HiltComponents.ViewC {

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final ViewCImpl viewCImpl = this;

        private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }
    }

    private static final class ActivityCImpl extends PridariaApplication_HiltComponents.ActivityC {

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl = this;

        private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public void injectPridariaActivity(PridariaActivity pridariaActivity) {
            injectPridariaActivity2(pridariaActivity);
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
        }

        /**
         * The keys say which ViewModel classes Hilt creates; any other class falls back to the
         * activity's default factory.
         */
        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(4)
                    // MapViewModel has no _HiltModules in the tree; its key is the constant the
                    // KeyModules provide.
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_map_MapViewModel, true)
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_onboarding_OnboardingViewModel, OnboardingViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.pl_pridaria_app_ui_components_loader_LoaderViewModel, LoaderViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.pl_pridaria_app_ui_components_textbar_TextBarViewModel, TextBarViewModel_HiltModules.KeyModule.provide())
                    .build());
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        private PridariaActivity injectPridariaActivity2(PridariaActivity instance) {
            PridariaActivity_MembersInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
            PridariaActivity_MembersInjector.injectDataStoreManager(instance, singletonCImpl.dataStoreManagerProvider.get());
            PridariaActivity_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get());
            PridariaActivity_MembersInjector.injectUpdateUserLanguageUseCase(instance, UpdateUserLanguageUseCase_Factory.newInstance(singletonCImpl.userInfoApiRepository(), singletonCImpl.userStoreProvider.get()));
            PridariaActivity_MembersInjector.injectRemoteConfigManager(instance, singletonCImpl.remoteConfigManagerProvider.get());
            PridariaActivity_MembersInjector.injectCheckPushTokenUseCase(instance, CheckPushTokenUseCase_Factory.newInstance(singletonCImpl.updatePushTokenUseCase()));
            PridariaActivity_MembersInjector.injectOpenLinkUseCase(instance, OpenLinkUseCase_Factory.newInstance(singletonCImpl.context()));
            return instance;
        }

        @IdentifierNameString
        private static final class LazyClassKeyProvider {

            static String pl_pridaria_app_feature_map_MapViewModel = "pl.pridaria.app.feature.map.MapViewModel";

            static String pl_pridaria_app_feature_onboarding_OnboardingViewModel = "pl.pridaria.app.feature.onboarding.OnboardingViewModel";

            static String pl_pridaria_app_ui_components_loader_LoaderViewModel = "pl.pridaria.app.ui.components.loader.LoaderViewModel";

            static String pl_pridaria_app_ui_components_textbar_TextBarViewModel = "pl.pridaria.app.ui.components.textbar.TextBarViewModel";
        }
    }

    private static final class ViewModelCImpl extends PridariaApplication_HiltComponents.ViewModelC {

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ViewModelCImpl viewModelCImpl = this;

        private Provider<LoaderViewModel> loaderViewModelProvider;

        private Provider<MapViewModel> mapViewModelProvider;

        private Provider<OnboardingViewModel> onboardingViewModelProvider;

        private Provider<TextBarViewModel> textBarViewModelProvider;

        private ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            initialize(savedStateHandleParam, viewModelLifecycleParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final SavedStateHandle savedStateHandleParam, final ViewModelLifecycle viewModelLifecycleParam) {
            this.loaderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
            this.onboardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
            this.textBarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
            this.mapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
            return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(4)
                    .put(LazyClassKeyProvider.pl_pridaria_app_ui_components_loader_LoaderViewModel, ((Provider) loaderViewModelProvider))
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_map_MapViewModel, ((Provider) mapViewModelProvider))
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_onboarding_OnboardingViewModel, ((Provider) onboardingViewModelProvider))
                    .put(LazyClassKeyProvider.pl_pridaria_app_ui_components_textbar_TextBarViewModel, ((Provider) textBarViewModelProvider))
                    .build());
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            return Collections.<Class<?>, Object>emptyMap();
        }

        @IdentifierNameString
        private static final class LazyClassKeyProvider {

            static String pl_pridaria_app_feature_map_MapViewModel = "pl.pridaria.app.feature.map.MapViewModel";

            static String pl_pridaria_app_feature_onboarding_OnboardingViewModel = "pl.pridaria.app.feature.onboarding.OnboardingViewModel";

            static String pl_pridaria_app_ui_components_loader_LoaderViewModel = "pl.pridaria.app.ui.components.loader.LoaderViewModel";

            static String pl_pridaria_app_ui_components_textbar_TextBarViewModel = "pl.pridaria.app.ui.components.textbar.TextBarViewModel";
        }

        private static final class SwitchingProvider<T> implements Provider<T> {

            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final ViewModelCImpl viewModelCImpl;

            private final int id;

            SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0: // pl.pridaria.app.ui.components.loader.LoaderViewModel
                        return (T) LoaderViewModel_Factory.newInstance();

                    case 1: // pl.pridaria.app.feature.onboarding.OnboardingViewModel
                        return (T) OnboardingViewModel_Factory.newInstance(singletonCImpl.navigatorProvider.get(), singletonCImpl.appConfigProvider.get(), singletonCImpl.dataStoreManagerProvider.get());

                    case 2: // pl.pridaria.app.ui.components.textbar.TextBarViewModel
                        return (T) TextBarViewModel_Factory.newInstance(singletonCImpl.textBarHostProvider.get());

                    case 3: // pl.pridaria.app.feature.map.MapViewModel (no _Factory in the tree: built by its constructor)
                        return (T) new MapViewModel(singletonCImpl.navigatorProvider.get(), singletonCImpl.textBarHostProvider.get(), singletonCImpl.userStoreProvider.get(), singletonCImpl.rentManagerProvider.get(), singletonCImpl.locationManagerProvider.get(), singletonCImpl.mapController(), new MarkerIconRenderer(singletonCImpl.resources(), singletonCImpl.layoutInflater()), GetCitiesUseCase_Factory.newInstance(singletonCImpl.mapApiRepository()), GetLocationsUseCase_Factory.newInstance(singletonCImpl.mapApiRepository()), GetFlexzonesUseCase_Factory.newInstance(singletonCImpl.mapApiRepository()), GetRemoteConfigsUseCase_Factory.newInstance(singletonCImpl.mapApiRepository()), GetVisibleBrandsInRegionUseCase_Factory.newInstance(), GetMapRouteUseCase_Factory.newInstance(GoogleMapApiRepository_Factory.newInstance(RemoteDataModule_GoogleMapsApiFactory.googleMapsApi(singletonCImpl.remoteDataModule, singletonCImpl.apiClientProvider.get()), singletonCImpl.context()), MapRoutesMapper_Factory.newInstance()), GetIsGpsEnabledUseCase_Factory.newInstance(singletonCImpl.context()), GetShouldRequestLocationPermissions_Factory.newInstance(GetLocationCanBeRequestedUseCase_Factory.newInstance(singletonCImpl.context(), GetIsGpsEnabledUseCase_Factory.newInstance(singletonCImpl.context())), singletonCImpl.dataStoreManagerProvider.get()), SetLocationPermissionRequested_Factory.newInstance(singletonCImpl.dataStoreManagerProvider.get()), GetShouldRequestNotificationPermissions_Factory.newInstance(singletonCImpl.dataStoreManagerProvider.get()), SetNotificationPermissionRequested_Factory.newInstance(singletonCImpl.dataStoreManagerProvider.get()), OpenLinkUseCase_Factory.newInstance(singletonCImpl.context()), ResendVerificationLinkUseCase_Factory.newInstance(singletonCImpl.userInfoApiRepository(), singletonCImpl.userStoreProvider.get()));

                    default: throw new AssertionError(id);
                }
            }
        }
    }

    private static final class ActivityRetainedCImpl extends PridariaApplication_HiltComponents.ActivityRetainedC {

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl = this;

        private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

        private ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder savedStateHandleHolderParam) {
            this.singletonCImpl = singletonCImpl;
            initialize(savedStateHandleHolderParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
            this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return provideActivityRetainedLifecycleProvider.get();
        }

        private static final class SwitchingProvider<T> implements Provider<T> {

            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final int id;

            SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0: // dagger.hilt.android.ActivityRetainedLifecycle
                        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

                    default: throw new AssertionError(id);
                }
            }
        }
    }

    private static final class ServiceCImpl extends PridariaApplication_HiltComponents.ServiceC {

        private final SingletonCImpl singletonCImpl;

        private final ServiceCImpl serviceCImpl = this;

        private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public void injectPushService(PushService pushService) {
            injectPushService2(pushService);
        }

        private PushService injectPushService2(PushService instance) {
            PushService_MembersInjector.injectUpdatePushTokenUseCase(instance, singletonCImpl.updatePushTokenUseCase());
            return instance;
        }
    }

    private static final class SingletonCImpl extends PridariaApplication_HiltComponents.SingletonC {

        private final ApplicationContextModule applicationContextModule;

        private final CommonModule commonModule;

        private final NavigationModule navigationModule;

        private final RemoteDataModule remoteDataModule;

        private final LocationModule locationModule;

        private final MapModule mapModule;

        private final SingletonCImpl singletonCImpl = this;

        private Provider<Navigator> navigatorProvider;

        private Provider<DataStoreManager> dataStoreManagerProvider;

        private Provider<AppConfig> appConfigProvider;

        private Provider<TextBarHost> textBarHostProvider;

        private Provider<UserStore> userStoreProvider;

        private Provider<ApiClient> apiClientProvider;

        private Provider<FusedLocationProviderClient> locationFusedLocationProviderClientProvider;

        private Provider<LocationManager> locationManagerProvider;

        private Provider<RemoteConfigManager> remoteConfigManagerProvider;

        private Provider<RentalDetailsCache> rentalDetailsCacheProvider;

        private Provider<RentManager> rentManagerProvider;

        private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
            this.applicationContextModule = applicationContextModuleParam;
            this.commonModule = new CommonModule();
            this.navigationModule = new NavigationModule();
            this.remoteDataModule = new RemoteDataModule();
            this.locationModule = new LocationModule();
            this.mapModule = new MapModule();
            initialize(applicationContextModuleParam);
        }

        /**
         * CommonModule turns Hilt's application context into the plain Context the factories ask for.
         */
        private Context context() {
            return CommonModule_ContextFactory.context(commonModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        private Resources resources() {
            return CommonModule_ResourcesFactory.resources(commonModule, context());
        }

        private LayoutInflater layoutInflater() {
            return CommonModule_LayoutInflaterFactory.layoutInflater(commonModule, context());
        }

        private MapApiRepository mapApiRepository() {
            ApiClient apiClient = apiClientProvider.get();
            return MapApiRepository_Factory.newInstance(RemoteDataModule_MapApiFactory.mapApi(remoteDataModule, apiClient), RemoteDataModule_FlexzoneApiFactory.flexzoneApi(remoteDataModule, apiClient), RemoteDataModule_ConfigApiFactory.configApi(remoteDataModule, apiClient));
        }

        private MapController mapController() {
            return new MapController(MapModule_MapStyleOptionsFactory.mapStyleOptions(mapModule, context()), appConfigProvider.get());
        }

        private UserInfoApiRepository userInfoApiRepository() {
            ApiClient apiClient = apiClientProvider.get();
            return UserInfoApiRepository_Factory.newInstance(RemoteDataModule_UserInfoApiFactory.userInfoApi(remoteDataModule, apiClient), userStoreProvider.get(), RemoteDataModule_UserApiFactory.userApi(remoteDataModule, apiClient), RemoteDataModule_ServiceApiFactory.serviceApi(remoteDataModule, apiClient));
        }

        private BikeApiRepository bikeApiRepository() {
            ApiClient apiClient = apiClientProvider.get();
            return BikeApiRepository_Factory.newInstance(RemoteDataModule_ServiceApiFactory.serviceApi(remoteDataModule, apiClient), RemoteDataModule_RentalApiFactory.rentalApi(remoteDataModule, apiClient), RemoteDataModule_BikeApiFactory.bikeApi(remoteDataModule, apiClient), userStoreProvider.get(), locationManagerProvider.get());
        }

        private PushApiRepository pushApiRepository() {
            return PushApiRepository_Factory.newInstance(RemoteDataModule_ServiceApiFactory.serviceApi(remoteDataModule, apiClientProvider.get()), userStoreProvider.get());
        }

        /**
         * UpdatePushTokenUseCase and PushTokenStore have no factory: they are built by their
         * constructors, as Dagger inlines a constructor it may call.
         */
        private UpdatePushTokenUseCase updatePushTokenUseCase() {
            return new UpdatePushTokenUseCase(pushApiRepository(), userStoreProvider.get(), new PushTokenStore(dataStoreManagerProvider.get()));
        }

        @SuppressWarnings("unchecked")
        private void initialize(final ApplicationContextModule applicationContextModuleParam) {
            this.navigatorProvider = DoubleCheck.provider(new SwitchingProvider<Navigator>(singletonCImpl, 0));
            this.dataStoreManagerProvider = DoubleCheck.provider(new SwitchingProvider<DataStoreManager>(singletonCImpl, 1));
            this.appConfigProvider = DoubleCheck.provider(new SwitchingProvider<AppConfig>(singletonCImpl, 2));
            this.textBarHostProvider = DoubleCheck.provider(new SwitchingProvider<TextBarHost>(singletonCImpl, 3));
            this.userStoreProvider = DoubleCheck.provider(new SwitchingProvider<UserStore>(singletonCImpl, 4));
            this.apiClientProvider = DoubleCheck.provider(new SwitchingProvider<ApiClient>(singletonCImpl, 5));
            this.locationFusedLocationProviderClientProvider = DoubleCheck.provider(new SwitchingProvider<FusedLocationProviderClient>(singletonCImpl, 6));
            this.locationManagerProvider = DoubleCheck.provider(new SwitchingProvider<LocationManager>(singletonCImpl, 7));
            this.remoteConfigManagerProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfigManager>(singletonCImpl, 8));
            this.rentalDetailsCacheProvider = DoubleCheck.provider(new SwitchingProvider<RentalDetailsCache>(singletonCImpl, 9));
            this.rentManagerProvider = DoubleCheck.provider(new SwitchingProvider<RentManager>(singletonCImpl, 10));
        }

        @Override
        public void injectPridariaApplication(PridariaApplication pridariaApplication) {
        }

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return Collections.<Boolean>emptySet();
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedCBuilder(singletonCImpl);
        }

        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceCBuilder(singletonCImpl);
        }

        private static final class SwitchingProvider<T> implements Provider<T> {

            private final SingletonCImpl singletonCImpl;

            private final int id;

            SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0: // pl.pridaria.app.navigation.Navigator
                        return (T) NavigationModule_NavigatorFactory.navigator(singletonCImpl.navigationModule);

                    case 1: // pl.pridaria.app.domain.data.local.DataStoreManager
                        return (T) DataStoreManager_Factory.newInstance(singletonCImpl.context());

                    case 2: // pl.pridaria.app.common.config.AppConfig, bound to WrmConfig by ConfigModule
                        return (T) WrmConfig_Factory.newInstance();

                    case 3: // pl.pridaria.app.ui.components.textbar.TextBarHost
                        return (T) TextBarHost_Factory.newInstance(singletonCImpl.resources());

                    case 4: // pl.pridaria.app.domain.user.UserStore, also bound as UserSource and LoginHandler
                        return (T) UserStore_Factory.newInstance(singletonCImpl.dataStoreManagerProvider.get());

                    case 5: // api.client.ApiClient
                        return (T) NetworkModule_ApiClientFactory.apiClient(NetworkModule_BackendUrlFactory.backendUrl(), NetworkModule_OkHttpClientBuilderFactory.okHttpClientBuilder(NetworkModule_LoggingInterceptorFactory.loggingInterceptor(), LogoutInterceptor_Factory.newInstance(singletonCImpl.userStoreProvider.get(), singletonCImpl.userStoreProvider.get())), CloudflareAuthorization_Factory.newInstance(), ApiAuthorization_Factory.newInstance(singletonCImpl.appConfigProvider.get()));

                    case 6: // com.google.android.gms.location.FusedLocationProviderClient
                        return (T) LocationModule_LocationFusedLocationProviderClientFactory.locationFusedLocationProviderClient(singletonCImpl.locationModule, singletonCImpl.context());

                    case 7: // pl.pridaria.app.location.LocationManager, also bound as LocationSource
                        return (T) LocationManager_Factory.newInstance(singletonCImpl.context(), singletonCImpl.locationFusedLocationProviderClientProvider.get());

                    case 8: // pl.pridaria.app.domain.rent.RemoteConfigManager
                        return (T) RemoteConfigManager_Factory.newInstance(singletonCImpl.bikeApiRepository(), singletonCImpl.appConfigProvider.get());

                    case 9: // pl.pridaria.app.domain.rent.RentalDetailsCache
                        return (T) RentalDetailsCache_Factory.newInstance();

                    case 10: // pl.pridaria.app.domain.rent.RentManager, also bound as RentHandler and RentInfoSource
                        return (T) RentManager_Factory.newInstance(singletonCImpl.bikeApiRepository(), RentalStateMapper_Factory.newInstance(RentalDetailsMapper_Factory.newInstance(singletonCImpl.context(), singletonCImpl.appConfigProvider.get())), singletonCImpl.dataStoreManagerProvider.get(), singletonCImpl.rentalDetailsCacheProvider.get(), singletonCImpl.userStoreProvider.get());

                    default: throw new AssertionError(id);
                }
            }
        }
    }
}
