/*
 * Receives broadcasts whose extras name an action and hands each known action to
 * GroupsJobIntentService by copying all extras into a new intent and calling enqueueMessage. A
 * notification reply also carries the typed text, read from the RemoteInput results, under
 * replyMsg. Unknown actions are ignored, and any exception is reported through sendErrorTrace
 * instead of leaving onReceive.
 */
package com.jalvenix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.RemoteInput;
import android.util.Log;

public class GroupsReceiver extends BroadcastReceiver {

    public GroupsReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            // Missing extras or a missing action value make this line throw; the catch reports it
            // and nothing is enqueued.
            switch (bundle.getString("action")){
                case "sendMessages":
                    Intent startIntent = new Intent(context, GroupsJobIntentService.class);
                    startIntent.putExtras(bundle);
                    GroupsJobIntentService.enqueueMessage(context, startIntent);
                    break;
                case "markNotifAsRead":
                    Intent startIntent2 = new Intent(context, GroupsJobIntentService.class);
                    startIntent2.putExtras(bundle);
                    GroupsJobIntentService.enqueueMessage(context, startIntent2);
                    break;
                case "replyMsgFromNotif":
                    Bundle remoteInput = RemoteInput.getResultsFromIntent(intent);
                    // The reply text is read under key_text_reply; if results exist but lack that
                    // key, toString throws and the catch stops the reply from being enqueued.
                    String textMsg = remoteInput != null ? remoteInput.getCharSequence("key_text_reply").toString() : null;
                    Intent startIntent3 = new Intent(context, GroupsJobIntentService.class);
                    startIntent3.putExtras(bundle);
                    // With no RemoteInput results the job is still enqueued, with replyMsg set to
                    // the text "error".
                    if (remoteInput != null) {
                        startIntent3.putExtra("replyMsg", textMsg);
                    }
                    else {
                        startIntent3.putExtra("replyMsg", "error");
                    }
                    GroupsJobIntentService.enqueueMessage(context, startIntent3);
                    break;
            }
        }
        catch (Exception e) {

            CN1AndroidApplication.sendErrorTrace("GroupsReceiver onReceive error: " + e.toString() + ". Source = " + Log.getStackTraceString(e));

        }

    }
}
