package anda.travel.driver;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.fleetco.fleetco.driver";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "fleetco2018";
  public static final int VERSION_CODE = 421;
  public static final String VERSION_NAME = "4.2.1";
  public static final int FLAG = 0;
}
