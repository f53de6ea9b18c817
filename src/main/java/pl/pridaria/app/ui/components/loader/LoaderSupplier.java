package pl.pridaria.app.ui.components.loader;

import functions.ActionLambda;

public final class LoaderSupplier implements ActionLambda {
    @Override // functions.ActionLambda
    public final Object invoke() {
        // Stateless; every call runs the same singleton lambda body.
        return ComposableSingletons$LoaderKt$1.invokeUnitLambda();
    }
}
