/*
 * Dagger provider for LoaderViewModel, which takes no dependencies: create hands out one shared
 * factory, while get and newInstance build a new view model on every call.
 */
package pl.pridaria.app.ui.components.loader;

import dagger.internal.Provider;

public final class LoaderViewModel_Factory implements Provider {

    /**
     * The nested holder class defers creating the shared instance until create first touches it.
     */
    public static final class InstanceHolder {
        static final LoaderViewModel_Factory INSTANCE = new LoaderViewModel_Factory();

        private InstanceHolder() {
        }
    }

    public static LoaderViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static LoaderViewModel newInstance() {
        return new LoaderViewModel();
    }

    @Override
    public LoaderViewModel get() {
        return newInstance();
    }
}
