/*
 * Session queries: the login state, the domain and loginKey strings, and a StateFlow of the
 * current LoginData.
 */
package pl.pridaria.app.domain.user;

import kotlinx.coroutines.flow.StateFlow;

public interface UserSource {
    String domain();

    boolean isLoggedIn();

    String loginKey();

    StateFlow<LoginData> user();
}
