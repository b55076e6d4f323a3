/*
 * Runs as a WorkManager job that starts MQTTService as a foreground service when the service's
 * static isServiceRunning flag is false. It reports success on every run, so WorkManager never
 * retries it. isMyServiceRunning offers a separate check through ActivityManager's list of running
 * services.
 */
package com.renvolin;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.List;

public class MyWorker extends Worker {
    private String TAG ="MyWorker";
    private final Context context;

    public MyWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        this.context = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        Log.d(TAG, "doWork called for: " + this.getId());
        Log.d(TAG, "Service Running: " + MQTTService.isServiceRunning);
        if(!MQTTService.isServiceRunning) {
            Log.d(TAG, "starting service from doWork");
            Intent intent = new Intent(context, MQTTService.class);
            // ContextCompat calls startForegroundService or startService, depending on the
            // platform level.
            ContextCompat.startForegroundService(context, intent);
        }
        // Indicate whether the work finished successfully with the Result
        return Result.success();
    }

    @Override
    public void onStopped() {
        Log.d(TAG, "onStopped called for: " + this.getId());
        super.onStopped();
    }
    /**
     * Matches on the fully qualified class name and treats an entry with pid 0 as not running. It
     * returns false when the system gives no list.
     */
    public static boolean isMyServiceRunning(Context context,Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningservice =  manager.getRunningServices(Integer.MAX_VALUE);
        if(runningservice != null) {
            for (int i = 0; i < runningservice.size() ; i++) {
                if (serviceClass.getName().equals(runningservice.get(i).service.getClassName())
                        && runningservice.get(i).pid != 0) {
                    return true;
                }
            }
        }
        return false;
    }
}
