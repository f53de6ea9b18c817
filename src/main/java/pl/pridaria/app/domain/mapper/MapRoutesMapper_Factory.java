/*
 * Provides MapRoutesMapper objects through one shared factory held in InstanceHolder. get() and
 * newInstance() both build a new mapper on each call, with no constructor arguments.
 */
package pl.pridaria.app.domain.mapper;

import dagger.internal.Provider;

public final class MapRoutesMapper_Factory implements Provider {

    public static final class InstanceHolder {

        static final MapRoutesMapper_Factory INSTANCE = new MapRoutesMapper_Factory();

        private InstanceHolder() {}
    }

    public static MapRoutesMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MapRoutesMapper newInstance() {
        return new MapRoutesMapper();
    }

    @Override 
    public MapRoutesMapper get() {
        return newInstance();
    }
}
