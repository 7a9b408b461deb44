package com.jalvenix.nativebridge;

/**
 * Adapter implementing the NativeBridge interface.
 *
 * All method calls are forwarded to a NativeBridge2 delegate.
 *
 * @see NativeBridge2
 * @see NativeBridge
 */
public class NativeBridgeAdapter implements NativeBridge {

    /**
     * The delegate instance that handles the actual native implementations.
     */
    private NativeBridge2 delegate;

    /**
     * Default constructor that initializes the adapter with a new NativeBridge2 instance.
     */
    public NativeBridgeAdapter() {
        // A new delegate is created per adapter, and every interface method forwards to it one to
        // one.
        this.delegate = new NativeBridge2();
    }

    @Override
    public void scheduleNotification(String key, String value, String userId) {
        delegate.logEvent(key, value, userId);
    }

    @Override
    public void reloadData() {
        delegate.registerPushKey();
    }

    @Override
    public void trackEvent(String eventName, String entityId, String userId, String action, String timestamp, String type, String additional, String context, String metadata) {
        delegate.showNotification(eventName, entityId, userId, action, timestamp, type, additional, context, metadata);
    }

    @Override
    public void reportEvent(String eventName, String entityId, String userId, String payload) {
        delegate.initFirebase(eventName, entityId, userId, payload);
    }

    @Override
    public boolean isListening() {
        return delegate.isDarkMode();
    }

    @Override
    public void stopListening() {
        delegate.clearAllNotifications();
    }

    @Override
    public void setEnabled(boolean enabled) {
        delegate.setNavigationBarDark(enabled);
    }

    @Override
    public String getAppVersion() {
        return delegate.getShareExtras();
    }

    @Override
    public String getAppBuild() {
        return delegate.getPushAction();
    }

    @Override
    public void setCurrentUser(String userId) {
        delegate.sendNotification(userId);
    }

    @Override
    public void clearUser(String notificationId) {
        delegate.clearNotificationByNotifId(notificationId);
    }

    @Override
    public void setBadgeCount(int count) {
        delegate.clearNotification(count);
    }

    @Override
    public void startListening() {
        delegate.initNotifications();
    }

    @Override
    public String getValue(String key, String group) {
        // The second argument is passed as given. The controller falls back to an empty string
        // itself, not to this argument.
        return delegate.readStoredValue(key, group);
    }

    @Override
    public void openNative(String fileContent) {
        delegate.deleteStoredFile(fileContent);
    }

    @Override
    public void putValue(String keyName, String key) {
        delegate.writeStoredString(keyName, key);
    }

    @Override
    public String getValueOrDefault(String key, String defaultValue) {
        // This result reaches both getValueOrDefault and the Android branch of getPlatformValue.
        return delegate.readStoredString(key, defaultValue);
    }

    @Override
    public void setValueNative(String filePath, String fileContent) {
        delegate.writeStoredValue(filePath, fileContent);
    }

    @Override
    public void sendMessage(String jsonMessage) {
        delegate.openMapNavigation(jsonMessage);
    }

    @Override
    public void storePreference(String key, String value) {
        // On platforms other than Android, openUrl and setValue both end here through
        // storePreference.
        delegate.saveRawSetting(key, value);
    }

    @Override
    public String getPreferenceRaw(String key) {
        // getPreferenceWithDefault treats a null or empty result from this call as missing and
        // uses the caller's default.
        return delegate.getDeviceName(key);
    }

    @Override
    public void deleteKey(String key) {
        delegate.shareFiles(key);
    }

    @Override
    public String getDeviceId() {
        return delegate.getLastError();
    }

    @Override
    public void finishSession() {
        delegate.onAppResume();
    }

    @Override
    public String getString(String message) {
        return delegate.getConfigString(message);
    }

    /**
     * Encrypts binary data.
     *
     * @param data The raw binary data to encrypt
     * @param password The password used for encryption
     * @param salt A salt value used in the encryption process
     * @return Encrypted data as byte array
     */
    @Override
    public byte[] encryptData(byte[] data, String password, String salt) {
        // The controller catches any exception thrown from here, logs it and returns null.
        return delegate.encryptBytes(data, password, salt);
    }

    /**
     * Decrypts encrypted binary data.
     *
     * @param encryptedData The encrypted data to decrypt
     * @param password The password used for decryption
     * @param salt The salt value that was used during encryption
     * @return Decrypted data as byte array
     */
    @Override
    public byte[] decryptData(byte[] encryptedData, String password, String salt) {
        return delegate.decryptBytes(encryptedData, password, salt);
    }

    /**
     * Encrypts a string.
     *
     * @param data The string to encrypt
     * @param password The password used for encryption
     * @param salt A salt value used in the encryption process
     * @return the encrypted string
     */
    @Override
    public String encryptString(String data, String password, String salt) {
        return delegate.encryptString(data, password, salt);
    }

    /**
     * Decrypts an encrypted string.
     *
     * @param encryptedData The encrypted string
     * @param password The password used for decryption
     * @param salt The salt value that was used during encryption
     * @return Decrypted string
     */
    @Override
    public String decryptString(String encryptedData, String password, String salt) {
        // The controller catches any exception thrown from here, logs it and returns an empty
        // string.
        return delegate.decryptString(encryptedData, password, salt);
    }

    /**
     * Converts binary data to a string.
     *
     * @param data The binary data to convert
     * @return the encoded string
     */
    @Override
    public String encodeBytes(byte[] data) {
        return delegate.bytesToBase64(data);
    }

    /**
     * Decodes a string to binary data.
     *
     * @param base64String The string to decode
     * @return Decoded binary data
     */
    @Override
    public byte[] decodeBase64(String base64String) {
        return delegate.loadBinaryData(base64String);
    }

    /**
     * Gets the path to the app's bundle.
     *
     * @return path to the app bundle
     */
    @Override
    public String getBundlePath() {
        // The controller takes the parent directory of this string as the app container. Whatever
        // the delegate returns must have the form of a path ending in the bundle name.
        return delegate.getDeviceId();
    }

    @Override
    public void setPair(String filePath, String payload) {
        delegate.saveSetting(filePath, payload);
    }

    @Override
    public String fetchText(String file) {
        return delegate.getLocale(file);
    }

    @Override
    public byte[] loadFile(String file) {
        return delegate.stringToBytes(file);
    }

    @Override
    public String hashBytes(byte[] bytes) {
        return delegate.bytesToString(bytes);
    }

    @Override
    public void resetBadge() {
        delegate.clearIntent();
    }

    @Override
    public boolean isSupported() {
        return delegate.isDeviceRooted();
    }

    @Override
    public boolean isReady() {
        return delegate.isPushSupported();
    }

    @Override
    public int getLayoutMode() {
        // The controller uses 2 only when the bridge is unavailable. Any value from here is passed
        // through unchanged.
        return delegate.getConnectionStatus();
    }

    @Override
    public boolean hasValue(String key, String path) {
        return delegate.verifyChatKey(key, path);
    }

    @Override
    public void clearCache() {
        delegate.sendMessages();
    }

    @Override
    public int getFileSize(String file) {
        return delegate.getVideoDuration(file);
    }

    @Override
    public byte[] readFileBytes(String file) {
        // The controller normalizes and remaps the path before this call.
        return delegate.getVideoThumbnail(file);
    }

    @Override
    public void removeKey(String filePath) {
        delegate.updateNativeChatKeys(filePath);
    }

    @Override
    public String postSafeSyncRaw(String endPoint, String apiKey, String postData) {
        // The controller wraps this text in b.a.a.a.c_2, so the delegate's output must be accepted
        // by that constructor.
        return delegate.postSafeSync(endPoint, apiKey, postData);
    }

    @Override
    public boolean getBooleanOr(String notificationId, boolean data) {
        return delegate.hasFeature(notificationId, data);
    }

    @Override
    public void submitRecord(String entry, String additionalInfo, String additionalElements, String anotherSectionOfJson, String moreSectionsOfJsonOne, String moreSectionsOfJsonTwo, String municipalities, String troughs, String streams, String teams, String coders) {
        delegate.postGroupUpdate(entry, additionalInfo, additionalElements, anotherSectionOfJson, moreSectionsOfJsonOne, moreSectionsOfJsonTwo, municipalities, troughs, streams, teams, coders);
    }

    @Override
    public void cancelAll() {
        delegate.releaseResources();
    }

    @Override
    public int getIndexOf(String filePath) {
        return delegate.getStatusCode(filePath);
    }

    @Override
    public void flush() {
        delegate.onStop();
    }

    @Override
    public String describeException(Exception filePath) {
        return delegate.stackTraceOf(filePath);
    }

    @Override
    public void setPreference(String filePath, String data) {
        delegate.zipFiles(filePath, data);
    }

    /**
     * The controller checks this result before every call, so when it is false no other method of
     * this adapter is reached through the controller.
     */
    @Override
    public boolean b() {
        return delegate.isPushSupported();
    }
}
