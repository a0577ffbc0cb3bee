/*
 * Exercises the manager classes under Robolectric without any network: the activity stack and app
 * exit, manifest and login lookups, typed preference storage with its defaults, host selection by
 * stored flag, device-id lookups and the permission request. Each test drives the static or
 * singleton managers directly and checks results through Robolectric shadows or a recording
 * callback. Preferences written in one step are read back through the managers' getters, so the
 * keys used here must match the ones those getters read.
 */
package com.garrimex.youke.manager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.provider.Settings;

import com.garrimex.youke.constant.UrlYKConstant;
import com.garrimex.youke.model.callback.MdidYKCallback;
import com.garrimex.youke.model.callback.SzlmYKCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppTask;

/** The managers' jobs that need no backend. */
@RunWith(RobolectricTestRunner.class)
public class ManagerJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Records what a device-id callback was handed, as "suc:id" or "fail:id". */
    private static class Results implements MdidYKCallback, SzlmYKCallback {
        /**
         * One list serves both callback kinds, so its order follows call order: the MDID result
         * first, then the SZLM one, provided both are delivered synchronously.
         */
        final List<String> got = new ArrayList<>();

        public void mdidSuc(String oaid) { got.add("suc:" + oaid); }

        public void mdidFail(String msg) { got.add("fail:" + msg); }

        public void szlmSuc(String id) { got.add("suc:" + id); }

        public void szlmFail(String id) { got.add("fail:" + id); }
    }

    @Test
    public void activityStackTracksAndFinishes() {
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityYKManager manager = ActivityYKManager.getAppInstance();
        manager.addActivity(first);
        manager.addActivity(second);
        assertSame(second, manager.currentActivity());
        // After removing the top entry, the previous one becomes current again.
        manager.removeActivity(second);
        assertSame(first, manager.currentActivity());
        // The removed activity is no longer on the stack, so only the first one is finished.
        manager.finishAllActivity();
        assertTrue(first.isFinishing());
        assertFalse(second.isFinishing());

        // AppExit is checked by whether it finishes and removes every task that the
        // ActivityManager reports.
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        shadowOf(app.getSystemService(ActivityManager.class)).setAppTasks(Arrays.asList(task));
        manager.AppExit(app);
        assertTrue(shadowOf(task).isFinishedAndRemoved());
    }

    @Test
    public void appInfoReadsManifestAndLoginState() {
        assertEquals("official", AppInfoYKManager.getChannel());
        // An empty metadata key is expected to yield an empty string.
        assertEquals("", AppInfoYKManager.getAppMetaData(""));
        // isLogin follows the stored int: 0 gives false, 1 gives true.
        SharePreYKManager.setPreferenceInt("SP_USER_ISLOGIN", 0);
        assertFalse(AppInfoYKManager.isLogin());
        SharePreYKManager.setPreferenceInt("SP_USER_ISLOGIN", 1);
        assertTrue(AppInfoYKManager.isLogin());
    }

    @Test
    public void settingsRoundTripAndDefaults() {
        SharePreYKManager.setPreferenceString("SP_USER_ID", "u42");
        SharePreYKManager.setPreferenceBoolean("SP_ISPERMISSION", true);
        // 12345678901 exceeds the int maximum of 2147483647, so reading it back unchanged shows
        // the value is stored as a long.
        SharePreYKManager.setPreferenceLong("SP_ZOU_STEP_SUM", 12345678901L);
        SharePreYKManager.setPreferenceInt("SP_USER_BIND_WX", 1);
        SharePreYKManager.setPreferenceFloat("float_key", 1.5f);
        assertEquals("u42", SharePreYKManager.getUserId());
        assertTrue(SharePreYKManager.getIsPermission());
        assertEquals(12345678901L, SharePreYKManager.getZouStepSum());
        assertEquals(1, SharePreYKManager.getBindWx());
        assertEquals(1.5f, SharePreYKManager.getPreferenceFloat("float_key", 0f), 0f);
        // Keys never written fall back to defaults: getFirstopen gives 1 and getUrlUserPic gives
        // "".
        assertEquals(1, SharePreYKManager.getFirstopen());
        assertEquals("", SharePreYKManager.getUrlUserPic());
    }

    @Test
    public void hostFollowsTheStoredFlag() {
        // Flag 0 selects the release host, 1 the test host and 2 the grey host; flag 3 is expected
        // to yield an empty host.
        String[] hosts = {UrlYKConstant.HOST_API_RELEASE, UrlYKConstant.HOST_API_TEST, UrlYKConstant.HOST_API_GREY, ""};
        for (int flag = 0; flag < hosts.length; flag++) {
            SharePreYKManager.setPreferenceInt("SP_API_HOST_FLAG", flag);
            assertEquals(hosts[flag], SharePreYKManager.getHostApi());
        }
    }

    @Test
    public void deviceIdsReachTheCallbacks() {
        Results none = new Results();
        new MdidYKManager(none).getDeviceIds();
        // initSZLM comes before both queries, so the second SZLM query below relies on this
        // earlier init.
        SzlmYKManager.initSZLM(app, "appId", "appKey");
        SzlmYKManager.getSZLMDataId(app, "appId", "appKey", none);
        // With no ANDROID_ID set, Main.getQueryID hands back an empty id and MdidSdkHelper.InitSdk
        // reports no support, so both callbacks record failure with an empty string.
        assertEquals(Arrays.asList("fail:", "fail:"), none.got);

        // Setting ANDROID_ID makes InitSdk hand it out as the OAID and lets getQueryID compute a
        // non-empty id.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        Results some = new Results();
        new MdidYKManager(some).getDeviceIds();
        SzlmYKManager.getSZLMDataId(app, "appId", "appKey", some);
        assertEquals("suc:a1b2c3", some.got.get(0));
        // The SZLM id is a name-based UUID built from ANDROID_ID, channel and message, so only its
        // non-empty success form is checked.
        assertTrue(some.got.get(1).startsWith("suc:"));
        assertNotEquals("suc:", some.got.get(1));
    }

    @Test
    public void permissionIsRequestedUnlessGranted() {
        String[] perms = {Manifest.permission.READ_PHONE_STATE};
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // READ_PHONE_STATE is not yet granted, so a request with PERMISSION_INIT and exactly this
        // array is expected.
        PermissionYKManager.getPermission(activity, PermissionYKManager.PERMISSION_INIT, perms, "tip", null);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(PermissionYKManager.PERMISSION_INIT, request.requestCode);
        assertArrayEquals(perms, request.requestedPermissions);

        shadowOf(app).grantPermissions(perms);
        // A fresh activity is needed because the shadow's last request is kept per activity; the
        // null result shows no request once the permission is granted.
        Activity granted = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionYKManager.getPermission(granted, PermissionYKManager.PERMISSION_INIT, perms, "tip", null);
        assertNull(shadowOf(granted).getLastRequestedPermission());
    }
}
