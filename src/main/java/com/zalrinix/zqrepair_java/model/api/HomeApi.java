/*
 * Declares the home, user, payment and reporting endpoints as Retrofit calls that each return a
 * Flowable of a parsed reply. Form calls send device fields as URL-encoded fields. Calls taking a
 * RequestBody send it unconverted, so the caller decides its content and media type. Two methods
 * post to the same getCommonPheromoneList path and read the reply as different models,
 * AnalysisNumericalBean and CurrencyBean. Many user and payment calls share LoginBean as their
 * reply type.
 */
package com.zalrinix.zqrepair_java.model.api;

import com.zalrinix.zqrepair_java.model.bean.AnalysisNumericalBean;
import com.zalrinix.zqrepair_java.model.bean.CurrencyBean;
import com.zalrinix.zqrepair_java.model.bean.FusionListBean;
import com.zalrinix.zqrepair_java.model.bean.HandleLogBean;
import com.zalrinix.zqrepair_java.model.bean.HomeTokenBean;
import com.zalrinix.zqrepair_java.model.bean.LoginBean;
import com.zalrinix.zqrepair_java.model.bean.MoveCountBean;
import com.zalrinix.zqrepair_java.model.bean.ReportFunctionBean;
import com.zalrinix.zqrepair_java.model.bean.RiskManagerBean;
import com.zalrinix.zqrepair_java.model.bean.ScanNavigationBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 首页
 */
public interface HomeApi {
    /**
     * Fetches a token using only device fields and bid, with no token argument of its own. The
     * path has no leading slash, so with a base path of /app/ it becomes /app/token/get.json. In
     * contrast, a path such as /api/v1/user/log starts at the host root and drops /app/. bid is
     * the last argument here, but in reportFunction and replaceToken it comes earlier. Positional
     * calls therefore differ between these methods.
     */
    @FormUrlEncoded
    @POST("token/get.json")
    Flowable<HomeTokenBean> getHomeTokenData(
            @Field("UA") String UA,
            @Field("IP") String IP,
            @Field("MAC") String MAC,
            @Field("OS") String OS,
            @Field("OAID") String OAID,
            @Field("androidId") String androidId,
            @Field("imei") String imei,
            @Field("appstore") String appstore,
            @Field("bid") String bundleId);

    //mine
    //判断注册还是登陆的接口
    @POST("api/v1/user/androidLogin")
    Flowable<LoginBean> getMineLoginData(
            @Body RequestBody body);

    //登陆行为数据收集
    @POST("/api/v1/user/log")
    Flowable<LoginBean> getUserLogData(
            @Body RequestBody body);

    //后台根据androidId查询数据
    @POST("/api/v1/user/androidLoginActive")
    Flowable<LoginBean> getLoginActiveData(
            @Body RequestBody body);

    /**
     * Like the other body-based user calls, this one passes the RequestBody through as is, so a
     * body built with the wrong media type is sent unchanged. The reply is decoded as LoginBean,
     * which has both a result and a data section; a reply may fill either one, so readers check
     * both for null.
     */
    @POST("/api/v1/user/updateAndroidDevice")
    Flowable<LoginBean> getUserUpdate(
            @Body RequestBody body);

    //支付信息
    @FormUrlEncoded
    @POST("premier/wechat/pay")
    Flowable<LoginBean> getBuyYesData(
            @Field("wechat_open_id") String wechat_open_id,
            @Field("gdg_open_id") String gdg_open_id,
            @Field("total_fee") String total_fee,
            @Field("fee_type") String fee_type,
            @Field("out_trade_no") String out_trade_no,
            @Field("product_id") String product_id,
            @Field("transaction_id") String transaction_id,
            @Field("token") String token,
            @Field("UA") String UA,
            @Field("IP") String IP,
            @Field("MAC") String MAC,
            @Field("OS") String OS,
            @Field("OAID") String OAID,
            @Field("androidId") String androidId,
            @Field("imei") String imei,
            @Field("appstore") String appstore,
            @Field("bid") String bundleId);

    //修图时长输出
    @POST("/api/v1/user/usageTime")
    Flowable<MoveCountBean> getMoveCountData(
            @Body RequestBody body);

    //支付回传
    @POST("/api/v1/previous/callbackWechatPay")
    Flowable<LoginBean> getBuyCallBack(
            @Body RequestBody body);

    //用户信息
    @POST("/api/v1/user/userInfo")
    Flowable<LoginBean> getUserInfo(
            @Body RequestBody body);

    //亲密度
    @POST("/api/v1/user/getCommonPheromoneList")
    Flowable<AnalysisNumericalBean> getAnalysisNumeric(
            @Body RequestBody body);

    //货币
    @POST("/api/v1/user/getCommonPheromoneList")
    Flowable<CurrencyBean> getCurrencyData(
            @Body RequestBody body);

    //数据流转-埋点接口
    @FormUrlEncoded
    @POST("remu/event/add.json")
    Flowable<ReportFunctionBean> reportFunction(
            @Field("event") String event,
            @Field("user") String user,
            @Field("status") int status,
            @Field("bid") String bundleId,
            @Field("UA") String UA,
            @Field("IP") String IP,
            @Field("MAC") String MAC,
            @Field("OS") String OS,
            @Field("OAID") String OAID,
            @Field("androidId") String androidId,
            @Field("imei") String imei,
            @Field("appstore") String appstore);

    //能力迁移错误上报
    @FormUrlEncoded
    @POST("remu/error/deepAI.json")
    Flowable<ReportFunctionBean> replaceToken(
            @Field("bid") String bundleId,
            @Field("Deepaikey") String Deepaikey,
            @Field("UA") String UA,
            @Field("IP") String IP,
            @Field("MAC") String MAC,
            @Field("OS") String OS,
            @Field("OAID") String OAID,
            @Field("androidId") String androidId,
            @Field("imei") String imei,
            @Field("appstore") String appstore);

    //修图日志上送
    @POST("/api/v1/repairOldPhotos/saveImageHandleLog")
    Flowable<HandleLogBean> getImageHandleLog(
            @Body RequestBody body);

    //扫码小程序列表
    @POST("/api/v1/previous/scanNavigation")
    Flowable<ScanNavigationBean> scanNavigation(
            @Body RequestBody body);

    //骗保上报
    @POST("/api/v1/previous/reportFraud")
    Flowable<RiskManagerBean> riskManageReport(
            @Body RequestBody body);

    //骗保查询
    @POST("/api/v1/previous/getFraud")
    Flowable<RiskManagerBean> getRiskManage(
            @Body RequestBody body);

    //新主界面合成列表
    @POST("/api/v1/repairOldPhotos/portraitFusionList")
    Flowable<FusionListBean> portraitFusionList(
            @Body RequestBody body);
}
