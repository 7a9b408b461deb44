/*
 * Broadcast receiver for push traffic. onReceive routes registration intents to
 * handleRegistration2 and message intents to handleMessage, and passes boot-completed intents to
 * PushNotificationService.a when f_2.f(context) is false. Registration results are stored and then
 * handed to the shared AppLauncher from GroupChartStub.getApp. Incoming messages go to that
 * launcher while GroupChartStub.isRunning is true; otherwise handleMessage may post a system
 * notification whose text, title, badge number and sound depend on the numeric messageType.
 */
package com.jalvenix.network;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;

import com.codename1.impl.android.f_2;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class PushReceiver extends BroadcastReceiver {
    public String localize(String s) {
        return com.codename1.m.x.g(s);
    }

    /**
     * prefsName and registrationKeyName select the SharedPreferences file and key under which the
     * registration id is saved.
     */
    private static String prefsName = "";
    private static String registrationKeyName = "registrationKey";
    /**
     * Replaced on every onReceive call.
     */
    private Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        // The action is compared with three fixed strings, and any other action is ignored.
        if (intent.getAction().equals("com.google.android.c2dm.intent.REGISTRATION")) {
            handleRegistration2(context, intent);
        } else if (intent.getAction().equals("com.google.android.c2dm.intent.RECEIVE")) {
            handleMessage(context, intent);
        } else if(intent.getAction().equals("android.intent.action.BOOT_COMPLETED")) {
            if(!f_2.f(context)) {
                PushNotificationService.a(com.jalvenix.network.PushNotificationService.class, context);
            }
        }
    }
        
    /**
     * Checks the extras in order: an error is passed to the launcher's a(error, 0), an
     * unregistered flag is only logged, and otherwise a non-null registration id is saved and
     * reported; when none of these is present nothing happens.
     */
    private void handleRegistration2(final Context context, final Intent intent) {
        final String registrationId = intent.getStringExtra("registration_id");
        System.out.println("Push handleRegistration() received: " + registrationId);
        GroupChartStub.getInstance();
        if(intent.getStringExtra("error") != null) {
            final String error = intent.getStringExtra("error");
            System.out.println("Push handleRegistration() error: " + error);
            final com.jalvenix.network.AppLauncher a = (com.jalvenix.network.AppLauncher)GroupChartStub.getApp();
            // The launcher is called only when it is a com.codename1.v.d_2; a null launcher fails
            // instanceof, so no callback is made before the activity has created it.
            if(a instanceof com.codename1.v.d_2) {
                com.codename1.y.u.c().a(new Runnable() {
                    @Override
                    public void run() {
                        ((com.codename1.v.d_2)a).a(error, 0);
                    }
                });
            }
        } else if(intent.getStringExtra("unregistered") != null) {
            System.out.println("Push deregistered!");
        } else {
            if(registrationId != null) {
                System.out.println("Push handleRegistration() Sending registration to server!");
                // The id is written to SharedPreferences and to the push_key preference, then
                // passed to f_2.b with the package name, and last handed to the launcher's b
                // through com.codename1.y.u.c().a.
                SharedPreferences settings = context.getSharedPreferences(prefsName, 0);
                SharedPreferences.Editor editor = settings.edit();
                editor.putString(registrationKeyName, registrationId);
                com.codename1.m.v.a("push_key", registrationId);
                editor.commit();
		f_2.b(registrationId, localize("") + "/com.jalvenix.network", (byte)1, "", "com.jalvenix.network");
                final com.jalvenix.network.AppLauncher a = (com.jalvenix.network.AppLauncher)GroupChartStub.getApp();
                if(a instanceof com.codename1.v.d_2) {
                    com.codename1.y.u.c().a(new Runnable() {
                        @Override
                        public void run() {
                            ((com.codename1.v.d_2)a).b(registrationId);
                        }
                    });
                }
            }
        }
    }
    
    /**
     * Opens the URL, decodes the response stream and returns the bitmap; any exception is printed
     * and gives null, as does a stream BitmapFactory cannot decode.
     */
    private Bitmap downloadBitmap(String url) { 
        Bitmap bmp = null;
        try {
            URL aURL = new URL(url);
            HttpURLConnection conn = (HttpURLConnection)aURL.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
	    bmp = BitmapFactory.decodeStream(is);
        } catch(Exception ex) {
            ex.printStackTrace();
        }
        return bmp;
    }
    
    /**
     * Reads messageType, message, image and category from the extras. While the activity runs, the
     * message goes to the launcher and the method returns; otherwise f_2.a receives the same
     * values and a notification may be posted.
     */
    private void handleMessage(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        final String messageType = extras.getString("messageType");
        final String message = extras.getString("message");
		final String image = extras.getString("image");
		final String category = extras.getString("category");
        System.out.println("Push message received: " + message);
        System.out.println("Push type: " + messageType);
        System.out.println("Is running: " + GroupChartStub.isRunning());
        if(GroupChartStub.isRunning()) {
            GroupChartStub.getInstance();
            final com.jalvenix.network.AppLauncher a = (com.jalvenix.network.AppLauncher)GroupChartStub.getApp();
            if(a instanceof com.codename1.v.d_2) {
                // pushType is passed before the Runnable is queued, so it is already set when the
                // launcher gets the message.
                com.codename1.y.u.c().b("pushType", messageType);
                com.codename1.y.u.c().a(new Runnable() {
                    @Override
                    public void run() {
				    	f_2.b(message, image, messageType, category, context);
                        // Types 3 and 6 are split on ';' and the first two parts are sent
                        // separately, so "42;Hi" gives a("42") then a("Hi"); type 101 drops
                        // everything up to the first space, so "5 Hi" gives a("Hi"); any other
                        // type sends the whole message.
                        if(messageType != null && messageType.length() > 0 && (Integer.parseInt(messageType) == 3 || Integer.parseInt(messageType) == 6)) {
                            String fromId = message.split(";")[0];
			    			String fullMessage = message.split(";")[1];
			    			((com.codename1.v.d_2)a).a(fromId);
                            ((com.codename1.v.d_2)a).a(fullMessage);
                        } else if("101".equals(messageType)) {
	  		    			((com.codename1.v.d_2)a).a(message.substring(message.indexOf(" ") + 1));
                        } else {
                            ((com.codename1.v.d_2)a).a(message);
                        }
                    }
                });
            }
        }
        // A system notification is built only when the activity is not running; otherwise the
        // method ends here.
        if(!GroupChartStub.isRunning()) {
        	f_2.a(messageType, message, image, category, context);
        } else {
			return;
		}
        
        // type 101 messages carry the badge number before the first space
        int number = -1;
        // number stays -1 for other types, and -1 later makes setNumber fall back to the line
        // count; for "5 Hi" the prefix parses to 5.
        if("101".equals(messageType)) {
            number = Integer.parseInt(message.substring(0, message.indexOf(" ")));
        }
        
        // Notifications are posted for an absent or empty type, for types below 2, and for 3, 4,
        // 5, 6 and 101; type 2 or 7, for example, skips the whole block and posts nothing.
        if(messageType == null || messageType.length() == 0 || Integer.parseInt(messageType) < 2 || messageType.equals("3") || messageType.equals("4") || messageType.equals("5") || messageType.equals("6") || messageType.equals("101")) {
            String filteredMessage = message;
            if("101".equals(messageType)) {
                filteredMessage = filteredMessage.substring(filteredMessage.indexOf(" ") + 1);
            }
            
            // The text is reduced per type: 101 drops its number prefix, 3 and 6 keep the part
            // before the first ';', and 4 uses that part as the title and the next part as the
            // text, so "Team;Hello" gives title Team and text Hello; any other type keeps the
            // message and the Groups title.
            String title = "Groups";
            if(messageType != null && messageType.length() > 0 && (Integer.parseInt(messageType) == 3 || Integer.parseInt(messageType) == 6)) {
                filteredMessage = filteredMessage.split(";")[0];
            }
            if(messageType != null && messageType.length() > 0 && Integer.parseInt(messageType) == 4) {
                title = filteredMessage.split(";")[0];
                filteredMessage = filteredMessage.split(";")[1];
            }
            final NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);

            // Tapping the notification opens GroupChartStub; FLAG_CANCEL_CURRENT replaces any
            // earlier pending intent that has request code 0.
            Intent notificationIntent = new Intent(context, GroupChartStub.class);
            PendingIntent intent2 = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);
	
			Bitmap largeIcon = ((android.graphics.drawable.BitmapDrawable)context.getResources().getDrawable(R.drawable.icon)).getBitmap();
			final android.support.v4.app.NotificationCompat.Builder b = new android.support.v4.app.NotificationCompat.Builder(context)
                .setContentTitle(title)
                .setSmallIcon(R.drawable.ic_stat_notify)
				.setLargeIcon(largeIcon)
                .setContentIntent(intent2)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setTicker(filteredMessage);
            // Types 5 and 6 are posted without the default notification sound.
            if(messageType == null || messageType.length() == 0 || (Integer.parseInt(messageType) != 5 && Integer.parseInt(messageType) != 6)) {
                b.setSound(android.media.RingtoneManager.getDefaultUri(android.media.RingtoneManager.TYPE_NOTIFICATION));
            }
	
			if(Build.VERSION.SDK_INT >= 21) {
                b.setCategory("Notification");
            }
			
			f_2.a(notificationManager, b, context);
            
	    // f_2.a supplies the lines to show: a single line becomes the content text, several become
	    // an inbox-style list, and their count also feeds setNumber.
	    String[] stackList = f_2.a(messageType, context);
            int count = stackList.length;
            if(count == 1) {
                b.setContentText(stackList[0]);
            } else {

                android.support.v4.app.NotificationCompat.InboxStyle style = new android.support.v4.app.NotificationCompat.InboxStyle();

                for(int iter = 0 ; iter < stackList.length ; iter++) {
                    style.addLine(stackList[iter]);
                }
                b.setStyle(style);
            }
            
	    // On API 22 and above the badge is the 101 prefix when one was parsed, else the line
	    // count; three stacked lines give 3.
	    if(Build.VERSION.SDK_INT >= 22) {
                if(number >= 0) {
	            b.setNumber(number);
                } else {
		    b.setNumber(count);
                }
	    }

			// Category and image extras are applied only to single-line notifications.
			if(category != null && count == 1) {
	    		try {
	        		f_2.a(null, category, b, notificationIntent, context);
	    		} catch (java.io.IOException err) {
	        		err.printStackTrace();
	    		}
			}
			
			// The image is downloaded through AsyncTask.execute and the notification is posted
			// afterwards; a failed download passes null to bigPicture. Both paths post with id 1,
			// so each notification replaces the previous one.
			if(image != null && count == 1) {
				AsyncTask.execute(new Runnable() {
					@Override
					public void run() {
						b.setStyle(new android.support.v4.app.NotificationCompat.BigPictureStyle().bigPicture(downloadBitmap(image)));
                		notificationManager.notify(1, b.build());
					}
				});
			} else {
                		notificationManager.notify(1, b.build());
			}
        }
    }
}
