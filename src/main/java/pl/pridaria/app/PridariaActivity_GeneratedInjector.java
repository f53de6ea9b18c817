/*
 * Hilt entry point in the activity component; the component implements injectPridariaActivity to
 * fill PridariaActivity's injected fields.
 */
package pl.pridaria.app;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PridariaActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PridariaActivity_GeneratedInjector {
  void injectPridariaActivity(PridariaActivity pridariaActivity);
}
