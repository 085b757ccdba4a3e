/*
 * Stand-in for Honor's advertising id service (a vendor SDK that no registry here serves). The
 * stand-in device holds the id in Settings.Global under "honor_oaid".
 */
package com.hihonor.ads.identifier;

import android.content.Context;
import android.provider.Settings;

public class AdvertisingIdClient {

    public static Info getAdvertisingIdInfo(Context context) {
        return new Info(Settings.Global.getString(context.getContentResolver(), "honor_oaid"));
    }

    public static final class Info {

        public final String id;

        Info(String id) {
            this.id = id;
        }
    }
}
