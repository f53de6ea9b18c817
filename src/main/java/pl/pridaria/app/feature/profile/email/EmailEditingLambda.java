package pl.pridaria.app.feature.profile.email;

import functions.ActionLambda;

public final class EmailEditingLambda implements ActionLambda {
  public final int index;

  public final EmailEditingViewModel viewModel;

  public EmailEditingLambda(EmailEditingViewModel viewModel, int index) {
    this.index = index;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    // Only 0 selects back. Every other index, including negative or larger values, runs save.
    switch (index) {
      case 0: 
        return EmailEditingScreenKt.onBackClick(viewModel);
      default: 
        return EmailEditingScreenKt.onSaveClick(viewModel);
    }
  }
}
