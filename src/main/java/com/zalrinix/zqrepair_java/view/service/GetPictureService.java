/*
 * Runs image-processing jobs for a bound caller, which passes a job kind, a local image path, the
 * calling Activity and the id of the User rows to fill. A new worker thread picks the remote call
 * by kind. Old-photo repair and colouring go through RxJava Retrofit calls whose callbacks run on
 * the main thread. The other four kinds call blocking helpers and handle the answer on the worker
 * thread itself. On success the result is written into the matching User rows, the source file is
 * deleted, an EventBus message is posted and the Activity's listener is told; on failure the rows
 * are deleted and the listener gets an empty result. Each outcome is reported to the server by
 * reportFunction, and every callback reads the shared fields, so they describe the request started
 * last.
 */
package com.zalrinix.zqrepair_java.view.service;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.database.SQLException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.greendao.db.DaoUtilsStore;
import com.zalrinix.zqrepair_java.model.api.BlackImgApi;
import com.zalrinix.zqrepair_java.model.api.HomeApi;
import com.zalrinix.zqrepair_java.model.bean.BaiduBean;
import com.zalrinix.zqrepair_java.model.bean.BlackImgBean;
import com.zalrinix.zqrepair_java.model.bean.OldPhotoBean;
import com.zalrinix.zqrepair_java.model.bean.ReportFunctionBean;
import com.zalrinix.zqrepair_java.utils.BitmapUtils;
import com.zalrinix.zqrepair_java.utils.DeviceIdUtil;
import com.zalrinix.zqrepair_java.utils.GsonUtils;
import com.zalrinix.zqrepair_java.utils.RXSPTool;
import com.zalrinix.zqrepair_java.utils.SystemUtils;
import com.zalrinix.zqrepair_java.view.User;
import com.zalrinix.zqrepair_java.view.home.activity.InformUpateListenerManager;
import com.zalrinix.zqrepair_java.view.home.alipicture.UploadHelper;
import com.zalrinix.zqrepair_java.view.home.baidupicture.ContrastEnhance;
import com.zalrinix.zqrepair_java.view.home.baidupicture.Dehaze;
import com.zalrinix.zqrepair_java.view.home.baidupicture.SelfieAnime;
import com.zalrinix.zqrepair_java.view.home.baidupicture.StretchRestore;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 获取百度官方接口
 **/
public class GetPictureService extends Service {
    /**
     * The calling Activity, used for preferences, string resources and the isFinishing check
     * before notifying; it is replaced on each getPictureData call.
     */
    private Activity context;

    /**
     * Only its non-null state is checked below; notifications go through
     * InformUpateListenerManager.getInstance(context) instead.
     */
    private InformUpateListenerManager informUpdateListenerManager;
    private static final int HOME_BLACK_WHITE_COLORING = 1;//黑白上色
    private static final int HOME_DEFINITION_ENHANCE = 2;//清晰度增强
    private static final int HOME_PICTURE_DEFOGGING = 3;//图像去雾
    private static final int HOME_CONTRASTRATIO_ENHANCE = 4;//对比度增强
    private static final int HOME_STRETCHING_REPAIR = 5;//拉伸修复
    private static final int HOME_CHARACTER_ANIMATION = 6;//人物动漫化
    private static final String TAG = "GetPictureService";

    /**
     * Raw JSON text returned by the blocking helpers for kinds 3 to 6, read by setBaiduImgData
     * right after it is set.
     */
    private String baiduImg;
    /**
     * Local source image path; deleted once a result is stored, and reused by replaceToken when
     * colouring is retried.
     */
    private String bitmapPath;
    /**
     * Id of the User rows that receive the result or are deleted on failure, matched through the
     * _id column.
     */
    private Long id;
    /**
     * Localised name of the current job kind, sent as the function label by reportFunction, so it
     * must be set before any report.
     */
    private String type;
    private String output_url;//黑白上色output_url链接


    @Override
    public IBinder onBind(Intent intent) {
        // A new binder is returned for each bind; callers cast it to MyBinder to start a job.
        return new MyBinder();
    }

    public class MyBinder extends Binder {

        /**
         * Returns at once even though it runs on the caller's thread, because getPictureData only
         * stores fields and starts a worker thread.
         */
        public void callPictureGet(int from, String bitmapPath, String path, Activity context, Long id) {
            GetPictureService.this.getPictureData(from, bitmapPath, path, context, id);
        }
    }

    /**
     * 获取接口数据
     */
    public void getPictureData(int from, String bitmapPath, String path, Activity context, Long id) {
        // These fields must be set before the worker starts, since the thread and every later
        // callback read them rather than parameters.
        informUpdateListenerManager = new InformUpateListenerManager(context);
        this.context = context;
        this.id = id;
        this.bitmapPath = bitmapPath;
        bigBaiDuPicture(from, bitmapPath, path);
    }


    /**
     * 大接口请求
     *
     * @param from       跳转类型
     * @param bitmapPath 传入base64  path
     * @param path       传入bitmap   path
     */
    public void bigBaiDuPicture(int from, String bitmapPath, String path) {
        // A plain new thread keeps the blocking helpers and the synchronous upload off the
        // caller's thread; nothing joins or cancels it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Every kind is dropped silently when no Baidu token is stored, including
                // colouring, which also needs its own token: no report, no row change and no
                // listener call.
                String baiduToken = RXSPTool.getString(context, "baiduToken");
                if (baiduToken != null && baiduToken.length() > 0) {
                    switch (from) {
                        case 1:
                            /*老照片修复*/
                            type = getString(R.string.home_old_photo_repair);
                            //解析bitmap
                            Bitmap bitmap = BitmapFactory.decodeFile(bitmapPath);
                            // The full bitmap was decoded just above; this second pass with
                            // inJustDecodeBounds only fills options with the dimensions.
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeFile(bitmapPath, options);
                            //获取图片宽和高
                            int oldWidth = options.outWidth;
                            int oldHeight = options.outHeight;
                            float scaleHeight;
                            float scaleWidth;
                            Bitmap compressBmp = null;
                            float setWidthSize;
                            float setHeightSize;
                            // The longer side is capped at 1500 px with the aspect ratio kept. A
                            // 1000x3000 portrait gives scaleHeight 0.5 and a target of 500 by
                            // 1500. A 3000x2000 landscape gives scaleWidth 0.5, setHeightSize 1000
                            // and setWidthSize 1500. Square images take the else branch, and
                            // images within 1500 leave compressBmp null and are sent as decoded.
                            if (oldHeight > oldWidth) {   //竖图
                                if (oldHeight > 1500) {   //当高度大于1500px 对其进行压缩
                                    setHeightSize = 1500f;
                                    scaleHeight = 1500f / oldHeight;
                                    setWidthSize = scaleHeight * oldWidth;
                                    compressBmp = BitmapUtils.setBitmapHeight(bitmap, setWidthSize, setHeightSize);
                                }
                            } else {
                                if (oldWidth > 1500) {// 横图
                                    setWidthSize = 1500f;
                                    scaleWidth = 1500f / oldWidth;
                                    setHeightSize = scaleWidth * oldHeight;
                                    compressBmp = BitmapUtils.setBitmapHeight(bitmap, setHeightSize, setWidthSize);
                                }
                            }
                            // The base64 string is built before the recycle calls below, so the
                            // asynchronous request no longer needs either bitmap.
                            if (compressBmp != null) {
                                String bigCompressBase64 = BitmapUtils.bitmapToBase64(compressBmp);//压缩后的大图
                                getOldPhotoData(bigCompressBase64);
                            } else {
                                String bigBase64Src = BitmapUtils.bitmapToBase64(bitmap);
                                getOldPhotoData(bigBase64Src);
                            }
                            // decodeFile yields null when the file cannot be decoded, so recycling
                            // is guarded.
                            if (bitmap != null) {
                                bitmap.recycle();
                            }
                            if (compressBmp != null) {
                                compressBmp.recycle();
                            }
                            break;
                        case 2:
                            /*黑白上色*/
                            type = getString(R.string.home_black_white_coloring);
                            // Colouring also needs the token stored under openAiToken; without one
                            // the job ends with nothing reported.
                            String token = RXSPTool.getString(context, "openAiToken");
                            if (token != null && token.length() > 0) {
                                // Called on this worker thread because getBlackWhiteData uploads
                                // the file synchronously before subscribing.
                                getBlackWhiteData(bitmapPath, path);  //照片上色接口
                            }
                            break;
                        case HOME_PICTURE_DEFOGGING:
                            /*图像去雾*/
                            type = getString(R.string.home_picture_Defogging);
                            // Blocks this worker thread until the helper returns its JSON text;
                            // setBaiduImgData then handles it here, still off the main thread.
                            baiduImg = Dehaze.dehaze(bitmapPath, baiduToken);
                            setBaiduImgData(bitmapPath, path, from);
                            break;
                        case HOME_CONTRASTRATIO_ENHANCE:
                            /*对比度增强*/
                            type = getString(R.string.home_contrastratio_enhance);
                            baiduImg = ContrastEnhance.contrast_enhance(bitmapPath, baiduToken);
                            setBaiduImgData(bitmapPath, path, from);
                            break;
                        case HOME_STRETCHING_REPAIR:
                            /*拉伸修复*/
                            type = getString(R.string.home_stretching_repair);
                            baiduImg = StretchRestore.stretchRestore(bitmapPath, baiduToken);
                            setBaiduImgData(bitmapPath, path, from);
                            break;
                        case HOME_CHARACTER_ANIMATION:
                            /*人物动漫化*/
                            type = getString(R.string.home_character_Animation);
                            baiduImg = SelfieAnime.selfie_anime(bitmapPath, baiduToken);
                            setBaiduImgData(bitmapPath, path, from);
                            break;
                        default:
                            break;
                    }
                }
            }
        }).start();
    }

    /**
     * 获取百度接口返回值
     *
     * @param path bitmap地址
     * @param from 跳转
     */
    public void setBaiduImgData(String bitmapPath, String path, int from) {
        // A null response, or one of 72 characters or fewer, counts as failure; only the length is
        // checked before parsing.
        if (baiduImg != null && baiduImg.length() > 72) {
            reportFunction(1);
            // The source file is deleted before parsing and before the database update.
            BitmapUtils.deleteImage(context, bitmapPath);
            try {
                BaiduBean data = GsonUtils.fromJson(baiduImg, BaiduBean.class);
                String s = data.getImage();//图片base64
                // Every row with this id gets the base64 image as its result and treatmentCount 2.
                List<User> userList = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("where _id = ?", new String[]{Long.toString(id)});
                if (userList != null) {
                    for (User user : userList) {
                        user.setResultPath(s);
                        user.setTreatmentCount(2);
                        DaoUtilsStore.getInstance().getUserDaoUtils().update(user);
                    }
                }
                // Posted once per success, whether or not any row matched.
                EventBus.getDefault().post("删除");

                // A finishing Activity skips only the listener call; the rows and the EventBus
                // message are already done.
                if (!context.isFinishing() && informUpdateListenerManager != null) {
                    InformUpateListenerManager.getInstance(context).onClick(s, id);
                }
            } catch (SQLException | StackOverflowError e) {
                Log.e(TAG, "SQLException : 数据库错误--" + e.getMessage());
            }
        } else {
            // On failure the listener gets an empty result with id 0, then this id's rows are
            // removed and the raw response is logged.
            reportFunction(0);
            InformUpateListenerManager.getInstance(context).onClick("", 0L);
            List<User> userList = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("where _id = ?", new String[]{Long.toString(id)});
            for (User user : userList) {
                DaoUtilsStore.getInstance().getUserDaoUtils().delete(user);
            }
            if (baiduImg != null) {
                Log.d(TAG, "setBaiduImgData: " + baiduImg);
            }

        }

    }


    /**
     * 老照片修复
     */
    public void getOldPhotoData(String baseCodeStr) {

        // Device fields are looked up by key and sent with the request; a missing key gives null
        // for that field.
        HashMap<String, String> map = DeviceIdUtil.getDeviceInfo();
        String UA = map.get("UA");
        String IP = map.get("IP");
        String MAC = map.get("MAC");
        String OS = map.get("OS");
        String OAID = map.get("OAID");
        String androidId = map.get("androidId");
        String imei = map.get("imei");
        String appstore = map.get("appstore");

        // Five-minute connect, read and write timeouts leave room for slow processing; a new
        // client is built for each request.
        OkHttpClient client = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true) // 设置出现错误进行重新连接。
                .connectTimeout(300, TimeUnit.SECONDS)
                .readTimeout(300, TimeUnit.SECONDS)
                .writeTimeout(300, TimeUnit.SECONDS)
                .build();
        String pgName = SystemUtils.getPgName(context);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://203.0.113.10/v1/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
        BlackImgApi blackImgApi = retrofit.create(BlackImgApi.class);
        // The call runs on the io scheduler and is delivered on the main thread, so the callbacks
        // below may touch the Activity.
        ResourceSubscriber<OldPhotoBean> subscribe = blackImgApi.getOldPhotoData(0, baseCodeStr, 2, pgName, UA, IP, MAC, OS, OAID, androidId, imei, appstore)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<OldPhotoBean>() {
                    @Override
                    public void onNext(OldPhotoBean oldPhotoBean) {
                        // An answer with no image is a failure.
                        if (oldPhotoBean == null || oldPhotoBean.data == null || oldPhotoBean.data.image == null || oldPhotoBean.data.image.length() == 0) {
                            // Calling onError directly runs the same cleanup as a network failure:
                            // report 0, an empty result with id 0, and this id's rows deleted.
                            onError(new Exception("no image"));
                            return;
                        }
                        if (oldPhotoBean != null) {
                            if (oldPhotoBean.data != null) {
                                String image = oldPhotoBean.data.image;
                                // Success is reported once per response, before any row is
                                // touched.
                                reportFunction(1);
                                if (image.length() > 0) {
                                    try {
                                        List<User> userList = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("where _id = ?", new String[]{Long.toString(id)});
                                        if (userList != null) {
                                            for (User user : userList) {
                                                user.setResultPath(image);
                                                user.setTreatmentCount(2);
                                                // Inside the loop, the file delete and the EventBus
                                                // post happen once per matching row; with no
                                                // matching row, neither happens.
                                                BitmapUtils.deleteImage(context, bitmapPath);

                                                user.setResultPath(image);
                                                EventBus.getDefault().post("删除");

                                                DaoUtilsStore.getInstance().getUserDaoUtils().update(user);
                                                // A finishing Activity skips only the listener call
                                                // for this row; the update has already been saved.
                                                if (context.isFinishing()) {
                                                    continue;
                                                }
                                                if (informUpdateListenerManager != null) {
                                                    InformUpateListenerManager.getInstance(context).onClick(image, id);
                                                }
                                            }
                                        }
                                    } catch (SQLException e) {
                                        Log.e(TAG, "SQLException : 数据库错误");
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Handles both transport errors and the empty-answer case from onNext:
                        // report 0, send the listener an empty result with id 0, and delete this
                        // id's rows.
                        List<User> userList = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("where _id = ?", new String[]{Long.toString(id)});
                        reportFunction(0);
                        InformUpateListenerManager.getInstance(context).onClick("", 0L);
                        for (User user : userList) {
                            DaoUtilsStore.getInstance().getUserDaoUtils().delete(user);
                        }
                        Log.d(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }


    /**
     * @param path 传入bitmap地址
     *             黑白上色请求接口
     */
    public void getBlackWhiteData(String bitmapPath, String path) {
        HashMap<String, String> map = DeviceIdUtil.getDeviceInfo();
        String UA = map.get("UA");
        String IP = map.get("IP");
        String MAC = map.get("MAC");
        String OS = map.get("OS");
        String OAID = map.get("OAID");
        String androidId = map.get("androidId");
        String imei = map.get("imei");
        String appstore = map.get("appstore");
        /*时间*/
        OkHttpClient client = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true) // 设置出现错误进行重新连接。
                .connectTimeout(300, TimeUnit.SECONDS)
                .readTimeout(300, TimeUnit.SECONDS)
                .writeTimeout(300, TimeUnit.SECONDS)
                .build();

        // Uploads the local file synchronously and sends the returned URL as the input for the
        // colouring call.
        String imgUrl = UploadHelper.uploadImage(bitmapPath);
        // Read here rather than passed in, so a rerun after replaceToken picks up the newly stored
        // token.
        String openAiToken = RXSPTool.getString(context, "openAiToken");
        String pgName = SystemUtils.getPgName(context);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.deepai.org/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
        BlackImgApi blackImgApi = retrofit.create(BlackImgApi.class);
        ResourceSubscriber<BlackImgBean> subscribe = blackImgApi.getBlackImgData(openAiToken, imgUrl, UA, IP, MAC, OS, OAID, androidId, imei, appstore, pgName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<BlackImgBean>() {
                    @Override
                    public void onNext(BlackImgBean blackImgBean) {
                        // The colouring result arrives as a URL, kept in output_url; it is
                        // downloaded below and stored as base64.
                        output_url = blackImgBean.getOutput_url();
                        reportFunction(1);
                        try {
                            List<User> userList = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("where _id = ?", new String[]{Long.toString(id)});
                            if (userList != null) {
                                for (User user : userList) {
                                    // This URL is not saved yet; the row is only updated after the
                                    // download completes, with base64 in place of the URL.
                                    user.setResultPath(output_url);
                                    user.setTreatmentCount(2);
                                    //通过uil转为bitmap
                                    ImageLoader.getInstance().loadImage(output_url, new ImageLoadingListener() {
                                        @Override
                                        public void onLoadingStarted(String imageUri, View view) {

                                        }

                                        @Override
                                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                            // On download failure the source file and this id's
                                            // rows are deleted and the listener gets an empty
                                            // result with the real id, not 0. Success was already
                                            // reported in onNext.
                                            BitmapUtils.deleteImage(context, bitmapPath);
                                            List<User> userList = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("where _id = ?", new String[]{Long.toString(id)});
                                            for (User user : userList) {
                                                DaoUtilsStore.getInstance().getUserDaoUtils().delete(user);
                                            }
                                            if (context.isFinishing()) {
                                                return;
                                            }
                                            if (informUpdateListenerManager != null) {
                                                InformUpateListenerManager.getInstance(context).onClick("", id);
                                            }
                                        }

                                        @Override
                                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                            // Completion converts the bitmap to base64, deletes
                                            // the source, posts the EventBus message and saves the
                                            // row; only the listener call is skipped for a
                                            // finishing Activity.
                                            String s = BitmapUtils.bitmapToBase64(loadedImage);
                                            BitmapUtils.deleteImage(context, bitmapPath);
                                            user.setResultPath(s);
                                            EventBus.getDefault().post("删除");

                                            DaoUtilsStore.getInstance().getUserDaoUtils().update(user);
                                            if (context.isFinishing()) {
                                                return;
                                            }
                                            if (informUpdateListenerManager != null) {
                                                InformUpateListenerManager.getInstance(context).onClick(s, id);
                                            }

                                        }

                                        @Override
                                        public void onLoadingCancelled(String imageUri, View view) {

                                        }
                                    });

                                }
                            }
                        } catch (SQLException e) {
                            Log.e(TAG, "SQLException : 数据库错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // String.valueOf turns a null message into "null", so only an empty
                        // message skips both branches and leaves the rows untouched.
                        if (String.valueOf(e.getMessage()).length() > 0) {
                            List<User> userList = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("where _id = ?", new String[]{Long.toString(id)});
                            // The exact message text is compared; on a match nothing is reported
                            // and the rows stay while a new token is fetched.
                            if ("HTTP 401 Unauthorized".equals(e.getMessage())) {
                                //黑白上色token失效，更换token
                                replaceToken(openAiToken, path);
                            } else {
                                reportFunction(0);
                                InformUpateListenerManager.getInstance(context).onClick("", 0L);
                                for (User user : userList) {
                                    DaoUtilsStore.getInstance().getUserDaoUtils().delete(user);
                                }
                            }
                        }
                        // Logged for every error, including the token-replacement case.
                        Log.e(TAG, "onErrorRequest: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * 前置请求
     *
     * @param token 黑白token
     * @param path  path
     */
    public void replaceToken(String token, String path) {
        HashMap<String, String> map = DeviceIdUtil.getDeviceInfo();
        String UA = map.get("UA");
        String IP = map.get("IP");
        String MAC = map.get("MAC");
        String OS = map.get("OS");
        String OAID = map.get("OAID");
        String androidId = map.get("androidId");
        String imei = map.get("imei");
        String appstore = map.get("appstore");
        String pgName = SystemUtils.getPgName(context);

        // No client is set, so Retrofit uses a default OkHttp client with default timeouts rather
        // than the long ones used above.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://203.0.113.10/v1/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        HomeApi homeApi = retrofit.create(HomeApi.class);
        // The rejected token is sent with the device fields, and the reply's data field carries
        // the replacement.
        ResourceSubscriber<ReportFunctionBean> subscribe = homeApi.replaceToken(pgName, token, UA, IP, MAC, OS, OAID, androidId, imei, appstore)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<ReportFunctionBean>() {
                    @Override
                    public void onNext(ReportFunctionBean reportFunctionBean) {
                        if (reportFunctionBean != null && reportFunctionBean.data != null && reportFunctionBean.data.length() > 0) {
                            String token = reportFunctionBean.data;
                            // Stored under the same key that getBlackWhiteData reads, so the rerun
                            // uses it; the retry takes bitmapPath from the field.
                            RXSPTool.putString(context, "openAiToken", token);
                            //上传图片是同步请求，不能在主线程
                            new Thread(() -> getBlackWhiteData(bitmapPath, path)).start();
                        } else {
                            // An empty reply ends the job like other failures: report 0, an empty
                            // result with id 0, and this id's rows deleted.
                            List<User> userList = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("where _id = ?", new String[]{Long.toString(id)});
                            reportFunction(0);
                            InformUpateListenerManager.getInstance(context).onClick("", 0L);
                            for (User user : userList) {
                                DaoUtilsStore.getInstance().getUserDaoUtils().delete(user);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failed token request is treated the same way as an empty reply.
                        List<User> userList = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("where _id = ?", new String[]{Long.toString(id)});
                        reportFunction(0);
                        InformUpateListenerManager.getInstance(context).onClick("", 0L);
                        for (User user : userList) {
                            DaoUtilsStore.getInstance().getUserDaoUtils().delete(user);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * 是否上报服务端接口调用成功
     *
     * @param reportStatus 被调用者处理返回结果，0：失败，1：成功
     */
    public void reportFunction(int reportStatus) {
        HashMap<String, String> map = DeviceIdUtil.getDeviceInfo();
        String UA = map.get("UA");
        String IP = map.get("IP");
        String MAC = map.get("MAC");
        String OS = map.get("OS");
        String OAID = map.get("OAID");
        String androidId = map.get("androidId");
        String imei = map.get("imei");
        String appstore = map.get("appstore");
        // The openid from preferences goes into the report; type must already have been set by
        // bigBaiDuPicture.
        String openid = RXSPTool.getString(context, "openid");
        String pgName = SystemUtils.getPgName(context);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://203.0.113.10/v1/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        HomeApi homeApi = retrofit.create(HomeApi.class);
        // All three callbacks are empty, so a failed report is ignored and never changes the job's
        // outcome.
        ResourceSubscriber<ReportFunctionBean> subscribe = homeApi.reportFunction(type, openid, reportStatus, pgName, UA, IP, MAC, OS, OAID, androidId, imei, appstore)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<ReportFunctionBean>() {
                    @Override
                    public void onNext(ReportFunctionBean reportFunctionBean) {

                    }

                    @Override
                    public void onError(Throwable t) {


                    }

                    @Override
                    public void onComplete() {
                    }
                });


    }


}
