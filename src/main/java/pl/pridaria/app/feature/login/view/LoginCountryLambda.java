package pl.pridaria.app.feature.login.view;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.CharsKt;

import pl.pridaria.app.common.utils.Country;
import pl.pridaria.app.common.utils.StringKtKt;
import pl.pridaria.app.feature.login.LoginViewState;

/**
 * One-argument callback. Kind 0 takes a LoginViewState, a MutableState and the chosen Country. Other
 * kinds take a Function0, a PhoneInputState and a TextFieldValue.
 */
public final class LoginCountryLambda implements Function1 {
  public final Object source;

  public final Object state;

  // Selects which function invoke() forwards to.
  public final int kind;

  public LoginCountryLambda(int kind, Object source, Object state) {
    this.kind = kind;
    this.source = source;
    this.state = state;
  }

  @Override
  public Object invoke(Object p1) {
    switch (kind) {
      case 0:
        // The chosen country goes into the form and the selector closes.
        ((LoginViewState) source).getPhoneNumberForm().getCountry().setValue((Country) p1);
        ((MutableState) state).setValue(false);
        return Unit.INSTANCE;
      default:
        // The phone number field's filter: see PhoneNumberInputField's onValueChange.
        ((Function0) source).invoke();
        PhoneInputState input = (PhoneInputState) state;
        StringBuilder typed = new StringBuilder();
        for (char c : ((TextFieldValue) p1).getText().toCharArray()) {
          if (!CharsKt.isWhitespace(c)) typed.append(c);
        }
        String number = typed.toString();
        Country country = (Country) input.getCountry().getValue();
        if ((number.length() <= PhoneNumberViewKt.MAX_LENGTH - String.valueOf(country.getPhoneCode()).length()
            || number.length() < ((String) input.getPhoneNumber().getValue()).length())
            && StringKtKt.containsOnlyDigits(number) || number.isEmpty()) {
          input.getPhoneNumber().setValue(StringKtKt.phoneNumberFormat(number, country.getCode()));
        }
        return Unit.INSTANCE;
    }
  }
}
