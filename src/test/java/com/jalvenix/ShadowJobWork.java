package com.jalvenix;

import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;

/** Keeps the work intents enqueued to the job scheduler, so a test can hand them to the service. */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
public class ShadowJobWork extends ShadowJobScheduler.ShadowJobSchedulerImpl {
    /**
     * Static, shared across tests; each test clears it in setUp.
     */
    static final List<Intent> work = new ArrayList<>();

    @Implementation
    @Override
    public int enqueue(JobInfo job, JobWorkItem item) {
        // Records the intent, then calls the base class so scheduler state stays as it would be
        // without the shadow.
        work.add(item.getIntent());
        return super.enqueue(job, item);
    }
}
