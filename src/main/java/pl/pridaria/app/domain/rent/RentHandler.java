/*
 * Callback notified with a RentData value when a rental starts. RentModule binds RentManager to
 * it.
 */
package pl.pridaria.app.domain.rent;

public interface RentHandler {
    void onRentStarted(RentData data);
}
