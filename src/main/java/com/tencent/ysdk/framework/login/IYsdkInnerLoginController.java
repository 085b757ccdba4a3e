package com.tencent.ysdk.framework.login;

import com.tencent.ysdk.module.user.IYSDKLoginUi;

/**
 * Controller of the login flow that showLoginUi hands the login UI to.
 */
public interface IYsdkInnerLoginController {

    void attachLoginUi(IYSDKLoginUi loginUi);
}
