/*
 * Starts the app from the manifest under Robolectric and checks that YKApplication was created,
 * kept its context, started xUtils and can read the channel from manifest metadata.
 */
package com.garrimex.youke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.garrimex.youke.manager.AppInfoYKManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xutils.x;

/** The host creates YKApplication from the manifest, which keeps its context and starts xUtils. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsFromTheManifest() {
        Object app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof YKApplication);
        // getApplicationContext on the app returns the app itself, so the stored context is the
        // same object.
        assertSame(app, YKApplication.getAppContext());
        assertSame(app, x.app());
        // The channel "official" must be declared in the test manifest's metadata.
        assertEquals("official", AppInfoYKManager.getChannel());
    }
}
