/*
 * Stands in for the host app under Robolectric: start builds an activity, adds a rotation vector
 * sensor to the shadow SensorManager, creates and activates a SensorClass, then sends one reading.
 * run prints the results for inspection.
 */
package com.prirovia.fibrumsdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** Does the Unity app's part; README.md tells how to start it. */
@RunWith(RobolectricTestRunner.class)
public class UnityHost {

    static Activity start(float... rotation) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SensorManager sensors = (SensorManager) activity.getApplicationContext()
                .getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR);
        // The sensor is added before ActivateSensor so that a lookup of the default rotation
        // vector sensor finds one.
        shadowOf(sensors).addSensor(sensor);
        new SensorClass(activity).ActivateSensor();
        // The reading goes only to listeners registered at this moment, so it has to follow
        // ActivateSensor.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, rotation).build());
        return activity;
    }

    @Test
    public void run() {
        Activity activity = start(0, 0, 1);
        // The flags are printed in hex so the fullscreen and hide-navigation bits can be read
        // directly.
        System.out.println("system UI flags: 0x"
                + Integer.toHexString(activity.getWindow().getDecorView().getSystemUiVisibility()));
        System.out.println("head matrix: " + Arrays.toString(SensorClass.getHeadMatrix()));
    }
}
