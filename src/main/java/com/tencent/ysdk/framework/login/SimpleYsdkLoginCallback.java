/*
 * Abstract login callback that gives logging-only defaults for the two anti-addiction events,
 * login failure and login UI close. A subclass therefore only has to implement onYsdkLoginSuccess
 * and onYsdkLoginKickOut from IYsdkLoginCallback.
 */
package com.tencent.ysdk.framework.login;

import android.support.annotation.NonNull;

import com.tencent.ysdk.libware.file.Logger;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;
import com.tencent.ysdk.module.user.UserLoginRet;

public abstract class SimpleYsdkLoginCallback implements IYsdkLoginCallback {

    private static final String TAG = "YSDK." + SimpleYsdkLoginCallback.class.getSimpleName();

    /**
     * YSDK 防沉迷系统返回不允许登录
     * @param antiAddictRet 防沉迷结果对象
     */
    @Override
    public void onAntiAddictionLoginLimit(@NonNull AntiAddictRet antiAddictRet) {
        // Only logs the result; no login-limit handling is done here unless a subclass overrides
        // this.
        Logger.d(TAG, "onAntiAddictionLoginLimit " + antiAddictRet.toString());
    }

    /**
     * YSDK 防沉迷系统返回游戏被限制可用时间
     * @param antiAddictRet 防沉迷结果对象
     */
    @Override
    public void onAntiAddictionTimeLimit(@NonNull AntiAddictRet antiAddictRet) {
        Logger.d(TAG, "onAntiAddictionTimeLimit " + antiAddictRet.toString());
    }

    /**
     * YSDK 登录流程失败回调函数
     *
     * @param ysdkLoginRet 登录结果对象
     * @return true代表自行处理登录ui显示, false 代表走YSDK默认的处理逻辑
     */
    @Override
    public boolean onYsdkLoginFail(@NonNull UserLoginRet ysdkLoginRet) {
        Logger.d(TAG, "onYsdkLoginFail " + ysdkLoginRet.toString());
        // Returning false lets YSDK run its default failure handling; a subclass that shows its
        // own failure UI must override this and return true.
        return false;
    }

    /**
     * YSDK 登录ui 关闭回调函数
     *
     * @param ysdkLoginRet 关闭时的登录结果
     */
    @Override
    public void onYsdkLoginUiClose(@NonNull UserLoginRet ysdkLoginRet) {
        Logger.d(TAG, "onLoginUiClose " + ysdkLoginRet.toString());
    }
}
