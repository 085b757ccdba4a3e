/*
 * Checks how OaidManager finds, validates and caches a device OAID. Ids are put in Settings.Global
 * under "msa_oaid", "huawei_oaid" and "honor_oaid", where the MSA helper and the two advertising
 * id clients read them, and the result is cached in ZeusCache under "zeus_oaid". Lookup needs
 * privacy consent and the manager open; an MSA id is there right after init, while the other two
 * come from a fallback thread the tests wait for.
 */
package com.zeus.core.impl.oaid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Settings;

import com.zeus.core.impl.ZeusSDK;
import com.zeus.core.impl.cache.ZeusCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class OaidManagerTest {

    private static final String MSA_ID = "a1b2c3d4-0000-1111-2222-333344445555";
    private Application context;

    @Before
    public void setUp() throws Exception {
        // OaidManager's state is static and outlives each test.
        OaidManager.oaid = null;
        OaidManager.setOpen(true);
        // initStarted is private, so it is reset through reflection.
        Field initStarted = OaidManager.class.getDeclaredField("initStarted");
        initStarted.setAccessible(true);
        initStarted.set(null, false);
        context = RuntimeEnvironment.getApplication();
        ZeusSDK.getInstance().init(context);
        // Consent is on by default here; the consent test switches it off itself.
        ZeusSDK.getInstance().setAgreePrivacyPolicy(true);
    }

    private void deviceId(String key, String value) {
        Settings.Global.putString(context.getContentResolver(), key, value);
    }

    // The fallback thread sets the oaid before it writes the cache, so both are awaited.
    private static String awaitOaid() throws InterruptedException {
        // Polls every 50 ms for at most 400 rounds, about 20 seconds, then returns whatever
        // OaidManager holds, which may still be null.
        for (int i = 0; i < 400 && (OaidManager.getOaid() == null
                || ZeusCache.getInstance().getString("zeus_oaid") == null); i++) {
            Thread.sleep(50);
        }
        return OaidManager.getOaid();
    }

    @Test
    public void withConsentTheMsaIdIsTakenAndCached() {
        deviceId("msa_oaid", MSA_ID);
        OaidManager.init(context);
        // The MSA id is read during init itself, so no wait is needed, and it is already in the
        // cache.
        assertEquals(MSA_ID, OaidManager.getOaid());
        assertEquals(MSA_ID, ZeusCache.getInstance().getString("zeus_oaid"));
    }

    @Test
    public void withoutConsentOrWhenClosedNothingIsLookedUp() {
        deviceId("msa_oaid", MSA_ID);
        ZeusSDK.getInstance().setAgreePrivacyPolicy(false);
        OaidManager.init(context);
        // Without consent init looks nothing up, and with consent but setOpen(false) it does not
        // either.
        assertNull(OaidManager.getOaid());

        ZeusSDK.getInstance().setAgreePrivacyPolicy(true);
        OaidManager.setOpen(false);
        OaidManager.init(context);
        assertNull(OaidManager.getOaid());
    }

    @Test
    public void withoutMsaIdTheFallbackTakesHuawei() throws Exception {
        deviceId("huawei_oaid", "huawei-id-1");
        deviceId("honor_oaid", "honor-id-2");
        OaidManager.init(context);
        // With no MSA id, "huawei_oaid" wins over "honor_oaid" when both are set.
        assertEquals("huawei-id-1", awaitOaid());
    }

    @Test
    public void withoutHuaweiIdTheFallbackTakesHonor() throws Exception {
        deviceId("honor_oaid", "honor-id-2");
        OaidManager.init(context);
        assertEquals("honor-id-2", awaitOaid());
        assertEquals("honor-id-2", ZeusCache.getInstance().getString("zeus_oaid"));
    }

    @Test
    public void validCachedIdIsTakenWithoutLookup() {
        deviceId("msa_oaid", MSA_ID);
        // A cached id is taken ahead of the device's MSA id.
        ZeusCache.getInstance().saveString("zeus_oaid", "cached-id-3");
        OaidManager.init(context);
        assertEquals("cached-id-3", OaidManager.getOaid());
    }

    @Test
    public void validityRules() {
        assertFalse(OaidManager.isValidOaid(""));
        assertFalse(OaidManager.isValidOaid(null));
        // All-zero ids with or without dashes are invalid, as are "UNKNOWN", the id holding an
        // underscore and spaces, and one of only a dash and spaces.
        assertFalse(OaidManager.isValidOaid("00000000000000000000000000000000"));
        assertFalse(OaidManager.isValidOaid("00000000-0000-0000-0000-000000000000"));
        assertFalse(OaidManager.isValidOaid("UNKNOWN"));
        assertFalse(OaidManager.isValidOaid("aaaa-aa_aa a"));
        assertFalse(OaidManager.isValidOaid(" - "));
        assertTrue(OaidManager.isValidOaid("aaaa-aaab"));
    }

    @Test
    public void cacheOaidFillsOnlyAnEmptyOaid() {
        // An invalid id is ignored, and once an id is held later calls do not replace it.
        OaidManager.cacheOaid("0000");
        assertNull(OaidManager.getOaid());
        OaidManager.cacheOaid("first-id");
        OaidManager.cacheOaid("second-id");
        assertEquals("first-id", OaidManager.getOaid());
        assertEquals("first-id", ZeusCache.getInstance().getString("zeus_oaid"));
    }
}
