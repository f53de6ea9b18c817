/*
 * Supplies ReturnBikeStateMapper objects to Dagger. create() always returns the factory cached in
 * InstanceHolder, while get() and newInstance() construct a new mapper on every call, with no
 * dependencies.
 */
package pl.pridaria.app.domain.mapper;

import dagger.internal.Provider;

public final class ReturnBikeStateMapper_Factory implements Provider {

    public static final class InstanceHolder {

        static final ReturnBikeStateMapper_Factory INSTANCE = new ReturnBikeStateMapper_Factory();

        private InstanceHolder() {}
    }

    public static ReturnBikeStateMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ReturnBikeStateMapper newInstance() {
        return new ReturnBikeStateMapper();
    }

    @Override 
    public ReturnBikeStateMapper get() {
        return newInstance();
    }
}
