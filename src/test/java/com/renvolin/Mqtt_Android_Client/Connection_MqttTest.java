/*
 * Exercises Connection_Mqtt's handle-based API against the loopback broker, after a primary
 * connection has been set up with the application context. A connection made by handle subscribes
 * and publishes a message that a separate Paho client receives. An unknown handle is rejected.
 */
package com.renvolin.Mqtt_Android_Client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import com.renvolin.MQTTServiceTest;
import com.renvolin.Singletons;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Connection_MqttTest {

    @Test
    public void clientByHandlePublishesAndSubscribes() throws Exception {
        Singletons.reset();
        Context context = RuntimeEnvironment.getApplication();
        MqttClient other = new MqttClient(MQTTServiceTest.BROKER, MqttClient.generateClientId(), new MemoryPersistence());
        other.connect();
        BlockingQueue<String> arrived = new LinkedBlockingQueue<>();
        other.subscribe("renvolin/handle/out", 1, (topic, message) -> arrived.add(new String(message.getPayload())));

        Connection_Mqtt connections = Connection_Mqtt.getInstance();
        connections.createConnection("primary", MQTTServiceTest.BROKER, null, context, false);
        // The returned handle is the key that mqttSubscribe and Mqtt_Publish take.
        String handle = connections.createConnection(MQTTServiceTest.BROKER, "handle-client", "test");
        connections.reconnect();
        connections.mqttSubscribe(handle, "renvolin/handle/in");
        // Waits for any toast, then requires it to be the subscription message, whose text ends in
        // a space.
        MQTTServiceTest.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Successfully Subscribed to Topic ", ShadowToast.getTextOfLatestToast());

        connections.Mqtt_Publish(handle, "renvolin/handle/out", "hello");
        // Fails if nothing arrives within ten seconds, since poll then returns null.
        assertEquals("hello", arrived.poll(10, TimeUnit.SECONDS));

        // A handle that createConnection never returned is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> connections.Mqtt_Publish("unknown", "renvolin/handle/out", "x"));
        connections.CloseAll();
        other.disconnect();
    }
}
