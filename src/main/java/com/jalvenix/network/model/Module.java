/*
 * Wraps a named module's data. setData parses the text once and the two readers then fetch values
 * by key, each giving an empty result when no data is set.
 */
package com.jalvenix.network.model;

import b.a.a.a.a_2;
import b.a.a.a.b_2;
import b.a.a.a.c_2;
import b.a.a.a.e_2;
import com.jalvenix.network.callbacks.AppLog;

public class Module {
    public String moduleName;

    /**
     * A parse failure is logged and leaves any earlier data in place.
     */
    public void setData(String data) {
        try {
            this.data = new c_2(new e_2(data));
        } catch (b_2 ex) {
            AppLog.getInstance().error("Exception setting module Data. Module Name: "+moduleName, ex);
        }
    }

    /**
     * When the key cannot be read, the failure is logged and a new empty a_2 is returned instead
     * of null.
     */
    public a_2 getDataArray(String arrayKey) {
        a_2 retVal = null;
        if (data == null) {
            return new a_2();
        }
        try {
            retVal = data.e(arrayKey);
        } catch (b_2 ex) {
            AppLog.getInstance().error("Exception deserializing module Data. Module Name: " + moduleName, ex);
            retVal = new a_2();
        }
        return retVal;
    }

    /**
     * Returns the empty string when data is missing or the key cannot be read.
     */
    public String getDataString(String key) {
        String retVal = "";
        if (data == null) {
            return retVal;
        }
        try {
            retVal = data.h(key);
        } catch (b_2 ex) {
            AppLog.getInstance().error("Exception deserializing module Data. Module Name: " + moduleName, ex);
        }
        return retVal;
    }

    public c_2 data;
}
