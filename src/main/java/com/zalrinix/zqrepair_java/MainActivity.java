/*
 * Hosts the two bottom tabs of the main screen and, at startup, sends a batch of signed requests
 * to the backend. onCreate binds the views, asks OaidHelper for the OAID, and builds and shows the
 * first fragment. It may then jump to the second tab from intent extras, registers for EventBus,
 * and calls initData when DeviceIdUtil reports an IP address. A tab change goes from the
 * RadioGroup listener through getIndex and changePageTo to changeFragmentContainer, which hides
 * and shows fragments kept in the fragments array and tracked by currentFragment and
 * currentPageIndex. Each network method builds its parameters twice: a sorted map that SignUtils
 * turns into the sign, then a second map with that sign added, serialised to a JSON body. Results
 * are written to RXSPTool preferences such as token, vip and openAiToken, which later calls read
 * back.
 */
package com.zalrinix.zqrepair_java;

import android.content.Context;
import android.content.Intent;
import android.database.CursorWindow;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.zalrinix.zqrepair_java.apps.MyApp;
import com.zalrinix.zqrepair_java.constans.Constant;
import com.zalrinix.zqrepair_java.eventbus.MainEvent;
import com.zalrinix.zqrepair_java.model.api.HomeApi;
import com.zalrinix.zqrepair_java.model.bean.CurrencyBean;
import com.zalrinix.zqrepair_java.model.bean.LoginBean;
import com.zalrinix.zqrepair_java.network.NetUtil;
import com.zalrinix.zqrepair_java.utils.DeviceIdUtil;
import com.zalrinix.zqrepair_java.utils.GsonUtils;
import com.zalrinix.zqrepair_java.utils.Loger;
import com.zalrinix.zqrepair_java.utils.OaidHelper;
import com.zalrinix.zqrepair_java.utils.RXSPTool;
import com.zalrinix.zqrepair_java.utils.RxUtils;
import com.zalrinix.zqrepair_java.utils.SignUtils;
import com.zalrinix.zqrepair_java.utils.UIUtils;
import com.zalrinix.zqrepair_java.view.activity.ZQScanningActivity;
import com.zalrinix.zqrepair_java.view.home.HomeFragment;
import com.zalrinix.zqrepair_java.view.mine.ZQMineFragment;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class MainActivity extends AppCompatActivity {

    private static final String TAG = "MainActivity";

    /**
     * Starts this activity without extras, so the TabAlbum branch in onCreate is not taken and the
     * home tab is shown.
     */
    public static void getClassIntent(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    /**
     * The bound views are null until ButterKnife.bind runs in onCreate, so initView and any click
     * handling must come after that call.
     */
    @BindView(R.id.tabs_rg)
    RadioGroup tabRadioGroup;
    @BindView(R.id.tab_home)
    RadioButton tabHome;
    @BindView(R.id.tab_album)
    RadioButton tabAlbum;
    @BindView(R.id.tab_camera)
    ImageView tabCamera;
    /**
     * RadioButton ids in tab order. A button's position here is the index into fragments, so both
     * arrays must keep the same length and order. It is filled in initView.
     */
    public int[] bottomIds;

    /**
     * Starts at -1 so that the first changePageTo(0) is not mistaken for a repeat of the current
     * page.
     */
    private int currentPageIndex = -1;
    /**
     * Time of the last back press that showed the exit toast. Starting at 0 means the first press
     * always shows the toast instead of exiting.
     */
    private long exitTime = 0;
    private Fragment[] fragments;
    /**
     * The fragment now visible. It stays null until the first add, and changeFragmentContainer
     * checks for that before hiding it.
     */
    private Fragment currentFragment;
    private FragmentManager fragmentManager;
    private HomeFragment homefragment;
    private ZQMineFragment mineFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        // Colour 0 is fully transparent ARGB, so the layout draws under a clear status bar with
        // dark icons where the platform supports them.
        requestTranslucentStatusBar(0 , true);
        DeviceIdentifier.register(getApplication());
        // Whenever the helper reports an id, it is stored in the static MyApp.oaid, where other
        // code can read it.
        OaidHelper helper = new OaidHelper(oaid -> MyApp.oaid = oaid);
        //获取oaid
        helper.getDeviceIds(this);

        // initView must run before changePageTo(0), because it fills the fragments array through
        // initFragment.
        initView();
        changePageTo(0);
        Intent intent = getIntent();
        // When TabAlbum is true, performClick checks tabAlbum and fires the RadioGroup listener,
        // which switches to index 1. The type extra then picks the sub tab: 18 gives 2, and any
        // other value, including the default 0, gives 1.
        boolean openAlbumTab = intent.getBooleanExtra("TabAlbum",false);
        if(openAlbumTab){
            tabAlbum.performClick();
            int type = intent.getIntExtra("type",0);
            if(type == 18){
                mineFragment.setTabIndex(2);
            }else {
                mineFragment.setTabIndex(1);
            }
        }
        //初始化EventBus
        EventBus.getDefault().register(this);
        // A null IP is treated as no network. A toast is shown and none of initData's requests
        // run, though onResume can still request the token.
        String ip = DeviceIdUtil.getIPAddress();
        if(ip == null){
            UIUtils.showToast("当前无网络");
        }else {
            initData();
        }
    }

    /**
     * Because super is skipped, the fragment manager's state is not written to the bundle. A
     * recreated activity therefore builds fresh fragments in initFragment and adds them again.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        //不保存状态，不调用super
    }



    public void initView() {
        // Records that the guide ad step is done, so code that reads isGuideAd sees true once this
        // screen has opened.
        RXSPTool.putBoolean(this,"isGuideAd",true);

        try {
            // Uses reflection on a private static field to raise the per-cursor window size to 100
            // * 1024 * 1024 = 104857600 bytes. If the field is missing or access is refused, the
            // exception is swallowed and the platform default stays.
            Field field = CursorWindow.class.getDeclaredField("sCursorWindowSize");
            field.setAccessible(true);
            field.set(null, 100 * 1024 * 1024);
        } catch (Exception ignored) {
        }
        initFragment();

        // Position 0 is home and position 1 is album, matching the order of homefragment and
        // mineFragment in initFragment.
        bottomIds = new int[]{R.id.tab_home ,R.id.tab_album};
        tabRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            int currentPage = getIndex(checkedId);
            changePageTo(currentPage);
            // Opening page 1 also records a MobclickAgent event named "me". Page 0 records
            // nothing.
            if (currentPage == 1)
                MobclickAgent.onEvent(MainActivity.this, "me");
        });

        // The camera image is not part of the RadioGroup, so tapping it opens ZQScanningActivity
        // without changing the tab.
        tabCamera.setOnClickListener(v -> ZQScanningActivity.getClassIntent(this));
        // UserOnly holds a per-install id that later requests send as stId. It is written from
        // DeviceIdUtil.getDeviceId only when missing or empty, so it is never overwritten.
        String userOpenId = RXSPTool.getString(this, "UserOnly");
        if(userOpenId == null || userOpenId.length() <= 0){
            RXSPTool.putString(this,"UserOnly" , DeviceIdUtil.getDeviceId(this));
        }
    }

    /**
     * Linear search of bottomIds. An id that is not in the array returns 0, the home tab. For
     * example, tab_album sits at position 1 and returns 1.
     */
    private int getIndex(int checkedId) {
        int index = 0;
        for (int i = 0; i < bottomIds.length; i++) {
            if (bottomIds[i] == checkedId) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Each fragment is created once per activity instance and reused for every switch. The array
     * order must match bottomIds.
     */
    private void initFragment() {
        fragmentManager = getSupportFragmentManager();
        homefragment = new HomeFragment();
        mineFragment = new ZQMineFragment();
        fragments = new Fragment[]{homefragment, mineFragment };
    }


    /**
     * A repeated selection of the same position does nothing, so clicking the active tab neither
     * rebuilds nor reshows its fragment.
     */
    private void changePageTo(int position) {
        if (currentPageIndex != position) {
            changeFragmentContainer(fragments[position]);
            currentPageIndex = position;
        }
    }


    /**
     * Fragments are added once and then only hidden or shown, never removed, so each keeps its
     * views and state across tab switches. Because hide and show do not change their lifecycle,
     * onPause and onResume are called directly to tell them they left or entered view.
     */
    private void changeFragmentContainer(Fragment fragment) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (currentFragment == fragment) {
            return;
        }
        if (fragment.isAdded()) {
            // A fragment can only be added through the else branch below, which also sets
            // currentFragment, so currentFragment is non-null here. commitAllowingStateLoss lets
            // the switch go ahead even after the activity's state has been saved.
            ft.hide(currentFragment).show(fragment).commitAllowingStateLoss();
            currentFragment.onPause();
            fragment.onResume();
        } else {
            if (currentFragment != null) {
                ft.hide(currentFragment);
                currentFragment.onPause();
            }
            // The first display of a fragment adds it to fragment_container. Before that, any
            // fragment already showing is hidden and paused.
            ft.add(R.id.fragment_container, fragment).commitAllowingStateLoss();
        }
        currentFragment = fragment;
    }


    /**
     * Each call starts its own asynchronous request, so the calls do not wait for one another.
     * getUserLog, getUserUpdate and getUserInfo send only when a token is stored, and setIsLogin
     * sends only when openid is stored and the app version has changed.
     */
    public void initData() {
        getUserLog();
        getUserUpdate();
        getUserInfo();
        getBaiduToken();
        setIsLogin();
        // The flag is set before the request, so getLoginActive runs only on the first launch that
        // reaches initData, even if that request then fails.
        boolean isActive = RXSPTool.getBoolean(this , "isLoginActive");
        if(!isActive ){
            RXSPTool.putBoolean(this , "isLoginActive" , true);
            getLoginActive();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // If no openAiToken is stored, the token request runs again on every resume, not just at
        // startup.
        String openAiToken = RXSPTool.getString(this, "openAiToken");
        if (openAiToken == null || openAiToken.length() <= 0) {
            getBaiduToken();
        }
    }



    /**
     * Receives every posted object on the main thread, but only a MainEvent with code 101 acts.
     * Tab index 0 clicks home and any other value clicks album, and the click then switches pages
     * through the RadioGroup listener.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
        if (event instanceof MainEvent) {
            final MainEvent mainEvent = (MainEvent) event;

            if (mainEvent.getCode() == 101) {
                if(mainEvent.getTabIndex() == 0){
                    tabHome.performClick();
                }else {
                    tabAlbum.performClick();
                }

            }
        }
    }

    @Override
    protected void onDestroy() {
        // Matches the register call in onCreate, so events are not delivered to a destroyed
        // activity.
        super.onDestroy();
        //销毁EventBus
        EventBus.getDefault().unregister(this);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Two back presses within 2000 ms exit. For example, a press at 10000 ms shows the toast
        // and stores 10000. A press at 11500 (difference 1500) calls finish and System.exit(0),
        // which ends the process. A press at 12500 instead (difference 2500) shows the toast again
        // and stores 12500. Returning true stops the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(this, R.string.Exit_program, Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 获取百度ai模块Token
     */
    public void getBaiduToken() {
        Map mapd = DeviceIdUtil.getDeviceInfo();
        // When no token is stored yet, the literal "login" takes its place in both maps, so the
        // request can still be signed before the user logs in.
        String token = RXSPTool.getString(this, "token");
        // TreeMap keeps the keys in alphabetical order, giving SignUtils a fixed order. The body
        // map below carries the same values plus sign, so a field added to one map must be added
        // to the other or the sign will not match the body.
        SortedMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("appKey", "picPlatform");
        treeMap.put("bundleId", (String) mapd.get("bundleId"));
        treeMap.put("code", "s10");
        treeMap.put("timestamp", (String) mapd.get("timestamp"));
        if (token != null && token.length() > 0) {
            treeMap.put("token", token);
        } else {
            treeMap.put("token", "login");
        }


        String md5 = SignUtils.getRequestSign(treeMap);
        HashMap<String, String> topMap = new HashMap<>();
        topMap.put("appKey", "picPlatform");
        topMap.put("bundleId", (String) mapd.get("bundleId"));
        topMap.put("code", "s10");
        topMap.put("sign", md5);
        topMap.put("timestamp", (String) mapd.get("timestamp"));
        if (token != null && token.length() > 0) {
            topMap.put("token", token);
        } else {
            topMap.put("token", "login");
        }
        String bodyStr = GsonUtils.toJson(topMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), bodyStr);
        // Unlike getUserInfo, getUserUpdate and getUserLog, this request uses the shared HomeApi
        // from NetUtil with schedulers from RxUtils.rxScheduler.
        NetUtil.getHomeApi().getCurrencyData(body).compose(RxUtils.rxScheduler()).subscribe(new Consumer<CurrencyBean>() {
            @Override
            public void accept(CurrencyBean currencyBean) throws Exception {
                int code = currencyBean.code;
                // Only code 200 stores anything. result.str1 becomes openAiToken, and once it is
                // non-empty, onResume stops requesting it.
                if (code == 200) {
                    CurrencyBean.ResultBean bean = currencyBean.result;
                    RXSPTool.putString(MainActivity.this, "openAiToken",bean.str1);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Failures are only logged. No retry is scheduled here, though onResume sends the
                // request again while openAiToken is still empty.
                Loger.e("TAG", throwable.getMessage());
            }
        });

    }

    /**
     * 数据传给服务器
     */
    private void getLoginActive() {
        // Reports the device's identifiers with the "login" placeholder token and the UserOnly id
        // as stId. The imei and MAC values are each sent twice, under imei1/imei2 and mac1/mac2.
        Map mapd = DeviceIdUtil.getDeviceInfo();
        String stId = RXSPTool.getString(this, "UserOnly");
        SortedMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("androidId", (String) mapd.get("androidId"));
        treeMap.put("appChannel", (String) mapd.get("appChannel"));
        treeMap.put("appKey", "picPlatform");
        treeMap.put("appVersion", (String) mapd.get("appVersion"));
        treeMap.put("bundleId", (String) mapd.get("bundleId"));
        treeMap.put("deviceBrand", (String) mapd.get("deviceBrand"));
        treeMap.put("imei1", (String) mapd.get("imei"));
        treeMap.put("imei2", (String) mapd.get("imei"));
        treeMap.put("mac1", (String) mapd.get("MAC"));
        treeMap.put("mac2", (String) mapd.get("MAC"));
        treeMap.put("modle", (String) mapd.get("modle"));
        treeMap.put("oaid", (String) mapd.get("OAID"));
        treeMap.put("phoneLanguage", (String) mapd.get("phoneLanguage"));
        treeMap.put("phoneSystem", (String) mapd.get("phoneSystem"));
        treeMap.put("pushId", "");
        treeMap.put("stId", stId);
        treeMap.put("timestamp", (String) mapd.get("timestamp"));
        treeMap.put("token", "login");
        String md5 = SignUtils.getRequestSign(treeMap);
        // Values are put here uncast as Object, taken straight from mapd, while the signed map
        // above cast the same values to String.
        HashMap<String, Object> waterMap = new HashMap<>();
        waterMap.put("androidId", mapd.get("androidId"));
        waterMap.put("appChannel", mapd.get("appChannel"));
        waterMap.put("appKey", "picPlatform");
        waterMap.put("appVersion", mapd.get("appVersion"));
        waterMap.put("bundleId", mapd.get("bundleId"));
        waterMap.put("deviceBrand", mapd.get("deviceBrand"));
        waterMap.put("imei1", mapd.get("imei"));
        waterMap.put("imei2", mapd.get("imei"));
        waterMap.put("mac1", mapd.get("MAC"));
        waterMap.put("mac2", mapd.get("MAC"));
        waterMap.put("modle", mapd.get("modle"));
        waterMap.put("oaid", mapd.get("OAID"));
        waterMap.put("phoneLanguage", mapd.get("phoneLanguage"));
        waterMap.put("phoneSystem", mapd.get("phoneSystem"));
        waterMap.put("pushId", "");
        waterMap.put("sign", md5);
        waterMap.put("stId", stId);
        waterMap.put("timestamp", mapd.get("timestamp"));
        waterMap.put("token", "login");
        String bodyStr = GsonUtils.toJson(waterMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), bodyStr);
        NetUtil.getHomeApi().getLoginActiveData(body)
                .compose(RxUtils.rxScheduler())
                .subscribe(loginBean -> {
                    int code = loginBean.code ;
                }, throwable -> {
                    Loger.e("MainActivity", throwable.getMessage());
                });
    }

    /**
     * 用于启动app时校验自动校验登录是否有效
     */
    public void setIsLogin() {
        // Runs only when an openid is stored, and then at most once per app version. If
        // VersionNumber equals the current appVersion it returns at once. Otherwise it stores the
        // new version and sends a login request. For example, stored "1.0" and current "1.1"
        // stores "1.1" and sends, and the next launch returns early.
        String openId = RXSPTool.getString(this, "openid");
        String stId = RXSPTool.getString(this, "UserOnly");
        String wxId = RXSPTool.getString(this, "WeXinOpenid");
        Map mapd = DeviceIdUtil.getDeviceInfo();
        if (openId != null && openId.length() > 0) {
            if (!RXSPTool.getString(this, "VersionNumber").equals((String) mapd.get("appVersion"))) {
                RXSPTool.putString(this, "VersionNumber", (String) mapd.get("appVersion"));
            } else {
                return;
            }
            SortedMap<String, String> treeMap = new TreeMap<>();
            treeMap.put("androidId", (String) mapd.get("androidId"));
            treeMap.put("appChannel", (String) mapd.get("appChannel"));
            treeMap.put("appKey", "picPlatform");
            treeMap.put("appVersion", (String) mapd.get("appVersion"));
            treeMap.put("bundleId", (String) mapd.get("bundleId"));
            treeMap.put("deviceBrand", (String) mapd.get("deviceBrand"));
            treeMap.put("imei1", (String) mapd.get("imei"));
            treeMap.put("imei2", (String) mapd.get("imei"));
            treeMap.put("mac1", (String) mapd.get("MAC"));
            treeMap.put("mac2", (String) mapd.get("MAC"));
            treeMap.put("modle", (String) mapd.get("modle"));
            treeMap.put("oaid", (String) mapd.get("OAID"));
            treeMap.put("openId", wxId);
            // openType is signed here as the string "1" but placed in the body below as the number
            // 1, so the JSON carries an unquoted value.
            treeMap.put("openType", "1");
            treeMap.put("phoneLanguage", (String) mapd.get("phoneLanguage"));
            treeMap.put("phoneSystem", (String) mapd.get("phoneSystem"));
            treeMap.put("pushId", "");
            treeMap.put("stId", stId);
            treeMap.put("timestamp", (String) mapd.get("timestamp"));
            treeMap.put("token", "login");
            String md5 = SignUtils.getRequestSign(treeMap);
            HashMap<String, Object> waterMap = new HashMap<>();
            waterMap.put("androidId", mapd.get("androidId"));
            waterMap.put("appChannel", mapd.get("appChannel"));
            waterMap.put("appKey", "picPlatform");
            waterMap.put("appVersion", mapd.get("appVersion"));
            waterMap.put("bundleId", mapd.get("bundleId"));
            waterMap.put("deviceBrand", mapd.get("deviceBrand"));
            waterMap.put("imei1", mapd.get("imei"));
            waterMap.put("imei2", mapd.get("imei"));
            waterMap.put("mac1", mapd.get("MAC"));
            waterMap.put("mac2", mapd.get("MAC"));
            waterMap.put("modle", mapd.get("modle"));
            waterMap.put("oaid", mapd.get("OAID"));
            waterMap.put("openId", wxId);
            waterMap.put("openType", 1);
            waterMap.put("phoneLanguage", mapd.get("phoneLanguage"));
            waterMap.put("phoneSystem", mapd.get("phoneSystem"));
            waterMap.put("pushId", "");
            waterMap.put("sign", md5);
            waterMap.put("stId", stId);
            waterMap.put("timestamp", mapd.get("timestamp"));
            waterMap.put("token", "login");
            GsonUtils gsonUtils = new GsonUtils();
            String bodyStr = gsonUtils.toJson(waterMap);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), bodyStr);
            NetUtil.getHomeApi().getMineLoginData(body)
                    .compose(RxUtils.rxScheduler())
                    .subscribe(new Consumer<LoginBean>() {
                        @Override
                        public void accept(LoginBean loginBean) throws Exception {
                            int code = loginBean.code;
                            // On code 200 the returned token, vip flag and cuId (as loginId) are
                            // stored. endTime is kept only when vip is "1".
                            if (code == 200) {
                                LoginBean.ResultBean resultBean = loginBean.result;
                                RXSPTool.putString(MainActivity.this, "token", resultBean.token);
                                RXSPTool.putString(MainActivity.this, "vip", resultBean.vip);
                                RXSPTool.putString(MainActivity.this, "loginId", resultBean.cuId);
                                if (resultBean.vip.equals("1")) {
                                    RXSPTool.putString(MainActivity.this, "endTime", resultBean.deadTime);
                                }

                            } else {
                                // Any other code logs the user out locally by clearing the stored
                                // login keys. With openid cleared, setIsLogin sends nothing more
                                // until an openid is stored again.
                                Loger.e("MainActivity",
                                        "error code : " + loginBean.code + ", message : " + loginBean.message);
                                RXSPTool.putString(MainActivity.this, "userInfo", null);
                                RXSPTool.putString(MainActivity.this, "WeXinOpenid", null);
                                RXSPTool.putString(MainActivity.this, "openid", null);
                                RXSPTool.putString(MainActivity.this, "token", null);
                                RXSPTool.putInt(MainActivity.this, "loginId", 0);
                                RXSPTool.putString(MainActivity.this, "endTime",null);
                                RXSPTool.putString(MainActivity.this, "vip", null);
                                RXSPTool.putString(MainActivity.this, "purchaseTime", "0");
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Loger.e("MainActivity", throwable.getMessage());
                        }
                    });
        }
    }

    /**
     * 获取用户信息并更新本地登录状态
     */
    private void getUserInfo() {
        // Runs only when a token is stored. On code 200 it refreshes the token, vip flag and
        // purchase time, and it stores the end time only for vip "1".
        String token = RXSPTool.getString(this, "token");
        if (token.length() > 0) {
            Map mapd = DeviceIdUtil.getDeviceInfo();
            SortedMap<String, String> treeMap = new TreeMap<>();
            treeMap.put("appKey", "picPlatform");
            treeMap.put("bundleId", (String) mapd.get("bundleId"));
            treeMap.put("timestamp", (String) mapd.get("timestamp"));
            treeMap.put("token", token);
            String md5 = SignUtils.getRequestSign(treeMap);
            HashMap<String, String> waterMap = new HashMap<>();
            waterMap.put("appKey", "picPlatform");
            waterMap.put("bundleId", (String) mapd.get("bundleId"));
            waterMap.put("sign", md5);
            waterMap.put("timestamp", (String) mapd.get("timestamp"));
            waterMap.put("token", token);
            String BUrl = GsonUtils.toJson(waterMap);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), BUrl);
            // Builds its own OkHttpClient and Retrofit against Constant.API_URL, with a 10 s
            // connect timeout, 20 s read and write timeouts and retry on connection failure. The
            // call runs on the io scheduler and delivers on the main thread.
            OkHttpClient client = new OkHttpClient
                    .Builder()
                    .retryOnConnectionFailure(true).connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .build();
            Retrofit retrofit = new Retrofit
                    .Builder()
                    .baseUrl(Constant.API_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(client).build();
            HomeApi homeServiceApi = retrofit.create(HomeApi.class);
            homeServiceApi.getUserInfo(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                    subscribeWith(new ResourceSubscriber<LoginBean>() {
                        @Override
                        public void onNext(LoginBean loginBean) {
                            int code = loginBean.code;
                            if (code == 200) {
                                LoginBean.ResultBean resultBean = loginBean.result;
                                RXSPTool.putString(MainActivity.this, "token", resultBean.token);
                                RXSPTool.putString(MainActivity.this, "vip", resultBean.vip);
                                if (resultBean.vip.equals("1")) {
                                    RXSPTool.putString(MainActivity.this, "endTime", resultBean.deadTime);
                                }
                                RXSPTool.putString(MainActivity.this, "purchaseTime", resultBean.purchaseTime);
                            }
                        }


                        @Override
                        public void onError(Throwable t) {
                            // Errors are only logged at debug level, so the stored token, vip and
                            // purchase time keep their previous values.
                            Loger.d("MainActivity", "onError: " + t.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * 上报用户设备信息
     */
    private void getUserUpdate() {
        // Sends only when a token is stored. It reports the device identifiers and the UA value
        // under "ua", signed with the real token rather than the "login" placeholder.
        String token = RXSPTool.getString(this, "token");
        if (token.length() > 0) {
            Map mapd = DeviceIdUtil.getDeviceInfo();
            SortedMap<String, String> treeMap = new TreeMap<>();
            treeMap.put("androidId", (String) mapd.get("androidId"));
            treeMap.put("appKey", "picPlatform");
            treeMap.put("bundleId", (String) mapd.get("bundleId"));
            treeMap.put("deviceBrand", (String) mapd.get("deviceBrand"));
            treeMap.put("imei1", (String) mapd.get("imei"));
            treeMap.put("imei2", (String) mapd.get("imei"));
            treeMap.put("mac1", (String) mapd.get("MAC"));
            treeMap.put("mac2", (String) mapd.get("MAC"));
            treeMap.put("modle", (String) mapd.get("modle"));
            treeMap.put("oaid", (String) mapd.get("OAID"));
            treeMap.put("phoneLanguage", (String) mapd.get("phoneLanguage"));
            treeMap.put("phoneSystem", (String) mapd.get("phoneSystem"));
            treeMap.put("pushId", "");
            treeMap.put("timestamp", (String) mapd.get("timestamp"));
            treeMap.put("token", token);
            treeMap.put("ua", (String) mapd.get("UA"));
            String md5 = SignUtils.getRequestSign(treeMap);
            HashMap<String, Object> waterMap = new HashMap<>();
            waterMap.put("androidId", mapd.get("androidId"));
            waterMap.put("appKey", "picPlatform");
            waterMap.put("bundleId", mapd.get("bundleId"));
            waterMap.put("deviceBrand", mapd.get("deviceBrand"));
            waterMap.put("imei1", mapd.get("imei"));
            waterMap.put("imei2", mapd.get("imei"));
            waterMap.put("mac1", mapd.get("MAC"));
            waterMap.put("mac2", mapd.get("MAC"));
            waterMap.put("modle", mapd.get("modle"));
            waterMap.put("oaid", mapd.get("OAID"));
            waterMap.put("phoneLanguage", mapd.get("phoneLanguage"));
            waterMap.put("phoneSystem", mapd.get("phoneSystem"));
            waterMap.put("pushId", "");
            waterMap.put("sign", md5);
            waterMap.put("timestamp", mapd.get("timestamp"));
            waterMap.put("token", token);
            waterMap.put("ua", mapd.get("UA"));
            String bodyStr = GsonUtils.toJson(waterMap);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), bodyStr);
            // The same client and Retrofit setup as in getUserInfo, built again for this one
            // request.
            OkHttpClient client = new OkHttpClient
                    .Builder()
                    .retryOnConnectionFailure(true).connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .build();
            Retrofit retrofit = new Retrofit
                    .Builder()
                    .baseUrl(Constant.API_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(client).build();
            HomeApi homeServiceApi = retrofit.create(HomeApi.class);
            homeServiceApi.getUserUpdate(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                    subscribeWith(new ResourceSubscriber<LoginBean>() {
                        @Override
                        public void onNext(LoginBean loginBean) {
                            int code = loginBean.code;
                        }


                        @Override
                        public void onError(Throwable t) {
                            Loger.d("MainActivity", "onError: " + t.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }


    /**
     * 上报登录日志
     */
    private void getUserLog() {
        // Sends only when a token is stored. It reports the channel and app version with that
        // token, and nothing from the response is written to preferences.
        String token = RXSPTool.getString(this, "token");
        if (token.length() > 0) {
            Map mapd = DeviceIdUtil.getDeviceInfo();
            SortedMap<String, String> treeMap = new TreeMap<>();
            treeMap.put("appChannel", (String) mapd.get("appChannel"));
            treeMap.put("appKey", "picPlatform");
            treeMap.put("appVersion", (String) mapd.get("appVersion"));
            treeMap.put("bundleId", (String) mapd.get("bundleId"));
            treeMap.put("timestamp", (String) mapd.get("timestamp"));
            treeMap.put("token", token);
            String md5 = SignUtils.getRequestSign(treeMap);
            HashMap<String, String> waterMap = new HashMap<>();
            waterMap.put("appChannel", (String) mapd.get("appChannel"));
            waterMap.put("appKey", "picPlatform");
            waterMap.put("appVersion", (String) mapd.get("appVersion"));
            waterMap.put("bundleId", (String) mapd.get("bundleId"));
            waterMap.put("sign", md5);
            waterMap.put("timestamp", (String) mapd.get("timestamp"));
            waterMap.put("token", token);
            String bodyStr = GsonUtils.toJson(waterMap);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), bodyStr);
            OkHttpClient client = new OkHttpClient
                    .Builder()
                    .retryOnConnectionFailure(true).connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .build();
            Retrofit retrofit = new Retrofit
                    .Builder()
                    .baseUrl(Constant.API_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(client).build();
            HomeApi homeServiceApi = retrofit.create(HomeApi.class);
            homeServiceApi.getUserLogData(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                    subscribeWith(new ResourceSubscriber<LoginBean>() {
                        @Override
                        public void onNext(LoginBean loginBean) {
                            int code = loginBean.code;
                        }


                        @Override
                        public void onError(Throwable t) {
                            Loger.d("MainActivity", "onError: " + t.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }


    /**
     * On API 21 and later, content is laid out under the status bar, which is then set to the
     * given colour. LIGHT_STATUS_BAR is added only on API 23 and later when isTextBlack is true,
     * because that flag exists only from API 23. Below API 21 nothing changes.
     */
    protected void requestTranslucentStatusBar(int color, boolean isTextBlack) {
        if (Build.VERSION.SDK_INT >= 21) {
            if (Build.VERSION.SDK_INT >= 23 && isTextBlack) {
                //设置状态栏颜色，并且由于背景浅色，需设置状态栏内容为深色
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            getWindow().setStatusBarColor(color);
        }
    }


}
