package com.zeus.core.impl;

import android.content.Context;

/**
 * Process-wide SDK state: the application context and the user's privacy-policy consent.
 */
public class ZeusSDK {

    private static final ZeusSDK instance = new ZeusSDK();
    private Context context;
    private volatile boolean agreePrivacyPolicy = false;

    private ZeusSDK() {
    }

    public static ZeusSDK getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    /**
     * Only the caller sets this, once the user has agreed to the privacy policy.
     */
    public void setAgreePrivacyPolicy(boolean agree) {
        agreePrivacyPolicy = agree;
    }

    public boolean isAgreePrivacyPolicy() {
        return agreePrivacyPolicy;
    }
}
