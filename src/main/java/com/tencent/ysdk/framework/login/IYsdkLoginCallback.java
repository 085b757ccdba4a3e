package com.tencent.ysdk.framework.login;

import android.support.annotation.NonNull;

import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;
import com.tencent.ysdk.module.user.UserLoginRet;

/**
 * Callbacks for the YSDK login flow and anti-addiction results. Every argument is declared
 * non-null. SimpleYsdkLoginCallback gives logging defaults for all but the success and kick-out
 * callbacks.
 */
public interface IYsdkLoginCallback {
    /**
     * YSDK 登录流程成功回调函数
     *
     * @param ysdkLoginRet 登录结果对象
     * @param controller   登录下一步控制器对象
     */
    void onYsdkLoginSuccess(@NonNull UserLoginRet ysdkLoginRet, @NonNull IYsdkLoginController controller);

    /**
     * YSDK 登录流程失败回调函数
     *
     * @param ysdkLoginRet 登录结果对象
     * @return true代表自行处理登录ui显示, false 代表走YSDK默认的处理逻辑
     */
    boolean onYsdkLoginFail(@NonNull UserLoginRet ysdkLoginRet);

    /**
     * YSDK 启动时检测到已经登录回调函数,其他设备顶号
     *
     * @param ysdkLoginRet 登录结果对象
     */
    void onYsdkLoginKickOut(@NonNull UserLoginRet ysdkLoginRet);

    /**
     * YSDK 登录ui 关闭回调函数
     *
     * @param ysdkLoginRet 关闭时的登录结果
     */
    void onYsdkLoginUiClose(@NonNull UserLoginRet ysdkLoginRet);

    /**
     * YSDK 防沉迷系统返回不允许登录
     *
     * @param antiAddictRet 防沉迷结果对象
     */
    void onAntiAddictionLoginLimit(@NonNull AntiAddictRet antiAddictRet);

    /**
     * YSDK 防沉迷系统返回游戏被限制可用时间
     *
     * @param antiAddictRet 防沉迷结果对象
     */
    void onAntiAddictionTimeLimit(@NonNull AntiAddictRet antiAddictRet);
}
