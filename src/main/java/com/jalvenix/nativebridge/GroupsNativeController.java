package com.jalvenix.nativebridge;

import com.codename1.x.c_2;
import com.codename1.y.h_2;
import com.jalvenix.network.callbacks.AppLog;

/**
 * Facade class that looks up the native bridge and forwards each call to it when the bridge is supported.
 */
public class GroupsNativeController {

    /**
     * Singleton instance
     */
    private static GroupsNativeController instance;

    /**
     * Get Singleton instance of GroupsNativeController
     * @return the Singleton instance of GroupsNativeController
     */
    public static synchronized GroupsNativeController getInstance(){
        // The lazy creation sits inside a synchronized method, so concurrent first calls still
        // create only one instance.
        if(instance == null){
            instance = new GroupsNativeController();
        }
        return instance;
    }

    /**
     * Sets a String value for the given key through the native bridge.
     * @param key The key associated with the value
     * @param data The value to store
     */
    public void setPreference(String key, String data){
        // Every forwarding method repeats this lookup on each call, so the bridge's availability
        // is checked afresh each time and never cached.
        NativeBridge bridge1 = c_2.a(NativeBridge.class);
        // A null lookup or a false b() makes the call do nothing and return its fallback value.
        if (bridge1 != null && bridge1.b()) {
        bridge1.setPreference(key, data);
        }
    }

    /**
     * Posts the data through the native bridge and wraps the returned text.
     * Returns an empty result when the bridge is unavailable or the returned text can't be parsed.
     * @param endPoint The name of the endpoint
     * @param apiKey The apiKey to use on the request
     * @param postData The data that will be sent to the endpoint
     */
    public b.a.a.a.c_2 postSafeSync(String endPoint, String apiKey, String postData) {
        // result is set on every path, so callers never get null from this method.
        b.a.a.a.c_2 result;
        try{
            NativeBridge bridge1 = c_2.a(NativeBridge.class);
            if (bridge1 != null && bridge1.b()) {
                // Only the wrapping constructor can raise b_2 here. Other runtime exceptions from
                // the bridge call pass through to the caller.
                result = new b.a.a.a.c_2(bridge1.postSafeSyncRaw(endPoint, apiKey, postData));
            } else {
                result = new b.a.a.a.c_2();
            }
        }catch(b.a.a.a.b_2 err){
            AppLog.getInstance().logError("postSafeSyncNative error", err);
            result = new b.a.a.a.c_2();
        }
        return result;
    }

    /**
     * <p>Returns the file size for the file at the given path.</p>
     * @param path : a file url or path
     * @return the file size, or 0 when the native bridge is unavailable
     */
    public int getFileSize(String path){
        if (path.contains("file://")) {
            path = path.substring(7);
        }
        NativeBridge bridge1 = c_2.a(NativeBridge.class);
        if (bridge1 != null && bridge1.b()) {
            return bridge1.getFileSize(path);
        }
        return 0;
    }

    /**
     * Returns the file contents as a byte array
     * @param path the file URL or path to read
     * @return the file contents, or null when the native bridge is unavailable
     */
    public byte[] readFileBytes(String path){
        // Normalizing here turns file URLs and paths under an earlier container id into paths in
        // the current container before the native read.
        path = normalizeFileUrl(path);
        NativeBridge bridge1 = c_2.a(NativeBridge.class);
        if (bridge1 != null && bridge1.b()) {
            return bridge1.readFileBytes(path);
        }
        return null;
    }

    /**
     * Normalizes file URIs to plain paths.
     *
     * Examples:
     * file:///Users/.../Library/...  -> /Users/.../Library/...
     * file:///var/mobile/...         -> /var/mobile/...
     * /Users/.../Library/...         -> unchanged
     * Also repairs the iOS app container prefix.
     */
    public String normalizeFileUrl(String path) {
        if (path.startsWith("file:///")) {
            return stripContainerPrefix(path.substring(7)); // keep leading "/"
        }
        if (path.startsWith("file://")) {
            return stripContainerPrefix(path.substring(6));
        }
        // Cutting 5 characters turns "file:/var/x" into "/var/x".
        if (path.startsWith("file:/")) {
            return stripContainerPrefix(path.substring(5));
        }
        // Plain paths still go through container remapping.
        return stripContainerPrefix(path);
    }

    /**
     * If path starts with /var/mobile/Containers/Data/Application/<UUID>/...
     * and that UUID is not the current app container, remap to current container.
     */
    public String stripContainerPrefix(String path) {
        // Only paths under this container root are remapped; any other absolute or relative path
        // is returned as given.
        String base = "/var/mobile/Containers/Data/Application/";

        // Get current app container dir
        String currentDocDir = getDocumentsDirectory();

        // Not an app-sandbox container path? leave as-is.
        if (!path.startsWith(base)) {
            return path;
        }

        // If already correct for current install, leave as-is
        if (path.startsWith(currentDocDir)) {
            return path;
        }

        // Strip base prefix, then strip the UUID up to the next '/'
        String rest = path.substring(base.length(), path.length()); // "<UUID>/...."
        int firstSlash = rest.indexOf("/");
        // A result of -1 means there is no slash after the id, as in base + "OLD-ID". A result of
        // 0 means the id segment is empty, as in base + "/x". Both cases keep the path as it was.
        if (firstSlash <= 0) {
            // No UUID segment; leave as-is
            return path;
        }

        String afterUuid = rest.substring(firstSlash + 1, rest.length()); // "...."
        // currentDocDir ends with a slash, so this gives, for example,
        // "/var/mobile/Containers/Data/Application/NEW-ID/" + "Documents/a.txt" with no double
        // slash.
        return currentDocDir + afterUuid;
    }

    /**
     * Returns the parent directory of the app bundle path, ending with a slash.
     */
    private String getDocumentsDirectory() {
        // The result depends on the bundle path from the bridge, which is an empty string when the
        // bridge is unavailable.
        String bundlePath = getBundlePath();
        // A trailing slash is dropped first so that lastIndexOf finds the separator before the
        // bundle name, not the final slash.
        if (bundlePath.endsWith("/")) {
            bundlePath = bundlePath.substring(0, bundlePath.length() - 1);
        }
        // For example, "/a/b/App.app/" becomes "/a/b/App.app" and then "/a/b/". A path with no
        // slash gives -1 + 1 = 0, so the result is empty.
        return bundlePath.substring(0, bundlePath.lastIndexOf("/") + 1);
    }

    /**
     * Returns a description of the given exception from the native bridge
     * @param ex The exception to describe
     * @return the description, or an empty string when the native bridge is unavailable
     */
    public String describeException(Exception ex){
        NativeBridge bridge1 = c_2.a(NativeBridge.class);
        if (bridge1 != null && bridge1.b()) {
            return bridge1.describeException(ex);
        }
        return "";
    }

    /**
     * On Android opens the given url natively, on other platforms stores it as a preference with an empty value.
     * @param urlString The url to open
     */
    public void openUrl(String urlString){
        // Only the exact platform string "and" takes the native route. Every other value stores
        // the url as a preference key with an empty value.
        if(h_2.h().equals("and")){
            openNative(urlString);
        }else{
            // The value is empty, so reading this key back through getPreferenceWithDefault gives
            // the caller's default.
            storePreference(urlString, "");
        }
    }

    /**
     * Asks the native bridge to clear its cache
     */
    public void clearCache(){
        NativeBridge bridge1 = c_2.a(NativeBridge.class);
        if (bridge1 != null && bridge1.b()) {
            bridge1.clearCache();
        }
    }

    /**
     * Opens the given url through the native bridge
     * @param NativeUrl the url to open
     */
    public void openNative(String NativeUrl){
        NativeBridge bridge1 = c_2.a(NativeBridge.class);
        if (bridge1 != null && bridge1.b()) {
            bridge1.openNative(NativeUrl);
        }
    }

    /**
     * Passes an event and its details to the native bridge.
     * @param eventName Name of the event
     */
    public void trackEvent(String eventName, String amount, String valueToSum, String currency, String eventType,
                           String user_one, String user_two, String murmurObject_one,
                           String timestamp){
        NativeBridge bridge1 = c_2.a(NativeBridge.class);
        if (bridge1 != null && bridge1.b()) {
            bridge1.trackEvent(eventName, amount, valueToSum, currency, eventType, user_one, user_two, murmurObject_one, timestamp);
        }
    }

    /**
     * Reports an event through the native bridge.
     * @param eventName The name of the event
     */
    public void reportEvent(String firehoseInfo, String appIdentifier, String uuid, String eventName){
        NativeBridge bridge1 = c_2.a(NativeBridge.class);
        if (bridge1 != null && bridge1.b()) {
            bridge1.reportEvent(firehoseInfo, appIdentifier, uuid, eventName);
        }
    }

    /**
     * Sends the message to the native side
     * @param message The message to send
     */
    public void sendMessage(String message){
        NativeBridge bridge1 = c_2.a(NativeBridge.class);
        if (bridge1 != null && bridge1.b()) {
            bridge1.sendMessage(message);
        }
    }

    /**
     * @return the native isSupported value, false when the native bridge is unavailable
     */
    public boolean isSupported(){
        NativeBridge bridge1 = c_2.a(NativeBridge.class);
        if (bridge1 != null && bridge1.b()) {
            return bridge1.isSupported();
        }
        return false;
    }

    /**
     * Gets a stored preference from the native side.
     * @param keyToCheck The key to check
     * @param theDefault The value returned when nothing or an empty value is found
     * @return the stored value, or theDefault
     */
    public String getPreferenceWithDefault(String keyToCheck, String theDefault){
        NativeBridge bridge1 = c_2.a(NativeBridge.class);
        // An unavailable bridge is treated the same as a missing value, so callers always get
        // theDefault in that case.
        String getResult = bridge1 != null && bridge1.b() ? bridge1.getPreferenceRaw(keyToCheck) : null;
        // An empty stored string also falls back to theDefault, so an empty value cannot be read
        // back through this method.
        if(getResult == null || getResult.isEmpty()){
            return theDefault;
        }
        return getResult;
    }

    /**
     * Stores a preference value on the native side.
     * @param keyToCheck The key of the preference
     * @param valueToStore The raw value to store in this preference
     */
    public void storePreference(String keyToCheck, String valueToStore){
        NativeBridge bridge1 = c_2.a(NativeBridge.class);
        if (bridge1 != null && bridge1.b()) {
            bridge1.storePreference(keyToCheck, valueToStore);
        }
    }

    /**
     * Reads the preference stored under the given key as a JSON array; an empty array on errors.
     * @param keyToCheck The key of the preference
     */
    public b.a.a.a.a_2 readJsonArray(String keyToCheck){
        b.a.a.a.a_2 result;
        try {
            // The "[]" default makes a missing or empty preference parse to an empty array instead
            // of raising an error.
            String json = getPreferenceWithDefault(keyToCheck, "[]");
            result = new b.a.a.a.a_2(json);
        }catch(Exception err){
            AppLog.getInstance().logError("readiOSJSONArrayShared error", err);
            result = new b.a.a.a.a_2();
        }
        return result;
    }

    /**
     * Gets the current layout mode from the native side.
     * @return the layout mode, 2 when the native bridge is unavailable
     */
    public int getLayoutMode() {
        NativeBridge bridge1 = c_2.a(NativeBridge.class);
        if (bridge1 != null && bridge1.b()) {
            return bridge1.getLayoutMode();
        }
        // The fallback is 2, not 0, so callers see that value whenever the bridge is unavailable.
        return 2;
    }

    /**
     * Gets the native index for the given name.
     * @return the index, -1 when the native bridge is unavailable
     */
    public int getIndexOf(String viewControllerName) {
        NativeBridge bridge1 = c_2.a(NativeBridge.class);
        if (bridge1 != null && bridge1.b()) {
            return bridge1.getIndexOf(viewControllerName);
        }
        // -1 marks a missing bridge and matches the usual not-found index.
        return -1;
    }

    /**
     * Flushes the values of the native storage.
     */
    public void flush(){
        NativeBridge bridge1 = c_2.a(NativeBridge.class);
        if (bridge1 != null && bridge1.b()) {
            bridge1.flush();
        }
    }

    /**
     * Asks the native side to reload its data
     */
    public void refresh(){
        NativeBridge bridge1 = c_2.a(NativeBridge.class);
        if (bridge1 != null && bridge1.b()) {
            bridge1.reloadData();
        }
    }

    /**
     * Gets the device id from the native side
     * @return the device id, or an empty string when the native bridge is unavailable
     */
    public String getDeviceId(){
        NativeBridge bridge1 = c_2.a(NativeBridge.class);
        if (bridge1 != null && bridge1.b()) {
            return bridge1.getDeviceId();
        }
        return "";
    }

    /**
     * Submits a record made of the given parts to the native side.
     */
    public void submitRecord(String entry, String additionalInfo, String additionalElements,
                             String anotherSectionOfJson,
                             String moreSectionsOfJsonOne, String moreSectionsOfJsonTwo, String municipalities,
                             String troughs,
                             String streams, String teams, String coders) {
        NativeBridge bridge1 = c_2.a(NativeBridge.class);
        if (bridge1 != null && bridge1.b()) {
            bridge1.submitRecord(entry, additionalInfo, additionalElements, anotherSectionOfJson, moreSectionsOfJsonOne, moreSectionsOfJsonTwo, municipalities, troughs, streams, teams, coders);
        }
    }

    /**
     * Finishes the native session
     */
    public void finishSession(){
        NativeBridge bridge1 = c_2.a(NativeBridge.class);
        if (bridge1 != null && bridge1.b()) {
            bridge1.finishSession();
        }
    }

    /**
     * Gets the value for the given key from the native side
     * @return the value, or an empty string when the native bridge is unavailable
     */
    public String getValue(String keyToCheck, String defaultValue){
        NativeBridge bridge1 = c_2.a(NativeBridge.class);
        if (bridge1 != null && bridge1.b()) {
            return bridge1.getValue(keyToCheck, defaultValue);
        }
        // The fallback is an empty string and ignores defaultValue. Use getValueOrDefault to get
        // the caller's default.
        return "";
    }

    /**
     * Puts the value for the given key on the native side
     * @param key the key of the value
     * @param value the value to put
     */
    public void putValue(String key, String value){
        NativeBridge bridge1 = c_2.a(NativeBridge.class);
        if (bridge1 != null && bridge1.b()) {
            bridge1.putValue(key, value);
        }
    }

    /**
     *
     * @param key the key to get from the shared preferences
     * @param defaultValue a value to return if the native bridge is unavailable
     * @return the value from the shared preferences specific to Android
     */
    public String getValueOrDefault(String key, String defaultValue){
        NativeBridge bridge1 = c_2.a(NativeBridge.class);
        if (bridge1 != null && bridge1.b()) {
            return bridge1.getValueOrDefault(key, defaultValue);
        }
        // The caller's default is returned only when the bridge is unavailable. What comes back
        // from the native side is passed through as it is.
        return defaultValue;
    }

    /**
     * Get a value with a default: on Android from getValueOrDefault, on other platforms from getPreferenceWithDefault.
     * @param keyToCheck the key to check in native storage
     * @param defaultValue the default value
     * @return the found value or the default
     */
    public String getPlatformValue(String keyToCheck, String defaultValue){
        // The Android branch falls back to defaultValue only when the bridge is unavailable. The
        // other branch also falls back when the stored value is empty.
        if(h_2.h().equals("and")){
            // This goes through the singleton rather than this, so the result comes from the
            // shared instance.
            return GroupsNativeController.getInstance().getValueOrDefault(keyToCheck, defaultValue);
        }
        return GroupsNativeController.getInstance().getPreferenceWithDefault(keyToCheck, defaultValue);
    }

    /**
     * Asks the native side whether the given key has a value.
     * @param key The key to check
     * @param defaultValue The default value passed to the native side
     * @return the native result, false when the native bridge is unavailable
     */
    public boolean hasValue(String key, String defaultValue){
        NativeBridge bridge1 = c_2.a(NativeBridge.class);
        if (bridge1 != null && bridge1.b()) {
            return bridge1.hasValue(key, defaultValue);
        }
        return false;
    }

    /**
     * @return whether the native side is ready, false when the native bridge is unavailable
     */
    public boolean isReady() {
        NativeBridge bridge1 = c_2.a(NativeBridge.class);
        if (bridge1 != null && bridge1.b()) {
            return bridge1.isReady();
        }
        return false;
    }

    /**
     * On Android stores the value natively, on other platforms as a preference.
     */
    public void setValue(String key, String value){
        // This uses the same platform test as openUrl and getPlatformValue, so a value written
        // here is read back through the matching branch of getPlatformValue.
        if(h_2.h().equals("and")){
            setValueNative(key, value);
        }else{
            storePreference(key, value);
        }
    }

    /**
     * Stores the value for the given key through the native bridge.
     * @param theKey the key of the value to store
     * @param theValue the value for the key
     */
    public void setValueNative(String theKey, String theValue){
        NativeBridge bridge1 = c_2.a(NativeBridge.class);
        if (bridge1 != null && bridge1.b()) {
            bridge1.setValueNative(theKey, theValue);
        }
    }

    /**
     * Starts listening for native notifications.
     */
    public void startListening(){
        NativeBridge bridge1 = c_2.a(NativeBridge.class);
        if (bridge1 != null && bridge1.b()) {
            bridge1.startListening();
        }
    }

    /**
     * Sets the current user id on the native side.
     * @param userId the String userId to set
     */
    public void setCurrentUser(String userId) {
        NativeBridge bridge1 = c_2.a(NativeBridge.class);
        if (bridge1 != null && bridge1.b()) {
            bridge1.setCurrentUser(userId);
        }
    }

    /**
     * Stops listening
     */
    public void stopListening() {
        NativeBridge bridge1 = c_2.a(NativeBridge.class);
        if (bridge1 != null && bridge1.b()) {
            bridge1.stopListening();
        }
    }

    public void clearUser(String userId){
        NativeBridge bridge1 = c_2.a(NativeBridge.class);
        if (bridge1 != null && bridge1.b()) {
            bridge1.clearUser(userId);
        }
    }

    /**
     * Sets the token for the given userId
     * @param firebaseToken the token to set for the user
     */
    public void setPair(String userId, String firebaseToken) {
        NativeBridge bridge1 = c_2.a(NativeBridge.class);
        if (bridge1 != null && bridge1.b()) {
            bridge1.setPair(userId, firebaseToken);
        }
    }

    /**
     * Gets the native listening status
     * @return is listening or not, false when the native bridge is unavailable
     */
    public boolean isListening() {
        NativeBridge bridge1 = c_2.a(NativeBridge.class);
        if (bridge1 != null && bridge1.b()) {
            return bridge1.isListening();
        }
        return false;
    }

    /**
     * Passes the enabled flag to the native side
     * @param enabled the flag to set
     */
    public void setEnabled(boolean enabled){
        NativeBridge bridge1 = c_2.a(NativeBridge.class);
        if (bridge1 != null && bridge1.b()) {
            bridge1.setEnabled(enabled);
        }
    }

    /**
     * Removes the given key from the native storage
     * @param keyToRemove the key to remove from the native storage
     */
    public void removeKey(String keyToRemove){
        NativeBridge bridge1 = c_2.a(NativeBridge.class);
        if (bridge1 != null && bridge1.b()) {
            bridge1.removeKey(keyToRemove);
        }
    }

    /**
     * Gets the current string dot version
     * @return the current string version, or null when the native bridge is unavailable
     */
    public String getAppVersion(){
        NativeBridge bridge1 = c_2.a(NativeBridge.class);
        if (bridge1 != null && bridge1.b()) {
            return bridge1.getAppVersion();
        }
        // Callers must handle null here, unlike the string getters that fall back to an empty
        // string.
        return null;
    }

    /**
     * Gets the current build number
     * @return the build number, or null when the native bridge is unavailable
     */
    public String getAppBuild(){
        NativeBridge bridge1 = c_2.a(NativeBridge.class);
        if (bridge1 != null && bridge1.b()) {
            return bridge1.getAppBuild();
        }
        return null;
    }

    /**
     * Deletes the given key on the native side.
     * @param key the key of the value to delete
     */
    public void deleteKey(String key){
        NativeBridge bridge1 = c_2.a(NativeBridge.class);
        if (bridge1 != null && bridge1.b()) {
            bridge1.deleteKey(key);
        }
    }

    /**
     * Resets the current badge
     */
    public void resetBadge(){
        NativeBridge bridge1 = c_2.a(NativeBridge.class);
        if (bridge1 != null && bridge1.b()) {
            bridge1.resetBadge();
        }
    }

    /**
     * Loads the bytes of the given file
     * @param pathToFile the path of the file to load
     * @return the bytes, or null when the native bridge is unavailable
     */
    public byte[] loadFile(String pathToFile){
        NativeBridge bridge1 = c_2.a(NativeBridge.class);
        if (bridge1 != null && bridge1.b()) {
            return bridge1.loadFile(pathToFile);
        }
        return null;
    }

    /**
     * Fetches the text at the given url
     * @param urlString The url from which to retrieve the string contents.
     * @return the text, or an empty string when the native bridge is unavailable
     */
    public String fetchText(String urlString){
        NativeBridge bridge1 = c_2.a(NativeBridge.class);
        if (bridge1 != null && bridge1.b()) {
            return bridge1.fetchText(urlString);
        }
        return "";
    }

    /**
     * Cancels all native work
     */
    public void cancelAll(){
        NativeBridge bridge1 = c_2.a(NativeBridge.class);
        if (bridge1 != null && bridge1.b()) {
            bridge1.cancelAll();
        }
    }

    /**
     * Encodes the given bytes into a String on the native side.
     * @param theBytes the bytes to encode
     * @return the encoded string, or null when the native bridge is unavailable
     */
    public String encodeBytes(byte[] theBytes){
        NativeBridge bridge1 = c_2.a(NativeBridge.class);
        if (bridge1 != null && bridge1.b()) {
            return bridge1.encodeBytes(theBytes);
        }
        return null;
    }

    /**
     * Encrypts the given byte []
     * @param data the bytes to encrypt
     * @param initVector the init vector value
     * @param salt the salt value
     * @return the encrypted bytes, or null on errors or when the native bridge is unavailable
     */
    public byte[] encryptData(byte[] data, String initVector, String salt){
        // The lookup and the call share one try, so an exception thrown during the lookup also
        // ends in the null result.
        try{
            NativeBridge bridge1 = c_2.a(NativeBridge.class);
            if (bridge1 != null && bridge1.b()) {
                return bridge1.encryptData(data, initVector, salt);
            }
        }catch(Exception err){
            AppLog.getInstance().logError("error in GroupsNativeController.AES128EncryptedDataWithKey", err);
        }
        return null;
    }

    /**
     * Sets the badge count on the native side
     * @param number the number to set
     */
    public void setBadgeCount(int number){
        NativeBridge bridge1 = c_2.a(NativeBridge.class);
        if (bridge1 != null && bridge1.b()) {
            bridge1.setBadgeCount(number);
        }
    }

    /**
     * Encrypts the given string
     * @param data data to encrypt
     * @param initVector for encryption
     * @param salt the salt value
     * @return the encrypted string or an empty string
     */
    public String encryptString(String data, String initVector, String salt) {
        // Failures and an unavailable bridge both give an empty string, so the caller cannot tell
        // them apart from an empty result.
        try {
            NativeBridge bridge1 = c_2.a(NativeBridge.class);
            if (bridge1 != null && bridge1.b()) {
                return bridge1.encryptString(data, initVector, salt);
            }
        } catch (Exception err) {
            AppLog.getInstance().logError("error in GroupsNativeController.AES128iOSStringEncrypt", err);
        }
        return "";
    }

    /**
     * Hashes the given byte[] on the native side.
     * @param data the bytes to hash
     * @return the hash, or null when the native bridge is unavailable
     */
    public String hashBytes(byte[] data){
        NativeBridge bridge1 = c_2.a(NativeBridge.class);
        if (bridge1 != null && bridge1.b()) {
            return bridge1.hashBytes(data);
        }
        return null;
    }

    /**
     * Decrypts the given byte []
     * @param data the bytes to decrypt
     * @param initVector the init vector value
     * @param salt the salt value
     * @return the decrypted bytes, or null on errors or when the native bridge is unavailable
     */
    public byte[] decryptData(byte[] data, String initVector, String salt){
        try{
            NativeBridge bridge1 = c_2.a(NativeBridge.class);
            if (bridge1 != null && bridge1.b()) {
                return bridge1.decryptData(data, initVector, salt);
            }
        }catch(Exception err){
            AppLog.getInstance().logError("error in GroupsNativeController.AES128EncryptedDataWithKey", err);
        }
        return null;
    }

    /**
     * Decrypts the given string
     * @param data data to decrypt
     * @param initVector the init vector value
     * @param salt the salt value
     * @return the decrypted string or an empty string
     */
    public String decryptString(String data, String initVector, String salt){
        // Failures and an unavailable bridge both give an empty string, the same fallback as
        // encryptString.
        try {
            NativeBridge bridge1 = c_2.a(NativeBridge.class);
            if (bridge1 != null && bridge1.b()) {
                return bridge1.decryptString(data, initVector, salt);
            }
        } catch (Exception err) {
            AppLog.getInstance().logError("error in GroupsNativeController.AES128iOSStringDecrypt", err);
        }
        return "";
    }

    /**
     * Decodes the given string into a byte[] on the native side.
     * @param data the string to decode
     * @return the decoded bytes, or null when the native bridge is unavailable
     */
    public byte[] decodeBase64(String data){
        NativeBridge bridge1 = c_2.a(NativeBridge.class);
        if (bridge1 != null && bridge1.b()) {
            return bridge1.decodeBase64(data);
        }
        return null;
    }

    /**
     * Schedules a notification on the native side.
     * @param objectName object name
     * @param objectValue object value
     * @param object_Id the object id
     */
    public void scheduleNotification(String objectName, String objectValue, String object_Id){
        NativeBridge bridge1 = c_2.a(NativeBridge.class);
        if (bridge1 != null && bridge1.b()) {
            bridge1.scheduleNotification(objectName, objectValue, object_Id);
        }
    }

    /**
     * Gets the native string for the given key
     * @param keyToCheck the key to look up on the native side
     * @return the string, or an empty string when the native bridge is unavailable
     */
    public String getString(String keyToCheck){
        NativeBridge bridge1 = c_2.a(NativeBridge.class);
        if (bridge1 != null && bridge1.b()) {
            return bridge1.getString(keyToCheck);
        }
        return "";
    }

    /**
     * Gets the app bundle path.
     * @return the bundle path, or an empty string when the native bridge is unavailable
     */
    public String getBundlePath(){
        NativeBridge bridge1 = c_2.a(NativeBridge.class);
        if (bridge1 != null && bridge1.b()) {
            return bridge1.getBundlePath();
        }
        return "";
    }
}
