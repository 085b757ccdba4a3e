/*
 * Stand-in for the MSA SDK (a vendor SDK that no registry here serves). The stand-in device holds
 * its OAID in Settings.Global under "msa_oaid"; where that is not set the device is unsupported.
 */
package com.bun.miitmdid.core;

import android.content.Context;
import android.provider.Settings;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {

    private static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        final String oaid = Settings.Global.getString(context.getContentResolver(), "msa_oaid");
        if (oaid == null) {
            return INIT_ERROR_DEVICE_NOSUPPORT;
        }
        listener.OnSupport(true, () -> oaid);
        return 0;
    }
}
