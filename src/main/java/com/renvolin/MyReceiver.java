package com.renvolin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

/**
 * Gets MQTTService's onDestroy broadcast and has MyWorker start the service again.
 */
public class MyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        WorkManager.getInstance(context).enqueue(OneTimeWorkRequest.from(MyWorker.class));
    }
}
