package com.tencent.ysdk.framework.common;

/**
 * Common base of the SDK's results. ret is 0 on success.
 */
public class BaseRet {

    public int ret;
}
