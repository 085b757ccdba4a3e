/*
 * Holds a report Runnable so the caller can build it now and run it later; each execute() call
 * runs it again.
 */
package com.tencent.ysdk.module.stat;

import android.support.annotation.NonNull;

import com.tencent.ysdk.libware.file.Logger;

public class DelayReport {

    private Runnable reportCommand;

    private static final String TAG = "YSDK.DelayReport";

    public DelayReport(@NonNull Runnable command){
        reportCommand = command;
    }

    public void execute(){
        // Skipped when the command is null, despite the @NonNull constructor parameter.
        if (reportCommand != null){
            Logger.d(TAG, "report execute");
            reportCommand.run();
        }
    }
}
