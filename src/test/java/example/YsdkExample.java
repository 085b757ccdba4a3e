/*
 * Walks through, with printed steps, the order a host app uses both SDKs in. YSDKApi.init comes
 * first, then a login UI is configured and showLoginUi starts YSDKLoginActivity, which is built
 * from the captured intent so its calls to the login UI appear on standard output. ZeusSDK.init
 * and privacy consent then come before OaidManager.init, since the cache needs ZeusSDK's context
 * and no lookup happens without consent.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.login.YsdkLoginConfig;
import com.tencent.ysdk.libware.ui.res.Res;
import com.tencent.ysdk.module.user.IYSDKLoginUi;
import com.tencent.ysdk.module.user.IYsdkLoginUiCallback;
import com.tencent.ysdk.module.user.YSDKLoginActivity;
import com.tencent.ysdk.module.user.YSDKLoginManager;
import com.zeus.core.impl.ZeusSDK;
import com.zeus.core.impl.oaid.OaidManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host app's part, run under Robolectric: mvn -B test -Dtest=YsdkExample
 */
@RunWith(RobolectricTestRunner.class)
public class YsdkExample {

    /** A login UI that prints what the SDK tells it. */
    static class PrintingLoginUi implements IYSDKLoginUi {
        /**
         * Each method only prints, so the output shows the order in which the activity calls the
         * login UI.
         */
        public void attachLoginUiConfig(YsdkLoginConfig config) {
            System.out.println("login UI: config " + config.getOrientation());
        }

        public void setLoginUiCallback(IYsdkLoginUiCallback callback) {
            System.out.println("login UI: callback " + callback.getClass().getSimpleName());
        }

        public void startLogin(Activity activity) {
            System.out.println("login UI: startLogin in " + activity.getClass().getSimpleName());
        }

        public void onLoginUiClose() {
            System.out.println("login UI: closed");
        }

        public void onActivityDestroy() {
            System.out.println("login UI: activity destroyed");
        }

        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            System.out.println("login UI: activity result " + requestCode);
        }
    }

    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("YSDKApi.init");
        YSDKApi.init(app);
        YSDKLoginManager.getInstance().configLoginUi(new PrintingLoginUi());
        Activity game = Robolectric.setupActivity(Activity.class);
        System.out.println("showLoginUi (landscape)");
        // The lambda acts as the controller that receives the login UI; it only prints.
        YSDKLoginManager.getInstance().showLoginUi(
                new YsdkLoginConfig(YsdkLoginConfig.YsdkLoginUiOrientation.LANDSCAPE), game,
                loginUi -> System.out.println("controller: login UI attached"));
        // Non-null only because a login UI was configured above; with none, showLoginUi starts
        // nothing.
        Intent started = shadowOf(game).getNextStartedActivity();
        System.out.println("started " + started.getComponent().getShortClassName());
        YSDKLoginActivity activity = Robolectric.buildActivity(YSDKLoginActivity.class, started).setup().get();
        // Runs the activity's posted work, which is when the login UI gets its config, callback
        // and startLogin.
        shadowOf(Looper.getMainLooper()).idle();
        // Prints ActivityInfo's landscape constant, taken from the config given to showLoginUi.
        System.out.println("requested orientation " + activity.getRequestedOrientation());
        System.out.println("click close");
        // The click reaches the login UI's onLoginUiClose, which prints "closed".
        activity.findViewById(Res.id("com_tencent_ysdk_login_activity_close")).performClick();

        System.out.println("ZeusSDK.init, privacy policy agreed");
        ZeusSDK.getInstance().init(app);
        ZeusSDK.getInstance().setAgreePrivacyPolicy(true);
        // The MSA helper reads this key, so OaidManager.init finds the id during the call.
        Settings.Global.putString(app.getContentResolver(), "msa_oaid", "example-msa-oaid");
        System.out.println("device holds msa_oaid=example-msa-oaid; OaidManager.init");
        OaidManager.init(app);
        // Prints example-msa-oaid unless the "zeus_oaid" cache already held a valid id.
        System.out.println("OaidManager.getOaid() = " + OaidManager.getOaid());
    }
}
