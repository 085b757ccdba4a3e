/*
 * Parses one anti-addiction instruction from a JSON object into a read-only model that
 * AntiAddictRet copies through its getters. Each key is read only if present, so missing keys keep
 * their defaults: type -1, modal 0 and null strings.
 */
package com.tencent.ysdk.module.antiaddiction.impl.model;

import android.support.annotation.NonNull;

import com.tencent.ysdk.libware.file.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class SingleInstructionModel {
    /**
     * 指令类型
     */
    private int mType = -1;
    /**
     * 指令标题
     */
    private String mTitle;
    /**
     * 指令内容
     */
    private String mMsg;
    /**
     * 指令链接
     */
    private String mUrl;

    /**
     * 点击指令之后是否需要modal提示
     */
    private int mModal = 0;

    /**
     * 指令所属规则名称
     */
    private String mRuleName;

    /**
     * 指令所属规则族群名称
     */
    private String mRuleFamily;

    /**
     * JSON key names read by the constructor; renaming any of them stops that field from being
     * parsed.
     */
    private static final String PARAM_TYPE = "type";
    private static final String PARAM_TITLE = "title";
    private static final String PARAM_MSG = "msg";
    private static final String PARAM_URL = "url";
    private static final String PARAM_MODAL = "modal";
    private static final String PARAM_RULE_NAME = "ruleName";
    private static final String PARAM_RULE_FAMILY = "ruleFamily";

    public SingleInstructionModel(JSONObject jsonObject) {
        // A null object leaves every default in place, so type stays -1, which is not one of
        // AntiAddictRet's TYPE_ values.
        if (null == jsonObject) {
            return;
        }
        // One try covers every key, so if a value can't be converted, for example "abc" under
        // type, the keys read after it are skipped while the ones before keep their parsed values.
        try {
            if (jsonObject.has(PARAM_TYPE)) {
                mType = jsonObject.getInt(PARAM_TYPE);
            }
            if (jsonObject.has(PARAM_TITLE)) {
                mTitle = jsonObject.getString(PARAM_TITLE);
            }
            if (jsonObject.has(PARAM_MSG)) {
                mMsg = jsonObject.getString(PARAM_MSG);
            }
            if (jsonObject.has(PARAM_URL)) {
                mUrl = jsonObject.getString(PARAM_URL);
            }
            if (jsonObject.has(PARAM_MODAL)) {
                mModal = jsonObject.getInt(PARAM_MODAL);
            }
            if (jsonObject.has(PARAM_RULE_NAME)) {
                mRuleName = jsonObject.getString(PARAM_RULE_NAME);
            }
            if (jsonObject.has(PARAM_RULE_FAMILY)) {
                mRuleFamily = jsonObject.getString(PARAM_RULE_FAMILY);
            }
        } catch (JSONException e) {
            // The error is only logged and the partly filled object is still returned to the
            // caller.
            Logger.e("SingleInstructionModel parse json error");
        }
    }

    /**
     * 获取指令的类型
     */
    public int getType() {
        return mType;
    }

    /**
     * 获取指令的标题
     */
    public String getTitle() {
        return mTitle;
    }

    /**
     * 获取指令的内容
     */
    public String getMsg() {
        return mMsg;
    }

    /**
     * 获取指令的链接
     *
     * @return URL
     */
    public String getUrl() {
        return mUrl;
    }

    /**
     * 获取是否打开下个界面前是否需要Modal页
     */
    public int getModal() {
        return mModal;
    }

    /**
     * 获取该指令的规则名称
     */
    public String getRuleName() {
        return mRuleName;
    }

    /**
     * 获取指令所属规则族群名称
     */
    public String getRuleFamily() {
        return mRuleFamily;
    }

    @NonNull
    @Override
    public String toString() {
        // Unset strings print as "null", so a default model reads "type=-1 title=null ...
        // modal=0".
        return "type=" + mType + " title=" + mTitle + " msg=" + mMsg + " url=" + mUrl
                + " modal=" + mModal + " ruleName=" + mRuleName + " ruleFamily=" + mRuleFamily;
    }
}
