/*
 * Hides an activity's system bars, then runs one HeadTracker shared by all instances, whose latest
 * head pose is read as a 16-float matrix through a static call that needs ActivateSensor to have
 * run first.
 */
package com.prirovia.fibrumsdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;

import com.google.vrtoolkit.cardboard.sensors.HeadTracker;

public class SensorClass {

    private Activity mActivity;
    private static HeadTracker mHeadTracker;


    public SensorClass(Activity currentActivity)
    {
        mActivity = currentActivity;
        // Window flags must be changed on the UI thread, so the change is posted there.
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                HideMenu();
            }
            @SuppressLint("NewApi")
            public boolean HideMenu() {
                View decorView = mActivity.getWindow().getDecorView();
                // Hide both the navigation bar and the status bar.
                int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_IMMERSIVE;
                decorView.setSystemUiVisibility(uiOptions);
                return true;
            }
        });
    }

    /**
     * getHeadMatrix overwrites and returns this same array each call, so a kept result changes on
     * later calls.
     */
    private static  float[] mHeadView = new float[16];

    public boolean ActivateSensor()
    {
        // Stopping the earlier tracker before replacing it leaves only one running when this is
        // called again.
        if (mHeadTracker != null) mHeadTracker.stopTracking();
        mHeadTracker = new HeadTracker(mActivity.getApplicationContext());
        mHeadTracker.startTracking();
        return true;
    }

    public static float[] getHeadMatrix()
    {
        // Offset 0 fills all 16 slots from the start.
        mHeadTracker.getLastHeadView(mHeadView,0);
        return mHeadView;
    }
}
