/*
 * Session commands: log in with a LoginData, or log out. UserModule binds UserStore to this
 * interface.
 */
package pl.pridaria.app.domain.user;

public interface LoginHandler {
    void login(LoginData data);

    void logout();
}
