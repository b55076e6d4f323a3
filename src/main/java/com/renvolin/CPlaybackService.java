/*
 * Android service that streams audio from a url passed in its start intent, running in the
 * foreground with a notification. onCreate makes one MediaPlayer and takes a partial wake lock and
 * a Wi-Fi lock, which onDestroy releases. Each onStartCommand with a url resets that player,
 * points it at the url and prepares it asynchronously, and the prepared callback starts playback
 * and sends a local broadcast. onStop, onLowMemory, onTaskRemoved and onDestroy save the player
 * position to Preferences, and onTaskRemoved also schedules a restart of the service one second
 * later through AlarmManager.
 */
package com.renvolin;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.IOException;

public class CPlaybackService extends Service {
    /**
     * Created once in onCreate and reused by every start command; onDestroy releases it and sets
     * it back to null.
     */
    MediaPlayer player = null;
    private static final String TAG = "BackgroundSoundService";

    @Override
    public IBinder onBind(Intent arg0) {
        Log.i(TAG, "onBind()");
        return null;
    }
    private Looper serviceLooper;
    WifiManager.WifiLock wifiLock;
    private final class ServiceHandler extends Handler {
        public ServiceHandler(Looper looper) {
            super(looper);
        }
        @Override
        public void handleMessage(Message msg) {
        }
    }
    private ServiceHandler serviceHandler;
    public static final String CHANNEL_ID = "ForegroundServiceChannel";

    /**
     * Called on both branches of onStartCommand; creating a channel whose id already exists does
     * not add a second channel.
     */
    private void createNotificationChannel() {
        NotificationChannel serviceChannel = new NotificationChannel(
                CHANNEL_ID,
                "Foreground Service Channel",
                NotificationManager.IMPORTANCE_DEFAULT
        );

        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(serviceChannel);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "onCreate()");
        // The locks are taken only when no player exists yet. The partial wake lock keeps the CPU
        // running with the screen off and the Wi-Fi lock keeps the radio up while streaming; both
        // stay held until onDestroy.
        if (player == null) {
            powerManager = (PowerManager)getSystemService(POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "My Lock");
            WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL, "mylock");
            wakeLock.acquire();
            wifiLock.acquire();
            player = new MediaPlayer();
            player.setLooping(true);
            player.setVolume(100, 100);
            Toast.makeText(this, "Starting radio service", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Builds a label from the SDK level and release name, for example "Android SDK: 33 (13)".
     */
    public String getAndroidVersion() {
        String release = Build.VERSION.RELEASE;
        int sdkVersion = Build.VERSION.SDK_INT;
        return "Android SDK: " + sdkVersion + " (" + release +")";
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(TAG, "onStartCommand()");
        // A sticky restart passes no intent, and the restart set in onTaskRemoved no url: with no
        // stream to play, a playing stream goes on and an idle service stops.
        if (intent == null || intent.getStringExtra("url") == null) {
            if (!player.isPlaying())
                stopSelf();
            return START_STICKY;
        }
        String url = intent.getStringExtra("url");
        String aver = getAndroidVersion();
        // The same id is used on every start, so a later start replaces the shown notification
        // instead of adding another.
        int notificationId = 1;
        String input = intent.getStringExtra("inputExtra");
        // From Android 10 (Q) startForeground takes a foreground service type, and media playback
        // is the type that matches this audio work.
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            createNotificationChannel();
            Intent notificationIntent = new Intent(this, Activityinternetradio.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(this,
                    0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);

            Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setContentTitle("Foreground Service")
                    .setContentText(input)
                    .setContentIntent(pendingIntent)
                    .build();
            startForeground(notificationId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
        } else {
            createNotificationChannel();
            Intent notificationIntent = new Intent(this, Activityinternetradio.class);
            // FLAG_UPDATE_CURRENT makes an existing PendingIntent for the same activity take this
            // intent's extras, and FLAG_IMMUTABLE stops receivers from changing it.
            PendingIntent pendingIntent = PendingIntent.getActivity(this,
                    0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT
                    | PendingIntent.FLAG_IMMUTABLE);
            Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setContentTitle("Foreground Service")
                    .setContentText(input)
                    .setContentIntent(pendingIntent)
                    .build();
            startForeground(notificationId, notification);
        }
        // A second start brings a new stream: reset returns the player to idle, where it takes a
        // data source again.
        player.reset();
        // The stream type must be set before preparing, since it has no effect once the player is
        // prepared.
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            // The listener is set before prepareAsync, so the prepared event cannot arrive before
            // anything is listening for it.
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    player.start();
                    sendMessage();
                }
            });
            player.setDataSource(url);
            // Returns at once while the stream connects and buffers in the background; onPrepared
            // then starts playback, so a slow or unreachable url never blocks the main thread.
            player.prepareAsync();
            // Keeps looping off (reset already cleared the one set in onCreate), so the stream
            // ends instead of restarting.
            player.setLooping(false);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            stopSelf();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            stopSelf();
        } catch (IOException e) {
            e.printStackTrace();
            stopSelf();
        }
        return START_STICKY;
    }
    /**
     * Tells receivers in this app that playback has started, with an extra of 100;
     * LocalBroadcastManager delivers the intent only within this process.
     */
    private void sendMessage() {
        Intent intent = new Intent("b17566ab-194d-4701-8a68-df7682ce8bf8");
        intent.putExtra("6a6bddd0-ce0c-498a-9b71-be64f7fe39d7", 100);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    public IBinder onUnBind(Intent arg0) {
        Log.i(TAG, "onUnBind()");
        return null;
    }

    public void onStop() {
        Log.i(TAG, "onStop()");
        // Reads the position from the player field, so it needs onCreate to have run first.
        Preferences.setMediaPosition(getApplicationContext(), player.getCurrentPosition());
    }

    PowerManager.WakeLock wakeLock;
    PowerManager powerManager;
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The position is read and saved before release, because the player can no longer be
        // queried after release.
        Log.i(TAG, "onDestroy() , service stopped! " + "Media position: " + player.getCurrentPosition());
        Preferences.setMediaPosition(getApplicationContext(), player.getCurrentPosition());
        // stop is called only while playing; reset then release free the native player, and
        // clearing the field lets a later onCreate build a new one.
        if (player.isPlaying()) {
            player.stop();
        }
        player.reset();
        player.release();
        player = null;
        // Releases the locks taken in onCreate, after the player is gone.
        wakeLock.release();
        wifiLock.release();
    }

    @Override
    public void onLowMemory() {
        Log.i(TAG, "onLowMemory()");
        Preferences.setMediaPosition(getApplicationContext(), player.getCurrentPosition());
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Log.i(TAG, "onTaskRemoved(), save current position: " + player.getCurrentPosition());
        Preferences.setMediaPosition(getApplicationContext(), player.getCurrentPosition());
        // The restart intent carries no url, so the restarted service takes the early branch of
        // onStartCommand and stops itself unless the player is already playing.
        Intent restartService = new Intent(getApplicationContext(), this.getClass());
        restartService.setPackage(getPackageName());
        // FLAG_ONE_SHOT lets the pending intent fire only once; FLAG_IMMUTABLE is required for
        // PendingIntents on Android 12 and later.
        int flags = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        PendingIntent restartServicePI = PendingIntent.getService(getApplicationContext(), 1, restartService, flags);
        AlarmManager alarmService = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        // ELAPSED_REALTIME counts from boot and does not wake a sleeping device, so the restart
        // fires 1000 ms after removal or at the next wake.
        alarmService.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 1000, restartServicePI);
        super.onTaskRemoved(rootIntent);
    }
}
