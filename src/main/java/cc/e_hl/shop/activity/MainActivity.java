/*
 * Hosts the app's four bottom-tab pages as fragments in one container and routes tab taps,
 * EventBus events and launch URIs to them. Two fields hold the tab state: currentIndex is the page
 * shown and clickBtnIndex is the page asked for. switchingPage restyles the tabs and
 * switchFragement then swaps the fragments, so they must run in that order while currentIndex
 * still names the old page. A user counts as logged in when the application key is not "NoKey".
 * When logged in, user info fetched from the server drives the red-packet dot on the user tab and
 * the checks behind the release, live and certification dialogs. On start it also checks the
 * server for a newer version, and for a launch URI it opens the matching video or preview screen
 * after a short delay.
 */
package cc.e_hl.shop.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.e_hl.shop.R;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.bean.DialogTypeBean;
import cc.e_hl.shop.bean.ErrorData;
import cc.e_hl.shop.bean.HomeSwitchoverBean;
import cc.e_hl.shop.bean.LiveStreamingData.LiveStreamingBean;
import cc.e_hl.shop.bean.MainIsLoginBean;
import cc.e_hl.shop.bean.MainMessageBean;
import cc.e_hl.shop.bean.ToTransferDataBean;
import cc.e_hl.shop.bean.UpdateBean;
import cc.e_hl.shop.bean.UserInfoData.DatasBean;
import cc.e_hl.shop.bean.UserInfoData.UserInfoBean;
import cc.e_hl.shop.model.DialogCallBack;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.MSVStringCallBack;
import cc.e_hl.shop.model.impl.PublicInterImpl;
import cc.e_hl.shop.news.BroadcastMerchanClienActivity;
import cc.e_hl.shop.news.HomePagerFragment;
import cc.e_hl.shop.news.JewelryRingFragment;
import cc.e_hl.shop.news.LiveFragment;
import cc.e_hl.shop.news.LivePreviewActivity;
import cc.e_hl.shop.news.UserCenterFragment;
import cc.e_hl.shop.ui.dialog.BetterEditTextDialog;
import cc.e_hl.shop.ui.dialog.CancleOrEnterDialog;
import cc.e_hl.shop.ui.dialog.LiveDialog;
import cc.e_hl.shop.ui.dialog.ReleaseDialog;
import cc.e_hl.shop.ui.dialog.ToolTipDialog;
import cc.e_hl.shop.utils.AppActivityManager;
import cc.e_hl.shop.utils.LocalInfoUtil;
import cc.e_hl.shop.utils.SPUtils;
import cc.e_hl.shop.utils.ToastUtils;
import cc.e_hl.shop.utils.UrlUtils;

import cn.jzvd.Jzvd;

import com.allenliu.versionchecklib.core.AllenChecker;
import com.allenliu.versionchecklib.core.VersionParams;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.ref.WeakReference;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * The PermissionsDispatcher annotation makes the library generate
 * MainActivityPermissionsDispatcher, which the live-start flow calls. The four interfaces are the
 * callbacks of the dialogs this activity opens.
 */
@RuntimePermissions
public class MainActivity extends BaseActivity implements CancleOrEnterDialog.CallBack,
  ReleaseDialog.ReleaseDialogCallBack,
  LiveDialog.LiveDialogCallBack,
  BetterEditTextDialog.BetterEditTextDialogCallBack {
  
  public static final String TAG = "MainActivity";
  
  /**
   * Intent extra key that the certification screens receive, always with the value "/1" in the
   * calls below.
   */
  public static String SUFFX = "SUFFX";
  
  @BindView(R.id.fl_Container)
  FrameLayout flContainer;
  /**
   * BindViews order fixes the tab index, so ll_bottom3 is index 2 and ll_bottom4 is index 3,
   * matching the index given to switch cases in onViewClicked.
   */
  @BindViews({R.id.ll_bottom0, R.id.ll_bottom1, R.id.ll_bottom3, R.id.ll_bottom4})
  LinearLayout[] linearlayouts = new LinearLayout[4];
  @BindViews({R.id.iv_bottomtabs0, R.id.iv_bottomtabs1, R.id.iv_bottomtabs3, R.id.iv_bottomtabs4})
  ImageView[] imageViews = new ImageView[4];
  @BindViews({R.id.tv_bottomtabs0, R.id.tv_bottomtabs1, R.id.tv_bottomtabs3, R.id.tv_bottomtabs4})
  TextView[] textViews = new TextView[4];
  @BindView(R.id.ll_Release)
  LinearLayout llRelease;
  /**
   * Red-dot variant of the user tab icon. Every red-dot update below makes exactly one of this and
   * ivTabUser visible.
   */
  @BindView(R.id.iv_bottomtabs4_rp)
  ImageView ivTabUserRp;
  @BindView(R.id.iv_bottomtabs4)
  ImageView ivTabUser;
  
  /**
   * Time in milliseconds of the last back press that showed the exit toast, read by onKeyDown for
   * the two-press exit.
   */
  private long exitTime = 0;
  
  /**
   * Slots are filled lazily by getInstance. Slot i is added with tag String.valueOf(i), so
   * loadFragment can find it again after the activity is recreated.
   */
  private Fragment[] fragments = new Fragment[4];
  
  /**
   * Most recent user info from getUserInfoData, kept so callBack case 2 can hand it to the
   * supplier certification screen.
   */
  private DatasBean datasBean;
  
  private ReleaseDialog releaseDialog;
  
  /**
   * Update notes joined with newlines. It is appended to, not reset, in update().
   */
  private String sUpdata = "";
  private int localVer;
  
  /**
   * currentIndex is the tab whose fragment is visible and clickBtnIndex is the tab just requested.
   * They differ only between a request and switchFragement finishing.
   */
  private int currentIndex = 0;
  private int clickBtnIndex = 0;
  
  private MyHandler handler;
  private ImmersionBar immersionBar;
  
  /**
   * Launch URI read later by MyHandler.startLiveFromUri; null for a plain launch.
   */
  private Uri uri;
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    // Registration here is matched by unregister in onDestroy, so subscriber methods only fire
    // while the activity exists.
    EventBus.getDefault().register(this);
    // Binding must come before loadFragment and initIsLogin, which both touch bound views.
    ButterKnife.bind(this);
    Log.i(TAG, "onCreate: logged in = " + !MyApplitation.getMyApplication().getKey().equals("NoKey"));
    
    // Created once and reused for every release tap, so releaseCallBack and callLiveDialog can
    // dismiss the same instance.
    releaseDialog = new ReleaseDialog(this);
    
    initUpdate();
    
    loadFragment(savedInstanceState);
    
    initIsLogin();
    
    // Light status bar font matches the home tab shown first. The field must be set before any tap
    // handler calls immersionBar.init().
    immersionBar = ImmersionBar.with(this).statusBarDarkFont(false);
    immersionBar.init();
    
    uri = getIntent().getData();
    
    // Only a launch with a URI creates the handler. The 500 ms delayed message makes
    // startLiveFromUri run after onCreate has finished; the message code 1 is not read.
    if (uri != null) {
      handler = new MyHandler(this);
      handler.sendEmptyMessageDelayed(1, 500);
    }
    
    Log.i(TAG, "onCreate: " + getPackageName());
  }
  
  /**
   * When the system restores state, the FragmentManager has already re-added the old fragments, so
   * they are looked up by tag rather than created again, which would stack duplicates in the
   * container. On a fresh start, tab 0 is created and added.
   */
  private void loadFragment(Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      currentIndex = savedInstanceState.getInt("currentIndex");
      // Falls back to currentIndex when the key is absent, so both indices agree and the next tap
      // compares correctly.
      clickBtnIndex = savedInstanceState.getInt("clickBtnIndex", currentIndex);
      for (int i = 0; i < fragments.length; i++) {
        fragments[i] = getSupportFragmentManager().findFragmentByTag(String.valueOf(i));
      }
      
      //保持点击样式
      textViews[currentIndex].setSelected(true);
      imageViews[currentIndex].setSelected(true);
      // A restored fragment may still be hidden from the last switch, so it is shown explicitly.
      if (fragments[currentIndex] != null) {
        if (fragments[currentIndex].isAdded()) {
          getSupportFragmentManager().beginTransaction().show(fragments[currentIndex]).commit();
        } else {
          getSupportFragmentManager().beginTransaction().add(R.id.fl_Container,
            fragments[currentIndex], String.valueOf(currentIndex)).commit();
        }
      } else {
        // Nothing was restored for this tab, so a new fragment is created and added under the same
        // tag scheme.
        getInstance(currentIndex);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_Container,
          fragments[currentIndex],
          String.valueOf(currentIndex)).commitAllowingStateLoss();
      }
    } else {
      //保持点击样式
      textViews[currentIndex].setSelected(true);
      imageViews[currentIndex].setSelected(true);
      // currentIndex is still 0 here, so the home fragment is created and added.
      getInstance(currentIndex);
      
      getSupportFragmentManager().beginTransaction().add(R.id.fl_Container, fragments[currentIndex],
        String.valueOf(currentIndex)).commitAllowingStateLoss();
    }
  }
  
  /**
   * Only "refreshRpData" and "haveRp" do anything. For "haveRp", ss "1" shows the dot and "0"
   * hides it, and any other value leaves it unchanged. setHaveRp stores the flag that the user tab
   * tap reads.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onShowMessageEvent(MainMessageBean messageEvent) {
    switch (messageEvent.getMessage()) {
      case "getMsg":
        
        break;
      case "refreshRpData":
        initIsLogin();
        break;
      case "haveRp":
        switch (messageEvent.getSs()) {
          case "0":
            //没有小红点
            ivTabUser.setVisibility(View.VISIBLE);
            ivTabUserRp.setVisibility(View.GONE);
            MyApplitation.setHaveRp(false);
            break;
          case "1":
            //有小红点
            ivTabUser.setVisibility(View.GONE);
            ivTabUserRp.setVisibility(View.VISIBLE);
            MyApplitation.setHaveRp(true);
            break;
        }
        break;
    }
  }
  
  /**
   * A logout event clears the dot. onISsLogining also subscribes to MainIsLoginBean, so every such
   * event reaches both methods.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(MainIsLoginBean messageEvent) {
    if (!messageEvent.isLogin()) {
      //没有小红点
      ivTabUser.setVisibility(View.VISIBLE);
      ivTabUserRp.setVisibility(View.GONE);
      MyApplitation.setHaveRp(false);
    }
  }
  
  private void initUpdate() {
    // The local version code is stored before update() starts, because the asynchronous response
    // compares against it.
    localVer = LocalInfoUtil.getLocalVersion(this); //得到当前版本号，用作比较
    update();
  }
  
  /**
   * Posts to the update endpoint and parses the reply into UpdateBean. The prompt appears only
   * when the server version is higher and flag is not "0". Example: local 12, server "13", flag
   * "1" gives a prompt; server "12" or flag "0" gives none. A failed request only shows a toast.
   */
  private void update() {
    OkHttpUtils
      .post()
      .url(UrlUtils.getUpDate())
      .build()
      .execute(new StringCallback() {
        @Override
        public void onError(Call call, Exception e, int id) {
          ToastUtils.showToast("检查版本更新失败");
        }
        
        @Override
        public void onResponse(String response, int id) {
          Gson gson = new Gson();
          UpdateBean updateBean = gson.fromJson(response, UpdateBean.class);
          //最新的版本号
          int upDateVer = Integer.valueOf(updateBean.getVer());
          if (upDateVer > localVer && !updateBean.getFlag().equals("0")) {
            // Puts a newline after every line except the last, e.g. ["a","b","c"] becomes
            // "a\nb\nc".
            for (int i = 0; i < updateBean.getContent().size(); i++) {
              if (i == updateBean.getContent().size() - 1) {
                sUpdata += updateBean.getContent().get(i);
              } else {
                sUpdata += updateBean.getContent().get(i) + "\n";
              }
            }
            VersionParams.Builder builder = new VersionParams.Builder();
            // The static flag on UpdateActivity is set before the check starts.
            // setCustomDownloadActivityClass sends the download UI to that class.
            UpdateActivity.isCustomDownloading = true;
            builder.setOnlyDownload(true)
              .setCustomDownloadActivityClass(UpdateActivity.class)
              .setDownloadUrl(updateBean.getUrl())
              .setTitle("e宝汇更新啦！")
              .setUpdateMsg(sUpdata);
            AllenChecker.startVersionCheck(MainActivity.this, builder.build());
          }
        }
      });
  }
  
  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
    if (immersionBar != null)
      immersionBar.destroy();
  }
  
  /**
   * Skipped entirely when logged out. Otherwise it fetches user info and sets the red dot from the
   * red packet count. A network error is ignored silently, while a failure shows its message in a
   * toast.
   */
  private void initIsLogin() {
    if (!MyApplitation.getMyApplication().getKey().equals("NoKey")) {
      PublicInterImpl.getInstance().getUserInfoData(new IGetDataCallBack() {
        @Override
        public void callErrorMessage(Call call, Exception e, int id) {
        
        }
        
        @Override
        public void getDataSuccess(Object object) {
          datasBean = (DatasBean) object;
          
          // The count arrives as a string. "3" shows the dot and sets the flag; "0" shows the
          // plain icon.
          int i = Integer.valueOf(datasBean.getRed_packet_count()).intValue();
          if (i > 0) {
            ivTabUser.setVisibility(View.GONE);
            ivTabUserRp.setVisibility(View.VISIBLE);
            MyApplitation.setHaveRp(true);
          } else {
            ivTabUser.setVisibility(View.VISIBLE);
            ivTabUserRp.setVisibility(View.GONE);
            MyApplitation.setHaveRp(false);
          }
        }
        
        @Override
        public void getDataFail(Object object) {
          ToastUtils.showToast((String) object);
        }
      });
    }
  }
  
  /**
   * Only swaps the selected styling. It leaves currentIndex unchanged so switchFragement can still
   * hide the old fragment.
   */
  private void switchingPage() {
    if (currentIndex != clickBtnIndex) {
      imageViews[currentIndex].setSelected(false);
      textViews[currentIndex].setSelected(false);
      
      imageViews[clickBtnIndex].setSelected(true);
      textViews[clickBtnIndex].setSelected(true);
    }
  }
  
  /**
   * Maps 0 to home, 1 to live, 2 to the jewelry ring page and 3 to the user center. It creates a
   * fragment only when the slot is empty; any other index does nothing.
   */
  private void getInstance(int index) {
    if (index == 0) {
      if (fragments[0] == null)
        fragments[0] = new HomePagerFragment();
    } else if (index == 1) {
      if (fragments[1] == null)
        fragments[1] = new LiveFragment();
    } else if (index == 2) {
      if (fragments[2] == null)
        fragments[2] = new JewelryRingFragment();
    } else if (index == 3) {
      if (fragments[3] == null)
        fragments[3] = new UserCenterFragment();
    }
  }
  
  @Override
  protected void onResume() {
    super.onResume();
  }
  
  @Override
  protected void onStop() {
    super.onStop();
  }
  
  /**
   * Both indices are saved so loadFragment reopens the same tab after recreation.
   */
  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putInt("currentIndex", currentIndex);
    outState.putInt("clickBtnIndex", clickBtnIndex);
  }
  
  /**
   * Each tab sets clickBtnIndex, then restyles and swaps pages. Only tab index 2 uses a dark
   * status bar font. The release button goes to login when logged out; otherwise it fetches user
   * info before showing the release dialog. setViewIsVisibility then refreshes the red dot when
   * the home tab is selected.
   */
  @OnClick({R.id.ll_bottom0, R.id.ll_bottom1, R.id.ll_bottom3, R.id.ll_bottom4, R.id.ll_Release})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_bottom0:
        clickBtnIndex = 0;
        switchingPage();
        switchFragement();
        
        // Home is the only tab that also broadcasts a switch event.
        EventBus.getDefault().post(new HomeSwitchoverBean(0));
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
        break;
      case R.id.ll_bottom1:
        clickBtnIndex = 1;
        switchingPage();
        switchFragement();
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
        break;
      case R.id.ll_bottom3:
        clickBtnIndex = 2;
        switchingPage();
        switchFragement();
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
        break;
      case R.id.ll_bottom4:
        clickBtnIndex = 3;
        switchingPage();
        switchFragement();
        // Tapping the user tab while the red-packet flag is set also opens the red packet screen,
        // on top of the tab switch.
        if (MyApplitation.isHaveRp()) {
          startActivity(new Intent(this, RedPacketActivity.class));
        }
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
        break;
      case R.id.ll_Release:
        if (MyApplitation.getMyApplication().getKey().equals("NoKey")) {
          startActivity(new Intent(this, NewLoginActivity.class));
        } else {
          // The callback is set before the dialog can show, so item taps reach releaseCallBack.
          releaseDialog.setCallBack(this);
          OkHttpUtils
            .post()
            .url(UrlUtils.getUserInfoUrl())
            .tag(this)
            .addParams("key", MyApplitation.getMyApplication().getKey())
            .build()
            .execute(new DialogCallBack.Builder(this)
              .successsBean(UserInfoBean.class)
              .setCallBack(new MSVStringCallBack() {
                
                @Override
                public void getDataSuccess(Object object) {
                  super.getDataSuccess(object);
                  UserInfoBean userInfoBean = (UserInfoBean) object;
                  DatasBean datasBean = userInfoBean.getDatas();
                  // is_check "2" marks a supplier, and only suppliers see the extra release item.
                  // INVISIBLE rather than GONE keeps its space in the dialog layout.
                  if (datasBean.getIs_check() != null && datasBean.getIs_check().equals("2")) {
                    //供应商
                    releaseDialog.setIsVisibility(View.VISIBLE);
                  } else {
                    //分销商
                    releaseDialog.setIsVisibility(View.INVISIBLE);
                  }
                  releaseDialog.show();
                }
              }).build());
        }
        break;
    }
    setViewIsVisibility();
  }
  
  /**
   * Adds the fragment if needed, shows it and hides the old one in one transaction, then records
   * the new currentIndex. commitAllowingStateLoss lets this run from event handlers even after
   * state is saved. Example: on tab 0, tapping ll_bottom3 creates JewelryRingFragment, adds it
   * with tag "2", hides "0" and sets currentIndex to 2.
   */
  private void switchFragement() {
    if (currentIndex != clickBtnIndex) {
      if (fragments[clickBtnIndex] == null)
        getInstance(clickBtnIndex);
      
      if (!fragments[clickBtnIndex].isAdded()) {
        getSupportFragmentManager().beginTransaction().add(R.id.fl_Container,
          fragments[clickBtnIndex], String.valueOf(clickBtnIndex)).show(fragments[clickBtnIndex]).hide(
          fragments[currentIndex]).commitAllowingStateLoss();
        
        currentIndex = clickBtnIndex;
      } else {
        getSupportFragmentManager().beginTransaction().show(fragments[clickBtnIndex]).hide(
          fragments[currentIndex]).commitAllowingStateLoss();
        
        currentIndex = clickBtnIndex;
      }
    }
  }
  
  /**
   * Logged-out users are sent to login. Type 0 shows a tooltip with the event message. Type 1
   * fetches user info and asks to complete distributor data first, or supplier data if that check
   * fails. The dialog returns code 1 or 2 to callBack, and other types do nothing.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(DialogTypeBean event) {
    setViewIsVisibility();
    if (MyApplitation.getMyApplication().getKey().equals("NoKey")) {
      startActivity(new Intent(this, NewLoginActivity.class));
    } else {
      switch (event.getDialogType()) {
        case 0:
          ToolTipDialog.with(this)
            .setTITLE(event.getMessage())
            .show();
          break;
        case 1:
          PublicInterImpl.getInstance().getUserInfoData(new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
              ToastUtils.showToast("网络不给力");
            }
            
            @Override
            public void getDataSuccess(Object object) {
              
              datasBean = (DatasBean) object;
              if (datasBean.getStatus().equals("1") && datasBean.getD_is_full().equals("0")) {
                CancleOrEnterDialog.with(MainActivity.this)
                  .setTITLE(getResources().getString(R.string.DistributorUseDataTip))
                  .setIntWhice(1)
                  .setCallBack(MainActivity.this)
                  .show();
              } else if (datasBean.getShop_state().equals("1") && datasBean.getS_is_full().equals("0")) {
                CancleOrEnterDialog.with(MainActivity.this)
                  .setTITLE(getResources().getString(R.string.SupplierUseDataTip))
                  .setIntWhice(2)
                  .setCallBack(MainActivity.this)
                  .show();
              }
            }
            
            @Override
            public void getDataFail(Object object) {
              ToastUtils.showToast((String) object);
            }
          });
          break;
      }
    }
  }
  
  /**
   * Second subscriber for login events. It refreshes the red dot only while the home tab is
   * selected.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onISsLogining(MainIsLoginBean event) {
    if (clickBtnIndex == 0) {
      initIsLogin();
    }
  }
  
  /**
   * Accepts only events whose mark is "MainActivity.class" and pages 0 to 2, so page 3 and any
   * other value are ignored. Unlike a tap, it leaves the status bar font as it is.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSwitchPage(ToTransferDataBean item) {
    if (item.getMark().equals("MainActivity.class")) {
      switch (item.getMainPage()) {
        case 0:
          clickBtnIndex = 0;
          switchingPage();
          switchFragement();
          setViewIsVisibility();
          break;
        case 1:
          clickBtnIndex = 1;
          switchingPage();
          switchFragement();
          setViewIsVisibility();
          break;
        case 2:
          clickBtnIndex = 2;
          switchingPage();
          switchFragement();
          setViewIsVisibility();
          break;
      }
    }
  }
  
  @Override
  protected void onPause() {
    super.onPause();
    // Stops any playing video when the activity leaves the foreground.
    Jzvd.releaseAllVideos();
  }
  
  /**
   * The video player gets the back press first, for example to leave full screen. After that, two
   * presses within 2000 ms exit the app. Example: exitTime 0 and a press at 10000 shows the toast
   * and sets exitTime to 10000. A press at 11500 (1500 later) exits, but one at 12500 would show
   * the toast again.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (Jzvd.backPress()) {
        return true;
      }
      if (event.getAction() == KeyEvent.ACTION_DOWN) {
        if (System.currentTimeMillis() - exitTime > 2000) {
          ToastUtils.showToast("再按一次退出程序");
          exitTime = System.currentTimeMillis();
          return true;
        } else {
          AppActivityManager.getInstance().AppExit(this);
          return true;
        }
      }
    }
    return super.onKeyDown(keyCode, event);
  }
  
  /**
   * Receives the confirm-dialog code. 0 logs out by clearing preferences and posting a logout
   * event, which clears the dot, plus a DatasBean with empty states for other subscribers. 1 and 2
   * open distributor or supplier certification.
   */
  @Override
  public void callBack(int white) {
    switch (white) {
      case 0:
        SPUtils.clear(this);
        initIsLogin();
        ToastUtils.showToast("注销成功");
        EventBus.getDefault().post(new MainIsLoginBean(false));
        DatasBean datasBean = new DatasBean();
        datasBean.setShop_state("");
        datasBean.setStatus("");
        EventBus.getDefault().post(datasBean);
        break;
      case 1:
        startActivity(new Intent(this, DistributorCertificationActivity.class).putExtra(SUFFX, "/1"));
        break;
      case 2:
        // Passes the datasBean cached by the last user info fetch into the supplier form.
        startActivity(new Intent(this, SupplierCertificationActivity.class).putExtra(SUFFX, "/1").putExtra("USE_DATA", this.datasBean));
        break;
    }
  }
  
  /**
   * Only the home tab does work here, by refreshing the red dot; the other branches are empty.
   */
  private void setViewIsVisibility() {
    switch (clickBtnIndex) {
      case 0:
        initIsLogin();
        break;
      case 1:
        
        break;
      case 2:
        
        break;
      case 3:
        
        break;
    }
  }
  
  /**
   * Three items close the dialog and open ReleaseActivity with the tapped view id, which tells it
   * which kind of post to make. XinPin and ZhiBo first go through a fresh user info check, so the
   * dialog stays open until that passes.
   */
  @Override
  public void releaseCallBack(View view) {
    switch (view.getId()) {
      case R.id.ll_XunHuo:
        releaseDialog.dismiss();
        startActivity(new Intent(this, ReleaseActivity.class).putExtra("RELEASE_VIEW_ID",
          view.getId()));
        break;
      case R.id.ll_ZhuBaoQuan:
        releaseDialog.dismiss();
        startActivity(new Intent(this, ReleaseActivity.class).putExtra("RELEASE_VIEW_ID",
          view.getId()));
        break;
      case R.id.ll_ShiPing:
        releaseDialog.dismiss();
        startActivity(new Intent(this, ReleaseActivity.class).putExtra("RELEASE_VIEW_ID",
          view.getId()));
        break;
      case R.id.ll_Container:
        releaseDialog.dismiss();
        break;
      case R.id.ll_XinPin:
        directBroadcastAndUploadVideo(view.getId());
        break;
      case R.id.ll_ZhiBo:
        directBroadcastAndUploadVideo(view.getId());
        break;
    }
  }
  
  /**
   * For XinPin, supplier status (is_check "2") is required. For ZhiBo, an incomplete supplier
   * profile is checked before an incomplete distributor one, and only when neither applies does
   * the live dialog open. The release dialog stays up in that case until callLiveDialog closes it.
   */
  private void directBroadcastAndUploadVideo(int viewId) {
    PublicInterImpl.getInstance().getUserInfoData(new IGetDataCallBack() {
      @Override
      public void callErrorMessage(Call call, Exception e, int id) {
        ToastUtils.showToast("网络不给力");
      }
      
      @Override
      public void getDataSuccess(Object object) {
        DatasBean datasBean = (DatasBean) object;
        if (viewId == R.id.ll_XinPin) {
          if (datasBean.getIs_check() != null && datasBean.getIs_check().equals("2")) {
            releaseDialog.dismiss();
            startActivity(new Intent(MainActivity.this, SalesManagementActivity.class));
          } else {
            ToastUtils.showToast("您的供应商未申请或正在审核中,该功能暂时无法使用");
          }
        } else if (datasBean.getShop_state().equals("1") && datasBean.getS_is_full().equals("0")) {
          //是供应商，但是没有填写资料
          ToastUtils.showToast("您的供应商资料还没有填写,请前往个人主页-供应商认证完善");
        } else if (datasBean.getStatus().equals("1") && datasBean.getD_is_full().equals("0")) {
          //是分销商，但是没有填写资料
          ToastUtils.showToast("您的分销商资料还没有填写,请前往个人主页-供应商认证完善");
        } else {
          LiveDialog liveDialog = new LiveDialog(MainActivity.this);
          liveDialog.setLiveDialogCallBack(MainActivity.this);
          liveDialog.show();
        }
      }
      
      @Override
      public void getDataFail(Object object) {
        ToastUtils.showToast((String) object);
      }
    });
  }
  
  /**
   * Starting a live stream closes both dialogs before asking for a room number. The isShowing
   * check makes the prompt appear only once the release dialog is closed. Applying opens the live
   * application screen, and cancel closes only the live dialog.
   */
  @Override
  public void callLiveDialog(LiveDialog liveDialog, int viewId) {
    switch (viewId) {
      case R.id.tv_BeginLive:
        releaseDialog.dismiss();
        liveDialog.dismiss();
        if (!releaseDialog.isShowing()) {
          BetterEditTextDialog betterEditTextDialog = new BetterEditTextDialog(this);
          betterEditTextDialog.setHintText("请输入直播房间号");
          betterEditTextDialog.setBetterEditTextDialogCallBack(this);
          betterEditTextDialog.show();
        }
        
        break;
      case R.id.tv_ApplyForALive:
        liveDialog.dismiss();
        releaseDialog.dismiss();
        Intent intent = new Intent(this, NewToApplyForALiveActivity.class);
        startActivity(intent);
        
        break;
      case R.id.tv_Cancle:
        liveDialog.dismiss();
        break;
    }
  }
  
  /**
   * Enter goes through the generated dispatcher, so applyPermissionToCamera runs only once camera,
   * audio and storage permissions are granted.
   */
  @Override
  public void betterEditTextDialogCallBack(BetterEditTextDialog betterEditTextDialog, int viewId,
                                           String editStr) {
    switch (viewId) {
      case R.id.tv_Enter:
        MainActivityPermissionsDispatcher
          .applyPermissionToCameraWithPermissionCheck(this, betterEditTextDialog, editStr);
        break;
      case R.id.tv_Cancle:
        betterEditTextDialog.dismiss();
        break;
    }
  }
  
  /**
   * Runs only when all three permissions are held. It closes the prompt and starts the stream with
   * the typed room number.
   */
  @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
    Manifest
    .permission.WRITE_EXTERNAL_STORAGE})
  public void applyPermissionToCamera(BetterEditTextDialog betterEditTextDialog, String editStr) {
    betterEditTextDialog.dismiss();
    beginToLive(editStr);
  }
  
  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Forwards the grant results so the dispatcher can resume a pending applyPermissionToCamera
    // call.
    MainActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
  }
  
  /**
   * Posts the room number and login key to the stream endpoint. DialogCallBack parses a success
   * into LiveStreamingBean and a failure into ErrorData. Only success opens the broadcast screen,
   * with the bean as an extra.
   */
  private void beginToLive(String liveNo) {
    //发起直播
    OkHttpUtils
      .post()
      .url("http://www.shop-api.example/phone/phone.php?r=live/get_stream")
      .tag(this)
      .addParams("live_id", liveNo)
      .addParams("key", MyApplitation.getMyApplication().getKey())
      .build()
      .execute(new DialogCallBack.Builder(this)
        .failBean(ErrorData.class)
        .successsBean(LiveStreamingBean.class)
        .setCallBack(new MSVStringCallBack() {
          @Override
          public void getDataSuccess(Object object) {
            super.getDataSuccess(object);
            LiveStreamingBean liveStreamingBean = (LiveStreamingBean) object;
            Intent intent = new Intent(MainActivity.this, BroadcastMerchanClienActivity.class);
            intent.putExtra("LIVE_MSG_BEAN", liveStreamingBean);
            startActivity(intent);
          }
        })
        .build());
  }
  
  /**
   * Handles a URI delivered to an already running instance right away, with the same play_type
   * mapping as MyHandler: 0 live, 1 replay, 2 preview, 3 live tab. A missing or other play_type
   * does nothing, and it reads the new intent's URI, not the uri field.
   */
  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    Uri uri = intent.getData();
    if (uri != null) {
      String liveId = uri.getQueryParameter("live_id");
      String playType = uri.getQueryParameter("play_type");
      if ("0".equals(playType)) {
        startActivity(new Intent(this, PLVideoViewActivity.class).putExtra("LIVE_ID", liveId).putExtra("LIVE_TYPE", "LIVE_ONLINE"));
        
      } else if ("1".equals(playType)) {
        //已结束录播回放
        startActivity(new Intent(this, PLVideoViewActivity.class).putExtra("LIVE_ID", liveId).putExtra("LIVE_TYPE", "LIVE_BACK"));
        
      } else if ("2".equals(playType)) {
        //直播预告
        startActivity(new Intent(this, LivePreviewActivity.class).putExtra("LIVE_ID", liveId));
        
      } else if ("3".equals(playType)) {
        startActivity(new Intent(this, MainActivity.class));
        clickBtnIndex = 1;
        switchingPage();
        switchFragement();
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
      }
    }
  }
  
  /**
   * The weak reference stops a pending delayed message from keeping a finished activity alive. If
   * the activity is gone, the message is dropped.
   */
  private static class MyHandler extends Handler {
    private WeakReference<MainActivity> mOuter;
    
    MyHandler(MainActivity activity) {
      mOuter = new WeakReference<>(activity);
    }
    
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      MainActivity outer = mOuter.get();
      if (outer != null) {
        startLiveFromUri(outer, msg);
      }
    }
    
    /**
     * Reads the uri field set in onCreate. The live_id is passed on as found, even when it is
     * null.
     */
    private void startLiveFromUri(MainActivity outer, Message msg) {
      String liveId = outer.uri.getQueryParameter("live_id");
      String playType = outer.uri.getQueryParameter("play_type");
      // links without play_type are ignored
      if (playType == null) {
        return;
      }
      switch (playType) {
        case "0":
          outer.startActivity(new Intent(outer, PLVideoViewActivity.class).putExtra("LIVE_ID", liveId).putExtra("LIVE_TYPE", "LIVE_ONLINE"));
          
          break;
        case "1":
          //已结束录播回放
          outer.startActivity(new Intent(outer, PLVideoViewActivity.class).putExtra("LIVE_ID", liveId).putExtra("LIVE_TYPE", "LIVE_BACK"));
          
          break;
        case "2":
          //直播预告
          outer.startActivity(new Intent(outer, LivePreviewActivity.class).putExtra("LIVE_ID", liveId));
          
          break;
        // Switches to the live tab (index 1) in place, without opening a new screen.
        case "3":
          outer.clickBtnIndex = 1;
          outer.switchingPage();
          outer.switchFragement();
          outer.immersionBar.statusBarDarkFont(false);
          outer.immersionBar.init();
          break;
      }
    }
  }
  
}
