/*
 * Holds the process-wide OAID in a static volatile field that the listener and fetcher in this
 * package also write. init returns early when switched off, when the privacy policy is not agreed
 * or when an id is already known; otherwise it takes a valid cached id, or starts the MSA SDK with
 * MdidOaidListener once and also launches AdvertisingIdFetcher. Both sources fill the id
 * asynchronously, so getOaid can return null for a while after init returns.
 */
package com.zeus.core.impl.oaid;

import android.content.Context;
import android.text.TextUtils;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.zeus.core.impl.ZeusSDK;
import com.zeus.core.impl.cache.ZeusCache;
import com.zeus.log.api.LogUtils;

public class OaidManager {

    static final String TAG = OaidManager.class.getName();
    static volatile String oaid = null;
    /**
     * Defaults to true; setOpen(false) must be called before init for it to take effect.
     */
    private static boolean open = true;
    /**
     * Makes the SDK start and the fetcher thread happen at most once per process, even if init is
     * called again while no id is known.
     */
    private static boolean initStarted = false;

    public static void init(Context context) {
        if (!open) {
            LogUtils.w(TAG, "[MdidSdk init failed] isOpen=false");
            return;
        }
        if (!ZeusSDK.getInstance().isAgreePrivacyPolicy()) {
            LogUtils.w(TAG, "[MdidSdk init failed] PrivacyPolicy is false");
            return;
        }
        if (!TextUtils.isEmpty(oaid)) {
            return;
        }
        String cachedOaid = ZeusCache.getInstance().getString("zeus_oaid");
        LogUtils.d(TAG, "[MdidSdk init] get cache's oaid=" + cachedOaid);
        // An invalid cached value is ignored and a fresh lookup is started.
        if (isValidOaid(cachedOaid)) {
            oaid = cachedOaid;
        } else if (!initStarted) {
            initStarted = true;
            try {
                int initResult = MdidSdkHelper.InitSdk(context, true, new MdidOaidListener());
                LogUtils.d(TAG, "[MdidSdk init result] " + initResult);
                // MSA SDK result codes
                if (initResult == 1008612) {
                    LogUtils.w(TAG, "[MdidSdk init failed] device don't support.");
                } else if (initResult == 1008613) {
                    LogUtils.w(TAG, "[MdidSdk init failed] load supplierconfig.json file error.");
                } else if (initResult == 1008611) {
                    LogUtils.w(TAG, "[MdidSdk init failed] manufacturer don't support.");
                } else if (initResult == 1008614) {
                    LogUtils.w(TAG, "[MdidSdk init] result delay.");
                } else if (initResult == 1008615) {
                    LogUtils.w(TAG, "[MdidSdk init failed] call error.");
                }
            } catch (NoClassDefFoundError e) {
                LogUtils.w(TAG, "[MdidSdk init failed] Couldn't find msa sdk:" + e.getMessage());
            } catch (Throwable th) {
                LogUtils.w(TAG, "[MdidSdk init exception] " + th.getMessage());
            }
            // Started whatever the init result or exception, so it runs alongside the listener
            // callback; it skips its work if oaid is set before it checks.
            new Thread(new AdvertisingIdFetcher(context)).start();
        }
    }

    public static void setOpen(boolean isOpen) {
        open = isOpen;
    }

    /**
     * Rejects empty, all-zero, "unknown" and single-repeated-character ids.
     */
    public static boolean isValidOaid(String id) {
        // Examples: "a-a-a" strips to "aaa" and returns false; "ab" returns true at i=1; a single
        // character returns false because the loop never runs.
        if (!TextUtils.isEmpty(id)) {
            if (!id.equalsIgnoreCase("00000000000000000000000000000000") && !id.equalsIgnoreCase("00000000-0000-0000-0000-000000000000") && !"unknown".equalsIgnoreCase(id)) {
                // The trim after removing spaces only strips other leading or trailing whitespace,
                // such as tabs.
                String stripped = id.replace("-", "").replace("_", "").replace(" ", "").trim();
                if (stripped.length() == 0) {
                    return false;
                }
                char first = stripped.charAt(0);
                for (int i = 1; i < stripped.length(); i++) {
                    if (first != stripped.charAt(i)) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
        return false;
    }

    public static String getOaid() {
        return oaid;
    }

    public static void cacheOaid(String id) {
        // Never replaces an id that is already set.
        if (isValidOaid(id) && TextUtils.isEmpty(oaid)) {
            oaid = id;
            ZeusCache.getInstance().saveString("zeus_oaid", oaid);
        }
    }
}
