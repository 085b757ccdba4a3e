/*
 * Stand-in for Huawei's advertising id service (a vendor SDK that no registry here serves). The
 * stand-in device holds the id in Settings.Global under "huawei_oaid".
 */
package com.huawei.hms.ads.identifier;

import android.content.Context;
import android.provider.Settings;

public class AdvertisingIdClient {

    public static Info getAdvertisingIdInfo(Context context) {
        return new Info(Settings.Global.getString(context.getContentResolver(), "huawei_oaid"));
    }

    public static final class Info {

        private final String id;

        Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
