/*
 * Holds two nested modules for ReportBikeProblemViewModel: BindsModule declares an abstract method
 * binding the view model as a ViewModel, and KeyModule.provide always returns true.
 */
package pl.pridaria.app.feature.reportbike;

import androidx.lifecycle.ViewModel;

public final class ReportBikeProblemViewModel_HiltModules {
  private ReportBikeProblemViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(ReportBikeProblemViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
