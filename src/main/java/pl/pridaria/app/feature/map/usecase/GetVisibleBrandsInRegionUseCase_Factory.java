/*
 * Hands out a new GetVisibleBrandsInRegionUseCase from each get() call with no dependencies. The
 * factory itself is a single shared instance, which the JVM creates the first time InstanceHolder
 * is used.
 */
package pl.pridaria.app.feature.map.usecase;

import dagger.internal.Provider;

public final class GetVisibleBrandsInRegionUseCase_Factory implements Provider {

    public static final class InstanceHolder {
        static final GetVisibleBrandsInRegionUseCase_Factory INSTANCE = new GetVisibleBrandsInRegionUseCase_Factory();

        private InstanceHolder() {
        }
    }

    public static GetVisibleBrandsInRegionUseCase_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static GetVisibleBrandsInRegionUseCase newInstance() {
        return new GetVisibleBrandsInRegionUseCase();
    }

    @Override
    public GetVisibleBrandsInRegionUseCase get() {
        return newInstance();
    }
}
