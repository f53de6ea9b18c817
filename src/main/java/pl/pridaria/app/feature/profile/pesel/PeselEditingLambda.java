package pl.pridaria.app.feature.profile.pesel;

import functions.ActionLambda;

public final class PeselEditingLambda implements ActionLambda {
  public final int index;

  public final PeselEditingViewModel viewModel;

  public PeselEditingLambda(PeselEditingViewModel viewModel, int index) {
    this.index = index;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    // Only 0 selects back. Every other index, including negative or larger values, runs confirm.
    switch (index) {
      case 0: 
        return PeselEditingScreenKt.onBackClick(viewModel);
      default: 
        return PeselEditingScreenKt.onConfirmClick(viewModel);
    }
  }
}
