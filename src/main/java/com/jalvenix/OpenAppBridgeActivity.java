/*
 * Activity that handles a notification tap and forwards the user to GroupChartStub. For open it
 * first removes each listed pending notification id and cancels the Android notification, then
 * falls into the summary path, which finishes itself and starts the stub with the same extras and
 * the NEW_TASK and CLEAR_TOP flags.
 */
package com.jalvenix;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.jalvenix.network.GroupChartStub;

import org.json.JSONArray;

public class OpenAppBridgeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent activityIntent = getIntent();
        // Extras and action are read outside the try, so an intent without extras throws here and
        // is not caught; a null action makes the switch throw inside the try.
        Bundle extras = activityIntent.getExtras();
        String action = extras.getString("action");
        try {
            switch (action) {
                case "open":
                    // notifIds holds JSON array text; each entry is read as a string and removed
                    // through CN1AndroidApplication.
                    JSONArray jsonArray = new JSONArray(extras.getString("notifIds"));
                    for (int i = 0; i < jsonArray.length(); i++){
                        CN1AndroidApplication.removePendingNotification(jsonArray.getString(i), this);
                    }
                    NotificationManager notificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
                    notificationManager.cancel(extras.getInt("androidNotifId"));
                    // falls through to open the chart
                case "summary":
                    activityIntent.setData(null);
                    // finish only schedules closing, so the lines after it still run and the stub
                    // is started from this activity.
                    finish();
                    Intent intent = new Intent(OpenAppBridgeActivity.this, GroupChartStub.class);
                    intent.putExtras(extras);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    setResult(RESULT_OK);
                    break;

            }
        }
        catch (Exception e) {
            CN1AndroidApplication.sendErrorTrace("OpenAppBridgeActivity exc: " + e.toString() + ". Source = " + Log.getStackTraceString(e));
        }
    }
}
