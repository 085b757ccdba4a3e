/*
 * Checks how SingleInstructionModel reads an instruction from JSON and how AntiAddictRet copies it
 * into a result carrying a trace id.
 */
package com.tencent.ysdk.module.antiaddiction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.tencent.ysdk.module.antiaddiction.impl.model.SingleInstructionModel;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AntiAddictRetTest {

    @Test
    public void instructionBecomesResultWithTraceId() throws Exception {
        // The key msg ends up in content, and ruleName comes back through getTraceRuleName rather
        // than a public field.
        JSONObject json = new JSONObject("{\"type\":1,\"title\":\"t\",\"msg\":\"m\",\"url\":\"u\",\"modal\":1,"
                + "\"ruleName\":\"xg_work_tip\",\"ruleFamily\":\"f\"}");
        AntiAddictRet ret = new AntiAddictRet(new SingleInstructionModel(json), "trace");
        assertEquals(AntiAddictRet.TYPE_TIPS, ret.type);
        assertEquals("t", ret.title);
        assertEquals("m", ret.content);
        assertEquals("u", ret.url);
        assertEquals(1, ret.modal);
        assertEquals("f", ret.ruleFamily);
        assertEquals("trace", ret.getTraceId());
        assertEquals(AntiAddictRet.RULE_WORK_TIP, ret.getTraceRuleName());
        // ret 0 marks the result as a success, as BaseRet defines.
        assertEquals(0, ret.ret);
    }

    @Test
    public void unreadableValueStopsParsingAtItsKey() throws Exception {
        // modal holds text where a number is expected: type and url keep their values, while modal
        // stays 0 and ruleName stays null.
        SingleInstructionModel model = new SingleInstructionModel(
                new JSONObject("{\"type\":3,\"url\":\"u\",\"modal\":\"x\",\"ruleName\":\"r\"}"));
        assertEquals(3, model.getType());
        assertEquals("u", model.getUrl());
        assertEquals(0, model.getModal());
        assertNull(model.getRuleName());
        // A null JSON object gives type -1 instead of throwing.
        assertEquals(-1, new SingleInstructionModel(null).getType());
    }
}
