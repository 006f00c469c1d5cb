package measurement;

/**
 * Stand-in for the Google Analytics for Firebase (play-services-measurement) internal enum of
 * consent types (storage and ad consent signals); the app only iterates over it and keys
 * EnumMaps by it.
 */
public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}
