/*
 * Drives the MQTT service end to end in Robolectric against a broker on loopback. A second Paho
 * client, other, acts as the far side: it publishes readings to the service and listens for the
 * service's commands. Each test starts from cleared singletons and a cleared running flag.
 * startConnectedService stores the broker address, starts the service and waits for its
 * subscription toast, after which messages can flow both ways. The WorkManager tests check instead
 * that MainActivity and MyReceiver lead to MQTTService being started, and that the running flag
 * prevents a second start.
 */
package com.renvolin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.renvolin.Mqtt_Android_Client.CSqliteandroid_iot_temprature;
import com.renvolin.Mqtt_Android_Client.Candroid_iot_temprature;
import com.renvolin.Mqtt_Android_Client.Connection_Mqtt;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Runs against the real broker: Debian's mosquitto on loopback (.ci/run starts it). */
@RunWith(RobolectricTestRunner.class)
public class MQTTServiceTest {

    /**
     * Shared with Connection_MqttTest; plain TCP on the default MQTT port 1883.
     */
    public static final String BROKER = "tcp://127.0.0.1:1883";

    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * Independent client on the same broker, connected before each test and disconnected after, so
     * tests can publish to the service's subscribe topic and read what it publishes.
     */
    private MqttClient other;

    @Before
    public void setUp() throws Exception {
        Singletons.reset();
        // The static flag outlives a single test;
        // mainActivitySchedulesMyWorkerAndItStartsTheService sets it to true, and the later start
        // assertions expect it to be false.
        MQTTService.isServiceRunning = false;
        other = new MqttClient(BROKER, MqttClient.generateClientId(), new MemoryPersistence());
        other.connect();
    }

    @After
    public void tearDown() throws Exception {
        other.disconnect();
        // Also shuts down the service's shared client if it connected, so no live session carries
        // into the next test; disconnect gets no context object and no listener.
        Connection_Mqtt connection = Connection_Mqtt.getInstance();
        if (connection.getClient() != null && connection.getClient().isConnected())
            connection.getClient().disconnect(null, null);
    }

    /** Idles the main looper until the condition holds, for ten seconds at most. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Checks every 20 ms, idling the looper first on each round, because queued main-thread
        // work such as posting a toast runs only when the test lets it.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean())
                return;
        }
        throw new AssertionError("timed out");
    }

    /** The stored address names the broker; the service starts and a connectivity change connects it. */
    private void startConnectedService() throws Exception {
        CAddress_Table address = new CAddress_Table();
        // The subscribe topic is where other publishes readings, and the publish topic is where
        // the service's outgoing commands arrive.
        address.SetMqttServer(BROKER);
        address.SetMqttSubscribeTopic("renvolin/temperature");
        address.SetMqttPublishTopic("renvolin/commands");
        CSqliteAddress_Table.getInstance(context).AddNew_Address_Table(address);
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setBackgroundDataSetting(true);

        Robolectric.buildService(MQTTService.class).create().startCommand(0, 1);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The expected text ends in a space and must match exactly; once it does, the shared
        // connection must report connected.
        await(() -> "Successfully Subscribed to Topic ".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Connection_Mqtt.getInstance().isConnected());
    }

    @Test
    public void temperatureMessageBecomesANotificationAndARow() throws Exception {
        startConnectedService();

        other.publish("renvolin/temperature", new MqttMessage(
                "{\"message\":\"23.5\",\"NodeID\":\"node1\",\"datetime\":\"2026-12-17 10:00:00\"}".getBytes()));

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Waits for more than one notification, so the message's notification is then picked by
        // its title prefix rather than by its position in the list.
        await(() -> shadowOf(manager).getAllNotifications().size() > 1);
        Notification notification = shadowOf(manager).getAllNotifications().stream()
                .filter(posted -> posted.extras.getString(Notification.EXTRA_TITLE).startsWith("IOT(node1)(")).findFirst().get();
        assertEquals("Device Msg(Temperature \u00B0C):23.5", notification.extras.getString(Notification.EXTRA_TEXT));
        List<Candroid_iot_temprature> rows = CSqliteandroid_iot_temprature.getInstance(context).getAllDataObjects();
        // Exactly one row, holding the message and NodeID fields of the JSON payload.
        assertEquals(1, rows.size());
        assertEquals("23.5", rows.get(0).Getiot_temprature_value());
        assertEquals("node1", rows.get(0).Getiot_temprature_node_id());
    }

    @Test
    public void localBroadcastIsPublishedToThePublishTopic() throws Exception {
        BlockingQueue<String> arrived = new LinkedBlockingQueue<>();
        // Subscribed at QoS 1 before the service starts, so a listener is already in place when
        // the command is sent.
        other.subscribe("renvolin/commands", 1, (topic, message) -> arrived.add(new String(message.getPayload())));
        startConnectedService();

        LocalBroadcastManager.getInstance(context).sendBroadcast(
                new Intent(MQTTService.MSERVICEBROADCASTRECEIVERACTION).putExtra("message", "LED ON"));
        shadowOf(Looper.getMainLooper()).idle();

        // poll returns null if nothing arrives within ten seconds, and that null fails the
        // comparison.
        assertEquals("LED ON", arrived.poll(10, TimeUnit.SECONDS));
    }

    private String nextStartedService() {
        // Each call takes the next intent off Robolectric's record of started services; null means
        // none are left.
        Intent started = shadowOf(context).getNextStartedService();
        return started == null ? null : started.getComponent().getClassName();
    }

    @Test
    public void mainActivitySchedulesMyWorkerAndItStartsTheService() throws Exception {
        WorkManagerTestInitHelper.initializeTestWorkManager(context,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        Robolectric.buildActivity(MainActivity.class).setup();

        assertEquals(1, WorkManager.getInstance(context).getWorkInfosForUniqueWork("MyWorker").get().size());
        assertEquals(MQTTService.class.getName(), nextStartedService());

        // With the flag set, meeting the next period must not start the service again, so the
        // record of started services stays empty.
        MQTTService.isServiceRunning = true;
        WorkManagerTestInitHelper.getTestDriver(context).setPeriodDelayMet(
                WorkManager.getInstance(context).getWorkInfosForUniqueWork("MyWorker").get().get(0).getId());
        assertEquals(null, nextStartedService());
    }

    @Test
    public void myReceiverStartsTheServiceAgainThroughMyWorker() throws Exception {
        WorkManagerTestInitHelper.initializeTestWorkManager(context,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());

        // Called directly rather than through a broadcast; setUp left the running flag false.
        new MyReceiver().onReceive(context, new Intent(context, MyReceiver.class));

        assertEquals(MQTTService.class.getName(), nextStartedService());
    }
}
