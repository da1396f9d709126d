/*
 * Forwards every sensor reading to a GravityDetector's handleSensorEvent and ignores accuracy
 * changes.
 */
package com.galvivo.player.views.tips;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

class GravityDetector$1 implements SensorEventListener {
    /**
     * Must be assigned before registration, or a reading throws NullPointerException.
     */
    GravityDetector detector;

    @Override
    public void onSensorChanged(SensorEvent event) {
        this.detector.handleSensorEvent(event);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
