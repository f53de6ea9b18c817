/*
 * Exposes two remote settings: a booking price as a BigDecimal and a count of bookable bikes.
 */
package pl.pridaria.app.domain.rent;

import java.math.BigDecimal;

public interface RemoteConfigSource {
    BigDecimal bookingPrice();

    int maxBookedBikes();
}
