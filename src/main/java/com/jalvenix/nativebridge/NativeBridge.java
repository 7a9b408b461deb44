/*
 * Declares the calls a platform-specific bridge must provide. GroupsNativeController obtains an
 * implementation with c_2.a(NativeBridge.class) and calls b() before each method. When the lookup
 * returns null or b() is false, the controller skips the call and returns its own default instead.
 * NativeBridgeAdapter implements the interface by forwarding each method to a NativeBridge2
 * delegate.
 */
package com.jalvenix.nativebridge;

public interface NativeBridge extends com.codename1.x.b_2 {

    int getIndexOf(String name);

    String describeException(Exception exception);

    /**
     * The controller wraps the returned text in a new b.a.a.a.c_2. If that constructor throws
     * b.a.a.a.b_2, the controller logs the error and returns an empty one.
     */
    String postSafeSyncRaw(String endPoint, String apiKey, String postData);

    String encodeBytes(byte[] data);

    void setBadgeCount(int count);

    void setPreference(String key, String data);

    void reportEvent(String eventInfo, String appIdentifier, String uuid, String eventName);

    void trackEvent(String eventName, String amount, String valueToSum, String currency, String eventType, String userOne, String userTwo, String objectOne, String timestamp);

    void submitRecord(String entry, String additionalInfo, String additionalElements, String anotherSectionOfJson, String moreSectionsOfJsonOne, String moreSectionsOfJsonTwo, String municipalities, String troughs, String streams, String teams, String coders);

    void setEnabled(boolean enabled);

    boolean isSupported();

    boolean getBooleanOr(String key, boolean defaultValue);

    byte[] encryptData(byte[] data, String initVector, String salt);

    int getFileSize(String path);

    String encryptString(String data, String initVector, String salt);

    String hashBytes(byte[] data);

    boolean hasValue(String key, String defaultValue);

    byte[] decryptData(byte[] data, String initVector, String salt);

    String getValue(String key, String defaultValue);

    String decryptString(String data, String initVector, String salt);

    void cancelAll();

    /**
     * The controller first passes the path through normalizeFileUrl, which may also remap a
     * container prefix.
     */
    byte[] readFileBytes(String path);

    void flush();

    void removeKey(String key);

    void putValue(String key, String value);

    void scheduleNotification(String objectName, String objectValue, String objectId);

    String getValueOrDefault(String key, String defaultValue);

    void setCurrentUser(String userId);

    boolean isReady();

    int getLayoutMode();

    void clearUser(String userId);

    void setValueNative(String key, String value);

    void clearCache();

    void openNative(String url);

    void storePreference(String key, String value);

    void reloadData();

    void sendMessage(String message);

    void setPair(String userId, String token);

    boolean isListening();

    /**
     * A null or empty result makes getPreferenceWithDefault return its default; readJsonArray uses
     * "[]" as that default.
     */
    String getPreferenceRaw(String key);

    void stopListening();

    void deleteKey(String key);

    String getAppVersion();

    String getString(String key);

    String getAppBuild();

    byte[] decodeBase64(String data);

    void startListening();

    String fetchText(String url);

    String getDeviceId();

    byte[] loadFile(String path);

    void finishSession();

    /**
     * The controller drops any trailing slash and the last segment, so "/a/b/App/" becomes
     * "/a/b/"; stripContainerPrefix uses that as the current container directory.
     */
    String getBundlePath();

    void resetBadge();
}
