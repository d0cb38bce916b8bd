/*
 * Sets up the app's global services when the process starts and exposes them through static
 * accessors. The static block installs a default SmartRefreshLayout header before any layout
 * exists. onCreate publishes the context and instance statics, then initialises routing,
 * streaming, the WeChat API, the nine-grid image loader, the shared OkHttp client, crash
 * reporting, the EMHelper singleton and the greenDAO session, in that order. Login data lives in
 * preferences through SPUtils: setKey stores the user name under "Logining", and that name maps to
 * the stored key, which getKey follows back.
 */
package cc.e_hl.shop.app;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.AllOrderData.DaoMaster;
import cc.e_hl.shop.bean.AllOrderData.DaoSession;
import cc.e_hl.shop.bean.AppUseKey;
import cc.e_hl.shop.bean.UserKey;
import cc.e_hl.shop.news.EShopRefreshHeader;
import cc.e_hl.shop.utils.EMHelper;
import cc.e_hl.shop.utils.SPUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hyphenate.easeui.utils.GlideApp;
import com.lzy.ninegrid.NineGridView;
import com.qiniu.pili.droid.streaming.StreamingEnv;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.cookie.CookieJarImpl;
import com.zhy.http.okhttp.cookie.store.PersistentCookieStore;
import com.zhy.http.okhttp.log.LoggerInterceptor;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class MyApplitation extends Application {
    /**
     * Set in onCreate, so getMyApplication returns null if it is called before the Application has
     * been created.
     */
    private static MyApplitation myApplication;
    private String key;
    /**
     * Application context, set in onCreate; getContext returns null before that.
     */
    private static Context mContext;
    // IWXAPI 是第三方app和微信通信的openapi接口
    public static IWXAPI api;
    private static final String TAG = "MyApplitation";
    // 是否有小喇叭
    private static boolean haveRp = false;
    // 店铺是否首次开通动画
    private static boolean isShopFirstDialog = true;
    // 专题是否首次开通动画
    private static boolean isGroupFirstDialog = true;
    // 秒杀是否首次开通动画
    private static boolean isSeckillFirstDialog = true;
    /**
     * File name passed to DevOpenHelper in setDatabase; changing it opens a new, empty database
     * file rather than renaming the old one.
     */
    public static final String DB_Name = "notes-db.db";// 数据库的名字
    /**
     * Held only in memory, so it starts false on every new process and is never written to
     * preferences.
     */
    private boolean isOtherWxAccess = false;

    static {
        //设置全局默认配置（优先级最低，会被其他设置覆盖）
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.opaqueness_100_white, R.color.mainColor);//全局设置主题颜色
                // The creator runs for each layout that does not set its own header, so these
                // settings apply to all such lists; load-more is switched off here and has to be
                // enabled again per layout.
                layout.setHeaderHeight(50);
                layout.setEnableLoadMore(false);
                // The header shows the animation_refresh drawable as its progress indicator and a
                // red accent; sizes 12 and 14 go to the time line and the title line.
                return new EShopRefreshHeader(context)
                        .setProgressResource(R.drawable.animation_refresh)
                        .setTextSizeTime(12)
                        .setTextSizeTitle(14)
                        .setAccentColor(ContextCompat.getColor(context,R.color.red));
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both statics are assigned before any initialiser below runs, so code triggered by those
        // initialisers can already use getContext and getMyApplication.
        mContext = getApplicationContext();
        myApplication = this;
        // 只能在Application中进行设置
        ARouter.openLog();
        // ARouter reads the log and debug switches at init, so they must be set before
        // ARouter.init.
        ARouter.openDebug();
        // 初始化路由
        ARouter.init(this);
        StreamingEnv.init(mContext);
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // 将该app注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");

        // 图片的九宫格初始化
        NineGridView.setImageLoader(new PicassoImageLoader());
        // Must run before any OkHttpUtils request, because it installs the client those requests
        // use.
        initOkhttp();
        // Crash reporting starts before EMHelper and the database are set up, so crashes in those
        // two steps are reported.
        initCrashReport();
        EMHelper.getInstance().init(mContext);
        // Opens the database synchronously on the main thread; getDaoSession and getDb return null
        // until this has run.
        setDatabase();

    }
    //初始化并设置App异常上报策略
    private  void  initCrashReport() {
        String packageName = mContext.getPackageName();
        String processName = getProcessName(android.os.Process.myPid());
        // Uploads are enabled only in the main process, whose name equals the package name, or
        // when the name could not be read (null); a secondary process named package plus ":suffix"
        // does not upload.
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(mContext);
        //设置该App的处理进程，默认为App的主进程
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        //初始化Bugly
        Bugly.init(mContext, "YOUR_BUGLY_APP_ID", true,strategy);
    }
    /**
     * Reads /proc/<pid>/cmdline, whose first line starts with the process name; trim also strips
     * the trailing NUL bytes, since they are below the space character. Returns null when the file
     * cannot be read.
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Adapter that makes NineGridView load its cells through Glide, showing jiazhaizhong as a
     * placeholder while each image loads.
     */
    private class PicassoImageLoader implements NineGridView.ImageLoader {

        @Override
        public void onDisplayImage(Context context, ImageView imageView, String url) {
            // override(500) makes Glide decode to a 500-pixel target, which bounds the memory used
            // for each grid thumbnail.
            GlideApp.with(context).load(url).placeholder(R.drawable.jiazhaizhong)
                    .override(500).into(imageView);
        }

        @Override
        public Bitmap getCacheImage(String url) {
            return null;
        }
    }

    /**
     * For code that has no Context of its own; the result is null before onCreate.
     */
    public static Context getContext() {
        return mContext;
    }

    //初始化Okhttp
    private void initOkhttp() {
        // Cookies are kept in persistent storage, so a server session survives restarts of the
        // app.
        CookieJarImpl cookieJar = new CookieJarImpl(new PersistentCookieStore(getApplicationContext()));
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 设置 shop.server（如 http://127.0.0.1:8080）时，所有请求改发到该服务器
        final HttpUrl server = HttpUrl.parse(System.getProperty("shop.server", ""));
        // HttpUrl.parse returns null for the empty default and for any text that is not an http or
        // https URL, so the rewrite is only added when shop.server holds a valid URL.
        if (server != null) {
            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    // Only the scheme, host and port are replaced; the path and query of the
                    // original request stay as they were.
                    HttpUrl url = chain.request().url().newBuilder()
                            .scheme(server.scheme()).host(server.host()).port(server.port()).build();
                    // newBuilder keeps the method, headers and body, and only the URL changes.
                    return chain.proceed(chain.request().newBuilder().url(url).build());
                }
            });
        }
        // The rewrite interceptor is added before the logger, so the logger sees and logs the
        // rewritten URL. Connects and reads each time out after 10 seconds.
        OkHttpClient okHttpClient = builder
                .addInterceptor(new LoggerInterceptor("OkHttpInterceptor"))
                .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                .readTimeout(10000L, TimeUnit.MILLISECONDS)
                .cookieJar(cookieJar)
                .build();
        // Every later OkHttpUtils call shares this client, with its interceptors, timeouts and
        // cookie store.
        OkHttpUtils.initClient(okHttpClient);
    }

    //获取DaoSession
    private DaoMaster.DevOpenHelper mHelper;
    private SQLiteDatabase db;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;
    /**
     * Builds the helper, the writable database, the master and one session in that order; the same
     * session serves the whole process.
     */
    private void setDatabase() {
        // 通过 DaoMaster 的内部类 DevOpenHelper，你可以得到一个便利的 SQLiteOpenHelper 对象。
        // 可能你已经注意到了，你并不需要去编写「CREATE TABLE」这样的 SQL 语句，因为 greenDAO 已经帮你做了。
        // 注意：默认的 DaoMaster.DevOpenHelper 会在数据库升级时，删除所有的表，意味着这将导致数据的丢失。
        // 所以，在正式的项目中，你还应该做一层封装，来实现数据库的安全升级。
        mHelper = new DaoMaster.DevOpenHelper(this, DB_Name, null);
        // The first call creates the tables; it throws if the database file cannot be opened.
        db = mHelper.getWritableDatabase();
        // 注意：该数据库连接属于 DaoMaster，所以多个 Session 指的是相同的数据库连接。
        mDaoMaster = new DaoMaster(db);
        mDaoSession = mDaoMaster.newSession();
    }

    /**
     * One shared session for all callers; null until setDatabase has run in onCreate.
     */
    public DaoSession getDaoSession() {
        return mDaoSession;
    }
    public SQLiteDatabase getDb() {
        return db;
    }

    public static MyApplitation getMyApplication() {
        return myApplication;
    }

    /**
     * Two-step lookup: the name stored under "Logining" is used as the preference key for the
     * login key. For example, after setKey for user "u1" with key "k1", "Logining" holds "u1" and
     * "u1" holds "k1", so this returns "k1"; with no login it reads "NoUseName" and normally
     * returns "NoKey".
     */
    public String getKey() {
        // 登记时的用户名
        String usename = (String) SPUtils.get(getMyApplication(), "Logining", "NoUseName");
        // 登记时的Key
        key = (String) SPUtils.get(getMyApplication(), usename, "NoKey");
        Log.i(TAG, "getKey");
        return key;
    }

    /**
     * Writes three entries: "Logining" to the user name, the user name to the key, and the user
     * name plus "UserID" to the user id. For user "u1" the last entry is "u1UserID".
     */
    public void setKey(UserKey.DatasBean key) {
        SPUtils.put(getMyApplication(), "Logining", key.getUsername());
        // key:登陆成功后的用户名，对应的值为 登陆时的key
        SPUtils.put(getMyApplication(), key.getUsername(), key.getKey());
        SPUtils.put(getMyApplication(), key.getUsername() + "UserID", key.getUserid());
    }
    /**
     * The key itself is used as the user name, so "Logining" and the entry it points to both hold
     * the key, and getKey then returns that same key.
     */
    public void setKey(AppUseKey.DatasBean key) {
        SPUtils.put(getMyApplication(), "Logining", key.getKey());
        // key:登陆成功后的用户名，对应的值为 登陆时的key
        SPUtils.put(getMyApplication(), key.getKey(), key.getKey());
    }
    /**
     * The string is stored as both the user name and its key, so getKey afterwards returns this
     * same string.
     */
    public void setKey(String string) {
        SPUtils.put(getMyApplication(), "Logining", string);
        // key:登陆成功后的用户名，对应的值为 登陆时的key
        SPUtils.put(getMyApplication(), string, string);
    }

    /**
     * The flag lives only in memory and resets to false when a new process starts.
     */
    public static boolean isHaveRp() {
        return haveRp;
    }

    public static void setHaveRp(boolean haveRp) {
        MyApplitation.haveRp = haveRp;
    }

    /**
     * Like the shop and seckill flags, this one starts true and changes only through its setter;
     * all three reset to true in a new process.
     */
    public static boolean isIsGroupFirstDialog() {
        return isGroupFirstDialog;
    }

    public static void setIsGroupFirstDialog(boolean isFirstDialog) {
        isGroupFirstDialog = isFirstDialog;
    }

    public static boolean isIsShopFirstDialog() {
        return isShopFirstDialog;
    }

    public static void setIsShopFirstDialog(boolean isShopFirstDialog) {
        MyApplitation.isShopFirstDialog = isShopFirstDialog;
    }

    public static boolean isIsSeckillFirstDialog() {
        return isSeckillFirstDialog;
    }

    public static void setIsSeckillFirstDialog(boolean isSeckillFirstDialog) {
        MyApplitation.isSeckillFirstDialog = isSeckillFirstDialog;
    }

    public boolean isOtherWxAccess() {
        return isOtherWxAccess;
    }

    public void setOtherWxAccess(boolean otherWxAccess) {
        isOtherWxAccess = otherWxAccess;
    }
}
