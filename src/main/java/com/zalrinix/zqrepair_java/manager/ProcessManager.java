/*
 * Runs one image job end to end. A downsized, rotated copy of the picture goes to a BaseProcess,
 * and the Base64 result is written to app storage and linked to a User row. processImageByType
 * drives the flow and hands off to onSuccess or onFail. Each of these deletes the temporary copy,
 * posts a ProcessImageEvent with code 1002 on the default EventBus, logs an analytics event and,
 * for nonzero types, sends a handler log. A row with treatmentCount 1 is inserted before
 * processing and then either updated to count 2 with a result path, or removed if this call
 * created it.
 */
package com.zalrinix.zqrepair_java.manager;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import com.zalrinix.zqrepair_java.apps.MyApp;
import com.zalrinix.zqrepair_java.constans.CustomEvent;
import com.zalrinix.zqrepair_java.eventbus.ProcessImageEvent;
import com.zalrinix.zqrepair_java.greendao.bean.User;
import com.zalrinix.zqrepair_java.greendao.db.UserDao;
import com.zalrinix.zqrepair_java.greendao.util.DaoManager;
import com.zalrinix.zqrepair_java.network.NetUtil;
import com.zalrinix.zqrepair_java.network.huoshanpicutre.bean.HuoShanResultBean;
import com.zalrinix.zqrepair_java.network.huoshanpicutre.process.BaseProcess;
import com.zalrinix.zqrepair_java.network.huoshanpicutre.process.huoshan.PortraitFusion;
import com.zalrinix.zqrepair_java.utils.BitmapUtils;
import com.zalrinix.zqrepair_java.utils.DeviceIdUtil;
import com.zalrinix.zqrepair_java.utils.GsonUtils;
import com.zalrinix.zqrepair_java.utils.Loger;
import com.zalrinix.zqrepair_java.utils.RXSPTool;
import com.zalrinix.zqrepair_java.utils.SignUtils;
import com.zalrinix.zqrepair_java.view.activity.HandleLogRequest;
import com.zalrinix.zqrepair_java.view.widget.crop.CropBitmapUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class ProcessManager {

    private static final String TAG = "ProcessManager";

    /**
     * Returns the result data on success or null on failure. An id of -1 means no record exists
     * yet, so one is inserted for the original path and isAddImage is set. Any other id must name
     * an existing User row, which receives the result.
     */
    public static HuoShanResultBean.Data processImageByType(String processId, int type, int subType, String path, long id, Map<String, Object> params) {
        Loger.e(TAG, "processImageByType type = " +  type + ", subType = " + subType + ", oriPath = " + path);
        // Preprocessing runs before the insert, so an exception while decoding leaves no row
        // behind.
        String processPath = getPathToProcess(path);
        boolean isAddImage = false;
        if (id == -1) {
            id = saveToDb(type, path);
            isAddImage = true;
        }
        BaseProcess process = BaseProcess.getProcess(type, subType);
        // params is read only here, because PortraitFusion needs its templateUrl before
        // processPhoto runs. Other process types never touch params.
        if (process instanceof PortraitFusion) {
            PortraitFusion portraitFusion = (PortraitFusion) process;
            portraitFusion.templateUrl = (String) params.get("templateUrl");
        }
        HuoShanResultBean bean = process.processPhoto(processPath);
        // A null bean and a bean whose data is null both go to onFail.
        if (bean != null && bean.getData() != null) {
            return onSuccess(processId, null, type, subType, bean, id, processPath, isAddImage);
        } else {
            return onFail(processId, bean, id, null, type, subType, processPath, isAddImage);
        }
    }

    /**
     * Stores the original path, not the preprocessed copy, with today's date as yyyy-MM-dd in the
     * default time zone. Returns the row id that greenDAO assigns on insert.
     */
    private static long saveToDb(int type, String oriPath) {
        Loger.e(TAG, "saveToDb type = " +  type + ", path = " + oriPath);
        UserDao userDao = DaoManager.getInstance().getDaoSession().getUserDao();
        //时间
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = sdf.format(date);
        User user = new User();
        user.setPath(oriPath);
        user.setTime(dateString);
        user.setTreatmentCount(1);
        user.setType(type);
        return userDao.insert(user);
    }

    /**
     * code is used only to derive type when type is null and to decide on the risk report.
     * processImageByType passes null for code together with a concrete type.
     */
    private static HuoShanResultBean.Data onSuccess(String processId, Integer code, Integer type, int subType, HuoShanResultBean bean, Long id, String processPath, boolean isAddImage) {
        Loger.e(TAG, "onSuccess code = " +  code + ", type = " + type + ", subType = " + subType + ", id = " + id + ", path = " + processPath);
        if (type == null) {
            type = BaseProcess.getTypeByCode(code);
        }
        BitmapUtils.deleteImage(MyApp.getContext(), processPath);
        HuoShanResultBean.Data data = bean.getData();
        String resultPath = null;
        // The field to decode depends on type. Type 18 reads the video and saves an .mp4, type 10
        // reads the foreground image, and every other type reads returnImg. Both image cases are
        // saved as .jpg.
        if (type == 18) {
            String video = data.getVideo();
            byte[] decodedBytes = Base64.decode(video, Base64.DEFAULT);
            resultPath = saveVideoBytesToFile(decodedBytes);
        } else if (type == 10) {
            String img = data.getForegroundImage();
            byte[] decodedBytes = Base64.decode(img, Base64.DEFAULT);
            resultPath = saveImageBytesToFile(decodedBytes);
        } else {
            String img = bean.getData().getReturnImg();
            byte[] decodedBytes = Base64.decode(img, Base64.DEFAULT);
            resultPath = saveImageBytesToFile(decodedBytes);
        }
        // resultPath is null if writing the file failed: the job failed.
        if (resultPath == null) {
            return onFail(processId, bean, id, code, type, subType, processPath, isAddImage);
        }
        // The row is updated before the event is posted, so it already holds the result path when
        // listeners receive the event.
        updateDb(type, subType, id, resultPath);
        ProcessImageEvent processImageEvent = new ProcessImageEvent(1002);
        processImageEvent.setProcessId(processId);
        processImageEvent.setId(id);
        processImageEvent.setType(type);
        processImageEvent.setSubType(subType);
        processImageEvent.setStatus(2001);
        EventBus.getDefault().post(processImageEvent);
        Loger.e(TAG, "send event : " + processImageEvent);
        if (code != null) {
            riskManagerReport(code); // 成功才上报
        }
        MobclickAgent.onEventObject(MyApp.getContext(), CustomEvent.getEventByType(type), CustomEvent.getSubEvent("success"));
        if (type != 0) {
            HandleLogRequest.requestHandlerLog(MyApp.getContext(),1,"0","成功",type,processId);
        }
        return bean.getData();
    }

    /**
     * load must find a row with this id, and the edited object is written back with update. For
     * type 4 the subType picks the column: 0, 1 and 2 go to resultPath, resultPath1 and
     * resultPath2, and any other value, such as 3 or -1, goes to resultPath3. All other types
     * write resultPath and ignore subType.
     */
    private static void updateDb(int type, int subType, long id, String resultPath) {
        Loger.e(TAG, "updateDb type = " +  type + ", subType = " + subType + ", id = " + id);
        UserDao userDao = DaoManager.getInstance().getDaoSession().getUserDao();
        User user = userDao.load(id);
        if (type == 4) {
            if (subType == 0) {
                user.setResultPath(resultPath);
            } else if (subType == 1) {
                user.setResultPath1(resultPath);
            } else if (subType == 2) {
                user.setResultPath2(resultPath);
            } else {
                user.setResultPath3(resultPath);
            }
        } else {
            user.setResultPath(resultPath);
        }
        // Count 2 marks the row as processed, against the count of 1 set at insert.
        user.setTreatmentCount(2);
        userDao.update(user);
    }

    /**
     * Always returns null, so processImageByType can return the result directly as its failure
     * value.
     */
    private static HuoShanResultBean.Data onFail(String processId, HuoShanResultBean bean, long id, Integer code, Integer type, int subType, String processPath, boolean isAddImage) {
        Loger.e(TAG, "onFail id = " + id + ", path = " + processPath);
        if (type == null) {
            type = BaseProcess.getTypeByCode(code);
        }
        BitmapUtils.deleteImage(MyApp.getContext(), processPath);
        // The row is deleted only when this call inserted it. If a caller passed in an existing id
        // such as 42, isAddImage is false and the record is kept. A row just created by saveToDb
        // is removed, so no empty history entry remains.
        if (id != -1 && isAddImage) {
            DaoManager.getInstance().getDaoSession().getUserDao().deleteByKey(id);
        }
        ProcessImageEvent processImageEvent = new ProcessImageEvent(1002);
        processImageEvent.setProcessId(processId);
        processImageEvent.setId(id);
        processImageEvent.setType(type);
        processImageEvent.setSubType(subType);
        // A response code of 4 gives status 2003. A null bean or any other code gives 2002, and
        // success uses 2001.
        if (bean != null && bean.getCode() == 4) {
            processImageEvent.setStatus(2003);
        } else {
            processImageEvent.setStatus(2002);
        }
        EventBus.getDefault().post(processImageEvent);
        Loger.e(TAG, "send event : " + processImageEvent);
        MobclickAgent.onEventObject(MyApp.getContext(), CustomEvent.getEventByType(type), CustomEvent.getSubEvent("fail"));
        if (type != 0) {
            HandleLogRequest.requestHandlerLog(MyApp.getContext(),1,"1","失败",type,processId);
        }
        return null;
    }

    /**
     * Returns without sending anything when no token is stored. The request runs asynchronously
     * and its result and errors are only logged, so the caller gets no feedback.
     */
    public static void riskManagerReport(int code) {
        Loger.e(TAG, "riskManagerReport code = " + code);
        String token = RXSPTool.getString(MyApp.getContext(), "token");
        if (TextUtils.isEmpty(token)) {
            return;
        }
        HashMap<String, String> header = DeviceIdUtil.getDeviceInfo();
        // A TreeMap keeps the keys sorted, so getRequestSign always sees them in the order appKey,
        // bundleId, code, timestamp, token.
        SortedMap<String, String> text = new TreeMap<>();
        String appKey = "picPlatform";
        text.put("appKey", appKey);
        text.put("bundleId", header.get("bundleId"));
        text.put("code", String.valueOf(code));
        text.put("timestamp", header.get("timestamp"));
        text.put("token", token);
        String sign = SignUtils.getRequestSign(text);
        // The signature is added only after it is computed. It therefore covers just the five
        // fields above, yet it is sent with them in the JSON body.
        text.put("sign", sign);
        NetUtil.getHomeApi().riskManageReport(NetUtil.getJsonRequestBody(GsonUtils.toJson(text)))
                .subscribe(bean -> Loger.e(TAG, "riskManagerReport result : " + bean.getCode()), e -> Loger.e(TAG, e.getMessage()));
    }

    /**
     * Produces the temporary file that processImageByType sends and its callbacks later delete.
     * The image is decoded sampled toward 2000 by 2000 and rotated by its EXIF data, and the
     * result can still exceed 2000 on a side, so its size is checked again.
     */
    public static String getPathToProcess(String originalFilePath) {
        Uri uri = Uri.fromFile(new File(originalFilePath));
        CropBitmapUtils.DecodeBitmapResult bitmapSampled = CropBitmapUtils.decodeSampledBitmap(MyApp.getContext(), uri, 2000, 2000);
        CropBitmapUtils.RotateBitmapResult rotateBitmapResult = CropBitmapUtils.rotateBitmapByExif(bitmapSampled.bitmap, MyApp.getContext(), uri);
        Bitmap bitmap = CropBitmapUtils.rotateBitmap(rotateBitmapResult.bitmap, rotateBitmapResult.degrees);
        Loger.e(TAG, "decode bitmap width : " + bitmap.getWidth() + ", height : " + bitmap.getHeight());
        String path;
        // A 1800 by 1200 bitmap is saved as it is. A 3000 by 1500 bitmap exceeds the width limit
        // and first goes through resizeBitmap with 2000 bounds.
        if (bitmap.getWidth() <= 2000 && bitmap.getHeight() <= 2000) {
            path = CropBitmapUtils.saveBitmapToProcess(MyApp.getContext(), bitmap);
        } else {
            Bitmap resize = CropBitmapUtils.resizeBitmap(bitmap, 2000, 2000);
            Loger.e(TAG, "resize bitmap width : " + resize.getWidth() + ", height : " + resize.getHeight());
            path = CropBitmapUtils.saveBitmapToProcess(MyApp.getContext(), resize);
        }
        Loger.e(TAG, "preprocess path : " + path);
        return path;
    }

    /**
     * Writes to a new file in process_video under the app's internal files directory, creating the
     * folder on first use. Returns the absolute path, or null when an IOException occurs.
     */
    public static String saveVideoBytesToFile(byte[] videoBytes) {
        File directory = new File(MyApp.getContext().getFilesDir().getAbsolutePath() + "/process_video");
        if (!directory.exists()) {
            directory.mkdirs();
        }

        String fileName = System.currentTimeMillis() + ".mp4";
        File file = new File(directory, fileName);

        try (OutputStream outputStream = new FileOutputStream(file)) {
            ByteArrayInputStream inputStream = new ByteArrayInputStream(videoBytes);
            // Bytes are copied in chunks of up to 1024. A 2500-byte array, for example, is written
            // as 1024, 1024 and 452.
            byte[] buffer = new byte[1024];
            int length;
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }
            // The output stream is closed on every path, also when a write throws.
            inputStream.close();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Works like saveVideoBytesToFile, but writes to processed_image with a .jpg name. The bytes
     * are stored as given, without re-encoding.
     */
    public static String saveImageBytesToFile(byte[] imageBytes) {
        File directory = new File(MyApp.getContext().getFilesDir().getAbsolutePath() + "/processed_image");
        if (!directory.exists()) {
            directory.mkdirs();
        }

        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(directory, fileName);

        try (OutputStream outputStream = new FileOutputStream(file)) {
            InputStream inputStream = new ByteArrayInputStream(imageBytes);
            byte[] buffer = new byte[1024];
            int length;
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }
            inputStream.close();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
