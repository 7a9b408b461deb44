/*
 * Android activity that sets up the Codename One runtime for the app. onCreate records the
 * signing-key digests and passes fixed settings and class pairs to the runtime. onResume creates
 * the single shared AppLauncher on first use and queues processCommand, while onPause, onStop and
 * onDestroy save, clear or tear down that state. The static app, instance and initialized fields
 * outlive any one activity object, so a recreated activity reuses the same AppLauncher and
 * initializes it only once. pendingCommand carries a command from onPause to the next onResume,
 * and every write to it is made while holding lock.
 */
package com.jalvenix.network;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;

import com.codename1.impl.android.AndroidNativeUtil;
import com.codename1.impl.android.f_2;
import com.codename1.location.AndroidLocationPlayServiceManager;
import com.codename1.social.GoogleImpl;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public class GroupChartStub extends com.codename1.impl.android.CodenameOneActivity {
    /**
     * Shared by every instance and, through getApp, by the push classes; it is created once in
     * onResume and never reassigned, so it survives activity recreation.
     */
    private static AppLauncher app;
    /**
     * Starts true so the first processCommand call in the process runs initApp; processCommand
     * then clears it, and later calls take the pending-command path.
     */
    private static boolean initialized = true;
    /**
     * Command captured by onPause and handed to processCommand on the next onResume; onStop clears
     * it so a stopped activity does not pass an old command on.
     */
    private com.codename1.y.z pendingCommand;
    private static final Object lock = new Object();
    /**
     * True from onResume until onPause, onStop or onDestroy; isRunning reads it, and the push
     * classes decide their behaviour on it.
     */
    private boolean running;
    
    /**
     * Set to the most recently constructed activity and never cleared, so isRunning reports that
     * activity's running flag rather than mere presence.
     */
    private static GroupChartStub instance = null;
    public String localize(String s) {
        return com.codename1.m.x.g(s);
    }
    
    public GroupChartStub() {
        instance = this;
    }

    public static AppLauncher getApp() {
        return app;
    }
    
    @Override
    protected boolean c() {
        return true;
    }
    
    @Override
    protected Object a() {
        return app;
    }

    public static GroupChartStub getInstance() {
        return instance;
    }

    /**
     * Returns false before any activity has been constructed, otherwise the running flag of the
     * latest one.
     */
    public static boolean isRunning() {
        if(instance != null) {
            return instance.running;
        }
        return false;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each signing certificate of the package is hashed with SHA, Base64-encoded, logged and
        // passed to the runtime under a key-hash entry; an unknown package name or an absent
        // digest algorithm is printed, and the remaining setup still runs.
        try {
          PackageInfo info = getPackageManager().getPackageInfo(
            "com.jalvenix.network", 
            PackageManager.GET_SIGNATURES);
          for (Signature signature : info.signatures) {
            MessageDigest md = MessageDigest.getInstance("SHA");
            md.update(signature.toByteArray());
            String keyHash = Base64.encodeToString(md.digest(), Base64.DEFAULT);
            Log.d("KeyHash:", keyHash);
			com.codename1.y.u.c().b("facebook_hash", keyHash); 
          }
        } catch (PackageManager.NameNotFoundException e) {
          e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
          e.printStackTrace();
        }
// The rest of the setup passes fixed settings and class pairs to the runtime and registers two
// lifecycle listeners, which onDestroy removes again.
com.codename1.y.u.c().b("facebook_app_id", "");
com.codename1.y.u.c().b("facebook_permissions", " public_profile , email , user_friends ");
com.codename1.social.d_2.g();
com.codename1.x.c_2.a(com.codename1.l.a_2.class, com.codename1.l.c_2.class);
com.codename1.x.c_2.a(com.codename1.c.a.d_2.class, com.codename1.c.a.f_2.class);
com.codename1.x.c_2.a(com.codename1.a.a.e_2.class, com.codename1.a.a.g_2.class);
com.codename1.x.c_2.a(com.jalvenix.nativebridge.NativeBridge.class, com.jalvenix.nativebridge.NativeBridgeAdapter.class);
com.codename1.x.c_2.a(extension.plugin.natives.bridge.PluginNative.class, extension.plugin.natives.bridge.PluginNativeImpl.class);
com.codename1.y.u.c().b("IncludeGPlayServices", "true");
AndroidNativeUtil.addLifecycleListener(AndroidLocationPlayServiceManager.getInstance());
GoogleImpl.init();
AndroidNativeUtil.addLifecycleListener((com.codename1.impl.android.q)com.codename1.social.e_2.getInstance());
    }
    
    @Override
    protected void onResume() {
        // running is set before super.onResume so isRunning already reports true for code that
        // runs during the superclass call.
        running = true;
        super.onResume();
        // When l() is true only d(false) runs, and the whole startup path below is skipped.
        if(l()) {
            d(false);
        } else {
            
            // f_2.a(this) runs in both branches; the fixed properties, including the notification
            // channel values that PushNotificationService.onCreate also passes, are given only
            // when u.b() is false.
            if(!com.codename1.y.u.b()) {
                f_2.a((Context) this);
com.codename1.y.u.c().b("gcm.sender_id", "");
com.codename1.y.u.c().b("build_key", localize(""));
com.codename1.y.u.c().b("package_name", "com.jalvenix.network");
com.codename1.y.u.c().b("built_by_user", localize(""));
com.codename1.y.u.c().b("android.NotificationChannel.id", "cn1-channel");
com.codename1.y.u.c().b("android.NotificationChannel.name", "Notifications");
com.codename1.y.u.c().b("android.NotificationChannel.description", "Remote notifications");
com.codename1.y.u.c().b("android.NotificationChannel.importance", "2");
com.codename1.y.u.c().b("android.NotificationChannel.enableLights", "true");
com.codename1.y.u.c().b("android.NotificationChannel.lightColor", "-65536");
com.codename1.y.u.c().b("android.NotificationChannel.enableVibration", "false");
com.codename1.y.u.c().b("android.NotificationChannel.vibrationPattern", null);
com.codename1.y.u.c().b("android.licenseKey", ""); 
            } else {
                f_2.a((Context) this);
            }
            // The launcher is built once per process; the instanceof checks decide which extra
            // hooks it receives, and an IOException from f_2.a(app) is printed without stopping
            // startup.
            if(app == null) { 
                app = new AppLauncher();
                if(app instanceof com.codename1.v.d_2) {
                    com.codename1.impl.a_2.a((com.codename1.v.d_2)app);
                }
		if(app instanceof com.codename1.v.c_2) {
                    try {
                        f_2.a(app);
                    } catch(java.io.IOException err) {
                        err.printStackTrace();
                    }
                }
            }
            if(app instanceof com.codename1.v.d_2) {
                f_2.a((com.codename1.v.d_2)app, this);
            }
            // A LocalNotificationID extra is handed to app.a and then removed from the intent, so
            // a later resume with the same intent does not deliver it twice.
            if(app instanceof com.codename1.q.b_2) {
                Intent i = getIntent();
                if(i != null && i.getExtras() != null && i.getExtras().containsKey("LocalNotificationID")) {
                    String idVal = (String)i.getExtras().getString("LocalNotificationID");
                    i.removeExtra("LocalNotificationID");
                    app.a(idVal);
                }
            }
            // The anonymous Runnable copies pendingCommand into its own field when it is created,
            // before the field is cleared below; swapping these two steps would hand
            // processCommand null and lose the command saved by onPause.
            com.codename1.y.u.c().a(new Runnable() { 
                com.codename1.y.z command = pendingCommand;
                @Override
                public void run() {
                    processCommand(command);
                }
            });
            synchronized(lock) {
                pendingCommand = null;
            }
        }
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        synchronized(lock) {
            // Whatever com.codename1.y.u.c().B() returns at pause time becomes the command the
            // next onResume passes to processCommand.
            this.pendingCommand = com.codename1.y.u.c().B();
        }
        this.running = false;
    }
    
    /**
     * The first call in the process runs initApp and, on first launch only, sends the device
     * registration request. Later calls run a non-null command with cq() for com.codename1.y.t
     * instances or cp() otherwise, then call d() and b(false) and return without
     * registerLogListener. registerLogListener therefore runs after the first call and after any
     * later call with a null command.
     */
    public void processCommand(com.codename1.y.z pendingCommand) {
        if(initialized) {
            initialized = false;
            app.initApp(this);
	    // The cn1_first_time_req preference is switched off before the request is sent and the
	    // response and error handlers below do nothing, so the request is tried once per stored
	    // preference, whatever its outcome.
	    if(com.codename1.m.v.b("cn1_first_time_req", true)) {
	        com.codename1.m.v.a("cn1_first_time_req", false);
		com.codename1.m.f_2 fd = new com.codename1.m.f_2() {
		    @Override
		    protected void a(InputStream input) throws IOException {
       	   	        // The response body is read as one long and stored as the DeviceId__$
       	   	        // preference.
       	   	        com.codename1.m.v.a("DeviceId__$", new DataInputStream(input).readLong());
		    }
           
		    @Override
        	    protected void a(int responseCode, String message) {
		    }
		    
		    @Override
		    protected void a(Exception err) {
		    }
		};
		fd.b(false);
		fd.e(true);
		fd.l("https://codename-one.appspot.com/registerDeviceServlet"); //cn1 servlet URL
		fd.e("", "Groups");
		fd.e("", "");
		fd.e("", "");
		fd.e("", "com.jalvenix.network"); //package name
		fd.e("", com.codename1.y.u.c().a("AppVersion", "0.1")); //application version
		fd.e("", com.codename1.y.u.c().aa());
		fd.e("", "");
		com.codename1.m.s.f().b(fd);
            }
        } else { 
            synchronized(lock) {
                if(pendingCommand != null) {
                    if(pendingCommand instanceof com.codename1.y.t) {
                        ((com.codename1.y.t)pendingCommand).cq();
                    } else {
                        pendingCommand.cp();
                    }
                    d();
                    b(false);
                    return;
                }
            }
        }
        app.registerLogListener();
    }

    @Override
    protected void onStop() {
        f_2.e(this);
        super.onStop();
        
        // When f() is true the method returns right after super.onStop, keeping pendingCommand and
        // the running flag as they were.
        if(f()) return;
        synchronized(lock) {
            this.pendingCommand = null;
        }
        // resetState runs wherever com.codename1.y.u.c().a runs its Runnable while this thread
        // waits for it; the one-element array serves as both the monitor and the done flag.
        final boolean[] done = new boolean[1];
        com.codename1.y.u.c().a(new Runnable() { 
            @Override
            public void run() {
                app.resetState();
                synchronized(done) {
                    try {
                        done[0] = true;    
                        done.notify();
                    } catch (Exception ex) {
                    }
                }
            }
        });

        // The loop rechecks done[0] and waits at most 500 ms per pass, so a notify sent before
        // wait begins, or a spurious wakeup, costs at most one extra timeout instead of a hang.
        while(!done[0]) {
            synchronized(done) {
                try {
                    done.wait(500);
                } catch (Exception ex) {
                }
            }
        }
        this.running = false;
    }

    @Override
    protected void onDestroy() {
        // These removals undo the two listener registrations made in onCreate.
        AndroidNativeUtil.removeLifecycleListener(AndroidLocationPlayServiceManager.getInstance());
        AndroidNativeUtil.removeLifecycleListener((com.codename1.impl.android.q)com.codename1.social.e_2.getInstance());
        super.onDestroy(); 
        com.codename1.y.u.c().a(StopRunnable.getInstance());
        f_2.b(this);
        this.running = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }    
    
  @Override
  public String j() {
      return localize("");
  }
   
   String[] allowedNames = new String[] {
   };
   
   /**
    * Answers true for any name listed in allowedNames and otherwise whatever the superclass
    * answers; with the array empty as shown, the result is the superclass's.
    */
   @Override
   public boolean c(String async) {
        boolean r = super.c(async);
        List al = new ArrayList();
        java.util.Collections.addAll(al, allowedNames);
        if(al.contains(async)) return true;
        return r;
   }
}
