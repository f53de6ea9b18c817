package pl.pridaria.app.domain.user;

import V7.ObservableResultHolder;

/**
 * Query methods only. Login and logout live in LoginHandler, and UserStore backs both.
 */
public interface UserSource {
    String domain();

    boolean isLoggedIn();

    String loginKey();

    ObservableResultHolder user();
}
