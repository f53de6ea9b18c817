/*
 * Supplies ValidatePhoneNumberUseCase instances, which need no dependencies: create() returns the
 * one factory kept in InstanceHolder, and get() delegates to newInstance(), which constructs a new
 * use case every time.
 */
package pl.pridaria.app.feature.login.usecase;

import dagger.internal.Provider;

public final class ValidatePhoneNumberUseCase_Factory implements Provider {
  @Override
  public ValidatePhoneNumberUseCase get() {
    return newInstance();
  }

  public static ValidatePhoneNumberUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidatePhoneNumberUseCase newInstance() {
    return new ValidatePhoneNumberUseCase();
  }

  public static final class InstanceHolder {
    static final ValidatePhoneNumberUseCase_Factory INSTANCE = new ValidatePhoneNumberUseCase_Factory();

    private InstanceHolder() {}
  }
}
