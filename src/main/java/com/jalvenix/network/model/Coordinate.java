/*
 * Holds a name and an x/y pair. toJsonString writes them as an object keyed Name, x and y. setData
 * parses such text into payload and reads the three fields back. Read failures are logged, and
 * fields fall back to "" or 0.0.
 */
package com.jalvenix.network.model;

import com.jalvenix.network.callbacks.AppLog;

public class Coordinate {
    public b.a.a.a.c_2 payload;
    public String name = "";
    public double x = 0.0;
    public double y = 0.0;

    public String toJsonString() {
        // quotes and backslashes in the name are escaped to keep the JSON valid
        String escapedName = String.valueOf(name).replace("\\", "\\\\").replace("\"", "\\\"");
        String toJsonString = ("{\"Name\":" + "\"" + escapedName + "\"" + ", " + "\"" + "x\":" + x + "," + "\"" + "y\":" +  y + "}");
        return toJsonString;
    }
    /** The JSON text as it goes between quotes in SQL. */
    public String toSqlString() {
        // Doubles single quotes, so O'Hara becomes O''Hara.
        return toJsonString().replace("'", "''");
    }

    public void setData(String locationData) {
        try {
            payload = new b.a.a.a.c_2(new b.a.a.a.e_2(locationData));

            name = getString("Name");
            x = getDouble("x");
            y = getDouble("y");
        } catch (b.a.a.a.b_2 e) {
            AppLog.getInstance().logError("Exception setting EventLocation Data. EventLocation Name: " + name, e);
        }
    }

    public String getString(String fieldName) {
        String fieldValue = "";
        try {
            fieldValue = payload.h(fieldName);
        } catch (b.a.a.a.b_2 e) {
            AppLog.getInstance().logError("Exception setting EventLocation Data. EventLocation Name: " + name, e);
        }
        return fieldValue;
    }

    public double getDouble(String fieldName) {
        double fieldValue = 0.0;
        try {
            fieldValue = payload.c(fieldName);
        } catch (b.a.a.a.b_2 e) {
            AppLog.getInstance().logError("Exception setting EventLocation Data. EventLocation Name: " + name, e);
        }
        return fieldValue;
    }

}
