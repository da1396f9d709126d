package com.galvivo.player.views.tips;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

/**
 * Reads the gravity sensor between start and stop and passes each reading to the listener. A
 * device without a gravity sensor reports nothing.
 */
public class GravityDetector {

    public interface OnGravityListener {
        void onGravity(float x, float y, float z);
    }

    private final SensorManager sensorManager;
    private final GravityDetector$1 sensorListener;
    private final OnGravityListener listener;

    public GravityDetector(Context context, OnGravityListener listener) {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.listener = listener;
        this.sensorListener = new GravityDetector$1();
        this.sensorListener.detector = this;
    }

    public void start() {
        Sensor sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
        if (sensor != null) {
            sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorListener);
        }
    }

    void handleSensorEvent(SensorEvent event) {
        if (listener != null && event.values.length >= 3) {
            listener.onGravity(event.values[0], event.values[1], event.values[2]);
        }
    }
}
