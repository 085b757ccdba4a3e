package com.tencent.ysdk.module.user;

import com.tencent.ysdk.framework.common.BaseRet;

/**
 * Login result handed to the login callbacks.
 */
public class UserLoginRet extends BaseRet {
}
