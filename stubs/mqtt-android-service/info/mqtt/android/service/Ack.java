/*
 * Stand-in for the Android MQTT client library (info.mqtt.android.service), which the reachable
 * registries don't serve: only what this project calls. See MqttAndroidClient.
 */
package info.mqtt.android.service;

/** How arrived messages are acknowledged; the project asks for automatic acks only. */
public enum Ack {
    AUTO_ACK
}
