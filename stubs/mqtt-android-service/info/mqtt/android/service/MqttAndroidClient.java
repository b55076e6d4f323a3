/*
 * Stand-in for the Android MQTT client library (info.mqtt.android.service), which the reachable
 * registries don't serve. It holds the members this project calls and hands the MQTT work to
 * org.eclipse.paho.client.mqttv3. Like the Android library, it raises no checked exception from
 * connect, subscribe, publish, disconnect and close (a failure reaches the token's callback), and
 * it delivers token callbacks and arrived messages on the main thread, after the caller has set
 * the token's action callback. The remaining IMqttAsyncClient members go to paho as they are.
 */
package info.mqtt.android.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttAsyncClient;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttMessageListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClientPersistence;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.internal.wire.MqttWireMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class MqttAndroidClient implements IMqttAsyncClient {
    private static final String TAG = "MqttAndroidClient";

    private final MqttAsyncClient client;
    private final Handler main = new Handler(Looper.getMainLooper());
    private MqttConnectOptions options;

    /**
     * Unlike the Android library, which binds its MQTT service through the context and supports a
     * MANUAL_ACK type, this stub ignores both the context and the ack argument and builds a paho
     * MqttAsyncClient directly.
     */
    public MqttAndroidClient(Context context, String serverURI, String clientId, Ack ack, MqttClientPersistence persistence) {
        try {
            client = new MqttAsyncClient(serverURI, clientId, persistence);
        } catch (MqttException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public MqttAndroidClient(Context context, String serverURI, String clientId) {
        this(context, serverURI, clientId, Ack.AUTO_ACK, new MemoryPersistence());
    }

    /** Starts one paho action with the token's relay as its listener. */
    private interface Action {
        IMqttToken start(IMqttActionListener relay) throws MqttException;
    }

    private Token run(Action action) {
        Token token = new Token();
        try {
            token.delegate = action.start(token.relay);
        } catch (MqttException e) {
            token.failure = e;
            token.relay.onFailure(null, e);
        }
        return token;
    }

    public IMqttToken connect(MqttConnectOptions options) {
        this.options = options;
        return run(relay -> client.connect(options, null, relay));
    }

    public IMqttToken subscribe(String topic, int qos) {
        return run(relay -> client.subscribe(topic, qos, null, relay));
    }

    public IMqttDeliveryToken publish(String topic, MqttMessage message) {
        return run(relay -> client.publish(topic, message, null, relay));
    }

    public IMqttToken disconnect(Object userContext, IMqttActionListener callback) {
        Token token = run(relay -> client.disconnect(null, relay));
        token.setUserContext(userContext);
        token.setActionCallback(callback);
        return token;
    }

    public void close() {
        try {
            client.close();
        } catch (MqttException e) {
            Log.e(TAG, "close", e);
        }
    }

    /** Connects again with the options of the last connect (default ones the first time) and waits for it. */
    public void reconnect() throws MqttException {
        client.connect(options == null ? new MqttConnectOptions() : options).waitForCompletion();
    }

    public void setCallback(MqttCallback callback) {
        client.setCallback(new MqttCallback() {
            @Override
            public void connectionLost(Throwable cause) {
                main.post(() -> callback.connectionLost(cause));
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                main.post(() -> {
                    try {
                        callback.messageArrived(topic, message);
                    } catch (Exception e) {
                        Log.e(TAG, "messageArrived", e);
                    }
                });
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
                main.post(() -> callback.deliveryComplete(token));
            }
        });
    }

    public boolean isConnected() { return client.isConnected(); }
    public String getClientId() { return client.getClientId(); }
    public String getServerURI() { return client.getServerURI(); }
    public IMqttDeliveryToken[] getPendingDeliveryTokens() { return client.getPendingDeliveryTokens(); }
    public void setBufferOpts(DisconnectedBufferOptions bufferOpts) { client.setBufferOpts(bufferOpts); }
    public int getBufferedMessageCount() { return client.getBufferedMessageCount(); }
    public MqttMessage getBufferedMessage(int bufferIndex) { return client.getBufferedMessage(bufferIndex); }
    public void deleteBufferedMessage(int bufferIndex) { client.deleteBufferedMessage(bufferIndex); }
    public int getInFlightMessageCount() { return client.getInFlightMessageCount(); }
    public void setManualAcks(boolean manualAcks) { client.setManualAcks(manualAcks); }
    public void messageArrivedComplete(int messageId, int qos) throws MqttException { client.messageArrivedComplete(messageId, qos); }
    public boolean removeMessage(IMqttDeliveryToken token) throws MqttException { return client.removeMessage(token); }
    public IMqttToken connect() throws MqttException { return connect(new MqttConnectOptions()); }
    public IMqttToken connect(Object ctx, IMqttActionListener cb) throws MqttException { return client.connect(ctx, cb); }
    public IMqttToken connect(MqttConnectOptions o, Object ctx, IMqttActionListener cb) throws MqttException { return client.connect(o, ctx, cb); }
    public IMqttToken disconnect() throws MqttException { return disconnect(null, null); }
    public IMqttToken disconnect(long quiesce) throws MqttException { return client.disconnect(quiesce); }
    public IMqttToken disconnect(long quiesce, Object ctx, IMqttActionListener cb) throws MqttException { return client.disconnect(quiesce, ctx, cb); }
    public void disconnectForcibly() throws MqttException { client.disconnectForcibly(); }
    public void disconnectForcibly(long timeout) throws MqttException { client.disconnectForcibly(timeout); }
    public void disconnectForcibly(long quiesce, long timeout) throws MqttException { client.disconnectForcibly(quiesce, timeout); }
    public IMqttDeliveryToken publish(String t, byte[] p, int q, boolean r) throws MqttException { return client.publish(t, p, q, r); }
    public IMqttDeliveryToken publish(String t, byte[] p, int q, boolean r, Object ctx, IMqttActionListener cb) throws MqttException { return client.publish(t, p, q, r, ctx, cb); }
    public IMqttDeliveryToken publish(String t, MqttMessage m, Object ctx, IMqttActionListener cb) throws MqttException { return client.publish(t, m, ctx, cb); }
    public IMqttToken subscribe(String t, int q, Object ctx, IMqttActionListener cb) throws MqttException { return client.subscribe(t, q, ctx, cb); }
    public IMqttToken subscribe(String[] t, int[] q) throws MqttException { return client.subscribe(t, q); }
    public IMqttToken subscribe(String[] t, int[] q, Object ctx, IMqttActionListener cb) throws MqttException { return client.subscribe(t, q, ctx, cb); }
    public IMqttToken subscribe(String t, int q, Object ctx, IMqttActionListener cb, IMqttMessageListener l) throws MqttException { return client.subscribe(t, q, ctx, cb, l); }
    public IMqttToken subscribe(String t, int q, IMqttMessageListener l) throws MqttException { return client.subscribe(t, q, l); }
    public IMqttToken subscribe(String[] t, int[] q, IMqttMessageListener[] l) throws MqttException { return client.subscribe(t, q, l); }
    public IMqttToken subscribe(String[] t, int[] q, Object ctx, IMqttActionListener cb, IMqttMessageListener[] l) throws MqttException { return client.subscribe(t, q, ctx, cb, l); }
    public IMqttToken unsubscribe(String t) throws MqttException { return client.unsubscribe(t); }
    public IMqttToken unsubscribe(String[] t) throws MqttException { return client.unsubscribe(t); }
    public IMqttToken unsubscribe(String t, Object ctx, IMqttActionListener cb) throws MqttException { return client.unsubscribe(t, ctx, cb); }
    public IMqttToken unsubscribe(String[] t, Object ctx, IMqttActionListener cb) throws MqttException { return client.unsubscribe(t, ctx, cb); }

    /**
     * The caller's view of one action: its callback runs on the main thread, and getClient() is
     * this client.
     */
    private final class Token implements IMqttDeliveryToken {
        private IMqttToken delegate;
        private MqttException failure;
        private volatile IMqttActionListener listener;
        private Object userContext;

        final IMqttActionListener relay = new IMqttActionListener() {
            @Override
            public void onSuccess(IMqttToken done) {
                main.post(() -> {
                    if (listener != null) listener.onSuccess(Token.this);
                });
            }

            @Override
            public void onFailure(IMqttToken done, Throwable exception) {
                main.post(() -> {
                    if (listener != null) listener.onFailure(Token.this, exception);
                });
            }
        };

        @Override
        public void waitForCompletion() throws MqttException {
            if (failure != null) throw failure;
            delegate.waitForCompletion();
        }

        @Override
        public void waitForCompletion(long timeout) throws MqttException {
            if (failure != null) throw failure;
            delegate.waitForCompletion(timeout);
        }

        @Override public boolean isComplete() { return delegate == null || delegate.isComplete(); }
        @Override public MqttException getException() { return delegate == null ? failure : delegate.getException(); }
        @Override public void setActionCallback(IMqttActionListener listener) { this.listener = listener; }
        @Override public IMqttActionListener getActionCallback() { return listener; }
        @Override public IMqttAsyncClient getClient() { return MqttAndroidClient.this; }
        @Override public String[] getTopics() { return delegate == null ? null : delegate.getTopics(); }
        @Override public void setUserContext(Object userContext) { this.userContext = userContext; }
        @Override public Object getUserContext() { return userContext; }
        @Override public int getMessageId() { return delegate == null ? 0 : delegate.getMessageId(); }
        @Override public int[] getGrantedQos() { return delegate == null ? null : delegate.getGrantedQos(); }
        @Override public boolean getSessionPresent() { return delegate != null && delegate.getSessionPresent(); }
        @Override public MqttWireMessage getResponse() { return delegate == null ? null : delegate.getResponse(); }

        @Override
        public MqttMessage getMessage() throws MqttException {
            return delegate instanceof IMqttDeliveryToken ? ((IMqttDeliveryToken) delegate).getMessage() : null;
        }
    }
}
