package com.tencent.ysdk.framework.login;

/**
 * Controller of the next login step, handed to onYsdkLoginSuccess.
 */
public interface IYsdkLoginController {
}
