package com.galvivo.feature.safecheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;

import com.galvivo.feature.security.NetSecurityRequestManager;
import com.galvivo.utils.GlobalApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The signature check and the secure requests' set-up both start from SignatureUtils, whose table
 * is hidden: both stop at that read, so the check never passes and no request key is made.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SafeCheckTest {

    @Test
    public void theSignatureCheckAndTheSecuritySetUpStopAtSignatureUtilsHiddenTable() {
        GlobalApp.init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        assertStopsAtTheTable(assertThrows(NullPointerException.class, () -> SafeCheckManager.getInstance().verify(activity)));
        assertStopsAtTheTable(assertThrows(NullPointerException.class, () -> NetSecurityRequestManager.getInstance().init()));
    }

    private static void assertStopsAtTheTable(Throwable e) {
        assertEquals("SignatureUtils", e.getStackTrace()[1].getClassName().replaceFirst(".*\\.", ""));
        assertEquals("<init>", e.getStackTrace()[1].getMethodName());
    }
}
