/*
 * Wires the app's object graph by hand as nested component classes that hand out instances to Hilt
 * at each Android scope. The static Builder takes an ApplicationContextModule and creates
 * SingletonCImpl. SingletonCImpl hands out builders for activity-retained and service components;
 * an activity-retained component builds activity components, and those build fragment, view and
 * view-with-fragment components, each keeping references to every component above it. Shared
 * objects come from SwitchingProviders picked by an integer id and wrapped in DoubleCheck, so each
 * is built once, while ViewModels come from unwrapped SwitchingProviders that build a new instance
 * per call. Two maps keyed by class-name strings, one of flags in the activity component and one
 * of providers in the ViewModel component, must list the same classes for a ViewModel to be
 * created.
 */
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
import pl.pridaria.app.push.PushService_MembersInjector;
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

    /**
     * Private and empty, so the only way in is the static builder() below; nothing in this class
     * calls it, so the outer class is never instantiated and holds no state of its own.
     */
    private DaggerPridariaApplication_HiltComponents_SingletonC() {
    }

    /**
     * Returns a fresh Builder on every call, so two callers never share half-filled builder state.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the one module the graph cannot create by itself, the ApplicationContextModule that
     * carries the Context, and turns it into the singleton component.
     */
    public static final class Builder {

        /**
         * Stays null until applicationContextModule(...) is called; build() checks it, so the
         * required order is: set the module, then build.
         */
        private ApplicationContextModule applicationContextModule;

        /**
         * Private so that a Builder can only be obtained through the static builder() method.
         */
        private Builder() {
        }

        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            // Preconditions.checkNotNull throws a NullPointerException on a null module, so a null
            // never reaches build() through this setter and the failure points at the caller that
            // passed it.
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        public PridariaApplication_HiltComponents.SingletonC build() {
            // Throws an IllegalStateException naming ApplicationContextModule when the setter was
            // skipped; without this check the singleton component would fail far from the cause,
            // the first time something asks for a Context.
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            // Every build() call makes a new SingletonCImpl with its own cached singletons, so the
            // application has to build it once and keep that instance; a second build would yield
            // a second Navigator, UserStore, ApiClient and so on, not shared with the first.
            return new SingletonCImpl(applicationContextModule);
        }
    }

    /**
     * Builds the activity-retained component from the singleton it was handed; Hilt reaches this
     * builder through SingletonCImpl.retainedComponentBuilder(), which makes a new one per call.
     */
    private static final class ActivityRetainedCBuilder implements PridariaApplication_HiltComponents.ActivityRetainedC.Builder {

        private final SingletonCImpl singletonCImpl;

        /**
         * Required input; null until the setter runs, and build() rejects a builder where it was
         * never set.
         */
        private SavedStateHandleHolder savedStateHandleHolder;

        private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            // A null holder throws here at once via checkNotNull rather than later inside the
            // component.
            this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }

        @Override
        public PridariaApplication_HiltComponents.ActivityRetainedC build() {
            // Fails with IllegalStateException when savedStateHandleHolder(...) was not called
            // before build().
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            // The new retained component keeps a reference to the same parent singleton, so
            // retained components built for different activities all read the same shared objects.
            return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
        }
    }

    /**
     * Carries the singleton and retained components down, so an activity component can reach every
     * object of the scopes above it.
     */
    private static final class ActivityCBuilder implements PridariaApplication_HiltComponents.ActivityC.Builder {

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * The Activity this component is for; null until activity(...) is called, and build()
         * refuses to run without it.
         */
        private Activity activity;

        private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            // checkNotNull throws at once on a null activity, so build() only ever sees a real
            // instance or an unset field.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public PridariaApplication_HiltComponents.ActivityC build() {
            // Rejects a build without an activity, then creates a new ActivityCImpl; each build()
            // call makes another one tied to the same retained component.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
        }
    }

    /**
     * Fragment-level builder, made by ActivityCImpl.fragmentComponentBuilder(); it keeps all three
     * parent components so the FragmentCImpl it builds can hand them further down.
     */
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
            // An unset fragment throws IllegalStateException; a set one produces a FragmentCImpl
            // tied to the same activity component that made this builder.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
        }
    }

    /**
     * Builder for views inside a fragment; unlike ViewCBuilder it also takes the FragmentCImpl, so
     * it can only be obtained from a fragment component.
     */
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
            // Needs the view set first; the resulting component holds all four parents so it sits
            // under both the fragment and its activity.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
        }
    }

    /**
     * Builder for views attached straight to an activity; it takes no fragment component, which is
     * the only difference from ViewWithFragmentCBuilder.
     */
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
            // Needs the view set first; the result sits below the activity component that created
            // this builder.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
        }
    }

    /**
     * Hilt's ViewModel factory fills this builder for a ViewModel it creates; both inputs are
     * required, and the resulting ViewModelCImpl supplies the map of providers used to build that
     * ViewModel.
     */
    private static final class ViewModelCBuilder implements PridariaApplication_HiltComponents.ViewModelC.Builder {

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Starts null; build() checks this field and viewModelLifecycle separately, so leaving out
         * either setter makes build() fail.
         */
        private SavedStateHandle savedStateHandle;

        private ViewModelLifecycle viewModelLifecycle;

        private ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            // A null handle throws NullPointerException here rather than reaching the component.
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            // Same null check as the handle setter; the lifecycle is the second required input.
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        @Override
        public PridariaApplication_HiltComponents.ViewModelC build() {
            // The two checks run in this order, so a builder lacking both inputs reports the
            // SavedStateHandle first, and only after that is set does the lifecycle check get a
            // chance to fail.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
        }
    }

    /**
     * Service builder handed out by SingletonCImpl.serviceComponentBuilder(); a service component
     * needs only the singleton parent, with no activity or retained scope above it.
     */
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
            // Fails when service(...) was not called; otherwise each build yields a new
            // ServiceCImpl over the same singleton.
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl(singletonCImpl, service);
        }
    }

    /**
     * Component for a view inside a fragment; it provides nothing itself and only holds its parent
     * components.
     */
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

    /**
     * Fragment-scoped component; it reuses the activity's ViewModel factory data and can build
     * view components bound to this fragment.
     */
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
            // Delegates to the activity component, so a fragment's Hilt ViewModels use the same
            // key map and the same kind of ViewModel builder as its activity's.
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            // Passes this component as fragmentCImpl, so views built from here know their fragment
            // as well as the activity.
            return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
        }
    }

    /**
     * View component directly under an activity; holds its parents and exposes no bindings of its
     * own.
     */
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

    /**
     * Activity-scoped component: it injects PridariaActivity and supplies the ViewModel keys and
     * builders Hilt uses for that activity's ViewModels.
     */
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
            // Forwards to injectPridariaActivity2, which does the member-by-member work and
            // returns the instance.
            injectPridariaActivity2(pridariaActivity);
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Pairs the key map with a brand-new ViewModelCBuilder; the factory fills and builds
            // that builder for each ViewModel it creates, so each one gets its own ViewModelCImpl.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
        }

        /**
         * The keys say which ViewModel classes Hilt creates; any other class falls back to the
         * activity's default factory.
         */
        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            // Each key is a class-name string from LazyClassKeyProvider, matched against a Class
            // only on lookup; the capacity 45 equals the 45 entries put here. DrawerViewModel,
            // MapViewModel and RegistrationViewModel get a literal true, where every other entry
            // takes its value from that class's KeyModule.provide(). A class added here also needs
            // a provider in ViewModelCImpl.getHiltViewModelMap(), or Hilt has a key but nothing to
            // build the ViewModel with.
            return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(45)
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_wallet_viewmodel_AddPaymentCardViewModel, pl.pridaria.app.feature.wallet.viewmodel.AddPaymentCardViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_warsawcard_AddWarsawCardViewModel, pl.pridaria.app.feature.warsawcard.AddWarsawCardViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_profile_address_AddressEditingViewModel, pl.pridaria.app.feature.profile.address.AddressEditingViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_booking_BookViewModel, pl.pridaria.app.feature.booking.BookViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_bookings_BookingsViewModel, pl.pridaria.app.feature.bookings.BookingsViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_camera_CameraViewModel, pl.pridaria.app.feature.camera.CameraViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_chat_ChatViewModel, pl.pridaria.app.feature.chat.ChatViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_report_viewmodel_ChooseProblemViewModel, pl.pridaria.app.feature.report.viewmodel.ChooseProblemViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_consents_ConsentsViewModel, pl.pridaria.app.feature.consents.ConsentsViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_contactcenter_ContactCenterViewModel, pl.pridaria.app.feature.contactcenter.ContactCenterViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_drawer_DrawerViewModel, true)
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_warsawcard_EditWarsawCardViewModel, pl.pridaria.app.feature.warsawcard.EditWarsawCardViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_profile_email_EmailEditingViewModel, pl.pridaria.app.feature.profile.email.EmailEditingViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_bike_viewmodel_EnterViewModel, pl.pridaria.app.feature.bike.viewmodel.EnterViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_history_HistoryViewModel, pl.pridaria.app.feature.history.HistoryViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_kolejeslaskie_KolejeSlaskieViewModel, pl.pridaria.app.feature.kolejeslaskie.KolejeSlaskieViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.pl_pridaria_app_ui_components_loader_LoaderViewModel, pl.pridaria.app.ui.components.loader.LoaderViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_login_LoginViewModel, pl.pridaria.app.feature.login.LoginViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_map_MapViewModel, true)
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_metrocard_MetrocardViewModel, pl.pridaria.app.feature.metrocard.MetrocardViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_multisummary_MultiSummaryViewModel, pl.pridaria.app.feature.multisummary.MultiSummaryViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_profile_name_NameEditingViewModel, pl.pridaria.app.feature.profile.name.NameEditingViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_onboarding_OnboardingViewModel, pl.pridaria.app.feature.onboarding.OnboardingViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_profile_pesel_PeselEditingViewModel, pl.pridaria.app.feature.profile.pesel.PeselEditingViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_privacy_PrivacyViewModel, pl.pridaria.app.feature.privacy.PrivacyViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_profile_ProfileViewModel, pl.pridaria.app.feature.profile.ProfileViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_rfidcard_RFIDCardViewModel, pl.pridaria.app.feature.rfidcard.RFIDCardViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_registration_RegistrationViewModel, true)
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_map_rentinfo_RentInfoViewModel, pl.pridaria.app.feature.map.rentinfo.RentInfoViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_rent_RentViewModel, pl.pridaria.app.feature.rent.RentViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_report_viewmodel_ReportAbandonedBikeViewModel, pl.pridaria.app.feature.report.viewmodel.ReportAbandonedBikeViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_reportbike_select_ReportBikeProblemSelectViewModel, pl.pridaria.app.feature.reportbike.select.ReportBikeProblemSelectViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_reportbike_ReportBikeProblemViewModel, pl.pridaria.app.feature.reportbike.ReportBikeProblemViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_report_viewmodel_ReportProblemViewModel, pl.pridaria.app.feature.report.viewmodel.ReportProblemViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_bike_viewmodel_ScanViewModel, pl.pridaria.app.feature.bike.viewmodel.ScanViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.pl_pridaria_app_summary_viewmodel_StaticMapViewModel, pl.pridaria.app.summary.viewmodel.StaticMapViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.pl_pridaria_app_ui_components_stationdetails_StationDetailsViewModel, pl.pridaria.app.ui.components.stationdetails.StationDetailsViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_subscription_SubscriptionViewModel, pl.pridaria.app.feature.subscription.SubscriptionViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_summary_SummaryViewModel, pl.pridaria.app.feature.summary.SummaryViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.pl_pridaria_app_ui_components_textbar_TextBarViewModel, pl.pridaria.app.ui.components.textbar.TextBarViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_wallet_viewmodel_TopUpViewModel, pl.pridaria.app.feature.wallet.viewmodel.TopUpViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_wallet_viewmodel_TransactionHistoryViewModel, pl.pridaria.app.feature.wallet.viewmodel.TransactionHistoryViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_wallet_viewmodel_VoucherSummaryViewModel, pl.pridaria.app.feature.wallet.viewmodel.VoucherSummaryViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_wallet_viewmodel_VoucherViewModel, pl.pridaria.app.feature.wallet.viewmodel.VoucherViewModel_HiltModules.KeyModule.provide())
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_wallet_viewmodel_WalletViewModel, pl.pridaria.app.feature.wallet.viewmodel.WalletViewModel_HiltModules.KeyModule.provide())
                    .build());
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            // Returns a new builder on each call, so no two ViewModel components share builder
            // state.
            return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Passes this as activityCImpl, so every fragment component built here belongs to this
            // activity.
            return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            // Same as fragmentComponentBuilder() but for views attached to the activity with no
            // fragment in between.
            return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        /**
         * Sets each member through PridariaActivity_MembersInjector; Navigator, DataStoreManager,
         * AppConfig and RemoteConfigManager come from their DoubleCheck providers and are the same
         * instances the ViewModels receive, while the three use cases are built new for this
         * activity.
         */
        private PridariaActivity injectPridariaActivity2(PridariaActivity instance) {
            // Members are set in the order of these calls, and each argument is built before its
            // call runs, so an exception while building one value leaves every later member unset.
            PridariaActivity_MembersInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
            PridariaActivity_MembersInjector.injectDataStoreManager(instance, singletonCImpl.dataStoreManagerProvider.get());
            PridariaActivity_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get());
            // userInfoApiRepository() builds a new repository here, sharing the singleton
            // ApiClient and UserStore with every other repository.
            PridariaActivity_MembersInjector.injectUpdateUserLanguageUseCase(instance, UpdateUserLanguageUseCase_Factory.newInstance(singletonCImpl.userInfoApiRepository(), singletonCImpl.userStoreProvider.get()));
            PridariaActivity_MembersInjector.injectRemoteConfigManager(instance, singletonCImpl.remoteConfigManagerProvider.get());
            // updatePushTokenUseCase() builds a new chain of use case, push repository and
            // PushTokenStore for this activity; ServiceCImpl and the LoginViewModel case each
            // build chains of their own.
            PridariaActivity_MembersInjector.injectCheckPushTokenUseCase(instance, CheckPushTokenUseCase_Factory.newInstance(singletonCImpl.updatePushTokenUseCase()));
            // OpenLinkUseCase is given the Context from SingletonCImpl.context(), not the activity
            // being injected.
            PridariaActivity_MembersInjector.injectOpenLinkUseCase(instance, OpenLinkUseCase_Factory.newInstance(singletonCImpl.context()));
            return instance;
        }

        @IdentifierNameString
        private static final class LazyClassKeyProvider {

            /**
             * The field name is the class name with dots turned into underscores; the value is the
             * name itself, and ViewModelCImpl.LazyClassKeyProvider holds the same string under the
             * same field name.
             */
            static String pl_pridaria_app_feature_wallet_viewmodel_AddPaymentCardViewModel = "pl.pridaria.app.feature.wallet.viewmodel.AddPaymentCardViewModel";

            static String pl_pridaria_app_feature_warsawcard_AddWarsawCardViewModel = "pl.pridaria.app.feature.warsawcard.AddWarsawCardViewModel";

            static String pl_pridaria_app_feature_profile_address_AddressEditingViewModel = "pl.pridaria.app.feature.profile.address.AddressEditingViewModel";

            static String pl_pridaria_app_feature_booking_BookViewModel = "pl.pridaria.app.feature.booking.BookViewModel";

            static String pl_pridaria_app_feature_bookings_BookingsViewModel = "pl.pridaria.app.feature.bookings.BookingsViewModel";

            static String pl_pridaria_app_feature_camera_CameraViewModel = "pl.pridaria.app.feature.camera.CameraViewModel";

            static String pl_pridaria_app_feature_chat_ChatViewModel = "pl.pridaria.app.feature.chat.ChatViewModel";

            static String pl_pridaria_app_feature_report_viewmodel_ChooseProblemViewModel = "pl.pridaria.app.feature.report.viewmodel.ChooseProblemViewModel";

            static String pl_pridaria_app_feature_consents_ConsentsViewModel = "pl.pridaria.app.feature.consents.ConsentsViewModel";

            static String pl_pridaria_app_feature_contactcenter_ContactCenterViewModel = "pl.pridaria.app.feature.contactcenter.ContactCenterViewModel";

            /**
             * DrawerViewModel, like MapViewModel and RegistrationViewModel, is built by a direct
             * constructor call in the ViewModel switch, and its entry in the key map is the
             * literal true.
             */
            static String pl_pridaria_app_feature_drawer_DrawerViewModel = "pl.pridaria.app.feature.drawer.DrawerViewModel";

            static String pl_pridaria_app_feature_warsawcard_EditWarsawCardViewModel = "pl.pridaria.app.feature.warsawcard.EditWarsawCardViewModel";

            static String pl_pridaria_app_feature_profile_email_EmailEditingViewModel = "pl.pridaria.app.feature.profile.email.EmailEditingViewModel";

            static String pl_pridaria_app_feature_bike_viewmodel_EnterViewModel = "pl.pridaria.app.feature.bike.viewmodel.EnterViewModel";

            static String pl_pridaria_app_feature_history_HistoryViewModel = "pl.pridaria.app.feature.history.HistoryViewModel";

            static String pl_pridaria_app_feature_kolejeslaskie_KolejeSlaskieViewModel = "pl.pridaria.app.feature.kolejeslaskie.KolejeSlaskieViewModel";

            static String pl_pridaria_app_ui_components_loader_LoaderViewModel = "pl.pridaria.app.ui.components.loader.LoaderViewModel";

            static String pl_pridaria_app_feature_login_LoginViewModel = "pl.pridaria.app.feature.login.LoginViewModel";

            static String pl_pridaria_app_feature_map_MapViewModel = "pl.pridaria.app.feature.map.MapViewModel";

            static String pl_pridaria_app_feature_metrocard_MetrocardViewModel = "pl.pridaria.app.feature.metrocard.MetrocardViewModel";

            static String pl_pridaria_app_feature_multisummary_MultiSummaryViewModel = "pl.pridaria.app.feature.multisummary.MultiSummaryViewModel";

            static String pl_pridaria_app_feature_profile_name_NameEditingViewModel = "pl.pridaria.app.feature.profile.name.NameEditingViewModel";

            static String pl_pridaria_app_feature_onboarding_OnboardingViewModel = "pl.pridaria.app.feature.onboarding.OnboardingViewModel";

            static String pl_pridaria_app_feature_profile_pesel_PeselEditingViewModel = "pl.pridaria.app.feature.profile.pesel.PeselEditingViewModel";

            static String pl_pridaria_app_feature_privacy_PrivacyViewModel = "pl.pridaria.app.feature.privacy.PrivacyViewModel";

            static String pl_pridaria_app_feature_profile_ProfileViewModel = "pl.pridaria.app.feature.profile.ProfileViewModel";

            static String pl_pridaria_app_feature_rfidcard_RFIDCardViewModel = "pl.pridaria.app.feature.rfidcard.RFIDCardViewModel";

            static String pl_pridaria_app_feature_registration_RegistrationViewModel = "pl.pridaria.app.feature.registration.RegistrationViewModel";

            static String pl_pridaria_app_feature_map_rentinfo_RentInfoViewModel = "pl.pridaria.app.feature.map.rentinfo.RentInfoViewModel";

            static String pl_pridaria_app_feature_rent_RentViewModel = "pl.pridaria.app.feature.rent.RentViewModel";

            static String pl_pridaria_app_feature_report_viewmodel_ReportAbandonedBikeViewModel = "pl.pridaria.app.feature.report.viewmodel.ReportAbandonedBikeViewModel";

            static String pl_pridaria_app_feature_reportbike_select_ReportBikeProblemSelectViewModel = "pl.pridaria.app.feature.reportbike.select.ReportBikeProblemSelectViewModel";

            static String pl_pridaria_app_feature_reportbike_ReportBikeProblemViewModel = "pl.pridaria.app.feature.reportbike.ReportBikeProblemViewModel";

            static String pl_pridaria_app_feature_report_viewmodel_ReportProblemViewModel = "pl.pridaria.app.feature.report.viewmodel.ReportProblemViewModel";

            static String pl_pridaria_app_feature_bike_viewmodel_ScanViewModel = "pl.pridaria.app.feature.bike.viewmodel.ScanViewModel";

            static String pl_pridaria_app_summary_viewmodel_StaticMapViewModel = "pl.pridaria.app.summary.viewmodel.StaticMapViewModel";

            static String pl_pridaria_app_ui_components_stationdetails_StationDetailsViewModel = "pl.pridaria.app.ui.components.stationdetails.StationDetailsViewModel";

            static String pl_pridaria_app_feature_subscription_SubscriptionViewModel = "pl.pridaria.app.feature.subscription.SubscriptionViewModel";

            static String pl_pridaria_app_feature_summary_SummaryViewModel = "pl.pridaria.app.feature.summary.SummaryViewModel";

            static String pl_pridaria_app_ui_components_textbar_TextBarViewModel = "pl.pridaria.app.ui.components.textbar.TextBarViewModel";

            static String pl_pridaria_app_feature_wallet_viewmodel_TopUpViewModel = "pl.pridaria.app.feature.wallet.viewmodel.TopUpViewModel";

            static String pl_pridaria_app_feature_wallet_viewmodel_TransactionHistoryViewModel = "pl.pridaria.app.feature.wallet.viewmodel.TransactionHistoryViewModel";

            static String pl_pridaria_app_feature_wallet_viewmodel_VoucherSummaryViewModel = "pl.pridaria.app.feature.wallet.viewmodel.VoucherSummaryViewModel";

            static String pl_pridaria_app_feature_wallet_viewmodel_VoucherViewModel = "pl.pridaria.app.feature.wallet.viewmodel.VoucherViewModel";

            static String pl_pridaria_app_feature_wallet_viewmodel_WalletViewModel = "pl.pridaria.app.feature.wallet.viewmodel.WalletViewModel";
        }
    }

    /**
     * Per-ViewModel component: Hilt builds one through ViewModelCBuilder and reads
     * getHiltViewModelMap() to find the provider for the requested class.
     */
    private static final class ViewModelCImpl extends PridariaApplication_HiltComponents.ViewModelC {

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ViewModelCImpl viewModelCImpl = this;

        /**
         * These provider fields are filled by initialize() from the constructor, each with a
         * SwitchingProvider whose id selects its case in get(); none is wrapped in DoubleCheck, so
         * each get() builds a new ViewModel with new non-singleton dependencies.
         */
        private Provider<pl.pridaria.app.feature.wallet.viewmodel.AddPaymentCardViewModel> addPaymentCardViewModelProvider;

        private Provider<pl.pridaria.app.feature.warsawcard.AddWarsawCardViewModel> addWarsawCardViewModelProvider;

        private Provider<pl.pridaria.app.feature.profile.address.AddressEditingViewModel> addressEditingViewModelProvider;

        private Provider<pl.pridaria.app.feature.booking.BookViewModel> bookViewModelProvider;

        private Provider<pl.pridaria.app.feature.bookings.BookingsViewModel> bookingsViewModelProvider;

        private Provider<pl.pridaria.app.feature.camera.CameraViewModel> cameraViewModelProvider;

        private Provider<pl.pridaria.app.feature.chat.ChatViewModel> chatViewModelProvider;

        private Provider<pl.pridaria.app.feature.report.viewmodel.ChooseProblemViewModel> chooseProblemViewModelProvider;

        private Provider<pl.pridaria.app.feature.consents.ConsentsViewModel> consentsViewModelProvider;

        private Provider<pl.pridaria.app.feature.contactcenter.ContactCenterViewModel> contactCenterViewModelProvider;

        private Provider<pl.pridaria.app.feature.drawer.DrawerViewModel> drawerViewModelProvider;

        private Provider<pl.pridaria.app.feature.warsawcard.EditWarsawCardViewModel> editWarsawCardViewModelProvider;

        private Provider<pl.pridaria.app.feature.profile.email.EmailEditingViewModel> emailEditingViewModelProvider;

        private Provider<pl.pridaria.app.feature.bike.viewmodel.EnterViewModel> enterViewModelProvider;

        private Provider<pl.pridaria.app.feature.history.HistoryViewModel> historyViewModelProvider;

        private Provider<pl.pridaria.app.feature.kolejeslaskie.KolejeSlaskieViewModel> kolejeSlaskieViewModelProvider;

        private Provider<pl.pridaria.app.ui.components.loader.LoaderViewModel> loaderViewModelProvider;

        private Provider<pl.pridaria.app.feature.login.LoginViewModel> loginViewModelProvider;

        private Provider<pl.pridaria.app.feature.map.MapViewModel> mapViewModelProvider;

        private Provider<pl.pridaria.app.feature.metrocard.MetrocardViewModel> metrocardViewModelProvider;

        private Provider<pl.pridaria.app.feature.multisummary.MultiSummaryViewModel> multiSummaryViewModelProvider;

        private Provider<pl.pridaria.app.feature.profile.name.NameEditingViewModel> nameEditingViewModelProvider;

        private Provider<pl.pridaria.app.feature.onboarding.OnboardingViewModel> onboardingViewModelProvider;

        private Provider<pl.pridaria.app.feature.profile.pesel.PeselEditingViewModel> peselEditingViewModelProvider;

        private Provider<pl.pridaria.app.feature.privacy.PrivacyViewModel> privacyViewModelProvider;

        private Provider<pl.pridaria.app.feature.profile.ProfileViewModel> profileViewModelProvider;

        private Provider<pl.pridaria.app.feature.rfidcard.RFIDCardViewModel> rFIDCardViewModelProvider;

        private Provider<pl.pridaria.app.feature.registration.RegistrationViewModel> registrationViewModelProvider;

        private Provider<pl.pridaria.app.feature.map.rentinfo.RentInfoViewModel> rentInfoViewModelProvider;

        private Provider<pl.pridaria.app.feature.rent.RentViewModel> rentViewModelProvider;

        private Provider<pl.pridaria.app.feature.report.viewmodel.ReportAbandonedBikeViewModel> reportAbandonedBikeViewModelProvider;

        private Provider<pl.pridaria.app.feature.reportbike.select.ReportBikeProblemSelectViewModel> reportBikeProblemSelectViewModelProvider;

        private Provider<pl.pridaria.app.feature.reportbike.ReportBikeProblemViewModel> reportBikeProblemViewModelProvider;

        private Provider<pl.pridaria.app.feature.report.viewmodel.ReportProblemViewModel> reportProblemViewModelProvider;

        private Provider<pl.pridaria.app.feature.bike.viewmodel.ScanViewModel> scanViewModelProvider;

        private Provider<pl.pridaria.app.summary.viewmodel.StaticMapViewModel> staticMapViewModelProvider;

        private Provider<pl.pridaria.app.ui.components.stationdetails.StationDetailsViewModel> stationDetailsViewModelProvider;

        private Provider<pl.pridaria.app.feature.subscription.SubscriptionViewModel> subscriptionViewModelProvider;

        private Provider<pl.pridaria.app.feature.summary.SummaryViewModel> summaryViewModelProvider;

        private Provider<pl.pridaria.app.ui.components.textbar.TextBarViewModel> textBarViewModelProvider;

        private Provider<pl.pridaria.app.feature.wallet.viewmodel.TopUpViewModel> topUpViewModelProvider;

        private Provider<pl.pridaria.app.feature.wallet.viewmodel.TransactionHistoryViewModel> transactionHistoryViewModelProvider;

        private Provider<pl.pridaria.app.feature.wallet.viewmodel.VoucherSummaryViewModel> voucherSummaryViewModelProvider;

        private Provider<pl.pridaria.app.feature.wallet.viewmodel.VoucherViewModel> voucherViewModelProvider;

        private Provider<pl.pridaria.app.feature.wallet.viewmodel.WalletViewModel> walletViewModelProvider;

        private ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            // initialize runs last in the constructor, after the parent fields are set, because
            // the SwitchingProviders it creates read singletonCImpl and activityRetainedCImpl from
            // this object; called earlier they would capture nulls.
            initialize(savedStateHandleParam, viewModelLifecycleParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final SavedStateHandle savedStateHandleParam, final ViewModelLifecycle viewModelLifecycleParam) {
            // Ids run 0 to 44 in the same order as the two maps; the id here, the case number in
            // SwitchingProvider.get() and the class named in that case's comment have to agree,
            // because the unchecked (T) cast lets a wrong id compile and fail only at run time
            // where the result is used as the expected class.
            this.addPaymentCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
            this.addWarsawCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
            this.addressEditingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
            this.bookViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
            this.bookingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
            this.cameraViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
            this.chatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
            this.chooseProblemViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
            this.consentsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
            this.contactCenterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
            this.drawerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
            this.editWarsawCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
            this.emailEditingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
            this.enterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
            this.historyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
            this.kolejeSlaskieViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
            this.loaderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
            this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
            this.mapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
            this.metrocardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
            this.multiSummaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
            this.nameEditingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
            this.onboardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
            this.peselEditingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
            this.privacyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
            this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
            this.rFIDCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
            this.registrationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
            this.rentInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
            this.rentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
            this.reportAbandonedBikeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
            this.reportBikeProblemSelectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
            this.reportBikeProblemViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
            this.reportProblemViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
            this.scanViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
            this.staticMapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
            this.stationDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
            this.subscriptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
            this.summaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
            this.textBarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
            this.topUpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
            this.transactionHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
            this.voucherSummaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
            this.voucherViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
            // The last id, 44, is the highest the switch handles; adding a ViewModel means a new
            // field, a new id here, a new case, and an entry in both maps and both
            // LazyClassKeyProvider classes.
            this.walletViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
            // The cast to raw Provider lets each typed provider sit in a map of
            // Provider<ViewModel>; the same 45 class-name keys as ActivityCImpl.getViewModelKeys()
            // are used, so keys and providers line up by string. Only the provider Hilt looks up
            // has get() called, so only the requested ViewModel is built.
            return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(45)
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_wallet_viewmodel_AddPaymentCardViewModel, ((Provider) addPaymentCardViewModelProvider))
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_warsawcard_AddWarsawCardViewModel, ((Provider) addWarsawCardViewModelProvider))
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_profile_address_AddressEditingViewModel, ((Provider) addressEditingViewModelProvider))
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_booking_BookViewModel, ((Provider) bookViewModelProvider))
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_bookings_BookingsViewModel, ((Provider) bookingsViewModelProvider))
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_camera_CameraViewModel, ((Provider) cameraViewModelProvider))
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_chat_ChatViewModel, ((Provider) chatViewModelProvider))
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_report_viewmodel_ChooseProblemViewModel, ((Provider) chooseProblemViewModelProvider))
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_consents_ConsentsViewModel, ((Provider) consentsViewModelProvider))
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_contactcenter_ContactCenterViewModel, ((Provider) contactCenterViewModelProvider))
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_drawer_DrawerViewModel, ((Provider) drawerViewModelProvider))
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_warsawcard_EditWarsawCardViewModel, ((Provider) editWarsawCardViewModelProvider))
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_profile_email_EmailEditingViewModel, ((Provider) emailEditingViewModelProvider))
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_bike_viewmodel_EnterViewModel, ((Provider) enterViewModelProvider))
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_history_HistoryViewModel, ((Provider) historyViewModelProvider))
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_kolejeslaskie_KolejeSlaskieViewModel, ((Provider) kolejeSlaskieViewModelProvider))
                    .put(LazyClassKeyProvider.pl_pridaria_app_ui_components_loader_LoaderViewModel, ((Provider) loaderViewModelProvider))
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_login_LoginViewModel, ((Provider) loginViewModelProvider))
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_map_MapViewModel, ((Provider) mapViewModelProvider))
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_metrocard_MetrocardViewModel, ((Provider) metrocardViewModelProvider))
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_multisummary_MultiSummaryViewModel, ((Provider) multiSummaryViewModelProvider))
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_profile_name_NameEditingViewModel, ((Provider) nameEditingViewModelProvider))
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_onboarding_OnboardingViewModel, ((Provider) onboardingViewModelProvider))
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_profile_pesel_PeselEditingViewModel, ((Provider) peselEditingViewModelProvider))
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_privacy_PrivacyViewModel, ((Provider) privacyViewModelProvider))
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_profile_ProfileViewModel, ((Provider) profileViewModelProvider))
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_rfidcard_RFIDCardViewModel, ((Provider) rFIDCardViewModelProvider))
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_registration_RegistrationViewModel, ((Provider) registrationViewModelProvider))
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_map_rentinfo_RentInfoViewModel, ((Provider) rentInfoViewModelProvider))
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_rent_RentViewModel, ((Provider) rentViewModelProvider))
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_report_viewmodel_ReportAbandonedBikeViewModel, ((Provider) reportAbandonedBikeViewModelProvider))
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_reportbike_select_ReportBikeProblemSelectViewModel, ((Provider) reportBikeProblemSelectViewModelProvider))
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_reportbike_ReportBikeProblemViewModel, ((Provider) reportBikeProblemViewModelProvider))
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_report_viewmodel_ReportProblemViewModel, ((Provider) reportProblemViewModelProvider))
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_bike_viewmodel_ScanViewModel, ((Provider) scanViewModelProvider))
                    .put(LazyClassKeyProvider.pl_pridaria_app_summary_viewmodel_StaticMapViewModel, ((Provider) staticMapViewModelProvider))
                    .put(LazyClassKeyProvider.pl_pridaria_app_ui_components_stationdetails_StationDetailsViewModel, ((Provider) stationDetailsViewModelProvider))
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_subscription_SubscriptionViewModel, ((Provider) subscriptionViewModelProvider))
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_summary_SummaryViewModel, ((Provider) summaryViewModelProvider))
                    .put(LazyClassKeyProvider.pl_pridaria_app_ui_components_textbar_TextBarViewModel, ((Provider) textBarViewModelProvider))
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_wallet_viewmodel_TopUpViewModel, ((Provider) topUpViewModelProvider))
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_wallet_viewmodel_TransactionHistoryViewModel, ((Provider) transactionHistoryViewModelProvider))
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_wallet_viewmodel_VoucherSummaryViewModel, ((Provider) voucherSummaryViewModelProvider))
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_wallet_viewmodel_VoucherViewModel, ((Provider) voucherViewModelProvider))
                    .put(LazyClassKeyProvider.pl_pridaria_app_feature_wallet_viewmodel_WalletViewModel, ((Provider) walletViewModelProvider))
                    .build());
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // Returns an empty map, so Hilt finds no assisted factory for any class and relies on
            // getHiltViewModelMap() alone.
            return Collections.<Class<?>, Object>emptyMap();
        }

        /**
         * Same names as ActivityCImpl.LazyClassKeyProvider, repeated because each nested class
         * reads its own copy; a renamed or moved ViewModel has to be changed in both.
         */
        @IdentifierNameString
        private static final class LazyClassKeyProvider {

            /**
             * Must equal the string under the same field name in
             * ActivityCImpl.LazyClassKeyProvider; the keys map and the providers map are matched
             * up only by these strings.
             */
            static String pl_pridaria_app_feature_wallet_viewmodel_AddPaymentCardViewModel = "pl.pridaria.app.feature.wallet.viewmodel.AddPaymentCardViewModel";

            static String pl_pridaria_app_feature_warsawcard_AddWarsawCardViewModel = "pl.pridaria.app.feature.warsawcard.AddWarsawCardViewModel";

            static String pl_pridaria_app_feature_profile_address_AddressEditingViewModel = "pl.pridaria.app.feature.profile.address.AddressEditingViewModel";

            static String pl_pridaria_app_feature_booking_BookViewModel = "pl.pridaria.app.feature.booking.BookViewModel";

            static String pl_pridaria_app_feature_bookings_BookingsViewModel = "pl.pridaria.app.feature.bookings.BookingsViewModel";

            static String pl_pridaria_app_feature_camera_CameraViewModel = "pl.pridaria.app.feature.camera.CameraViewModel";

            static String pl_pridaria_app_feature_chat_ChatViewModel = "pl.pridaria.app.feature.chat.ChatViewModel";

            static String pl_pridaria_app_feature_report_viewmodel_ChooseProblemViewModel = "pl.pridaria.app.feature.report.viewmodel.ChooseProblemViewModel";

            static String pl_pridaria_app_feature_consents_ConsentsViewModel = "pl.pridaria.app.feature.consents.ConsentsViewModel";

            static String pl_pridaria_app_feature_contactcenter_ContactCenterViewModel = "pl.pridaria.app.feature.contactcenter.ContactCenterViewModel";

            static String pl_pridaria_app_feature_drawer_DrawerViewModel = "pl.pridaria.app.feature.drawer.DrawerViewModel";

            static String pl_pridaria_app_feature_warsawcard_EditWarsawCardViewModel = "pl.pridaria.app.feature.warsawcard.EditWarsawCardViewModel";

            static String pl_pridaria_app_feature_profile_email_EmailEditingViewModel = "pl.pridaria.app.feature.profile.email.EmailEditingViewModel";

            static String pl_pridaria_app_feature_bike_viewmodel_EnterViewModel = "pl.pridaria.app.feature.bike.viewmodel.EnterViewModel";

            static String pl_pridaria_app_feature_history_HistoryViewModel = "pl.pridaria.app.feature.history.HistoryViewModel";

            static String pl_pridaria_app_feature_kolejeslaskie_KolejeSlaskieViewModel = "pl.pridaria.app.feature.kolejeslaskie.KolejeSlaskieViewModel";

            static String pl_pridaria_app_ui_components_loader_LoaderViewModel = "pl.pridaria.app.ui.components.loader.LoaderViewModel";

            static String pl_pridaria_app_feature_login_LoginViewModel = "pl.pridaria.app.feature.login.LoginViewModel";

            static String pl_pridaria_app_feature_map_MapViewModel = "pl.pridaria.app.feature.map.MapViewModel";

            static String pl_pridaria_app_feature_metrocard_MetrocardViewModel = "pl.pridaria.app.feature.metrocard.MetrocardViewModel";

            static String pl_pridaria_app_feature_multisummary_MultiSummaryViewModel = "pl.pridaria.app.feature.multisummary.MultiSummaryViewModel";

            static String pl_pridaria_app_feature_profile_name_NameEditingViewModel = "pl.pridaria.app.feature.profile.name.NameEditingViewModel";

            static String pl_pridaria_app_feature_onboarding_OnboardingViewModel = "pl.pridaria.app.feature.onboarding.OnboardingViewModel";

            static String pl_pridaria_app_feature_profile_pesel_PeselEditingViewModel = "pl.pridaria.app.feature.profile.pesel.PeselEditingViewModel";

            static String pl_pridaria_app_feature_privacy_PrivacyViewModel = "pl.pridaria.app.feature.privacy.PrivacyViewModel";

            static String pl_pridaria_app_feature_profile_ProfileViewModel = "pl.pridaria.app.feature.profile.ProfileViewModel";

            static String pl_pridaria_app_feature_rfidcard_RFIDCardViewModel = "pl.pridaria.app.feature.rfidcard.RFIDCardViewModel";

            static String pl_pridaria_app_feature_registration_RegistrationViewModel = "pl.pridaria.app.feature.registration.RegistrationViewModel";

            static String pl_pridaria_app_feature_map_rentinfo_RentInfoViewModel = "pl.pridaria.app.feature.map.rentinfo.RentInfoViewModel";

            static String pl_pridaria_app_feature_rent_RentViewModel = "pl.pridaria.app.feature.rent.RentViewModel";

            static String pl_pridaria_app_feature_report_viewmodel_ReportAbandonedBikeViewModel = "pl.pridaria.app.feature.report.viewmodel.ReportAbandonedBikeViewModel";

            static String pl_pridaria_app_feature_reportbike_select_ReportBikeProblemSelectViewModel = "pl.pridaria.app.feature.reportbike.select.ReportBikeProblemSelectViewModel";

            static String pl_pridaria_app_feature_reportbike_ReportBikeProblemViewModel = "pl.pridaria.app.feature.reportbike.ReportBikeProblemViewModel";

            static String pl_pridaria_app_feature_report_viewmodel_ReportProblemViewModel = "pl.pridaria.app.feature.report.viewmodel.ReportProblemViewModel";

            static String pl_pridaria_app_feature_bike_viewmodel_ScanViewModel = "pl.pridaria.app.feature.bike.viewmodel.ScanViewModel";

            static String pl_pridaria_app_summary_viewmodel_StaticMapViewModel = "pl.pridaria.app.summary.viewmodel.StaticMapViewModel";

            static String pl_pridaria_app_ui_components_stationdetails_StationDetailsViewModel = "pl.pridaria.app.ui.components.stationdetails.StationDetailsViewModel";

            static String pl_pridaria_app_feature_subscription_SubscriptionViewModel = "pl.pridaria.app.feature.subscription.SubscriptionViewModel";

            static String pl_pridaria_app_feature_summary_SummaryViewModel = "pl.pridaria.app.feature.summary.SummaryViewModel";

            static String pl_pridaria_app_ui_components_textbar_TextBarViewModel = "pl.pridaria.app.ui.components.textbar.TextBarViewModel";

            static String pl_pridaria_app_feature_wallet_viewmodel_TopUpViewModel = "pl.pridaria.app.feature.wallet.viewmodel.TopUpViewModel";

            static String pl_pridaria_app_feature_wallet_viewmodel_TransactionHistoryViewModel = "pl.pridaria.app.feature.wallet.viewmodel.TransactionHistoryViewModel";

            static String pl_pridaria_app_feature_wallet_viewmodel_VoucherSummaryViewModel = "pl.pridaria.app.feature.wallet.viewmodel.VoucherSummaryViewModel";

            static String pl_pridaria_app_feature_wallet_viewmodel_VoucherViewModel = "pl.pridaria.app.feature.wallet.viewmodel.VoucherViewModel";

            static String pl_pridaria_app_feature_wallet_viewmodel_WalletViewModel = "pl.pridaria.app.feature.wallet.viewmodel.WalletViewModel";
        }

        /**
         * Creates a ViewModel and its whole dependency chain on each get(), choosing what to build
         * by id; the component references let each case reach the shared singletons.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {

            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final ViewModelCImpl viewModelCImpl;

            /**
             * Fixed at construction; only the values 0 to 44 handed out by initialize() reach a
             * case other than default.
             */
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
                // Within each case, arguments are positional and follow the target's parameter
                // order; values read through a provider field's get() are shared singletons, and
                // everything else, repositories, use cases and mappers, is built fresh for this
                // ViewModel.
                switch (id) {
                    case 0: // pl.pridaria.app.feature.wallet.viewmodel.AddPaymentCardViewModel
                        // A WalletApiRepository is built from the payment and user APIs plus
                        // UserStore and wrapped by the add-card screen use case; TextBarHost and
                        // Navigator are the shared singletons.
                        return (T) pl.pridaria.app.feature.wallet.viewmodel.AddPaymentCardViewModel_Factory.newInstance(pl.pridaria.app.feature.wallet.usecase.GetAddPaymentCardScreenUseCase_Factory.newInstance(pl.pridaria.app.domain.data.remote.WalletApiRepository_Factory.newInstance(pl.pridaria.app.domain.data.remote.RemoteDataModule_PaymentApiFactory.paymentApi(singletonCImpl.remoteDataModule, singletonCImpl.apiClientProvider.get()), pl.pridaria.app.domain.data.remote.RemoteDataModule_UserApiFactory.userApi(singletonCImpl.remoteDataModule, singletonCImpl.apiClientProvider.get()), singletonCImpl.userStoreProvider.get())), singletonCImpl.textBarHostProvider.get(), singletonCImpl.navigatorProvider.get());

                    case 1: // pl.pridaria.app.feature.warsawcard.AddWarsawCardViewModel
                        // WarsawCardApiRepository gets the varsovianCard API and UserStore;
                        // AppConfig comes last in the argument list, after the use case.
                        return (T) pl.pridaria.app.feature.warsawcard.AddWarsawCardViewModel_Factory.newInstance(singletonCImpl.navigatorProvider.get(), singletonCImpl.textBarHostProvider.get(), pl.pridaria.app.feature.warsawcard.usecase.AddWarsawCardUseCase_Factory.newInstance(pl.pridaria.app.domain.data.remote.WarsawCardApiRepository_Factory.newInstance(pl.pridaria.app.domain.data.remote.RemoteDataModule_VarsovianCardApiFactory.varsovianCardApi(singletonCImpl.remoteDataModule, singletonCImpl.apiClientProvider.get()), singletonCImpl.userStoreProvider.get())), singletonCImpl.appConfigProvider.get());

                    case 2: // pl.pridaria.app.feature.profile.address.AddressEditingViewModel
                        // UpdateUserAddressUseCase receives a new UserInfoApiRepository together
                        // with the shared UserStore; AppConfig follows TextBarHost at the end.
                        return (T) pl.pridaria.app.feature.profile.address.AddressEditingViewModel_Factory.newInstance(singletonCImpl.navigatorProvider.get(), pl.pridaria.app.feature.profile.usecase.UpdateUserAddressUseCase_Factory.newInstance(singletonCImpl.userInfoApiRepository(), singletonCImpl.userStoreProvider.get()), singletonCImpl.textBarHostProvider.get(), singletonCImpl.appConfigProvider.get());

                    case 3: // pl.pridaria.app.feature.booking.BookViewModel
                        // userInfoApiRepository() is called twice in this case, once inside
                        // BookUseCase for the loginkey check and once for UpdateAgreementsUseCase,
                        // so BookViewModel holds two separate repository objects over the same
                        // ApiClient.
                        return (T) pl.pridaria.app.feature.booking.BookViewModel_Factory.newInstance(singletonCImpl.navigatorProvider.get(), singletonCImpl.textBarHostProvider.get(), singletonCImpl.remoteConfigManagerProvider.get(), pl.pridaria.app.feature.booking.usecase.BookUseCase_Factory.newInstance(pl.pridaria.app.domain.data.remote.BookingApiRepository_Factory.newInstance(pl.pridaria.app.domain.data.remote.RemoteDataModule_BookingApiFactory.bookingApi(singletonCImpl.remoteDataModule, singletonCImpl.apiClientProvider.get()), singletonCImpl.userStoreProvider.get()), pl.pridaria.app.feature.booking.data.BookBikeStateMapper_Factory.newInstance(), pl.pridaria.app.feature.profile.usecase.GetLoginKeyCheckUseCase_Factory.newInstance(singletonCImpl.userInfoApiRepository(), singletonCImpl.userStoreProvider.get())), pl.pridaria.app.feature.profile.usecase.OpenLinkUseCase_Factory.newInstance(singletonCImpl.context()), pl.pridaria.app.feature.profile.usecase.UpdateAgreementsUseCase_Factory.newInstance(singletonCImpl.userInfoApiRepository(), singletonCImpl.userStoreProvider.get()));

                    case 4: // pl.pridaria.app.feature.bookings.BookingsViewModel
                        // CancelBookingUseCase gets its own BookingApiRepository and cancellation
                        // mapper; RentManager and RemoteConfigManager are the same singleton
                        // instances other ViewModels receive.
                        return (T) pl.pridaria.app.feature.bookings.BookingsViewModel_Factory.newInstance(singletonCImpl.navigatorProvider.get(), pl.pridaria.app.feature.bookings.usecase.CancelBookingUseCase_Factory.newInstance(pl.pridaria.app.domain.data.remote.BookingApiRepository_Factory.newInstance(pl.pridaria.app.domain.data.remote.RemoteDataModule_BookingApiFactory.bookingApi(singletonCImpl.remoteDataModule, singletonCImpl.apiClientProvider.get()), singletonCImpl.userStoreProvider.get()), pl.pridaria.app.feature.bookings.data.BookCancellationStateMapper_Factory.newInstance()), singletonCImpl.appConfigProvider.get(), singletonCImpl.textBarHostProvider.get(), singletonCImpl.remoteConfigManagerProvider.get(), singletonCImpl.rentManagerProvider.get());

                    case 5: // pl.pridaria.app.feature.camera.CameraViewModel
                        // Needs only singletons plus Resources, which singletonCImpl.resources()
                        // derives anew from the Context on each call.
                        return (T) pl.pridaria.app.feature.camera.CameraViewModel_Factory.newInstance(singletonCImpl.textBarHostProvider.get(), singletonCImpl.resources(), singletonCImpl.navigatorProvider.get());

                    case 6: // pl.pridaria.app.feature.chat.ChatViewModel
                        // Receives the Context directly together with Navigator, UserStore and
                        // AppConfig.
                        return (T) pl.pridaria.app.feature.chat.ChatViewModel_Factory.newInstance(singletonCImpl.context(), singletonCImpl.navigatorProvider.get(), singletonCImpl.userStoreProvider.get(), singletonCImpl.appConfigProvider.get());

                    case 7: // pl.pridaria.app.feature.report.viewmodel.ChooseProblemViewModel
                        // Depends on Navigator alone, so creating it never touches the network
                        // layer.
                        return (T) pl.pridaria.app.feature.report.viewmodel.ChooseProblemViewModel_Factory.newInstance(singletonCImpl.navigatorProvider.get());

                    case 8: // pl.pridaria.app.feature.consents.ConsentsViewModel
                        // GetConsentsLinkUseCase is built over UserStore only; no repository is
                        // created for this screen.
                        return (T) pl.pridaria.app.feature.consents.ConsentsViewModel_Factory.newInstance(singletonCImpl.navigatorProvider.get(), pl.pridaria.app.feature.privacy.interactors.GetConsentsLinkUseCase_Factory.newInstance(singletonCImpl.userStoreProvider.get()));

                    case 9: // pl.pridaria.app.feature.contactcenter.ContactCenterViewModel
                        // NumberDialer is given the Context; GetCurrentUserRemoteConfigUseCase
                        // combines a new MapApiRepository with the shared UserStore.
                        return (T) pl.pridaria.app.feature.contactcenter.ContactCenterViewModel_Factory.newInstance(singletonCImpl.navigatorProvider.get(), pl.pridaria.app.common.tools.NumberDialer_Factory.newInstance(singletonCImpl.context()), pl.pridaria.app.feature.user.GetCurrentUserRemoteConfigUseCase_Factory.newInstance(singletonCImpl.mapApiRepository(), singletonCImpl.userStoreProvider.get()), singletonCImpl.textBarHostProvider.get());

                    case 10: // pl.pridaria.app.feature.drawer.DrawerViewModel
                        // Constructor call instead of a _Factory, which matches the literal true
                        // in the key map for this class; any change to DrawerViewModel's
                        // constructor has to be mirrored by hand in this argument list.
                        return (T) new pl.pridaria.app.feature.drawer.DrawerViewModel(singletonCImpl.navigatorProvider.get(), pl.pridaria.app.feature.profile.usecase.OpenLinkUseCase_Factory.newInstance(singletonCImpl.context()), singletonCImpl.appConfigProvider.get(), pl.pridaria.app.feature.map.usecase.GetRemoteConfigUseCase_Factory.newInstance(singletonCImpl.mapApiRepository()), singletonCImpl.userStoreProvider.get(), singletonCImpl.textBarHostProvider.get());

                    case 11: // pl.pridaria.app.feature.warsawcard.EditWarsawCardViewModel
                        // The delete use case uses the same repository type as cases 1 and 25, but
                        // each case builds its own WarsawCardApiRepository instance.
                        return (T) pl.pridaria.app.feature.warsawcard.EditWarsawCardViewModel_Factory.newInstance(singletonCImpl.navigatorProvider.get(), singletonCImpl.textBarHostProvider.get(), singletonCImpl.appConfigProvider.get(), pl.pridaria.app.feature.warsawcard.usecase.DeleteWarsawCardUseCase_Factory.newInstance(pl.pridaria.app.domain.data.remote.WarsawCardApiRepository_Factory.newInstance(pl.pridaria.app.domain.data.remote.RemoteDataModule_VarsovianCardApiFactory.varsovianCardApi(singletonCImpl.remoteDataModule, singletonCImpl.apiClientProvider.get()), singletonCImpl.userStoreProvider.get())));

                    case 12: // pl.pridaria.app.feature.profile.email.EmailEditingViewModel
                        // Same shape as the name and PESEL editors: Navigator, an update use case
                        // over UserInfoApiRepository and UserStore, then TextBarHost.
                        return (T) pl.pridaria.app.feature.profile.email.EmailEditingViewModel_Factory.newInstance(singletonCImpl.navigatorProvider.get(), pl.pridaria.app.feature.profile.usecase.UpdateUserEmailUseCase_Factory.newInstance(singletonCImpl.userInfoApiRepository(), singletonCImpl.userStoreProvider.get()), singletonCImpl.textBarHostProvider.get());

                    case 13: // pl.pridaria.app.feature.bike.viewmodel.EnterViewModel
                        // LocationManager is the singleton, so this screen and the map receive the
                        // same LocationManager object.
                        return (T) pl.pridaria.app.feature.bike.viewmodel.EnterViewModel_Factory.newInstance(singletonCImpl.textBarHostProvider.get(), singletonCImpl.resources(), singletonCImpl.navigatorProvider.get(), singletonCImpl.locationManagerProvider.get());

                    case 14: // pl.pridaria.app.feature.history.HistoryViewModel
                        // The first argument is a javax.inject.Provider lambda, so
                        // HistoryViewModel can build a new RentHistorySource, with a new
                        // BikeApiRepository and mappers, every time it calls get(); only
                        // RentalDetailsCache inside it comes from a provider, so every source
                        // built this way receives the same cache instance.
                        return (T) pl.pridaria.app.feature.history.HistoryViewModel_Factory.newInstance((javax.inject.Provider) () -> pl.pridaria.app.feature.history.data.RentHistorySource_Factory.newInstance(singletonCImpl.bikeApiRepository(), pl.pridaria.app.feature.history.data.RentHistoryMapper_Factory.newInstance(pl.pridaria.app.feature.summary.domain.RentalDetailsMapper_Factory.newInstance(singletonCImpl.context(), singletonCImpl.appConfigProvider.get())), singletonCImpl.rentalDetailsCacheProvider.get()), singletonCImpl.navigatorProvider.get(), singletonCImpl.textBarHostProvider.get());

                    case 15: // pl.pridaria.app.feature.kolejeslaskie.KolejeSlaskieViewModel
                        // Only Navigator and UserStore are passed.
                        return (T) pl.pridaria.app.feature.kolejeslaskie.KolejeSlaskieViewModel_Factory.newInstance(singletonCImpl.navigatorProvider.get(), singletonCImpl.userStoreProvider.get());

                    case 16: // pl.pridaria.app.ui.components.loader.LoaderViewModel
                        // Built with no dependencies at all.
                        return (T) pl.pridaria.app.ui.components.loader.LoaderViewModel_Factory.newInstance();

                    case 17: // pl.pridaria.app.feature.login.LoginViewModel
                        // Two EntryApiRepository objects are built over the user API, one for pin
                        // recovery and one for login, and LoginUseCase also gets UserStore. The
                        // phone validation, push-token check, language update and brand list use
                        // cases are assembled here too, and RentManager closes the list.
                        return (T) pl.pridaria.app.feature.login.LoginViewModel_Factory.newInstance(singletonCImpl.navigatorProvider.get(), pl.pridaria.app.feature.login.usecase.RecoverPinUseCase_Factory.newInstance(pl.pridaria.app.domain.data.remote.EntryApiRepository_Factory.newInstance(pl.pridaria.app.domain.data.remote.RemoteDataModule_UserApiFactory.userApi(singletonCImpl.remoteDataModule, singletonCImpl.apiClientProvider.get())), pl.pridaria.app.feature.login.data.RecoverPinResponseMapper_Factory.newInstance()), pl.pridaria.app.feature.login.usecase.LoginUseCase_Factory.newInstance(pl.pridaria.app.domain.data.remote.EntryApiRepository_Factory.newInstance(pl.pridaria.app.domain.data.remote.RemoteDataModule_UserApiFactory.userApi(singletonCImpl.remoteDataModule, singletonCImpl.apiClientProvider.get())), pl.pridaria.app.feature.login.data.LoginDataMapper_Factory.newInstance(), singletonCImpl.userStoreProvider.get()), singletonCImpl.textBarHostProvider.get(), singletonCImpl.resources(), singletonCImpl.appConfigProvider.get(), pl.pridaria.app.feature.login.usecase.ValidatePhoneNumberUseCase_Factory.newInstance(), pl.pridaria.app.push.CheckPushTokenUseCase_Factory.newInstance(singletonCImpl.updatePushTokenUseCase()), pl.pridaria.app.feature.profile.usecase.UpdateUserLanguageUseCase_Factory.newInstance(singletonCImpl.userInfoApiRepository(), singletonCImpl.userStoreProvider.get()), pl.pridaria.app.feature.map.usecase.GetBrandsListUseCase_Factory.newInstance(singletonCImpl.mapApiRepository()), singletonCImpl.rentManagerProvider.get());

                    case 18: // pl.pridaria.app.feature.map.MapViewModel
                        // Constructor call with a long positional list, so any reorder of
                        // MapViewModel's parameters has to be copied here. MapController and
                        // MarkerIconRenderer are new per ViewModel; GetIsGpsEnabledUseCase is
                        // built twice, once alone and once inside
                        // GetLocationCanBeRequestedUseCase; the four permission use cases share
                        // the DataStoreManager singleton; the five bike actions each get a new
                        // BikeApiRepository and their own mapper.
                        return (T) new pl.pridaria.app.feature.map.MapViewModel(singletonCImpl.navigatorProvider.get(), singletonCImpl.textBarHostProvider.get(), singletonCImpl.userStoreProvider.get(), singletonCImpl.rentManagerProvider.get(), singletonCImpl.locationManagerProvider.get(), singletonCImpl.mapController(), new pl.pridaria.app.feature.map.marker.MarkerIconRenderer(singletonCImpl.resources(), singletonCImpl.layoutInflater()), pl.pridaria.app.feature.map.usecase.GetCitiesUseCase_Factory.newInstance(singletonCImpl.mapApiRepository()), pl.pridaria.app.feature.map.usecase.GetLocationsUseCase_Factory.newInstance(singletonCImpl.mapApiRepository()), pl.pridaria.app.feature.map.usecase.GetFlexzonesUseCase_Factory.newInstance(singletonCImpl.mapApiRepository()), pl.pridaria.app.feature.map.usecase.GetRemoteConfigsUseCase_Factory.newInstance(singletonCImpl.mapApiRepository()), pl.pridaria.app.feature.map.usecase.GetVisibleBrandsInRegionUseCase_Factory.newInstance(), pl.pridaria.app.feature.map.usecase.GetMapRouteUseCase_Factory.newInstance(pl.pridaria.app.domain.data.remote.GoogleMapApiRepository_Factory.newInstance(pl.pridaria.app.domain.data.remote.RemoteDataModule_GoogleMapsApiFactory.googleMapsApi(singletonCImpl.remoteDataModule, singletonCImpl.apiClientProvider.get()), singletonCImpl.context()), pl.pridaria.app.domain.mapper.MapRoutesMapper_Factory.newInstance()), pl.pridaria.app.feature.map.usecase.GetIsGpsEnabledUseCase_Factory.newInstance(singletonCImpl.context()), pl.pridaria.app.feature.map.usecase.GetShouldRequestLocationPermissions_Factory.newInstance(pl.pridaria.app.feature.map.usecase.GetLocationCanBeRequestedUseCase_Factory.newInstance(singletonCImpl.context(), pl.pridaria.app.feature.map.usecase.GetIsGpsEnabledUseCase_Factory.newInstance(singletonCImpl.context())), singletonCImpl.dataStoreManagerProvider.get()), pl.pridaria.app.feature.map.usecase.SetLocationPermissionRequested_Factory.newInstance(singletonCImpl.dataStoreManagerProvider.get()), pl.pridaria.app.feature.map.usecase.GetShouldRequestNotificationPermissions_Factory.newInstance(singletonCImpl.dataStoreManagerProvider.get()), pl.pridaria.app.feature.map.usecase.SetNotificationPermissionRequested_Factory.newInstance(singletonCImpl.dataStoreManagerProvider.get()), pl.pridaria.app.feature.profile.usecase.OpenLinkUseCase_Factory.newInstance(singletonCImpl.context()), pl.pridaria.app.feature.profile.usecase.ResendVerificationLinkUseCase_Factory.newInstance(singletonCImpl.userInfoApiRepository(), singletonCImpl.userStoreProvider.get()), pl.pridaria.app.feature.profile.usecase.GetLoginKeyCheckUseCase_Factory.newInstance(singletonCImpl.userInfoApiRepository(), singletonCImpl.userStoreProvider.get()), pl.pridaria.app.feature.user.GetCurrentUserRemoteConfigUseCase_Factory.newInstance(singletonCImpl.mapApiRepository(), singletonCImpl.userStoreProvider.get()), pl.pridaria.app.feature.login.usecase.CheckAccountMigrationUseCase_Factory.newInstance(singletonCImpl.userStoreProvider.get()), pl.pridaria.app.feature.bike.usecase.ParkBikeUseCase_Factory.newInstance(singletonCImpl.bikeApiRepository(), pl.pridaria.app.domain.mapper.ParkBikeStateMapper_Factory.newInstance()), pl.pridaria.app.feature.bike.usecase.OpenFrameLockUseCase_Factory.newInstance(singletonCImpl.bikeApiRepository(), pl.pridaria.app.feature.bike.data.OpenFrameLockDataMapper_Factory.newInstance()), pl.pridaria.app.feature.bike.usecase.Return4gBikeUseCase_Factory.newInstance(singletonCImpl.bikeApiRepository(), pl.pridaria.app.feature.bike.data.Return4gBikeDataMapper_Factory.newInstance()), pl.pridaria.app.feature.map.usecase.BikeReturnAbilityUseCase_Factory.newInstance(singletonCImpl.bikeApiRepository(), pl.pridaria.app.domain.mapper.BikeReturnabilityMapper_Factory.newInstance()), pl.pridaria.app.feature.bike.usecase.ReturnBikeUseCase_Factory.newInstance(singletonCImpl.bikeApiRepository(), pl.pridaria.app.domain.mapper.ReturnBikeStateMapper_Factory.newInstance()));

                    case 19: // pl.pridaria.app.feature.metrocard.MetrocardViewModel
                        // Navigator and UserStore only, the same pair the RFID card, subscription
                        // and KolejeSlaskie screens receive.
                        return (T) pl.pridaria.app.feature.metrocard.MetrocardViewModel_Factory.newInstance(singletonCImpl.navigatorProvider.get(), singletonCImpl.userStoreProvider.get());

                    case 20: // pl.pridaria.app.feature.multisummary.MultiSummaryViewModel
                        // RentalDetailsMapper receives Context and AppConfig; the use case also
                        // gets the singleton RentalDetailsCache, the same instance cases 14, 31
                        // and 38 and RentManager receive.
                        return (T) pl.pridaria.app.feature.multisummary.MultiSummaryViewModel_Factory.newInstance(pl.pridaria.app.feature.summary.usecase.GetMultipleRentalDetailsUseCase_Factory.newInstance(singletonCImpl.bikeApiRepository(), pl.pridaria.app.feature.summary.domain.RentalDetailsMapper_Factory.newInstance(singletonCImpl.context(), singletonCImpl.appConfigProvider.get()), singletonCImpl.rentalDetailsCacheProvider.get()), singletonCImpl.navigatorProvider.get());

                    case 21: // pl.pridaria.app.feature.profile.name.NameEditingViewModel
                        // UpdateUserNameUseCase over a new UserInfoApiRepository and the shared
                        // UserStore.
                        return (T) pl.pridaria.app.feature.profile.name.NameEditingViewModel_Factory.newInstance(singletonCImpl.navigatorProvider.get(), pl.pridaria.app.feature.profile.usecase.UpdateUserNameUseCase_Factory.newInstance(singletonCImpl.userInfoApiRepository(), singletonCImpl.userStoreProvider.get()), singletonCImpl.textBarHostProvider.get());

                    case 22: // pl.pridaria.app.feature.onboarding.OnboardingViewModel
                        // DataStoreManager here is the same singleton that UserStore, RentManager
                        // and the map's permission use cases are built on.
                        return (T) pl.pridaria.app.feature.onboarding.OnboardingViewModel_Factory.newInstance(singletonCImpl.navigatorProvider.get(), singletonCImpl.appConfigProvider.get(), singletonCImpl.dataStoreManagerProvider.get());

                    case 23: // pl.pridaria.app.feature.profile.pesel.PeselEditingViewModel
                        // Same layout as the name editor, with the PESEL update use case in the
                        // middle.
                        return (T) pl.pridaria.app.feature.profile.pesel.PeselEditingViewModel_Factory.newInstance(singletonCImpl.navigatorProvider.get(), pl.pridaria.app.feature.profile.usecase.UpdateUserPeselUseCase_Factory.newInstance(singletonCImpl.userInfoApiRepository(), singletonCImpl.userStoreProvider.get()), singletonCImpl.textBarHostProvider.get());

                    case 24: // pl.pridaria.app.feature.privacy.PrivacyViewModel
                        // Two remote-config use cases each build their own MapApiRepository;
                        // NotificationSettingsUseCase and OpenLinkUseCase are given the Context.
                        return (T) pl.pridaria.app.feature.privacy.PrivacyViewModel_Factory.newInstance(singletonCImpl.navigatorProvider.get(), pl.pridaria.app.feature.profile.usecase.OpenLinkUseCase_Factory.newInstance(singletonCImpl.context()), pl.pridaria.app.feature.privacy.interactors.NotificationSettingsUseCase_Factory.newInstance(singletonCImpl.context()), pl.pridaria.app.feature.map.usecase.GetRemoteConfigUseCase_Factory.newInstance(singletonCImpl.mapApiRepository()), singletonCImpl.userStoreProvider.get(), singletonCImpl.textBarHostProvider.get(), singletonCImpl.appConfigProvider.get(), pl.pridaria.app.feature.user.GetCurrentUserRemoteConfigUseCase_Factory.newInstance(singletonCImpl.mapApiRepository(), singletonCImpl.userStoreProvider.get()));

                    case 25: // pl.pridaria.app.feature.profile.ProfileViewModel
                        // Also builds LogoutUseCase over RentManager and UserStore, and three use
                        // cases that each call userInfoApiRepository() or build a
                        // WarsawCardApiRepository, so this ViewModel holds several independent
                        // repositories over the one ApiClient.
                        return (T) pl.pridaria.app.feature.profile.ProfileViewModel_Factory.newInstance(singletonCImpl.navigatorProvider.get(), singletonCImpl.textBarHostProvider.get(), singletonCImpl.appConfigProvider.get(), pl.pridaria.app.feature.login.usecase.LogoutUseCase_Factory.newInstance(singletonCImpl.rentManagerProvider.get(), singletonCImpl.userStoreProvider.get()), pl.pridaria.app.feature.profile.usecase.GetUserInfoUseCase_Factory.newInstance(singletonCImpl.userInfoApiRepository(), pl.pridaria.app.feature.profile.domain.UserInfoMapper_Factory.newInstance(), singletonCImpl.userStoreProvider.get()), pl.pridaria.app.feature.profile.usecase.GetVersionDataUseCase_Factory.newInstance(singletonCImpl.context()), pl.pridaria.app.feature.profile.usecase.OpenLinkUseCase_Factory.newInstance(singletonCImpl.context()), pl.pridaria.app.feature.profile.usecase.GetDeleteAccountLinkUseCase_Factory.newInstance(singletonCImpl.userStoreProvider.get()), pl.pridaria.app.feature.profile.usecase.GetUserCloseTokenUseCase_Factory.newInstance(singletonCImpl.userInfoApiRepository(), pl.pridaria.app.feature.profile.domain.CloseAccountMapper_Factory.newInstance(), singletonCImpl.userStoreProvider.get()), pl.pridaria.app.feature.warsawcard.usecase.GetWarsawCardUseCase_Factory.newInstance(pl.pridaria.app.domain.data.remote.WarsawCardApiRepository_Factory.newInstance(pl.pridaria.app.domain.data.remote.RemoteDataModule_VarsovianCardApiFactory.varsovianCardApi(singletonCImpl.remoteDataModule, singletonCImpl.apiClientProvider.get()), singletonCImpl.userStoreProvider.get())));

                    case 26: // pl.pridaria.app.feature.rfidcard.RFIDCardViewModel
                        // Navigator and UserStore only.
                        return (T) pl.pridaria.app.feature.rfidcard.RFIDCardViewModel_Factory.newInstance(singletonCImpl.navigatorProvider.get(), singletonCImpl.userStoreProvider.get());

                    case 27: // pl.pridaria.app.feature.registration.RegistrationViewModel
                        // Both RegistrationViewModel and GetRegistrationLinkUseCase are
                        // constructed directly, so their parameter lists have to be matched here
                        // by hand; the link use case needs only AppConfig.
                        return (T) new pl.pridaria.app.feature.registration.RegistrationViewModel(singletonCImpl.navigatorProvider.get(), new pl.pridaria.app.feature.registration.interactors.GetRegistrationLinkUseCase(singletonCImpl.appConfigProvider.get()), pl.pridaria.app.feature.profile.usecase.OpenLinkUseCase_Factory.newInstance(singletonCImpl.context()));

                    case 28: // pl.pridaria.app.feature.map.rentinfo.RentInfoViewModel
                        // Takes only RentManager, the same singleton the map, bookings, login and
                        // rent screens receive.
                        return (T) pl.pridaria.app.feature.map.rentinfo.RentInfoViewModel_Factory.newInstance(singletonCImpl.rentManagerProvider.get());

                    case 29: // pl.pridaria.app.feature.rent.RentViewModel
                        // Three bike use cases each get a new BikeApiRepository with their own
                        // mapper; GetBikeDetailsAdUseCase is constructed directly over a new
                        // AdApiRepository, and GetLocationCanBeRequestedUseCase builds its own
                        // GetIsGpsEnabledUseCase.
                        return (T) pl.pridaria.app.feature.rent.RentViewModel_Factory.newInstance(pl.pridaria.app.feature.bike.usecase.GetBikeDetailsUseCase_Factory.newInstance(singletonCImpl.bikeApiRepository(), pl.pridaria.app.feature.bike.domain.BikeDetailsMapper_Factory.newInstance()), pl.pridaria.app.feature.bike.usecase.GetBikeRentabilityUseCase_Factory.newInstance(singletonCImpl.bikeApiRepository(), pl.pridaria.app.feature.bike.domain.RentabilityMapper_Factory.newInstance()), pl.pridaria.app.feature.bike.usecase.RentBikeUseCase_Factory.newInstance(singletonCImpl.bikeApiRepository(), pl.pridaria.app.feature.bike.domain.RentMapper_Factory.newInstance()), singletonCImpl.textBarHostProvider.get(), singletonCImpl.navigatorProvider.get(), singletonCImpl.resources(), pl.pridaria.app.feature.bike.usecase.ShowLocationOnMapUseCase_Factory.newInstance(singletonCImpl.navigatorProvider.get()), pl.pridaria.app.feature.profile.usecase.OpenLinkUseCase_Factory.newInstance(singletonCImpl.context()), singletonCImpl.appConfigProvider.get(), singletonCImpl.locationManagerProvider.get(), pl.pridaria.app.feature.profile.usecase.UpdateAgreementsUseCase_Factory.newInstance(singletonCImpl.userInfoApiRepository(), singletonCImpl.userStoreProvider.get()), singletonCImpl.rentManagerProvider.get(), new pl.pridaria.app.feature.ad.usecase.GetBikeDetailsAdUseCase(pl.pridaria.app.domain.data.remote.AdApiRepository_Factory.newInstance(pl.pridaria.app.domain.data.remote.RemoteDataModule_AdApiFactory.adApi(singletonCImpl.remoteDataModule, singletonCImpl.apiClientProvider.get()), singletonCImpl.userStoreProvider.get())), pl.pridaria.app.feature.map.usecase.GetLocationCanBeRequestedUseCase_Factory.newInstance(singletonCImpl.context(), pl.pridaria.app.feature.map.usecase.GetIsGpsEnabledUseCase_Factory.newInstance(singletonCImpl.context())));

                    case 30: // pl.pridaria.app.feature.report.viewmodel.ReportAbandonedBikeViewModel
                        // ReportLostBikeUseCase and its data mapper are constructed directly; the
                        // resize use case wraps a save-bitmap use case, both receive the Context,
                        // and the report use case also gets the Context as its last argument.
                        return (T) pl.pridaria.app.feature.report.viewmodel.ReportAbandonedBikeViewModel_Factory.newInstance(singletonCImpl.navigatorProvider.get(), new pl.pridaria.app.feature.report.usecase.ReportLostBikeUseCase(pl.pridaria.app.domain.data.remote.ReportApiRepository_Factory.newInstance(pl.pridaria.app.domain.data.remote.RemoteDataModule_ServiceApiFactory.serviceApi(singletonCImpl.remoteDataModule, singletonCImpl.apiClientProvider.get()), singletonCImpl.userStoreProvider.get()), new pl.pridaria.app.feature.report.domain.ReportLostBikeDataMapper(), pl.pridaria.app.common.image.ResizeImageUseCase_Factory.newInstance(pl.pridaria.app.common.image.SaveBitmapUseCase_Factory.newInstance(singletonCImpl.context()), singletonCImpl.context()), singletonCImpl.context()), singletonCImpl.textBarHostProvider.get(), singletonCImpl.locationManagerProvider.get());

                    case 31: // pl.pridaria.app.feature.reportbike.select.ReportBikeProblemSelectViewModel
                        // Gets the same lambda-based provider of RentHistorySource as
                        // HistoryViewModel, so this screen builds its own sources on demand while
                        // sharing RentalDetailsCache.
                        return (T) pl.pridaria.app.feature.reportbike.select.ReportBikeProblemSelectViewModel_Factory.newInstance((javax.inject.Provider) () -> pl.pridaria.app.feature.history.data.RentHistorySource_Factory.newInstance(singletonCImpl.bikeApiRepository(), pl.pridaria.app.feature.history.data.RentHistoryMapper_Factory.newInstance(pl.pridaria.app.feature.summary.domain.RentalDetailsMapper_Factory.newInstance(singletonCImpl.context(), singletonCImpl.appConfigProvider.get())), singletonCImpl.rentalDetailsCacheProvider.get()), singletonCImpl.navigatorProvider.get(), singletonCImpl.textBarHostProvider.get());

                    case 32: // pl.pridaria.app.feature.reportbike.ReportBikeProblemViewModel
                        // Three use cases each get a separate ReportApiRepository over the service
                        // API; GetProblemsUseCase maps responses through
                        // ReportableProblemsResMapper and ProblemMapper, the latter given the
                        // Context.
                        return (T) pl.pridaria.app.feature.reportbike.ReportBikeProblemViewModel_Factory.newInstance(new pl.pridaria.app.feature.report.usecase.GetProblemsUseCase(pl.pridaria.app.domain.data.remote.ReportApiRepository_Factory.newInstance(pl.pridaria.app.domain.data.remote.RemoteDataModule_ServiceApiFactory.serviceApi(singletonCImpl.remoteDataModule, singletonCImpl.apiClientProvider.get()), singletonCImpl.userStoreProvider.get()), new pl.pridaria.app.feature.report.domain.ReportableProblemsResMapper(new pl.pridaria.app.feature.report.domain.ProblemMapper(singletonCImpl.context()))), new pl.pridaria.app.feature.report.usecase.SubmitReportUseCase(pl.pridaria.app.domain.data.remote.ReportApiRepository_Factory.newInstance(pl.pridaria.app.domain.data.remote.RemoteDataModule_ServiceApiFactory.serviceApi(singletonCImpl.remoteDataModule, singletonCImpl.apiClientProvider.get()), singletonCImpl.userStoreProvider.get()), new pl.pridaria.app.feature.report.domain.ReportBikeDataMapper()), new pl.pridaria.app.feature.report.usecase.SubmitReportWithPhotoUseCase(pl.pridaria.app.domain.data.remote.ReportApiRepository_Factory.newInstance(pl.pridaria.app.domain.data.remote.RemoteDataModule_ServiceApiFactory.serviceApi(singletonCImpl.remoteDataModule, singletonCImpl.apiClientProvider.get()), singletonCImpl.userStoreProvider.get()), new pl.pridaria.app.feature.report.domain.ReportBikeDataMapper(), pl.pridaria.app.common.image.ResizeImageUseCase_Factory.newInstance(pl.pridaria.app.common.image.SaveBitmapUseCase_Factory.newInstance(singletonCImpl.context()), singletonCImpl.context()), singletonCImpl.context()), singletonCImpl.navigatorProvider.get(), singletonCImpl.textBarHostProvider.get(), singletonCImpl.appConfigProvider.get());

                    case 33: // pl.pridaria.app.feature.report.viewmodel.ReportProblemViewModel
                        // Same GetProblemsUseCase and SubmitReportUseCase construction as case 32,
                        // but without the photo use case and without AppConfig.
                        return (T) pl.pridaria.app.feature.report.viewmodel.ReportProblemViewModel_Factory.newInstance(new pl.pridaria.app.feature.report.usecase.GetProblemsUseCase(pl.pridaria.app.domain.data.remote.ReportApiRepository_Factory.newInstance(pl.pridaria.app.domain.data.remote.RemoteDataModule_ServiceApiFactory.serviceApi(singletonCImpl.remoteDataModule, singletonCImpl.apiClientProvider.get()), singletonCImpl.userStoreProvider.get()), new pl.pridaria.app.feature.report.domain.ReportableProblemsResMapper(new pl.pridaria.app.feature.report.domain.ProblemMapper(singletonCImpl.context()))), new pl.pridaria.app.feature.report.usecase.SubmitReportUseCase(pl.pridaria.app.domain.data.remote.ReportApiRepository_Factory.newInstance(pl.pridaria.app.domain.data.remote.RemoteDataModule_ServiceApiFactory.serviceApi(singletonCImpl.remoteDataModule, singletonCImpl.apiClientProvider.get()), singletonCImpl.userStoreProvider.get()), new pl.pridaria.app.feature.report.domain.ReportBikeDataMapper()), singletonCImpl.navigatorProvider.get(), singletonCImpl.textBarHostProvider.get());

                    case 34: // pl.pridaria.app.feature.bike.viewmodel.ScanViewModel
                        // A new zxing QRCodeReader per ViewModel, so no reader instance is shared
                        // between scan screens.
                        return (T) pl.pridaria.app.feature.bike.viewmodel.ScanViewModel_Factory.newInstance(new com.google.zxing.qrcode.QRCodeReader(), singletonCImpl.textBarHostProvider.get(), singletonCImpl.appConfigProvider.get(), singletonCImpl.resources(), singletonCImpl.navigatorProvider.get());

                    case 35: // pl.pridaria.app.summary.viewmodel.StaticMapViewModel
                        // Map style options are obtained through MapModule with the Context, the
                        // same call mapController() makes.
                        return (T) pl.pridaria.app.summary.viewmodel.StaticMapViewModel_Factory.newInstance(singletonCImpl.resources(), pl.pridaria.app.map.di.MapModule_MapStyleOptionsFactory.mapStyleOptions(singletonCImpl.mapModule, singletonCImpl.context()));

                    case 36: // pl.pridaria.app.ui.components.stationdetails.StationDetailsViewModel
                        // PlaceApiRepository is built from the placeAPi factory and UserStore,
                        // then wrapped with GetStationDetailMapper inside the use case.
                        return (T) pl.pridaria.app.ui.components.stationdetails.StationDetailsViewModel_Factory.newInstance(pl.pridaria.app.feature.bike.usecase.GetStationDetailsUseCase_Factory.newInstance(pl.pridaria.app.domain.data.remote.PlaceApiRepository_Factory.newInstance(pl.pridaria.app.domain.data.remote.RemoteDataModule_PlaceAPiFactory.placeAPi(singletonCImpl.remoteDataModule, singletonCImpl.apiClientProvider.get()), singletonCImpl.userStoreProvider.get()), pl.pridaria.app.feature.bike.domain.GetStationDetailMapper_Factory.newInstance()), singletonCImpl.textBarHostProvider.get());

                    case 37: // pl.pridaria.app.feature.subscription.SubscriptionViewModel
                        // Navigator and UserStore only.
                        return (T) pl.pridaria.app.feature.subscription.SubscriptionViewModel_Factory.newInstance(singletonCImpl.navigatorProvider.get(), singletonCImpl.userStoreProvider.get());

                    case 38: // pl.pridaria.app.feature.summary.SummaryViewModel
                        // RentalDetailsMapper and the shared RentalDetailsCache feed the details
                        // use case; the remote-config use case brings its own new
                        // MapApiRepository.
                        return (T) pl.pridaria.app.feature.summary.SummaryViewModel_Factory.newInstance(pl.pridaria.app.feature.summary.usecase.GetRentalDetailsUseCase_Factory.newInstance(singletonCImpl.bikeApiRepository(), pl.pridaria.app.feature.summary.domain.RentalDetailsMapper_Factory.newInstance(singletonCImpl.context(), singletonCImpl.appConfigProvider.get()), singletonCImpl.rentalDetailsCacheProvider.get()), pl.pridaria.app.feature.user.GetCurrentUserRemoteConfigUseCase_Factory.newInstance(singletonCImpl.mapApiRepository(), singletonCImpl.userStoreProvider.get()), singletonCImpl.textBarHostProvider.get(), singletonCImpl.navigatorProvider.get());

                    case 39: // pl.pridaria.app.ui.components.textbar.TextBarViewModel
                        // Only the TextBarHost singleton, the same instance passed to most other
                        // ViewModels in this switch.
                        return (T) pl.pridaria.app.ui.components.textbar.TextBarViewModel_Factory.newInstance(singletonCImpl.textBarHostProvider.get());

                    case 40: // pl.pridaria.app.feature.wallet.viewmodel.TopUpViewModel
                        // WalletApiRepository is built as in cases 0, 41, 43 and 44, here paired
                        // with PaymentFormMapper for the top-up use case.
                        return (T) pl.pridaria.app.feature.wallet.viewmodel.TopUpViewModel_Factory.newInstance(pl.pridaria.app.feature.wallet.usecase.GetTopUpScreenUseCase_Factory.newInstance(pl.pridaria.app.domain.data.remote.WalletApiRepository_Factory.newInstance(pl.pridaria.app.domain.data.remote.RemoteDataModule_PaymentApiFactory.paymentApi(singletonCImpl.remoteDataModule, singletonCImpl.apiClientProvider.get()), pl.pridaria.app.domain.data.remote.RemoteDataModule_UserApiFactory.userApi(singletonCImpl.remoteDataModule, singletonCImpl.apiClientProvider.get()), singletonCImpl.userStoreProvider.get()), pl.pridaria.app.feature.wallet.domain.PaymentFormMapper_Factory.newInstance()), singletonCImpl.textBarHostProvider.get(), singletonCImpl.navigatorProvider.get());

                    case 41: // pl.pridaria.app.feature.wallet.viewmodel.TransactionHistoryViewModel
                        // TransactionHistoryMapper wraps a TransactionMapper; WalletStateMapper in
                        // case 44 wraps its own separate TransactionMapper.
                        return (T) pl.pridaria.app.feature.wallet.viewmodel.TransactionHistoryViewModel_Factory.newInstance(pl.pridaria.app.feature.wallet.usecase.GetTransactionHistoryUseCase_Factory.newInstance(pl.pridaria.app.domain.data.remote.WalletApiRepository_Factory.newInstance(pl.pridaria.app.domain.data.remote.RemoteDataModule_PaymentApiFactory.paymentApi(singletonCImpl.remoteDataModule, singletonCImpl.apiClientProvider.get()), pl.pridaria.app.domain.data.remote.RemoteDataModule_UserApiFactory.userApi(singletonCImpl.remoteDataModule, singletonCImpl.apiClientProvider.get()), singletonCImpl.userStoreProvider.get()), pl.pridaria.app.feature.wallet.domain.TransactionHistoryMapper_Factory.newInstance(pl.pridaria.app.feature.wallet.domain.TransactionMapper_Factory.newInstance())), singletonCImpl.navigatorProvider.get(), singletonCImpl.textBarHostProvider.get());

                    case 42: // pl.pridaria.app.feature.wallet.viewmodel.VoucherSummaryViewModel
                        // Depends on Navigator alone.
                        return (T) pl.pridaria.app.feature.wallet.viewmodel.VoucherSummaryViewModel_Factory.newInstance(singletonCImpl.navigatorProvider.get());

                    case 43: // pl.pridaria.app.feature.wallet.viewmodel.VoucherViewModel
                        // SubmitVoucherUseCase uses a new WalletApiRepository and
                        // RedeemedVoucherMapper; Resources comes last in the argument list.
                        return (T) pl.pridaria.app.feature.wallet.viewmodel.VoucherViewModel_Factory.newInstance(pl.pridaria.app.feature.wallet.usecase.SubmitVoucherUseCase_Factory.newInstance(pl.pridaria.app.domain.data.remote.WalletApiRepository_Factory.newInstance(pl.pridaria.app.domain.data.remote.RemoteDataModule_PaymentApiFactory.paymentApi(singletonCImpl.remoteDataModule, singletonCImpl.apiClientProvider.get()), pl.pridaria.app.domain.data.remote.RemoteDataModule_UserApiFactory.userApi(singletonCImpl.remoteDataModule, singletonCImpl.apiClientProvider.get()), singletonCImpl.userStoreProvider.get()), pl.pridaria.app.feature.wallet.domain.RedeemedVoucherMapper_Factory.newInstance()), singletonCImpl.textBarHostProvider.get(), singletonCImpl.navigatorProvider.get(), singletonCImpl.resources());

                    case 44: // pl.pridaria.app.feature.wallet.viewmodel.WalletViewModel
                        // The widest wallet case: state use case, GetWalletAdUseCase constructed
                        // over a new AdApiRepository, link opener, loginkey check and remote
                        // config, followed by the UserStore and AppConfig singletons.
                        return (T) pl.pridaria.app.feature.wallet.viewmodel.WalletViewModel_Factory.newInstance(pl.pridaria.app.feature.wallet.usecase.GetWalletStateUseCase_Factory.newInstance(pl.pridaria.app.domain.data.remote.WalletApiRepository_Factory.newInstance(pl.pridaria.app.domain.data.remote.RemoteDataModule_PaymentApiFactory.paymentApi(singletonCImpl.remoteDataModule, singletonCImpl.apiClientProvider.get()), pl.pridaria.app.domain.data.remote.RemoteDataModule_UserApiFactory.userApi(singletonCImpl.remoteDataModule, singletonCImpl.apiClientProvider.get()), singletonCImpl.userStoreProvider.get()), pl.pridaria.app.feature.wallet.domain.WalletStateMapper_Factory.newInstance(pl.pridaria.app.feature.wallet.domain.TransactionMapper_Factory.newInstance())), singletonCImpl.textBarHostProvider.get(), singletonCImpl.navigatorProvider.get(), new pl.pridaria.app.feature.ad.usecase.GetWalletAdUseCase(pl.pridaria.app.domain.data.remote.AdApiRepository_Factory.newInstance(pl.pridaria.app.domain.data.remote.RemoteDataModule_AdApiFactory.adApi(singletonCImpl.remoteDataModule, singletonCImpl.apiClientProvider.get()), singletonCImpl.userStoreProvider.get())), pl.pridaria.app.feature.profile.usecase.OpenLinkUseCase_Factory.newInstance(singletonCImpl.context()), pl.pridaria.app.feature.profile.usecase.GetLoginKeyCheckUseCase_Factory.newInstance(singletonCImpl.userInfoApiRepository(), singletonCImpl.userStoreProvider.get()), pl.pridaria.app.feature.map.usecase.GetRemoteConfigUseCase_Factory.newInstance(singletonCImpl.mapApiRepository()), singletonCImpl.userStoreProvider.get(), singletonCImpl.appConfigProvider.get());

                    // Reached only for an id outside 0 to 44, which initialize() never creates;
                    // the AssertionError carries the bad id.
                    default: throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Lives across configuration changes of an activity and parents the ActivityCImpl built for
     * each activity instance; it owns one ActivityRetainedLifecycle.
     */
    private static final class ActivityRetainedCImpl extends PridariaApplication_HiltComponents.ActivityRetainedC {

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl = this;

        /**
         * Null until initialize() runs from the constructor; afterwards it is the DoubleCheck
         * wrapper that caches the lifecycle.
         */
        private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

        private ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder savedStateHandleHolderParam) {
            this.singletonCImpl = singletonCImpl;
            // initialize runs after singletonCImpl is set because the SwitchingProvider it creates
            // captures that field.
            initialize(savedStateHandleHolderParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
            // DoubleCheck makes the provider return one lifecycle object for this component;
            // without it, each getActivityRetainedLifecycle() call would run the factory again.
            this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // Hands Hilt the cached lifecycle; the first call creates it through the
            // SwitchingProvider.
            return provideActivityRetainedLifecycleProvider.get();
        }

        /**
         * Handles only id 0; any other id throws AssertionError.
         */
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
                        // Delegates to Hilt's lifecycle module factory; the DoubleCheck around
                        // this provider keeps it to one successful run per retained component.
                        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

                    default: throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Service-level component; its only binding work here is injecting PushService.
     */
    private static final class ServiceCImpl extends PridariaApplication_HiltComponents.ServiceC {

        private final SingletonCImpl singletonCImpl;

        private final ServiceCImpl serviceCImpl = this;

        private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public void injectPushService(PushService pushService) {
            // Forwards to injectPushService2, which sets the one member and returns the instance.
            injectPushService2(pushService);
        }

        private PushService injectPushService2(PushService instance) {
            // Each injection builds a new UpdatePushTokenUseCase chain; only its UserStore and
            // DataStoreManager are shared singletons.
            PushService_MembersInjector.injectUpdatePushTokenUseCase(instance, singletonCImpl.updatePushTokenUseCase());
            return instance;
        }
    }

    /**
     * Root component: owns the module instances and the DoubleCheck providers for every
     * application-wide object, and builds non-shared repositories on demand through its private
     * helper methods.
     */
    private static final class SingletonCImpl extends PridariaApplication_HiltComponents.SingletonC {

        /**
         * Comes from the Builder; it is the only module not created in the constructor.
         */
        private final ApplicationContextModule applicationContextModule;

        private final CommonModule commonModule;

        private final NavigationModule navigationModule;

        /**
         * Read directly by the ViewModel switch as singletonCImpl.remoteDataModule to make each
         * API object from the shared ApiClient.
         */
        private final RemoteDataModule remoteDataModule;

        private final LocationModule locationModule;

        /**
         * Read both by mapController() and by the StaticMapViewModel case.
         */
        private final MapModule mapModule;

        private final SingletonCImpl singletonCImpl = this;

        /**
         * The eleven provider fields below are assigned in initialize(); until then they are null,
         * so nothing may call get() on them before initialize() has run.
         */
        private Provider<Navigator> navigatorProvider;

        private Provider<DataStoreManager> dataStoreManagerProvider;

        private Provider<AppConfig> appConfigProvider;

        private Provider<TextBarHost> textBarHostProvider;

        private Provider<UserStore> userStoreProvider;

        /**
         * One ApiClient for the app; every API object the RemoteDataModule factories make in this
         * class is built from this instance.
         */
        private Provider<ApiClient> apiClientProvider;

        /**
         * Only the LocationManager case reads this provider.
         */
        private Provider<FusedLocationProviderClient> locationFusedLocationProviderClientProvider;

        private Provider<LocationManager> locationManagerProvider;

        private Provider<RemoteConfigManager> remoteConfigManagerProvider;

        private Provider<RentalDetailsCache> rentalDetailsCacheProvider;

        /**
         * RentManager depends on BikeApiRepository, which pulls in ApiClient, UserStore and
         * LocationManager, so its first get() may create several other singletons.
         */
        private Provider<RentManager> rentManagerProvider;

        private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
            this.applicationContextModule = applicationContextModuleParam;
            // The other modules need no arguments and are created once per component, in the same
            // order as their fields.
            this.commonModule = new CommonModule();
            this.navigationModule = new NavigationModule();
            this.remoteDataModule = new RemoteDataModule();
            this.locationModule = new LocationModule();
            this.mapModule = new MapModule();
            // initialize runs last, after every module field is set, because the singleton cases
            // read those modules when first asked.
            initialize(applicationContextModuleParam);
        }

        /**
         * CommonModule turns Hilt's application context into the plain Context the factories ask for.
         */
        private Context context() {
            return CommonModule_ContextFactory.context(commonModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        private Resources resources() {
            // Recomputed on each call from a new context() lookup; Resources is not cached on this
            // component.
            return CommonModule_ResourcesFactory.resources(commonModule, context());
        }

        private LayoutInflater layoutInflater() {
            // Also recomputed per call; MarkerIconRenderer in the map case is its only user here.
            return CommonModule_LayoutInflaterFactory.layoutInflater(commonModule, context());
        }

        private MapApiRepository mapApiRepository() {
            // ApiClient is fetched once and reused for all three API factories; since the provider
            // is a DoubleCheck, it is the same client every repository uses.
            ApiClient apiClient = apiClientProvider.get();
            // A new MapApiRepository on every call, combining the map, flexzone and config APIs.
            return MapApiRepository_Factory.newInstance(RemoteDataModule_MapApiFactory.mapApi(remoteDataModule, apiClient), RemoteDataModule_FlexzoneApiFactory.flexzoneApi(remoteDataModule, apiClient), RemoteDataModule_ConfigApiFactory.configApi(remoteDataModule, apiClient));
        }

        private MapController mapController() {
            // A new MapController per call, combining the MapModule style options with the
            // AppConfig singleton.
            return new MapController(MapModule_MapStyleOptionsFactory.mapStyleOptions(mapModule, context()), appConfigProvider.get());
        }

        private UserInfoApiRepository userInfoApiRepository() {
            ApiClient apiClient = apiClientProvider.get();
            // A new repository on every call; it takes the userInfo, user and service APIs plus
            // the UserStore singleton.
            return UserInfoApiRepository_Factory.newInstance(RemoteDataModule_UserInfoApiFactory.userInfoApi(remoteDataModule, apiClient), userStoreProvider.get(), RemoteDataModule_UserApiFactory.userApi(remoteDataModule, apiClient), RemoteDataModule_ServiceApiFactory.serviceApi(remoteDataModule, apiClient));
        }

        private BikeApiRepository bikeApiRepository() {
            ApiClient apiClient = apiClientProvider.get();
            // Each call builds a new BikeApiRepository over three APIs, UserStore and
            // LocationManager; the first call can therefore trigger creation of LocationManager
            // and the FusedLocationProviderClient.
            return BikeApiRepository_Factory.newInstance(RemoteDataModule_ServiceApiFactory.serviceApi(remoteDataModule, apiClient), RemoteDataModule_RentalApiFactory.rentalApi(remoteDataModule, apiClient), RemoteDataModule_BikeApiFactory.bikeApi(remoteDataModule, apiClient), userStoreProvider.get(), locationManagerProvider.get());
        }

        private PushApiRepository pushApiRepository() {
            // Only updatePushTokenUseCase() calls this, so each push-token chain gets its own
            // repository.
            return PushApiRepository_Factory.newInstance(RemoteDataModule_ServiceApiFactory.serviceApi(remoteDataModule, apiClientProvider.get()), userStoreProvider.get());
        }

        /**
         * UpdatePushTokenUseCase and PushTokenStore have no factory: they are built by their
         * constructors, as Dagger inlines a constructor it may call.
         */
        private UpdatePushTokenUseCase updatePushTokenUseCase() {
            // pushApiRepository() runs before the UserStore and DataStoreManager lookups,
            // following Java's left-to-right argument evaluation; a new PushTokenStore is wrapped
            // around the shared DataStoreManager each time.
            return new UpdatePushTokenUseCase(pushApiRepository(), userStoreProvider.get(), new PushTokenStore(dataStoreManagerProvider.get()));
        }

        @SuppressWarnings("unchecked")
        private void initialize(final ApplicationContextModule applicationContextModuleParam) {
            // Assignment order here has no effect on creation order: each DoubleCheck builds its
            // object on first get(), pulling in the others it needs through their providers.
            this.navigatorProvider = DoubleCheck.provider(new SwitchingProvider<Navigator>(singletonCImpl, 0));
            this.dataStoreManagerProvider = DoubleCheck.provider(new SwitchingProvider<DataStoreManager>(singletonCImpl, 1));
            this.appConfigProvider = DoubleCheck.provider(new SwitchingProvider<AppConfig>(singletonCImpl, 2));
            this.textBarHostProvider = DoubleCheck.provider(new SwitchingProvider<TextBarHost>(singletonCImpl, 3));
            this.userStoreProvider = DoubleCheck.provider(new SwitchingProvider<UserStore>(singletonCImpl, 4));
            // Worked trace: the first apiClientProvider.get() runs case 5, which calls
            // userStoreProvider.get() (case 4, which first runs case 1 for DataStoreManager) and
            // later appConfigProvider.get() (case 2); all three are then cached, so later gets
            // return them without rebuilding.
            this.apiClientProvider = DoubleCheck.provider(new SwitchingProvider<ApiClient>(singletonCImpl, 5));
            this.locationFusedLocationProviderClientProvider = DoubleCheck.provider(new SwitchingProvider<FusedLocationProviderClient>(singletonCImpl, 6));
            this.locationManagerProvider = DoubleCheck.provider(new SwitchingProvider<LocationManager>(singletonCImpl, 7));
            this.remoteConfigManagerProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfigManager>(singletonCImpl, 8));
            this.rentalDetailsCacheProvider = DoubleCheck.provider(new SwitchingProvider<RentalDetailsCache>(singletonCImpl, 9));
            // RentManager is assigned last but, like the others, built only on first use.
            this.rentManagerProvider = DoubleCheck.provider(new SwitchingProvider<RentManager>(singletonCImpl, 10));
        }

        /**
         * Empty body: PridariaApplication receives no members from this component.
         */
        @Override
        public void injectPridariaApplication(PridariaApplication pridariaApplication) {
        }

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            // Returns an empty set, so no module contributes a value to this Hilt flag and Hilt
            // uses its default.
            return Collections.<Boolean>emptySet();
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            // A new builder per call; Hilt fills it with the SavedStateHandleHolder before
            // building.
            return new ActivityRetainedCBuilder(singletonCImpl);
        }

        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            // A new builder per call, used when PushService or another Hilt service is created.
            return new ServiceCBuilder(singletonCImpl);
        }

        /**
         * Creates the application-wide objects by id; every provider using it is wrapped by a
         * DoubleCheck in initialize(), so a case that succeeds runs once per SingletonCImpl.
         */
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
                // Cases read other singletons through their provider fields rather than calling
                // each other, so a shared object stays single even when several cases need it.
                switch (id) {
                    case 0: // pl.pridaria.app.navigation.Navigator
                        // Navigator is obtained from NavigationModule rather than a constructor
                        // factory.
                        return (T) NavigationModule_NavigatorFactory.navigator(singletonCImpl.navigationModule);

                    case 1: // pl.pridaria.app.domain.data.local.DataStoreManager
                        // DataStoreManager needs only the Context; UserStore, RentManager,
                        // PushTokenStore and the permission use cases are all built on it.
                        return (T) DataStoreManager_Factory.newInstance(singletonCImpl.context());

                    case 2: // pl.pridaria.app.common.config.AppConfig, bound to WrmConfig by ConfigModule
                        // WrmConfig_Factory.newInstance() takes no arguments; its result is what
                        // every AppConfig consumer in this file receives.
                        return (T) WrmConfig_Factory.newInstance();

                    case 3: // pl.pridaria.app.ui.components.textbar.TextBarHost
                        // TextBarHost is given Resources from a fresh resources() call.
                        return (T) TextBarHost_Factory.newInstance(singletonCImpl.resources());

                    case 4: // pl.pridaria.app.domain.user.UserStore, also bound as UserSource and LoginHandler
                        // Asking for UserStore first creates DataStoreManager when that has not
                        // been built yet.
                        return (T) UserStore_Factory.newInstance(singletonCImpl.dataStoreManagerProvider.get());

                    case 5: // api.client.ApiClient
                        // The HTTP client builder gets a logging interceptor and a
                        // LogoutInterceptor that receives UserStore for both of its parameters;
                        // the two authorization objects follow, the second built with AppConfig.
                        return (T) NetworkModule_ApiClientFactory.apiClient(NetworkModule_BackendUrlFactory.backendUrl(), NetworkModule_OkHttpClientBuilderFactory.okHttpClientBuilder(NetworkModule_LoggingInterceptorFactory.loggingInterceptor(), LogoutInterceptor_Factory.newInstance(singletonCImpl.userStoreProvider.get(), singletonCImpl.userStoreProvider.get())), CloudflareAuthorization_Factory.newInstance(), ApiAuthorization_Factory.newInstance(singletonCImpl.appConfigProvider.get()));

                    case 6: // com.google.android.gms.location.FusedLocationProviderClient
                        // LocationModule builds the fused location client from the Context.
                        return (T) LocationModule_LocationFusedLocationProviderClientFactory.locationFusedLocationProviderClient(singletonCImpl.locationModule, singletonCImpl.context());

                    case 7: // pl.pridaria.app.location.LocationManager, also bound as LocationSource
                        // LocationManager takes the Context and the cached fused location client,
                        // so the app holds one client.
                        return (T) LocationManager_Factory.newInstance(singletonCImpl.context(), singletonCImpl.locationFusedLocationProviderClientProvider.get());

                    case 8: // pl.pridaria.app.domain.rent.RemoteConfigManager
                        // RemoteConfigManager gets its own BikeApiRepository, built at first
                        // access together with any singletons that repository needs.
                        return (T) RemoteConfigManager_Factory.newInstance(singletonCImpl.bikeApiRepository(), singletonCImpl.appConfigProvider.get());

                    case 9: // pl.pridaria.app.domain.rent.RentalDetailsCache
                        // No dependencies; as a singleton, the one cache is what RentManager and
                        // the rental detail use cases all receive.
                        return (T) RentalDetailsCache_Factory.newInstance();

                    case 10: // pl.pridaria.app.domain.rent.RentManager, also bound as RentHandler and RentInfoSource
                        // RentalStateMapper wraps a RentalDetailsMapper built with the Context and
                        // AppConfig; the remaining arguments are the DataStoreManager,
                        // RentalDetailsCache and UserStore singletons.
                        return (T) RentManager_Factory.newInstance(singletonCImpl.bikeApiRepository(), RentalStateMapper_Factory.newInstance(RentalDetailsMapper_Factory.newInstance(singletonCImpl.context(), singletonCImpl.appConfigProvider.get())), singletonCImpl.dataStoreManagerProvider.get(), singletonCImpl.rentalDetailsCacheProvider.get(), singletonCImpl.userStoreProvider.get());

                    // Reached only for ids outside 0 to 10; initialize() passes none of those.
                    default: throw new AssertionError(id);
                }
            }
        }
    }
}
