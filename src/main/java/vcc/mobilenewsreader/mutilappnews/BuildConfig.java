package vcc.mobilenewsreader.mutilappnews;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "vcc.mobilenewsreader.kenh14";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "kenh14";
  public static final int VERSION_CODE = 617;
  public static final String VERSION_NAME = "5.6.5";
}
