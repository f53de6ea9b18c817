package pl.pridaria.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.bikeshare";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "wrmGooglePlay";
  public static final int VERSION_CODE = 91;
  public static final String VERSION_NAME = "3.2.1";
  public static final String BACKEND_URL = "https://api-gateway.bikeshare.example/";
  public static final String GZM_API_KEY = "YOUR_GZM_API_KEY";
  public static final String PRIDARIA_API_KEY = "YOUR_PRIDARIA_API_KEY";
  public static final String VETURILO_API_KEY = "YOUR_VETURILO_API_KEY";
  public static final String WEB_URL = "https://account.bikeshare.example/";
  public static final String WRM_API_KEY = "YOUR_WRM_API_KEY";
}
