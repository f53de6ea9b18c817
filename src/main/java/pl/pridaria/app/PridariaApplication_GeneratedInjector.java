/*
 * Hilt entry point in the singleton component; the component implements injectPridariaApplication
 * to fill PridariaApplication's injected fields.
 */
package pl.pridaria.app;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PridariaApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface PridariaApplication_GeneratedInjector {
  void injectPridariaApplication(PridariaApplication pridariaApplication);
}
