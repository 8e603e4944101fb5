/*
 * Declares Retrofit endpoints for two old-photo image requests, each sent as a URL-encoded form
 * POST whose parsed JSON reply arrives through an RxJava Flowable. Both calls carry the same
 * device fields (UA, IP, MAC, OS, OAID, androidId, imei, appstore) plus bid. Retrofit leaves a
 * null field value out of the form.
 */
package com.zalrinix.zqrepair_java.model.api;

import com.zalrinix.zqrepair_java.model.bean.BlackImgBean;
import com.zalrinix.zqrepair_java.model.bean.OldPhotoBean;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 黑白老照片
 */
public interface BlackImgApi {
    /**
     * The key travels in the api-key header, not the form. The path has no leading slash, so it
     * resolves under the base URL's path.
     */
    @FormUrlEncoded
    @POST("colorizer")
    Flowable<BlackImgBean> getBlackImgData(@Header("api-key") String api_key,
                                  @Field("image") String image,
                                  @Field("UA") String UA,
                                  @Field("IP") String IP,
                                  @Field("MAC") String MAC,
                                  @Field("OS") String OS,
                                  @Field("OAID") String OAID,
                                  @Field("androidId") String androidId,
                                  @Field("imei") String imei,
                                  @Field("appstore") String appstore,
                                  @Field("bid") String bundleId);


    /**
     * The int fields huoshan_type and platform are written as decimal text. Here bid is the fourth
     * argument, while getBlackImgData takes it last, so positional calls must not be copied
     * between the two.
     */
    @FormUrlEncoded
    @POST("remu/old_photo_enhance")
    Flowable<OldPhotoBean> getOldPhotoData(@Field("huoshan_type") int huoshan_type,
                                           @Field("image") String image,
                                           @Field("platform") int platform,
                                           @Field("bid") String bundleId,
                                           @Field("UA") String UA,
                                           @Field("IP") String IP,
                                           @Field("MAC") String MAC,
                                           @Field("OS") String OS,
                                           @Field("OAID") String OAID,
                                           @Field("androidId") String androidId,
                                           @Field("imei") String imei,
                                           @Field("appstore") String appstore);
}
