/*
 * Wraps one of two NameEditingViewModel actions as a no-argument Kotlin function: index 0 calls
 * goBack, any other index calls validateAndUpdate, and invoke returns Unit in both cases.
 */
package pl.pridaria.app.feature.profile.name;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class NameEditingLambda implements Function0 {
  public final int index;

  public final NameEditingViewModel viewModel;

  public NameEditingLambda(NameEditingViewModel viewModel, int index) {
    this.index = index;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    switch (index) {
      case 0: 
        viewModel.goBack();
        return Unit.INSTANCE;
      default: 
        viewModel.validateAndUpdate();
        return Unit.INSTANCE;
    }
  }
}
