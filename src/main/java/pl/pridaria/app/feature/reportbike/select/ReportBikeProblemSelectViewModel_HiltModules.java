/*
 * Holds two nested Hilt modules for the report-bike select view model. BindsModule declares an
 * abstract binding of it as ViewModel, and KeyModule.provide always returns true.
 */
package pl.pridaria.app.feature.reportbike.select;

import androidx.lifecycle.ViewModel;

public final class ReportBikeProblemSelectViewModel_HiltModules {
  private ReportBikeProblemSelectViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ReportBikeProblemSelectViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
