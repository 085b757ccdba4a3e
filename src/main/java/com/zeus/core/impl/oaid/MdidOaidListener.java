/*
 * Receives the MSA SDK's result after OaidManager.init registers it through MdidSdkHelper.InitSdk,
 * and stores a valid OAID in OaidManager.oaid and under the "zeus_oaid" cache key.
 */
package com.zeus.core.impl.oaid;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.zeus.core.impl.cache.ZeusCache;
import com.zeus.log.api.LogUtils;

class MdidOaidListener implements IIdentifierListener {

    @Override
    public void OnSupport(boolean isSupport, IdSupplier idSupplier) {
        LogUtils.d(OaidManager.TAG, "[MdidSdk OnSupport] isSupport=" + isSupport);
        try {
            // getOAID is called again for each check and for the assignment rather than being kept
            // in a local.
            if (idSupplier != null && idSupplier.getOAID() != null) {
                if (OaidManager.isValidOaid(idSupplier.getOAID())) {
                    // Unlike AdvertisingIdFetcher and cacheOaid, this does not check that oaid is
                    // empty, so a valid id here replaces any id already set.
                    OaidManager.oaid = idSupplier.getOAID();
                    ZeusCache.getInstance().saveString("zeus_oaid", OaidManager.oaid);
                    LogUtils.d(OaidManager.TAG, "[MdidSdk OnSupport success] oaid=" + OaidManager.oaid);
                    return;
                }
                // A non-null but invalid id, such as "unknown", ends here without a log line.
                return;
            }
            LogUtils.w(OaidManager.TAG, "[MdidSdk OnSupport failed] idSupplier or oaid is null.");
        } catch (Exception e) {
            LogUtils.w(OaidManager.TAG, "[MdidSdk OnSupport exception] " + e.getMessage());
        }
    }
}
