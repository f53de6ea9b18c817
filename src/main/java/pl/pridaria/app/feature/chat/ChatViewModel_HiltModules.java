/*
 * Groups two holders for ChatViewModel. BindsModule declares it as a ViewModel binding, and
 * KeyModule.provide returns the constant true.
 */
package pl.pridaria.app.feature.chat;

import androidx.lifecycle.ViewModel;

public final class ChatViewModel_HiltModules {
  private ChatViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ChatViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
