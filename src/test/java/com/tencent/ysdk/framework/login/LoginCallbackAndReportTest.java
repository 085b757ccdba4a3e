/*
 * Checks the default behaviour of SimpleYsdkLoginCallback and that DelayReport runs its command
 * once per execute call, under Robolectric so android.util.Log output can be read back through
 * ShadowLog.
 */
package com.tencent.ysdk.framework.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.tencent.ysdk.module.antiaddiction.impl.model.SingleInstructionModel;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;
import com.tencent.ysdk.module.stat.DelayReport;
import com.tencent.ysdk.module.user.UserLoginRet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class LoginCallbackAndReportTest {

    @Test
    public void simpleCallbackLogsAndLeavesLoginFailToDefault() {
        // Only the success and kick-out callbacks are overridden; the fail, UI-close and two
        // anti-addiction callbacks below are SimpleYsdkLoginCallback's own.
        IYsdkLoginCallback callback = new SimpleYsdkLoginCallback() {
            @Override
            public void onYsdkLoginSuccess(UserLoginRet ysdkLoginRet, IYsdkLoginController controller) {
            }

            @Override
            public void onYsdkLoginKickOut(UserLoginRet ysdkLoginRet) {
            }
        };
        UserLoginRet loginRet = new UserLoginRet();
        // The result is only used for its string form in the log checks below.
        AntiAddictRet antiAddictRet = new AntiAddictRet(new SingleInstructionModel(null), "trace");
        // The default onYsdkLoginFail returns false.
        assertFalse(callback.onYsdkLoginFail(loginRet));
        callback.onYsdkLoginUiClose(loginRet);
        callback.onAntiAddictionLoginLimit(antiAddictRet);
        callback.onAntiAddictionTimeLimit(antiAddictRet);
        String tag = "YSDK.SimpleYsdkLoginCallback";
        // Each default callback logs under this tag a name plus the argument's toString, in call
        // order, so indexes 0 to 3 follow the four calls above; the UI-close entry reads
        // "onLoginUiClose".
        assertEquals("onYsdkLoginFail " + loginRet, ShadowLog.getLogsForTag(tag).get(0).msg);
        assertEquals("onLoginUiClose " + loginRet, ShadowLog.getLogsForTag(tag).get(1).msg);
        assertEquals("onAntiAddictionLoginLimit " + antiAddictRet, ShadowLog.getLogsForTag(tag).get(2).msg);
        assertEquals("onAntiAddictionTimeLimit " + antiAddictRet, ShadowLog.getLogsForTag(tag).get(3).msg);
    }

    @Test
    public void delayReportRunsItsCommandOnEachExecute() {
        AtomicInteger runs = new AtomicInteger();
        // Building the report does not run the command; each execute runs it once, so two calls
        // leave the count at 2.
        DelayReport report = new DelayReport(runs::incrementAndGet);
        assertEquals(0, runs.get());
        report.execute();
        report.execute();
        assertEquals(2, runs.get());
    }
}
