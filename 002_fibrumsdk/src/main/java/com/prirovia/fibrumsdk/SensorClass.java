/*
 * Keeps the host activity fullscreen and reports head orientation from a Cardboard head tracker.
 * The constructor hides the system bars, and ActivateSensor must run before the static
 * getHeadMatrix, which reads through shared static state.
 */
package com.prirovia.fibrumsdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.view.View;

import com.google.vrtoolkit.cardboard.HeadTransform;
import com.google.vrtoolkit.cardboard.sensors.HeadTracker;

public class SensorClass {
	
	private Activity mActivity;
	/**
	 * Static, so every instance shares and replaces one tracker.
	 */
	private static HeadTracker mHeadTracker;
	private static HeadTransform mHeadTransform;
	
	public SensorClass(Activity currentActivity){
		mActivity=currentActivity;

		
		  mActivity.runOnUiThread(new Runnable() {
	            public void run() {
	                HideMenu();
	            }

	            @SuppressLint("NewApi")
				public boolean HideMenu() {

	                int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN
	                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
	                mActivity.getWindow().getDecorView().setSystemUiVisibility(uiOptions);

	                // Created on the UI thread, so the repeated hiding also runs there.
	                Handler handler = new Handler();

	                /* Hide the system bars again every five seconds */
	                handler.postDelayed(new Runnable() {
	                    @Override
	                    public void run() {
	                        // Re-hides every 5000 ms until the activity is finishing.
	                        if (!mActivity.isFinishing()) HideMenu();
	                    }
	                }, 5000);

	                return true;
	            }
	        });
		
	}
	
	
	private static float[] mHeadView = new float[16];
	
	public boolean ActivateSensor(){
		// Stops an earlier tracker so only the newest keeps running.
		if(mHeadTracker!=null) mHeadTracker.stopTracking();
		mHeadTracker=HeadTracker.createFromContext(mActivity.getApplicationContext());
		mHeadTracker.startTracking();
		mHeadTransform=new HeadTransform();
		
		return true;
	}
	
	
	public static float[] getHeadMatrix(){
		// Fills the shared 16-float buffer from offset 0 and returns that same array, so each call
		// overwrites what earlier callers hold.
		mHeadTracker.getLastHeadView(mHeadView, 0);
		return mHeadView;
	}

}
