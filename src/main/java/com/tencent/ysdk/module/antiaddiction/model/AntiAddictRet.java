/*
 * Result handed to the anti-addiction callbacks, built from one parsed SingleInstructionModel plus
 * a trace id. The instruction is exposed through public fields, while the trace id and the rule
 * name stay private behind getters. TYPE_ constants give named values for type, and RULE_
 * constants name rule identifier strings.
 */
package com.tencent.ysdk.module.antiaddiction.model;

import android.support.annotation.NonNull;

import com.tencent.ysdk.framework.common.BaseRet;
import com.tencent.ysdk.module.antiaddiction.impl.model.SingleInstructionModel;

public class AntiAddictRet extends BaseRet {
    /**
     * 需要在关闭界面回调。
     */
    public static final int TYPE_LOGOUT = 2;
    /**
     * 未定义指令类型
     */
    public static final int TYPE_UNDEFINED = 0;
    /**
     * 需要使用WebView打开链接
     */
    public static final int TYPE_OPEN_URL = 3;
    /**
     * 弹框类型 不需要在关闭界面回调
     */
    public static final int TYPE_TIPS = 1;

    /**
     * 游客规则
     */
    public static final String RULE_GUEST = "xg_guset";


    /**
     * 休息日未成年无时长
     */
    public static final String RULE_HOLIDAY_NO_PLAY = "xg_holiday_noplay";


    /**
     * 休息日上线防沉迷提示
     */
    public static final String RULE_HOLIDAY_TIP = "xg_holiday_tip";
    /**
     * 工作日上线防沉迷提示
     */
    public static final String RULE_WORK_TIP = "xg_work_tip";

    /**
     * 工作日未成年无时长
     */
    public static final String RULE_WORK_NO_PLAY = "xg_work_noplay";

    /**
     * 强制夜间无时长
     */
    public static final String RULE_NIGHT_NO_PLAY = "xg_alltime_noplaytime";

    /**
     * 实名认证后需要进入实名认证界面
     */
    public static final String RULE_REGISTER_REAL_NAME = "xg_smrz";

    /**
     * 指令类型
     */
    public int type;
    /**
     * 指令标题
     */
    public String title;
    /**
     * 指令内容
     */
    public String content;
    /**
     * 指令链接
     */
    public String url;

    /**
     * 其值为1时， 表示在执行指示前需要根据type，url弹出一个网页提醒用户；值为0时，不用弹Modal提醒用户。
     */
    public int modal;

    /**
     * 指令所属规则族群名称
     */
    public String ruleFamily;

    /**
     * 回调时间的traceId
     */
    private String traceId;

    /**
     * 在反馈给ysdk后台的时候需要这个
     */
    private String traceRuleName;

    /**
     * Copies the model field by field: msg becomes content and the model's rule name becomes
     * traceRuleName, so no ruleName field is exposed publicly.
     */
    public AntiAddictRet(@NonNull SingleInstructionModel singleInstructionModel, String traceId) {
        this.type = singleInstructionModel.getType();
        this.title = singleInstructionModel.getTitle();
        this.content = singleInstructionModel.getMsg();
        this.url = singleInstructionModel.getUrl();
        this.modal = singleInstructionModel.getModal();
        this.ruleFamily = singleInstructionModel.getRuleFamily();
        this.traceId = traceId;
        this.traceRuleName = singleInstructionModel.getRuleName();
        // The inherited ret is always set to 0, even when the model came from null or bad JSON and
        // type is still -1.
        this.ret = 0;
    }

    public String getTraceId() {
        return traceId;
    }

    /**
     * Rule name of the instruction, kept so it can be sent back with the trace id.
     */
    public String getTraceRuleName() {
        return traceRuleName;
    }
}
