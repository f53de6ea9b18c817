/*
 * Lets Hilt's ServiceComponent inject the members of a PushService through injectPushService,
 * which takes the service instance to fill.
 */
package pl.pridaria.app.push;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PushService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface PushService_GeneratedInjector {
  void injectPushService(PushService pushService);
}
