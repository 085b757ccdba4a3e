/*
 * Drives the login flow under Robolectric: YSDKLoginManager.showLoginUi hands the configured login
 * UI to a controller and starts YSDKLoginActivity from a host activity, and the tests build that
 * activity from the captured intent. A recording login UI logs each call the activity makes, so
 * their order can be checked across create, new intent, close, activity result and destroy. The
 * login UI lives in the manager singleton, so each test clears it afterwards.
 */
package com.tencent.ysdk.module.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;

import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.login.YsdkLoginConfig;
import com.tencent.ysdk.libware.ui.res.Res;
import com.tencent.ysdk.framework.login.YsdkLoginConfig.YsdkLoginUiOrientation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class YSDKLoginActivityTest {

    /** Records what the SDK tells the login UI. */
    static class RecordingLoginUi implements IYSDKLoginUi {
        /**
         * Call names in arrival order; activity results also carry their request and result codes.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * Kept so the test can report visibility changes to the activity as a real login UI would.
         */
        IYsdkLoginUiCallback callback;

        @Override
        public void attachLoginUiConfig(YsdkLoginConfig config) {
            calls.add("attachLoginUiConfig");
        }

        @Override
        public void setLoginUiCallback(IYsdkLoginUiCallback callback) {
            this.callback = callback;
            calls.add("setLoginUiCallback");
        }

        @Override
        public void startLogin(Activity activity) {
            calls.add("startLogin");
        }

        @Override
        public void onLoginUiClose() {
            calls.add("onLoginUiClose");
        }

        @Override
        public void onActivityDestroy() {
            calls.add("onActivityDestroy");
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            calls.add("onActivityResult " + requestCode + " " + resultCode);
        }
    }

    private final RecordingLoginUi loginUi = new RecordingLoginUi();
    /**
     * Collects each login UI that showLoginUi hands over; attached::add is used as the
     * IYsdkInnerLoginController.
     */
    private final List<IYSDKLoginUi> attached = new ArrayList<>();
    private Activity host;

    @Before
    public void setUp() {
        // Res looks ids up through YSDKApi's context, so init must come before any findViewById by
        // resource name.
        YSDKApi.init(RuntimeEnvironment.getApplication());
        host = Robolectric.setupActivity(Activity.class);
    }

    @After
    public void tearDown() {
        // Clears the singleton so a later test that expects no login UI does not inherit this one.
        YSDKLoginManager.getInstance().configLoginUi(null);
    }

    private Intent show(YsdkLoginConfig config) {
        YSDKLoginManager.getInstance().showLoginUi(config, host, attached::add);
        // Null when showLoginUi started nothing.
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void showLoginUiRunsTheLoginUiInTheActivity() {
        YSDKLoginManager.getInstance().configLoginUi(loginUi);
        Intent intent = show(new YsdkLoginConfig(YsdkLoginUiOrientation.LANDSCAPE));
        assertEquals(List.of(loginUi), attached);

        ActivityController<YSDKLoginActivity> controller = Robolectric.buildActivity(YSDKLoginActivity.class, intent).setup();
        YSDKLoginActivity activity = controller.get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        // The login UI is only called once the main looper runs the activity's posted work, so the
        // calls are checked after idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("attachLoginUiConfig", "setLoginUiCallback", "startLogin"), loginUi.calls);
        assertEquals(activity, loginUi.callback);
        // Delivering the intent again repeats setLoginUiCallback and startLogin but not
        // attachLoginUiConfig, as the final list shows.
        controller.newIntent(intent);
        shadowOf(Looper.getMainLooper()).idle();

        View close = activity.findViewById(Res.id("com_tencent_ysdk_login_activity_close"));
        close.performClick();
        loginUi.callback.onLoginUiVisibleChanged(true);
        // While the login UI reports itself visible the close button is hidden; it shows again
        // when the UI reports invisible.
        assertEquals(View.INVISIBLE, close.getVisibility());
        loginUi.callback.onLoginUiVisibleChanged(false);
        assertEquals(View.VISIBLE, close.getVisibility());

        // The result reaches the login UI with its codes, and destroy then ends the list with
        // onActivityDestroy.
        activity.onActivityResult(7, Activity.RESULT_OK, null);
        controller.destroy();
        assertEquals(List.of("attachLoginUiConfig", "setLoginUiCallback", "startLogin", "setLoginUiCallback",
                "startLogin", "onLoginUiClose", "onActivityResult 7 " + Activity.RESULT_OK, "onActivityDestroy"),
                loginUi.calls);
    }

    @Test
    public void withoutLoginUiNothingStartsAndTheActivityFinishes() {
        // With no login UI configured, showLoginUi starts no activity and attaches nothing.
        assertNull(show(new YsdkLoginConfig(YsdkLoginUiOrientation.PORTRAIT)));
        assertTrue(attached.isEmpty());

        // Started with no login UI, the activity finishes itself once the looper has run.
        YSDKLoginActivity activity = Robolectric.setupActivity(YSDKLoginActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void defaultOrNullConfigAddsNoOrientation() {
        YSDKLoginManager.getInstance().configLoginUi(loginUi);
        // DEFAULT and a null config both leave the orientation extra out of the intent.
        assertFalse(show(new YsdkLoginConfig(YsdkLoginUiOrientation.DEFAULT))
                .hasExtra(YSDKLoginActivity.YSDK_LOGIN_UI_ACTIVITY_ORIENTATION));
        assertFalse(show(null).hasExtra(YSDKLoginActivity.YSDK_LOGIN_UI_ACTIVITY_ORIENTATION));
    }
}
