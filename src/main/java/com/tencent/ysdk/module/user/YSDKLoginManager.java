/*
 * Holds the one process-wide IYSDKLoginUi. configLoginUi registers it, and showLoginUi wires it to
 * the config and inner controller before starting YSDKLoginActivity, which reads it back through
 * getLoginUi.
 */
package com.tencent.ysdk.module.user;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.tencent.ysdk.framework.login.IYsdkInnerLoginController;
import com.tencent.ysdk.framework.login.YsdkLoginConfig;
import com.tencent.ysdk.libware.file.Logger;

public class YSDKLoginManager {

    private static volatile YSDKLoginManager instance;
    private IYSDKLoginUi loginUi;

    private YSDKLoginManager() {
    }

    /**
     * Double-checked locking on a volatile field: the lock is taken only while the instance is
     * still null.
     */
    public static YSDKLoginManager getInstance() {
        if (instance == null) {
            synchronized (YSDKLoginManager.class) {
                if (instance == null) {
                    instance = new YSDKLoginManager();
                }
            }
        }
        return instance;
    }

    public void configLoginUi(IYSDKLoginUi loginUi) {
        // Writes take the same class lock that getInstance uses.
        synchronized (YSDKLoginManager.class) {
            this.loginUi = loginUi;
        }

    }

    @Nullable
    public IYSDKLoginUi getLoginUi() {
        return loginUi;
    }

    public void showLoginUi(YsdkLoginConfig config, Activity originContext, IYsdkInnerLoginController innerLoginController) {
        IYSDKLoginUi loginUi = getLoginUi();
        // With no registered UI, nothing is launched and no callback is made; the call only logs.
        if (loginUi == null) {
            Logger.e("YSDK_LOGIN", "需要在YSDK初始化完成后才能调用登录接口!");
            return;
        }
        // The UI and controller are wired before the activity starts, so they are ready when the
        // activity calls startLogin.
        loginUi.attachLoginUiConfig(config);
        innerLoginController.attachLoginUi(loginUi);
        Intent intent = new Intent(originContext, YSDKLoginActivity.class);
        // A null config adds no extra, so the activity reads Integer.MIN_VALUE and keeps its
        // default orientation.
        if (config != null) {
            YsdkLoginConfig.YsdkLoginUiOrientation ori = config.getOrientation();
            if (ori != YsdkLoginConfig.YsdkLoginUiOrientation.DEFAULT) {
                intent.putExtra(YSDKLoginActivity.YSDK_LOGIN_UI_ACTIVITY_ORIENTATION,
                        YsdkLoginConfig.YsdkLoginUiOrientation.getActivityInfoOrientation(ori));
            }
        }
        // Started from the caller's Activity, so the login screen opens in that activity's task.
        originContext.startActivity(intent);
    }
}
