/*
 * Runs an Android foreground service that connects to the MQTT broker stored in the first row of
 * the address table. It turns incoming device readings into notifications and stored temperature
 * records, and publishes text that other parts of the app send through a local broadcast.
 * onStartCommand posts the foreground notification and registers the connectivity receivers. A
 * connectivity broadcast, when isOnline is true, calls clientConnection, which builds the shared
 * Connection_Mqtt client and subscribes once the connect succeeds. Publishing through
 * mServiceBroadcastReceiver, SendMqttMsg and Mqtt_Publish uses that same shared client, so
 * clientConnection must have run first. doConnect and MqttEventCallback form a second path through
 * the static mqttClient, and they share m_mqtt_subTopic and alarmPingSender.
 */
package com.renvolin;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ServiceInfo;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.renvolin.Mqtt_Android_Client.Action_Listener;
import com.renvolin.Mqtt_Android_Client.CSqliteandroid_iot_temprature;
import com.renvolin.Mqtt_Android_Client.Candroid_iot_temprature;
import com.renvolin.Mqtt_Android_Client.Connection_Mqtt;
import com.renvolin.Mqtt_Android_Client.Mqtt_CallbackHandler;

import info.mqtt.android.service.MqttAndroidClient;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttAsyncClient;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.MqttSecurityException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.json.simple.JSONObject;
import org.json.simple.JSONValue;

public class MQTTService extends Service {

    /**
     * Action of the in-process broadcast that onCreate registers mServiceBroadcastReceiver for;
     * senders put the text to publish in the "message" extra.
     */
    public static String MSERVICEBROADCASTRECEIVERACTION = "c642ce37-7708-48b9-8ccb-45050ee55dee";

    static final String TAG = "MQTTService";
    public static final String DATE_FORMAT_NOW = "yyyy-MM-dd HH:mm:ss";
    /**
     * Keep-alive interval in seconds, passed to setKeepAliveInterval by doConnect and
     * clientConnection; CONN_TIMEOUT below is their connect timeout, which Paho also takes in
     * seconds.
     */
    private static final int CONN_KEEPALIVE = 15; //second
    private static final int CONN_TIMEOUT = 30;
    private static final String default_notification_channel_id = "default";
    private boolean backgroundDataEnabled = false;
    /**
     * Set by doConnect after a successful connect; MqttEventCallback.messageArrived tests incoming
     * topics against it, so it must be non-null before a message reaches that callback.
     */
    private String m_mqtt_subTopic = null;

    public static final String NOTIFICATION_CHANNEL_ID = "10001";

    /**
     * Set true by doConnect once the blocking connect succeeds, and reset to false by the
     * constructor and onDestroy.
     */
    public static boolean isServiceRunning = false;
    private NetworkConnectionIntentReceiver networkConnectionMonitor;
    private BackgroundDataPreferenceReceiver backgroundDataPreferenceMonitor;
    /**
     * Holds recent notification ids so that MqttNotification can reuse an old id instead of
     * letting ids pile up.
     */
    Queue<Integer> m_Msgqueue = new LinkedList<>();
    /**
     * Shared by all instances; getID increments it atomically, so concurrent callers never get the
     * same value.
     */
    private static final AtomicInteger idCounter = new AtomicInteger(0);

    private MemoryPersistence persistence= new MemoryPersistence();

    /**
     * Last connected state seen for mobile and Wi-Fi; MQTTBroadcastReceiver compares each
     * broadcast against them to detect a change, and because they are static the values outlive a
     * single service instance.
     */
    private static boolean hasMmobile;
    private static boolean hasWifi;

    private ConnectivityManager mConnMan = null;
    private MqttConnectOptions options = new MqttConnectOptions();
    private MQTTService service = this;

    private  boolean m_bLEDOnOff = false;
    /**
     * Volatile because doConnect replaces it while other threads, such as the
     * MQTTBroadcastReceiver log line, read it.
     */
    private static volatile IMqttAsyncClient mqttClient;
    private String deviceId = null;
    private MqttAsyncClient myClient=null;
    /**
     * Created together with myClient on the first pass through doConnect; connectionLost schedules
     * it only after that has happened.
     */
    private AlarmPingSender alarmPingSender = null;
    /**
     * The foreground notification in onStartCommand is built on this id, so it must match the
     * channel that createNotificationChannel registers.
     */
    private String CHANNEL_ID = "NOTIFICATION_CHANNEL";

    public static int getID() {
        // Returns 1 on the first call, then 2, 3 and so on for the life of the process.
        return idCounter.incrementAndGet();
    }

    private void setClientID()
    {
        WifiManager wifiMan = (WifiManager) this.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMan.getConnectionInfo();
        // Client id for doConnect, taken from the Wi-Fi interface's reported address.
        deviceId = wifiInfo.getMacAddress();

        // When Wi-Fi reports no address, a random Paho client id is used instead, so deviceId is
        // non-null after this method.
        if(deviceId==null)
            deviceId = MqttAsyncClient.generateClientId();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The block runs while mConnMan is null, which is the case on a fresh instance.
        if (mConnMan == null) {
            setClientID();
            Log.d(TAG, "onCreate called");
            // Registered with LocalBroadcastManager, so only senders inside this process reach it;
            // onDestroy unregisters it.
            LocalBroadcastManager.getInstance(this).registerReceiver(
                    mServiceBroadcastReceiver,
                    new IntentFilter(MSERVICEBROADCASTRECEIVERACTION));
            IntentFilter networkStateIntentFilter = new IntentFilter();
            networkStateIntentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand called");


        // The channel has to exist before startForeground posts a notification on CHANNEL_ID;
        // creating a channel whose id already exists does not add a second one.
        createNotificationChannel();
        Intent notificationIntent = new Intent(this, MainActivity.class);
        PendingIntent pendingIntent =
                PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);

        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle("Service is Running")
                .setContentText("Listening for Screen Off/On events")
                .setContentIntent(pendingIntent)
                .setColor(getResources().getColor(R.color.colorPrimary))
                .build();

        // From Android Q onward, the foreground service type is passed with the call; 23 is the
        // notification's id, which startForeground requires to be non-zero.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(23, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        } else {
            startForeground(23, notification);
        }


        // Called on every start, but the null checks inside keep a second onStartCommand from
        // registering the same receivers twice.
        registerBroadcastReceivers();

        // START_STICKY asks the system to recreate the service after it is killed; the restart may
        // pass a null intent, which this method never reads.
        return START_STICKY;
    }

    /**
     * Uses NotificationChannel, which exists from Android 8 on, with default importance, so the
     * foreground notification is shown without a heads-up.
     */
    private void createNotificationChannel() {
            CharSequence name = getString(R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);

            // Register the channel with the system
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
    }

    public static void cancelNotification(Context ctx, int id) {
        // Cancels one notification by the id it was posted with, for example 23 for the foreground
        // notification.
        NotificationManager nMgr = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        nMgr.cancel(id);
    }

    private BroadcastReceiver mServiceBroadcastReceiver = new BroadcastReceiver() {

        public void onReceive(Context context, Intent intent) {
            Log.d("foo", "onReceive called");
            Log.d("foo", "extra = " + intent.getStringExtra("message"));
            // If the broadcast carries no "message" extra, getStringExtra yields null and that
            // null is passed on.
            SendMqttMsg(intent.getStringExtra("message"));
        }
    };

    /**
     * Does nothing on an empty address table and publishes only when the first row has a non-empty
     * publish topic. szMessage must not be null, since Mqtt_Publish calls getBytes on it.
     */
    public void SendMqttMsg(String szMessage)
    {
        List<CAddress_Table> listAddress = CSqliteAddress_Table.getInstance(getApplicationContext()).getAllDataObjects();
        if(listAddress.size()>0) {
            // only the first stored address is used
            for (CAddress_Table ca : listAddress) {
                // A row with an empty publish topic publishes nothing, and the loop still stops
                // after that row.
                if (ca.GetMqttPublishTopic().length() > 0) {
                    Mqtt_Publish(ca.GetMqttPublishTopic(), szMessage);
                }
                break;
            }
        }

    }
    /**
     * Builds options with a clean session and the given credentials; password must be non-null
     * because toCharArray is called on it.
     */
    private static MqttConnectOptions setUpConnectionOptions(String username, String password) {
        MqttConnectOptions connOpts = new MqttConnectOptions();
        connOpts.setCleanSession(true);
        connOpts.setUserName(username);
        connOpts.setPassword(password.toCharArray());
        return connOpts;
    }

    /**
     * Blocks the calling thread through waitForCompletion until the connect, and the subscribe
     * when connected, finish or throw.
     */
    private void doConnect()
    {
        Log.d(TAG, "doConnect()");
        MqttConnectOptions mqttConnectOptions = new MqttConnectOptions();
        mqttConnectOptions.setCleanSession(true);
        List<CAddress_Table> allDataObjects = CSqliteAddress_Table.getInstance(getApplicationContext()).getAllDataObjects();
        if (!allDataObjects.isEmpty()) {
            // only the first stored address is used
            for (CAddress_Table mAddr_table : allDataObjects) {
                String serverUri = mAddr_table.GetMqttServer();
                try {
                    // A new client replaces the static mqttClient on each call, with deviceId as
                    // its client id.
                    mqttClient = new MqttAsyncClient(serverUri, deviceId, new MemoryPersistence());
                    MqttConnectOptions connOpts = setUpConnectionOptions(mAddr_table.GetMqttUser(), mAddr_table.GetMqttPassword());
                    // Overrides the clean session set by setUpConnectionOptions; under MQTT this
                    // asks the broker to keep the session for this client id across reconnects.
                    connOpts.setCleanSession(false);
                    connOpts.setConnectionTimeout(CONN_TIMEOUT);
                    connOpts.setKeepAliveInterval(CONN_KEEPALIVE);
                    connOpts.setAutomaticReconnect(true);
                    mqttClient.connect(connOpts).waitForCompletion();
                    if (mqttClient.isConnected()) {
                        isServiceRunning = true;
                        // The callback is set before subscribing, so messages delivered as soon as
                        // the subscription takes effect reach messageArrived.
                        mqttClient.setCallback(new MqttEventCallback());
                        m_mqtt_subTopic = mAddr_table.GetMqttSubscribeTopic();
                        // Subscribes with QoS 1, for at-least-once delivery from the broker.
                        mqttClient.subscribe(mAddr_table.GetMqttSubscribeTopic(), 1).waitForCompletion();
                    }
                    // myClient is built only once per service instance, with the AlarmPingSender
                    // and the shared persistence; no connect is called on it here.
                    if (myClient == null) {
                        alarmPingSender = new AlarmPingSender(service);
                        myClient = new MqttAsyncClient(serverUri, MqttClient.generateClientId(), persistence,alarmPingSender);
                        myClient.setCallback(new MqttEventCallback());
                    }
                } catch (MqttSecurityException e) {
                    e.printStackTrace();
                } catch (org.eclipse.paho.client.mqttv3.MqttException e) {
                    Intent intent = null;
                    // Either way the method stops after the first row: the return cases leave
                    // directly, while break only leaves the switch and then reaches the loop's
                    // break below.
                    switch (e.getReasonCode()) {
// If authentication failed, prepare an alarm for the user
                        case MqttException.REASON_CODE_FAILED_AUTHENTICATION:
                            intent = new Intent("RAISEALLARM");
                            intent.putExtra("ALLARM", e);
                            Log.e(TAG, "b" + e.getMessage());
                            return;
// Broker unavailable, timeout, connect error or lost connection
                        case MqttException.REASON_CODE_BROKER_UNAVAILABLE:
                        case MqttException.REASON_CODE_CLIENT_TIMEOUT:
                        case MqttException.REASON_CODE_SERVER_CONNECT_ERROR:
                        case MqttException.REASON_CODE_CONNECTION_LOST:
                            Log.v(TAG, "c" + e.getMessage());
                            e.printStackTrace();
                            break;
// All other reason codes are logged as errors
                        default:
                            Log.e(TAG, "a" + e.getMessage());
                            return;
                    }
                }
                break;
            }
        }
    }

    /**
     * Builds a notification from a device reading, creates the high-importance channel and stores
     * the reading as a temperature row. It then posts the notification under an id chosen by the
     * m_Msgqueue rule.
     */
    private void MqttNotification(Context context, Intent intent, String szText, String sztemp, String szNodeID, String szDateTime) {

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        // Falls back to the system notification sound URI when no tone preference has been saved.
        String mpref_mqtt_tone = sharedPref.getString("pref_tone", "content://settings/system/notification_sound");
        Uri toneUri = Uri.parse(mpref_mqtt_tone);
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(this.getApplicationContext(), default_notification_channel_id)
                        .setSmallIcon(R.drawable.ic_launcher_foreground)
                        .setContentTitle("IOT(" + szNodeID + ")("+MonkeyUtility.getInstance().now(false)+")")
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setSound(toneUri)
                        .setAutoCancel(true)
                        .setContentText(szText)
                ;
               NotificationManager managerCompat = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            String name = "NOTIFICATION_CHANNEL_NAME";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // Recreated on every call; on Android 8 and later the channel's sound, lights and
            // vibration apply to notifications posted on it, so they take effect alongside the
            // builder's own settings.
            NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, name,importance);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500,
                    400, 300, 200, 400});
            AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_ALARM).build();

            mChannel.setSound(toneUri,audioAttributes);
            // Moves the builder from the default channel named above onto the high-importance
            // channel created here.
            builder.setChannelId(NOTIFICATION_CHANNEL_ID);
            managerCompat.createNotificationChannel(mChannel);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        // The cast keeps the low 32 bits of the millisecond clock, so the id can be negative, and
        // two messages in the same millisecond get the same id.
        int notificationId = (int) System.currentTimeMillis();
        // Request code 0 and an intent of the same shape mean every notification shares one
        // PendingIntent, and FLAG_UPDATE_CURRENT refreshes it each time.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setLights(Color.WHITE, 2 * 1000, 3 * 1000);
        builder.setContentIntent(resultPendingIntent);
        builder.setSound(toneUri);
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        Candroid_iot_temprature candroid_iot_temprature = new Candroid_iot_temprature();
        // Row key is a random UUID with its dashes removed, 32 hex characters; the unit is fixed
        // and the value is the raw text from the payload.
        candroid_iot_temprature.Setclsid(UUID.randomUUID().toString().replace("-", ""));
        candroid_iot_temprature.Setiot_temprature_value(sztemp);
        candroid_iot_temprature.Setiot_date_time(MonkeyUtility.getInstance().now(true));
        candroid_iot_temprature.Setiot_temprature_unit("Deg Centigrade");
        candroid_iot_temprature.Setiot_temprature_node_id(szNodeID);
        CSqliteandroid_iot_temprature.getInstance(getApplicationContext()).AddNew_android_iot_temprature(candroid_iot_temprature);
        // keep at most a few notification ids; beyond that reuse the oldest and clear all
        if (m_Msgqueue.size() > 5) {
            // Trace: the first six messages add their ids, so the size reaches 6; the seventh
            // finds 6 > 5, removes the oldest (size 5), cancels all and reuses that id; the eighth
            // finds 5 and adds again, so the size alternates between 5 and 6.
            notificationId = m_Msgqueue.remove();
            NotificationManagerCompat.from(context).cancelAll();
        } else
            m_Msgqueue.add(notificationId);
        managerCompat.notify(notificationId, builder.build());
    }
    public String now() {
        // A new SimpleDateFormat is made on each call because that class must not be shared
        // between threads; the result is the time wrapped in parentheses.
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_NOW);
        return "(" + sdf.format(cal.getTime()) + ")";
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy called");
        isServiceRunning = false;
        // Drops foreground state and removes its notification before the receivers are torn down.
        stopForeground(true);
        Intent intent = new Intent(this, MyReceiver.class);
        // Explicit broadcast to MyReceiver in this app, sent each time the service is destroyed.
        sendBroadcast(intent);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mServiceBroadcastReceiver);
        unregisterBroadcastReceivers();
        super.onDestroy();
    }

    /**
     * Reads every network's state from mConnMan, so mConnMan must be set before a broadcast
     * arrives. It records mobile and Wi-Fi changes, then calls clientConnection for the first
     * address row whether or not anything changed.
     */
    class MQTTBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean hasConnectivity = false;
            boolean hasChanged = false;
            NetworkInfo infos[] = mConnMan.getAllNetworkInfo();

            options.setCleanSession(true);
            options.setKeepAliveInterval(240);

            for (int i = 0; i < infos.length; i++) {
                // Type names are compared without case; networks other than mobile and Wi-Fi do
                // not affect either flag.
                if (infos[i].getTypeName().equalsIgnoreCase("MOBILE")) {
                    if (infos[i].isConnected() != hasMmobile) {
                        hasChanged = true;
                        hasMmobile = infos[i].isConnected();
                    }
                    Log.d(TAG, infos[i].getTypeName() + " is " + infos[i].isConnected());
                } else if (infos[i].getTypeName().equalsIgnoreCase("WIFI")) {
                    if (infos[i].isConnected() != hasWifi) {
                        hasChanged = true;
                        hasWifi = infos[i].isConnected();
                    }
                    Log.d(TAG, infos[i].getTypeName() + " is " + infos[i].isConnected());
                }
            }
            // Built from the static flags, so a network type missing from this broadcast keeps its
            // earlier state.
            hasConnectivity = hasMmobile || hasWifi;
            Log.v(TAG, "hasConn: " + hasConnectivity + " hasChange: " + hasChanged + " - " + (mqttClient == null || !mqttClient.isConnected()));
            List<CAddress_Table> allDataObjects = CSqliteAddress_Table.getInstance(getApplicationContext()).getAllDataObjects();
            if (!allDataObjects.isEmpty()) {
                // only the first stored address is used
                for (CAddress_Table mAddr_table : allDataObjects) {
                    String serverUri = mAddr_table.GetMqttServer();
                    String szMqttUser = mAddr_table.GetMqttUser();
                    String szMqttPassword = mAddr_table.GetMqttPassword();
                    String szMqttSubTopic = mAddr_table.GetMqttSubscribeTopic();
                    int iMqttServerPort = 1883;
                    clientConnection(serverUri, iMqttServerPort, szMqttUser, szMqttPassword,szMqttSubTopic);
                    break;
                }
            }
        }
    }

    private class MqttEventCallback implements MqttCallback {

        @Override
        public void connectionLost(Throwable cause) {

            Log.w("mqtt", "connectionLost");
            if(alarmPingSender!=null){
                // Runs only once doConnect has created alarmPingSender; before that a lost
                // connection is just logged.
                alarmPingSender.schedule(100);
            }
        }
        @Override
        public void deliveryComplete(IMqttDeliveryToken arg0) {
            Log.w("mqtt", "deliveryComplete");
            Toast.makeText(getApplicationContext(),"Msg deliveryComplete",Toast.LENGTH_SHORT).show();
        }

        @Override
        public void messageArrived(String topic, final MqttMessage message) throws Exception {
            Log.i(TAG, "Message arrived from topic" + topic);
            // Paho calls this on its own thread; the handler moves the notification work onto the
            // main thread.
            Handler mHandler = new Handler(getMainLooper());
            // A substring test against the saved subscribe topic: with "home/temp" saved, both
            // "home/temp" and "home" pass. m_mqtt_subTopic must be non-null here.
            if(m_mqtt_subTopic .contains(topic))
            {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                        // Expects a JSON object whose "message", "NodeID" and "datetime" values
                        // are strings; for example {"message":"23.5","NodeID":"n1"} yields the
                        // text "Device Msg(Temperature °C):23.5", with datetime null.
                        JSONObject jsonDeviceMsg = (JSONObject) JSONValue.parse(new String(message.getPayload()));
                        String szTemp = (String)jsonDeviceMsg.get("message");
                        String szNodeID = (String)jsonDeviceMsg.get("NodeID");
                        String szDateTime = (String)jsonDeviceMsg.get("datetime");
                        String szText = "Device Msg(Temperature \u00B0C):" + szTemp;
                        MqttNotification(getApplicationContext(),intent,szText,szTemp,szNodeID,szDateTime);
                    }
                });
            }
        }
    }

    private class NetworkConnectionIntentReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A partial wake lock keeps the CPU running while the connection starts;
            // clientConnection only starts an asynchronous connect, so the lock is released before
            // that connect completes.
            PowerManager.WakeLock wakelock =
                    ((PowerManager) getSystemService(Service.POWER_SERVICE))
                            .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MQTT");
            wakelock.acquire();
            // isOnline is false while backgroundDataEnabled is false, even with a live network.
            if (isOnline()) {
                List<CAddress_Table> allDataObjects = CSqliteAddress_Table.getInstance(getApplicationContext()).getAllDataObjects();
                if (!allDataObjects.isEmpty()) {
                    for(CAddress_Table mAddress_table : allDataObjects) {
                        String serverUri = mAddress_table.GetMqttServer();
                        String szMqttUser = mAddress_table.GetMqttUser();
                        String szMqttPassword = mAddress_table.GetMqttPassword();
                        String szMqttSubTopic = mAddress_table.GetMqttSubscribeTopic();
                        int iMqttServerPort = 1883;
                        clientConnection(serverUri, iMqttServerPort, szMqttUser, szMqttPassword, szMqttSubTopic);
                        break;
                    }

                }
            } else {
                notifyClientsOffline();
            }
            wakelock.release();
        }
    }

    private class BackgroundDataPreferenceReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager cm = (ConnectivityManager)
                    getSystemService(CONNECTIVITY_SERVICE);
            // Tracks the background data setting; a change to true only flips the flag, and a
            // reconnect waits for the next connectivity broadcast.
            if (cm.getBackgroundDataSetting()) {
                if (!backgroundDataEnabled) {
                    backgroundDataEnabled = true;
                }
            } else {
                backgroundDataEnabled = false;
                notifyClientsOffline();
            }
        }
    }



    private void registerBroadcastReceivers() {
        // Each receiver is registered only while its field is null, so repeated starts register it
        // once.
        if (networkConnectionMonitor == null) {
            networkConnectionMonitor = new NetworkConnectionIntentReceiver();
            registerReceiver(networkConnectionMonitor, new IntentFilter(
                            ConnectivityManager.CONNECTIVITY_ACTION),
                    Context.RECEIVER_EXPORTED);
        }
        if (Build.VERSION.SDK_INT <= 26) {
            // networkConnectionMonitor is registered once, above; here only the background data
            // setting is read, so that isOnline can be true.
            backgroundDataEnabled = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getBackgroundDataSetting();
        } else {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            backgroundDataEnabled = connectivityManager.getBackgroundDataSetting();
            // Registered once; unregisterBroadcastReceivers leaves this field set.
            if (backgroundDataPreferenceMonitor == null) {
                backgroundDataPreferenceMonitor = new BackgroundDataPreferenceReceiver();
                registerReceiver(backgroundDataPreferenceMonitor, new IntentFilter(
                                ConnectivityManager.ACTION_BACKGROUND_DATA_SETTING_CHANGED),
                        Context.RECEIVER_EXPORTED);
            }
        }
    }

    /**
     * Returns true in every case; the connect result arrives later in the token callbacks. Each
     * call asks the Connection_Mqtt singleton to create a connection under a freshly generated
     * client id.
     */
    public boolean clientConnection(String brokerUrl, int brokerPort,String mqttUserName, String mqttUserPwd, String subTopic){
        Log.d(TAG, "onClientConnection");

        String clientId = MqttAsyncClient.generateClientId();
        Connection_Mqtt.getInstance().createConnection(clientId, brokerUrl, null, getApplicationContext(), false);
        MqttConnectOptions options = new MqttConnectOptions();
        options.setAutomaticReconnect(true);
        options.setConnectionTimeout(CONN_TIMEOUT);
        options.setKeepAliveInterval(CONN_KEEPALIVE);
        options.setUserName(mqttUserName);
        // mqttUserPwd must be non-null because toCharArray is called on it.
        options.setPassword(mqttUserPwd.toCharArray());
        IMqttToken token = Connection_Mqtt.getInstance().getClient().connect(options);
        // The status is set to CONNECTING right after connect is called; onSuccess below later
        // moves it to CONNECTED.
        Connection_Mqtt.getInstance().setStatus(Connection_Mqtt.ConnectionStatus.CONNECTING);

        token.setActionCallback(new Action_Listener(Connection_Mqtt.getInstance(), Action_Listener.Action.CONNECT, getApplicationContext()));
        token.setActionCallback(new IMqttActionListener() {

            @Override
            public void onSuccess(IMqttToken asyncActionToken) {
                Log.d(TAG, "onSuccess");
                Toast.makeText(getApplicationContext(), "Successfully Connected", Toast.LENGTH_SHORT).show();
                Connection_Mqtt.getInstance().setStatus(Connection_Mqtt.ConnectionStatus.CONNECTED);
                // Once connected, subscribe to the topic
                mqttSubscribe(subTopic);
                // Incoming messages on this client go to Mqtt_CallbackHandler, not to
                // MqttEventCallback.
                asyncActionToken.getClient().setCallback(new Mqtt_CallbackHandler(getApplicationContext()));

            }

            @Override
            public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                Log.d(TAG, "onFailure");
                Toast.makeText(getApplicationContext(), "Cannot Connect to the Server", Toast.LENGTH_SHORT).show();
            }
        });
        return  true;
    }

    /**
     * Subscribes with QoS 1 on the shared client when it is connected; otherwise it only logs,
     * with no retry.
     */
    public void mqttSubscribe(String topicToSubscribe){
        String topicName = topicToSubscribe.toString();
        if (Connection_Mqtt.getInstance().isConnected()) {
            IMqttToken token = Connection_Mqtt.getInstance().getClient().subscribe(topicName, 1);
            //Call Action Listener to get the status of the Action
            token.setActionCallback(new Action_Listener(Connection_Mqtt.getInstance(), Action_Listener.Action.SUBSCRIBE, getApplicationContext()));

            token.setActionCallback(new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken iMqttToken) {
                    Toast.makeText(getApplicationContext(), "Successfully Subscribed to Topic ", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
                    Toast.makeText(getApplicationContext(), "Failed Subscribed to Topic ", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Log.d(TAG, "Client is still not connected");
        }
    }

    //Method to publish the data on the specified Topic
    public void Mqtt_Publish(String mTopic, String szMessage){
        MqttAndroidClient mqttClient = Connection_Mqtt.getInstance().getClient();
        try {
            // make it byte array and assign it as a MQTT_Message or Payload
            byte[] payload = szMessage.getBytes("UTF-8");
            MqttMessage message = new MqttMessage(payload);
            //Publish by using the given topic and the payload
            IMqttToken token = mqttClient.publish(mTopic, message);
            //Call action Listeners to check if it is success or not and send the toast accordingly
            token.setActionCallback(new Action_Listener(Connection_Mqtt.getInstance(), Action_Listener.Action.SUBSCRIBE, getApplicationContext()));

            token.setActionCallback(new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken iMqttToken) {
                    Toast.makeText(getApplicationContext(), "Successfully", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
                    Toast.makeText(getApplicationContext(), "Failed", Toast.LENGTH_SHORT).show();

                }
            });
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active network, which makes the
        // result false.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // backgroundDataEnabled starts false and is set by registerBroadcastReceivers and by
        // BackgroundDataPreferenceReceiver; while it is false this returns false.
        return (netInfo != null && netInfo.isAvailable() && netInfo.isConnected() && backgroundDataEnabled);
    }

    private void unregisterBroadcastReceivers() {
        if (networkConnectionMonitor != null) {
            unregisterReceiver(networkConnectionMonitor);
            // Clearing the field lets registerBroadcastReceivers register the monitor again on a
            // later start.
            networkConnectionMonitor = null;
        }
    }

    class IncomingHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            // Reads the message code and the "key" string from the bundle, then hands the message
            // to Handler's default handling.
            int what = msg.what;
            Bundle bundle = msg.getData();
            String msgKey = bundle.getString("key");
            super.handleMessage(msg);
        }
    }

    final Messenger mMessenger = new Messenger(new IncomingHandler());

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is used only through startService
        // and broadcasts.
        return null;
    }

    private void notifyClientsOffline() {

    }
    public  MQTTService()
    {
        Log.d(TAG, "constructor called");
        // Android creates the service through this constructor; it resets the static running flag
        // before onCreate.
        isServiceRunning = false;
    }
}
