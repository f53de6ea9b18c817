/*
 * Declares one method that turns a WrmConfig into an AppConfig.
 */
package pl.pridaria.app.common.config;

public interface ConfigModule {

    AppConfig config(WrmConfig config);

}
