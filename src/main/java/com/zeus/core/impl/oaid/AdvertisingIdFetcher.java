/*
 * Looks up an advertising id on a background thread for the case where OaidManager.oaid is still
 * empty, first through the com.huawei.hms AdvertisingIdClient and then through the com.hihonor
 * one. The first id that passes OaidManager.isValidOaid goes into the shared OaidManager.oaid
 * field and is saved under the "zeus_oaid" cache key, which OaidManager.init reads on later
 * starts. OaidManager.init runs it on a new thread after its one-time MSA SDK attempt.
 */
package com.zeus.core.impl.oaid;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.ads.identifier.AdvertisingIdClient;
import com.zeus.core.impl.cache.ZeusCache;
import com.zeus.log.api.LogUtils;

/**
 * Falls back to the Huawei and then the Honor advertising id services when no OAID is known yet.
 */
class AdvertisingIdFetcher implements Runnable {

    /**
     * Passed unchanged to both getAdvertisingIdInfo calls.
     */
    final Context context;

    AdvertisingIdFetcher(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        // Checked once, on entry: if the MSA listener or cacheOaid already set an id, neither
        // client is queried.
        if (TextUtils.isEmpty(OaidManager.oaid)) {
            try {
                AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(this.context);
                if (info != null && OaidManager.isValidOaid(info.getId())) {
                    OaidManager.oaid = info.getId();
                    ZeusCache.getInstance().saveString("zeus_oaid", OaidManager.oaid);
                    LogUtils.d(OaidManager.TAG, "[huawei getAdvertisingIdInfo success] oaid=" + OaidManager.oaid);
                    // Skips the second client once the first has produced a valid id.
                    return;
                }
            } catch (NoClassDefFoundError e) {
                LogUtils.w(OaidManager.TAG, "[huawei getAdvertisingIdInfo error] Couldn't find AdvertisingIdClient:" + e.getMessage());
            } catch (Throwable th) {
                LogUtils.w(OaidManager.TAG, "[huawei getAdvertisingIdInfo exception] " + th.getMessage());
            }
            try {
                // Reached when the first client returned null, gave an invalid id or threw.
                com.hihonor.ads.identifier.AdvertisingIdClient.Info advertisingIdInfo = com.hihonor.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(this.context);
                if (advertisingIdInfo != null && OaidManager.isValidOaid(advertisingIdInfo.id)) {
                    OaidManager.oaid = advertisingIdInfo.id;
                    ZeusCache.getInstance().saveString("zeus_oaid", OaidManager.oaid);
                    LogUtils.d(OaidManager.TAG, "[honor getAdvertisingIdInfo success] oaid=" + OaidManager.oaid);
                }
            } catch (NoClassDefFoundError e2) {
                LogUtils.w(OaidManager.TAG, "[honor getAdvertisingIdInfo error] Couldn't find AdvertisingIdClient:" + e2.getMessage());
            } catch (Throwable th2) {
                LogUtils.w(OaidManager.TAG, "[honor getAdvertisingIdInfo exception] " + th2.getMessage());
            }
        }
    }
}
