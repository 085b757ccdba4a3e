package com.tencent.ysdk.api;

import android.content.Context;
import android.content.Intent;

import com.tencent.ysdk.module.user.IYSDKLoginUi;
import com.tencent.ysdk.module.user.YSDKLoginManager;

/**
 * Entry point of the SDK. init must come before login.
 */
public class YSDKApi {

    private static Context context;

    public static void init(Context context) {
        YSDKApi.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Hands an activity result on to the configured login UI.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        IYSDKLoginUi loginUi = YSDKLoginManager.getInstance().getLoginUi();
        if (loginUi != null) {
            loginUi.onActivityResult(requestCode, resultCode, data);
        }
    }
}
