/*
 * Hosts the login UI: it applies an optional orientation from the launching intent, shows the
 * login layout with a close button, then hands itself to the IYSDKLoginUi held by
 * YSDKLoginManager, which starts the login flow. That UI reports visibility back through
 * onLoginUiVisibleChanged. Close clicks and destruction are forwarded to it, and activity results
 * go to YSDKApi. YSDKLoginManager.showLoginUi is what launches this activity.
 */
package com.tencent.ysdk.module.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.libware.file.Logger;
import com.tencent.ysdk.libware.ui.res.Res;

public class YSDKLoginActivity extends Activity implements IYsdkLoginUiCallback {

    private static final String TAG = "YSDK." + YSDKLoginActivity.class.getSimpleName();

    private static final String LAYOUT_YSDK_LOGIN = "com_tencent_ysdk_activity_login";

    private static final String ID_LOGIN_ACTIVITY_CLOSE = "com_tencent_ysdk_login_activity_close";

    private View closeBtn;

    public static final String YSDK_LOGIN_UI_ACTIVITY_ORIENTATION = "com_tencent_ysdk_login_ui_activity_ori";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.d(TAG, "create");
        Intent intent = getIntent();
        if (intent != null) {
            // Integer.MIN_VALUE marks a missing extra; the manager puts the extra only for a
            // non-DEFAULT orientation, so the default keeps the manifest orientation.
            int activityOri = intent.getIntExtra(YSDK_LOGIN_UI_ACTIVITY_ORIENTATION, Integer.MIN_VALUE);
            Logger.d(TAG, "login ui ori " + activityOri);
            if (activityOri != Integer.MIN_VALUE) {
                setRequestedOrientation(activityOri);
            }
        }
        setContentView(Res.layout(LAYOUT_YSDK_LOGIN));
        closeBtn = findViewById(Res.id(ID_LOGIN_ACTIVITY_CLOSE));
        // The listener does not finish the activity itself; it only tells the login UI that the
        // user closed it.
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.d(TAG, "activity close");
                IYSDKLoginUi loginUi = YSDKLoginManager.getInstance().getLoginUi();
                if (loginUi != null) {
                    loginUi.onLoginUiClose();
                }
            }
        });
        loginInner();
    }

    private void loginInner(){
        try {
            // Posting to the decor view runs the login on the UI thread after onCreate has
            // returned, once the window is set up.
            getWindow().getDecorView().post(new Runnable() {
                @Override
                public void run() {
                    IYSDKLoginUi loginUi = YSDKLoginManager.getInstance().getLoginUi();
                    // No registered login UI means init has not run yet, so the activity closes
                    // itself instead of showing an empty screen.
                    if (loginUi == null) {
                        Logger.e(TAG, "登录之前需要先调用YSDKApi.init进行初始化!");
                        finish();
                        return;
                    }
                    loginUi.setLoginUiCallback(YSDKLoginActivity.this);
                    loginUi.startLogin(YSDKLoginActivity.this);
                }
            });
        } catch (Exception e) {
            // If posting throws, the login UI still gets its close event before finishing, so its
            // listener is not left waiting.
            IYSDKLoginUi loginUi = YSDKLoginManager.getInstance().getLoginUi();
            if (loginUi != null) {
                loginUi.onLoginUiClose();
            }
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.d(TAG, "onActivityResult requestCode= " + requestCode + " , resultCode= " + resultCode);
        // Results of activities started during login are passed on so the SDK can finish those
        // steps.
        YSDKApi.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Logger.d(TAG, "onBackPressed");
    }

    @Override
    public void onLoginUiVisibleChanged(boolean visible) {
        // The button is null until onCreate has looked it up.
        if (closeBtn == null) {
            return;
        }
        // The close button is the inverse of the login UI: visible=true hides it (INVISIBLE keeps
        // its layout space), visible=false shows it.
        closeBtn.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        IYSDKLoginUi loginUi = YSDKLoginManager.getInstance().getLoginUi();
        if (loginUi != null) {
            // Tells the login UI that its host activity is gone.
            loginUi.onActivityDestroy();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Restarts login on the existing activity; the new intent's orientation extra is not read
        // here.
        loginInner();
    }
}
