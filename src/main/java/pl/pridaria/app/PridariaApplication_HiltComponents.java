/*
 * Declares the abstract component hierarchy Hilt uses for this application, as static nested
 * classes of a holder that cannot be instantiated. SingletonC is the root and hands out builders
 * for ActivityRetainedC and ServiceC; ActivityRetainedC builds ActivityC, which in turn builds
 * FragmentC, ViewC and ViewModelC, and FragmentC builds ViewWithFragmentC. Each component's nested
 * Builder takes the Android object or state it is tied to before build(), and the builder modules
 * at the end pair each nested Builder with the library builder type it extends.
 */
package pl.pridaria.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Set;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import pl.pridaria.app.push.PushService_GeneratedInjector;

public final class PridariaApplication_HiltComponents {

    /**
     * The private constructor keeps this class a pure namespace for the nested types.
     */
    private PridariaApplication_HiltComponents() {
    }

    /**
     * Besides the service component contract, ServiceC inherits the inject methods of
     * PushService_GeneratedInjector.
     */
    public static abstract class ServiceC implements ServiceComponent, GeneratedComponent, PushService_GeneratedInjector {

        /**
         * The Service is supplied through service() before build(); build() is typed to return the
         * ServiceComponent interface rather than ServiceC.
         */
        public interface Builder extends ServiceComponentBuilder {
            @Override
            ServiceComponent build();

            @Override
            ServiceComponentBuilder service(Service service);
        }
    }

    /**
     * ActivityRetainedC sits between SingletonC and ActivityC: activities obtain their ActivityC
     * builders from it, and getActivityRetainedLifecycle exposes the lifecycle tied to this
     * component.
     */
    public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {

        @Override
        public abstract ActivityComponentBuilder activityComponentBuilder();

        @Override
        public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

        public interface Builder extends ActivityRetainedComponentBuilder {
            @Override
            ActivityRetainedComponent build();

            @Override
            ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder);
        }
    }

    /**
     * Implementing PridariaActivity_GeneratedInjector lets activities be injected from this
     * component.
     */
    public static abstract class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent, PridariaActivity_GeneratedInjector {

        /**
         * Child components of an activity are built from here: fragments through
         * fragmentComponentBuilder, plain views through viewComponentBuilder, and view models
         * through getViewModelComponentBuilder.
         */
        public abstract FragmentComponentBuilder fragmentComponentBuilder();

        @Override
        public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

        @Override
        public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

        /**
         * getViewModelKeys and the two ViewModelC maps use raw Map types, so their key and value
         * types are not checked at compile time.
         */
        @Override
        public abstract java.util.Map getViewModelKeys();

        public abstract ViewComponentBuilder viewComponentBuilder();

        public interface Builder extends ActivityComponentBuilder {
            @Override
            ActivityComponentBuilder activity(Activity activity);

            @Override
            ActivityComponent build();
        }
    }

    /**
     * HiltViewModelFactory reads the two maps through the ViewModelFactoriesEntryPoint interface
     * to find how to create each view model, one map for assisted creation and one for the rest.
     */
    public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

        @Override
        public abstract java.util.Map getHiltViewModelAssistedMap();

        @Override
        public abstract java.util.Map getHiltViewModelMap();

        /**
         * A ViewModelC needs both a SavedStateHandle and a ViewModelLifecycle before build().
         */
        public interface Builder extends ViewModelComponentBuilder {
            @Override
            ViewModelComponent build();

            @Override
            ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

            @Override
            ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle);
        }
    }

    /**
     * FragmentC adds no injector interface, unlike ActivityC and ServiceC, and exposes the builder
     * used for views created with a fragment.
     */
    public static abstract class FragmentC implements FragmentComponent, GeneratedComponent {

        public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

        public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

        public interface Builder extends FragmentComponentBuilder {
            FragmentComponent build();

            FragmentComponentBuilder fragment(Fragment fragment);
        }
    }

    /**
     * ViewC is built from ActivityC's viewComponentBuilder and ViewWithFragmentC from FragmentC's;
     * each takes its View through view() before build().
     */
    public static abstract class ViewC implements ViewComponent, GeneratedComponent {

        public interface Builder extends ViewComponentBuilder {
            ViewComponent build();

            ViewComponentBuilder view(View view);
        }
    }

    public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {

        public interface Builder extends ViewWithFragmentComponentBuilder {
            ViewWithFragmentComponent build();

            ViewWithFragmentComponentBuilder view(View view);
        }
    }

    /**
     * Implements PridariaApplication_GeneratedInjector; the cast in
     * Hilt_PridariaApplication.hiltInternalInject depends on the application component having this
     * type.
     */
    public static abstract class SingletonC implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent, PridariaApplication_GeneratedInjector {

        public abstract Set getDisableFragmentGetContextFix();

        /**
         * Among the builder methods declared here, these two are the root's only ways down:
         * ServiceC comes straight from the root, and every other component is reached through
         * ActivityRetainedC.
         */
        @Override
        public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

        @Override
        public abstract ServiceComponentBuilder serviceComponentBuilder();
    }

    /**
     * Each builder module declares one bind method taking a nested Builder and returning the
     * library builder interface that Builder extends, e.g. ServiceC.Builder as
     * ServiceComponentBuilder.
     */
    public interface ServiceCBuilderModule {

        ServiceComponentBuilder bind(PridariaApplication_HiltComponents.ServiceC.Builder builder);
    }

    public interface ActivityRetainedCBuilderModule {

        ActivityRetainedComponentBuilder bind(PridariaApplication_HiltComponents.ActivityRetainedC.Builder builder);
    }

    public interface ActivityCBuilderModule {

        ActivityComponentBuilder bind(PridariaApplication_HiltComponents.ActivityC.Builder builder);
    }

    public interface ViewModelCBuilderModule {

        ViewModelComponentBuilder bind(PridariaApplication_HiltComponents.ViewModelC.Builder builder);
    }

    public interface ViewCBuilderModule {

        ViewComponentBuilder bind(PridariaApplication_HiltComponents.ViewC.Builder builder);
    }

    public interface FragmentCBuilderModule {

        FragmentComponentBuilder bind(PridariaApplication_HiltComponents.FragmentC.Builder builder);
    }

    public interface ViewWithFragmentCBuilderModule {

        ViewWithFragmentComponentBuilder bind(PridariaApplication_HiltComponents.ViewWithFragmentC.Builder builder);
    }
}
