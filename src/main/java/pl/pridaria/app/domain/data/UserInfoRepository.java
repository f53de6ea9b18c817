/*
 * User account operations as suspend functions, every one keyed by a loginKey string that the
 * caller must already hold. The reads return typed bodies such as UserInfoResponse or a list of
 * UserAgreement. The updates resume with a Response whose body is Unit or Object, so callers of
 * those look at the response status rather than at a body.
 */
package pl.pridaria.app.domain.data;

import retrofit2.Response;

import java.util.List;

import pl.pridaria.api.model.UpdateUserInput;
import pl.pridaria.api.model.UserAgreement;
import pl.pridaria.api.model.UserCloseToken;
import pl.pridaria.api.model.UserLoginkeyCheck;
import pl.pridaria.api.proxy.model.UserInfoResponse;
import pl.pridaria.app.feature.profile.data.Address;
import pl.pridaria.app.feature.profile.data.UserName;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface UserInfoRepository {
    Object getLoginKeyCheck(String loginKey, Continuation<? super Response<UserLoginkeyCheck>> continuation);

    Object getUserAgreements(String loginKey, List<String> agreementIds, Continuation<? super Response<List<UserAgreement>>> continuation);

    Object getUserCloseToken(String loginKey, Continuation<? super Response<UserCloseToken>> continuation);

    Object getUserInfo(String loginKey, Continuation<? super Response<UserInfoResponse>> continuation);

    Object resendVerificationLink(String loginKey, Continuation<? super Response<Object>> continuation);

    Object updateUser(String loginKey, UpdateUserInput input, Continuation<? super Response<Object>> continuation);

    /**
     * Address and UserName are types from the profile feature package, not API input models, so
     * these updates take the profile's own values directly.
     */
    Object updateUserAddress(String loginKey, Address address, Continuation<? super Response<Unit>> continuation);

    /**
     * Accepted and declined agreement ids are passed as two separate lists in one call; either
     * list may hold ids independently of the other.
     */
    Object updateUserAgreements(String loginKey, List<String> accepted, List<String> declined, Continuation<? super Response<Object>> continuation);

    Object updateUserEmail(String loginKey, String email, Continuation<? super Response<Unit>> continuation);

    Object updateUserName(String loginKey, UserName userName, Continuation<? super Response<Unit>> continuation);

    Object updateUserPesel(String loginKey, String pesel, Continuation<? super Response<Unit>> continuation);
}
