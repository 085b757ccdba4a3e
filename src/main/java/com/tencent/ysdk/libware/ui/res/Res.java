package com.tencent.ysdk.libware.ui.res;

import android.content.Context;

import com.tencent.ysdk.api.YSDKApi;

/**
 * Looks resource ids up by name in the context that YSDKApi.init kept.
 */
public class Res {

    public static int layout(String name) {
        return identifier(name, "layout");
    }

    public static int id(String name) {
        return identifier(name, "id");
    }

    private static int identifier(String name, String type) {
        Context context = YSDKApi.getContext();
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
