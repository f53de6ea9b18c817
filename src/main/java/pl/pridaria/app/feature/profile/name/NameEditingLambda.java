package pl.pridaria.app.feature.profile.name;

import functions.ActionLambda;

public final class NameEditingLambda implements ActionLambda {
  public final int index;

  public final NameEditingViewModel viewModel;

  public NameEditingLambda(NameEditingViewModel viewModel, int index) {
    this.index = index;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    // Only 0 selects back. Every other index, including negative or larger values, runs save.
    switch (index) {
      case 0: 
        return NameEditingScreenKt.onBackClick(viewModel);
      default: 
        return NameEditingScreenKt.onSaveClick(viewModel);
    }
  }
}
