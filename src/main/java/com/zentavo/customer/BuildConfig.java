package com.zentavo.customer;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String BASE_URL = "https://api.rental-app.example/graphql";

  public static final String PRIVACY_POLICY_AR_URL = "https://rental-app.example/ar/privacy-policy";

  public static final String PRIVACY_POLICY_EN_URL = "https://rental-app.example/en/privacy-policy";

  public static final String TERMS_CONDITIONS_PRIVACY_AR_URL = "https://rental-app.example/ar/terms-conditions";

  public static final String TERMS_CONDITIONS_PRIVACY_EN_URL = "https://rental-app.example/en/terms-conditions";

  public static final String WHEEL_IMAGE_URL_AR = "https://assets.rental-app.example/ic_wheel_prizes.png";

  public static final String WHEEL_IMAGE_URL_EN = "https://assets.rental-app.example/ic_wheel_prizes_en.png";

  public static final String APPLICATION_ID = "com.zentavo.customer";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "prod";

  public static final int VERSION_CODE = 104;

  public static final String VERSION_NAME = "3.4.2";
}
