/*
 * Checks two effects seen after starting a host activity through UnityHost.start: the window's
 * system UI flags and the head matrix that SensorClass reports for the rotation reading sent.
 */
package com.prirovia.fibrumsdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SensorClassTest {

    @Test
    public void constructionHidesTheSystemBars() {
        int hide = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        int flags = UnityHost.start(0, 0, 0).getWindow().getDecorView().getSystemUiVisibility();
        // Masking with the hide bits lets the test pass whatever other UI flags are set.
        assertEquals(hide, flags & hide);
    }

    @Test
    public void headMatrixFollowsTheLatestReading() {
        UnityHost.start(0, 0, 1);
        // The vector (0,0,1) is a quaternion with w=0, a half turn about z, so x and y flip sign.
        float[] halfTurnAboutZ = {-1, 0, 0, 0, 0, -1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};
        assertArrayEquals(halfTurnAboutZ, SensorClass.getHeadMatrix(), 1e-6f);
    }
}
