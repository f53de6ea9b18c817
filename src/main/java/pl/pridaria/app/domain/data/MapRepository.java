/*
 * Map data lookups as suspend functions, each resuming with a Retrofit Response. The city list
 * needs no input, flexzones and locations are selected by lists of string ids, and remote
 * configuration is fetched by a name plus the keys wanted.
 */
package pl.pridaria.app.domain.data;

import retrofit2.Response;

import java.util.List;

import pl.pridaria.api.model.Location;
import pl.pridaria.api.model.MapsCity;
import pl.pridaria.api.model.RemoteConfig;
import pl.pridaria.api.proxy.model.LocationFlexzone;

import kotlin.coroutines.Continuation;

public interface MapRepository {
    Object cities(Continuation<? super Response<List<MapsCity>>> continuation);

    Object flexzones(List<String> ids, Continuation<? super Response<List<LocationFlexzone>>> continuation);

    Object locations(List<String> ids, Continuation<? super Response<List<Location>>> continuation);

    Object remoteConfigs(String name, List<String> keys, Continuation<? super Response<RemoteConfig>> continuation);
}
