// Replaces the Cardboard SDK's HeadTracker, which no registry serves: it tracks the head with the
// phone's rotation vector sensor.
package com.google.vrtoolkit.cardboard.sensors;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class HeadTracker implements SensorEventListener {

    private final SensorManager mSensorManager;
    // The zero rotation vector gives the identity matrix until the first reading.
    private float[] mRotation = new float[3];

    public HeadTracker(Context context) {
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public static HeadTracker createFromContext(Context context) {
        return new HeadTracker(context);
    }

    public void startTracking() {
        mSensorManager.registerListener(this,
                mSensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR),
                SensorManager.SENSOR_DELAY_GAME);
    }

    public void stopTracking() {
        mSensorManager.unregisterListener(this);
    }

    @Override
    public synchronized void onSensorChanged(SensorEvent event) {
        mRotation = event.values.clone();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public synchronized void getLastHeadView(float[] headView, int offset) {
        float[] matrix = new float[16];
        SensorManager.getRotationMatrixFromVector(matrix, mRotation);
        System.arraycopy(matrix, 0, headView, offset, 16);
    }
}
