/*
 * Runs each image job on a new thread of its own, so the blocking requests stay off the main
 * thread. onStartCommand copies the job fields out of the intent, logs the start, hands the job to
 * ProcessManager, and stops with its own startId when the thread ends, even after an exception.
 */
package com.zalrinix.zqrepair_java.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.zalrinix.zqrepair_java.manager.ProcessManager;
import com.zalrinix.zqrepair_java.view.activity.HandleLogRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 图片处理服务：每次 startService 在工作线程跑一个 ProcessManager 任务（结果由 ProcessImageEvent 通知），
 * 任务结束后 stopSelf
 */
public class GetPictureService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String path = intent.getStringExtra("path");
        // Missing extras default type and subType to 0, and type 0 has no case in
        // BaseProcess.getProcess.
        int type = intent.getIntExtra("type", 0);
        String processId = intent.getStringExtra("processId");
        //id 为 -1 表示新任务，由 ProcessManager 新建记录
        long id = intent.getLongExtra("id", -1);
        int subType = intent.getIntExtra("subType", 0);
        Map<String, Object> params = new HashMap<>();
        // Only templateUrl is forwarded as a parameter, and it is null when the extra is absent.
        params.put("templateUrl", intent.getStringExtra("templateUrl"));
        new Thread(() -> {
            try {
                //任务开始日志，结束日志由 ProcessManager 发送
                HandleLogRequest.requestHandlerLog(this, 0, "", "", type, processId);
                ProcessManager.processImageByType(processId, type, subType, path, id, params);
            } finally {
                // stopSelf(startId) stops the service only if no later start has arrived, so jobs
                // still running on other threads are not cut short.
                stopSelf(startId);
            }
        }).start();
        // If the process is killed, the service is not restarted and the pending job is lost.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
