package com.tencent.ysdk.module.user;

/**
 * What the login UI tells its host activity.
 */
public interface IYsdkLoginUiCallback {

    void onLoginUiVisibleChanged(boolean visible);
}
