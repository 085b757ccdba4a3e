/*
 * Maps the caller's choice of login-screen orientation onto Android's ActivityInfo
 * screen-orientation constants. A config holds one enum value fixed at construction, and the
 * enum's static getter returns the matching constant; DEFAULT maps to
 * SCREEN_ORIENTATION_UNSPECIFIED.
 */
package com.tencent.ysdk.framework.login;

import android.content.pm.ActivityInfo;

/**
 * The caller's settings for the login UI.
 */
public class YsdkLoginConfig {

    /**
     * May be null, since the constructor does not check its argument.
     */
    private final YsdkLoginUiOrientation orientation;

    public YsdkLoginConfig(YsdkLoginUiOrientation orientation) {
        this.orientation = orientation;
    }

    public YsdkLoginUiOrientation getOrientation() {
        return orientation;
    }

    public enum YsdkLoginUiOrientation {
        DEFAULT(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED),
        LANDSCAPE(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE),
        PORTRAIT(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        private final int activityInfoOrientation;

        YsdkLoginUiOrientation(int activityInfoOrientation) {
            this.activityInfoOrientation = activityInfoOrientation;
        }

        /**
         * Static and takes the value as an argument, so passing null throws NullPointerException
         * rather than giving a default.
         */
        public static int getActivityInfoOrientation(YsdkLoginUiOrientation ori) {
            return ori.activityInfoOrientation;
        }
    }
}
