package com.tencent.ysdk.module.user;

import android.app.Activity;
import android.content.Intent;

import com.tencent.ysdk.framework.login.YsdkLoginConfig;

/**
 * Login UI that the caller hands in through YSDKLoginManager.configLoginUi. YSDKLoginActivity
 * hosts it.
 */
public interface IYSDKLoginUi {

    void attachLoginUiConfig(YsdkLoginConfig config);

    void setLoginUiCallback(IYsdkLoginUiCallback callback);

    void startLogin(Activity activity);

    void onLoginUiClose();

    void onActivityDestroy();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
