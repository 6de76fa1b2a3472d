package ai.dravilor.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ai.dravilor.android";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "libcpp";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
