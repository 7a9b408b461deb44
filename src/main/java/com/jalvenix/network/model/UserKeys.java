/*
 * Holds one user's identity, two key objects and the keys of that user's devices. Either key
 * object can be set directly or from Base64 text, which is decoded to bytes and passed in full to
 * ac.a. setUserPublicKeys reads keyed text of device entries and appends one DeviceKey for each
 * entry.
 */
package com.jalvenix.network.model;

import b.a.a.a.c_2;
import com.codename1.y.ac;
import com.jalvenix.network.callbacks.AppLog;
import com.jalvenix.network.callbacks.Base64Codec;

import java.util.ArrayList;
import java.util.Iterator;

public class UserKeys {
    public String userId;
    public String userName;
    public ac publicKey;
    public ac signingKey;
    public ArrayList<DeviceKey> devices = new ArrayList<>();

    public void setPublicKeyFromBase64(String key){
        byte[] data = Base64Codec.decode(key);
        publicKey = ac.a(data, 0, data.length);
    }

    public void setSigningKeyFromBase64(String key){
        byte[] data = Base64Codec.decode(key);
        signingKey = ac.a(data, 0, data.length);
    }

    public void setPublicKey(ac img){
        publicKey = img;
    }

    public void setSigningKey(ac img){
        signingKey = img;
    }

    /**
     * Does nothing for null or empty text. An entry that fails is logged and skipped while the
     * rest go on, and devices are appended without clearing the list.
     */
    public void setUserPublicKeys(String userKeys) {
        try {
            if (userKeys!=null && !userKeys.isEmpty()) {
                c_2 obj = new c_2(userKeys);
                // Each key is cast to String and used only to look up its entry, and the key
                // itself is not kept.
                Iterator it = obj.a();
                for (; it.hasNext();) {
                    try {
                        String key = (String) it.next();
                        c_2 jo = obj.f(key);
                        DeviceKey deviceKey = new DeviceKey();
                        deviceKey.deviceId = jo.h("deviceId");
                        deviceKey.publicModulus = jo.h("publicModulus");
                        deviceKey.publicExponent = jo.h("publicExponent");
                        devices.add(deviceKey);
                    } catch (Exception ex) {
                        AppLog.getInstance().error("2Error setUserPublicKeys ", ex);
                    }
                }
            }
        }
        catch (Exception ex) {
            AppLog.getInstance().error("Error setUserPublicKeys ", ex);
        }
    }
}
