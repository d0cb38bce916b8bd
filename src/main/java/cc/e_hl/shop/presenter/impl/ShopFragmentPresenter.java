/*
 * Drives the shop home screen. It registers itself as click, refresh and list listener on the
 * fragment, loads the home data through the model, caches the result and gives each section
 * (banner, categories, quick entries, seckill goods) to the view. The cached DatasBean is later
 * read by the bottom tabs, category launches and item clicks, so those handlers depend on an
 * earlier successful start(). Sharing runs as a chain: check storage permission, fetch the image
 * list, download each image with Glide, save it as a JPEG to external storage and record its path
 * by index. Once every image is saved, it opens a SharePopup with the paths in their original
 * order.
 */
package cc.e_hl.shop.presenter.impl;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cc.e_hl.shop.R;
import cc.e_hl.shop.activity.AgentWebViewBaseOneActivity;
import cc.e_hl.shop.activity.ClassifyActivity;
import cc.e_hl.shop.activity.GoodsDetailsActivity;
import cc.e_hl.shop.activity.IntegralZoneActivity;
import cc.e_hl.shop.activity.NewLoginActivity;
import cc.e_hl.shop.activity.PickUpLeakageZoneActivity;
import cc.e_hl.shop.activity.ShopFlagColumnActivity;
import cc.e_hl.shop.activity.XiangCangGuanActivity;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.bean.HomeShopDataBean.CreditsBean;
import cc.e_hl.shop.bean.HomeShopDataBean.DatasBean;
import cc.e_hl.shop.bean.ShareImageData.ShareImagesBean;
import cc.e_hl.shop.contract.ShopFragmentContract;
import cc.e_hl.shop.fragment.ShopFragment;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.IPublicInterfaceModel;
import cc.e_hl.shop.model.IShopFragmentModel;
import cc.e_hl.shop.model.other.ModelElse;
import cc.e_hl.shop.utils.SharePopup;
import cc.e_hl.shop.utils.UrlUtils;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.easeui.utils.GlideApp;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

public class ShopFragmentPresenter implements ShopFragmentContract.Presenter, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    @NonNull private ShopFragment mView;
    @NonNull private IShopFragmentModel model;
    @NonNull private IPublicInterfaceModel publicModel;
    /**
     * Home data from the last successful load, replaced on every refresh.
     */
    private DatasBean HPShopDatasBean;
     private static final String TAG = "ShopFragmentPresenter";
    /**
     * Image list of the share in progress; saveFile compares its size with the saved count to know
     * when the share is complete.
     */
    private List<String> shareImages;
    /**
     * Ordered list of saved file paths handed to SharePopup; it is reused across shares and
     * cleared before each refill.
     */
    private List<String> shareImagesf;
    /**
     * TreeMap from image index to saved path, so iteration runs in ascending index order whatever
     * order the downloads finish in; for example, saves finishing as 2, 0, 1 still yield the paths
     * for 0, 1, 2.
     */
    private Map<Integer, String> map =new TreeMap<>();

    public ShopFragmentPresenter(@NonNull ShopFragment mView, @NonNull IShopFragmentModel model, @NonNull IPublicInterfaceModel publicModel) {
        this.mView = mView;
        this.publicModel = publicModel;
        this.mView.setOnItemClickListener(this);
        this.mView.setOnListenter(this);
        this.mView.setOnRefreshListener(this);
        this.mView.setOnItemChildClickListener(this);
        this.model = model;
        shareImagesf = new ArrayList<>();
    }

    @Override
    public void start() {
        // The spinner starts here, and each of the three callbacks below stops it.
        mView.startRefresh();

        // HPShopDatasBean stays null until the first success; onClick ignores the bottom tabs
        // until then.
        model.HomeShopIndexData(new IGetDataCallBack() {

            @Override
            public void getDataSuccess(Object data) {
                mView.stopRefresh();
                // The model must deliver a DatasBean here, or the cast throws.
                HPShopDatasBean = (DatasBean) data;

                //轮播图
                mView.initConvenientBanner(HPShopDatasBean.getWeb_activity());
                //分类
                mView.setClassifyData(HPShopDatasBean.getGoods_cat());
                //快速入口
                mView.setCreditsAdapterData(HPShopDatasBean.getCredits());
                //秒杀商品
                mView.setSeckillGoodsData(HPShopDatasBean.getSeckill_goods());

            }

            // A failure reply also stops the refresh spinner.
            @Override
            public void getDataFail(Object fail) {
                mView.stopRefresh();
            }

            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                mView.stopRefresh();
            }
        });

    }

    @Override
    public void onClick(View v) {
        if (HPShopDatasBean == null) {
            return;
        }
        // Each bottom tab passes its own list to the matching view setter; other ids fall through
        // and do nothing.
        switch (v.getId()) {
            case R.id.tv_ShopBottom0:
                mView.setShopBottom0(HPShopDatasBean.get流行爆款());
                break;
            case R.id.tv_ShopBottom1:
                mView.setShopBottom1(HPShopDatasBean.get精品推荐());
                break;
            case R.id.tv_ShopBottom2:
                mView.setShopBottom2(HPShopDatasBean.get优惠特卖());
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reruns the full load, which replaces the cached data.
        start();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the 今日推荐 list at the clicked position for every child click except the live
        // image, which indexes getLive() instead.
        String goodID = view.getId() == R.id.iv_LiveImages ? null : HPShopDatasBean.get今日推荐().get(position).getGoods_id();
        switch (view.getId()) {
            case R.id.iv_LiveImages:
                ModelElse modelElse = new ModelElse(mView.getActivity());
                // A new ModelElse is built with the host activity on each click, and the live list
                // is indexed by the clicked position.
                modelElse.getLiveRollbackData(HPShopDatasBean.getLive().get(position).getLive_id());
                break;
            case R.id.iv_TodayRecommend: {
                Intent intent = new Intent(mView.getActivity(), GoodsDetailsActivity.class);
                // The detail screen receives the goods id under the key "Goods_id".
                intent.putExtra("Goods_id", goodID);
                mView.getActivity().startActivity(intent);
            }
            break;
            case R.id.tv_item_today_recommendation_like: {
                //点赞
                final TextView textView = (TextView) view;
                // Sends the label's current text along with the goods id; on success the returned
                // string replaces the label text, so the server's value becomes the shown value.
                publicModel.getAddlikeCountData(textView.getText().toString(),goodID, new IGetDataCallBack() {
                    @Override
                    public void getDataSuccess(Object data) {
                        String success = (String) data;
                        textView.setText(success);
                    }

                    @Override
                    public void getDataFail(Object fail) {
                        //提示
                        String error = (String) fail;
                        // A failure reply is shown as a toast, while call errors are ignored.
                        Toast.makeText(mView.getActivity(), error, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void callErrorMessage(Call call, Exception e, int id) {

                    }
                });
            }
            break;
            case R.id.tv_item_today_recommendation_share:
                //分享：先检查存储权限，再下载图片

                if (ActivityCompat.checkSelfPermission(mView.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // Without permission only the request is made and the share stops here, so the
                    // user must tap share again after granting it.
                    verifyStoragePermissions(mView.getActivity());
                } else {

                // The loading dialog stays up until every image is saved, or until the request, a
                // download or a save fails.
                mView.showLoadingDialog();
                        publicModel.getShareMultiGoodsData(goodID, new IGetDataCallBack() {
                            @Override
                            public void getDataSuccess(Object data) {
                                ShareImagesBean.DatasBean datasBean = (ShareImagesBean.DatasBean) data;
                                shareImages = datasBean.getImg();
                                // Entries from an earlier share are cleared so they do not count
                                // toward this share's completion.
                                map.clear();
                                // With no images the loop does not run, so the dialog is closed
                                // and no popup opens.
                                if (shareImages.isEmpty()) {
                                    mView.dismissLoadingDialog();
                                }
                                //图片保存
                                for (int i = 0; i < shareImages.size(); i++) {
                                    final String shareImage = shareImages.get(i);
                                    // The loop index is captured so saveFile can store each path
                                    // under its position in the list.
                                    final int finalI = i;
                                    // Each full URL is the image root plus the relative path; the
                                    // drawable is what Glide shows if the load fails.
                                    GlideApp.with(mView).asBitmap().load(UrlUtils.getImageRoot() + shareImage).error(R.drawable.jiazhaizhong).into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                                            // The file name comes from the hash of the full URL,
                                            // so the same image always maps to the same file and
                                            // is overwritten on each share.
                                            String Path = (UrlUtils.getImageRoot() + shareImage).hashCode() + ".jpeg";
                                            try {
                                                saveFile(resource, Path, finalI);
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                                // After a save error the dialog closes; no entry is
                                                // recorded, so the completion check never passes for
                                                // this share.
                                                mView.dismissLoadingDialog();
                                            }
                                        }

                                        @Override
                                        public void onLoadFailed(Drawable errorDrawable) {
                                            // After a failed download the map can never reach the
                                            // list size, so the dialog closes and no popup is
                                            // shown.
                                            mView.dismissLoadingDialog();
                                        }
                                    });
                                }
                            }

                            @Override
                            public void getDataFail(Object fail) {
                                mView.dismissLoadingDialog();

                            }
                            @Override
                            public void callErrorMessage(Call call, Exception e, int id) {
                                mView.dismissLoadingDialog();
                            }
                        });
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Quick-entry items are CreditsBean objects whose type string picks the destination; any
        // unknown type does nothing.
        CreditsBean creditsBean = (CreditsBean) adapter.getData().get(position);
        switch (creditsBean.getType()) {
            case "0": {  //过年过节 WebView
                //判断是不是登入状态
                if (MyApplitation.getMyApplication().getKey().equals("NoKey")) {
                    //没有登入 跳入登入页面
                    mView.getActivity().startActivity(new Intent(mView.getActivity(), NewLoginActivity.class));
                } else {
                    //已经登入  跳入过年过节   拼接token
                    Intent intent = new Intent(mView.getActivity(), AgentWebViewBaseOneActivity.class);
                    // The web page gets the user's key as a query parameter: the festival URL +
                    // "?app_key=" + key.
                    intent.putExtra("WEB_CLIENT_SITE",
                            UrlUtils.getNationalFestival() + "?app_key=" + MyApplitation.getMyApplication().getKey());

                    mView.getActivity().startActivity(intent);
                }
            }
            break;
            case "1": { //旗舰专栏
                Intent intentShopFlagColumn = new Intent(mView.getActivity(), ShopFlagColumnActivity.class);
                // The child list goes as a parcelable extra; the cast needs getChild() to return
                // an ArrayList of Parcelable objects at runtime.
                intentShopFlagColumn.putParcelableArrayListExtra("bannerBeanFlag", (ArrayList<? extends Parcelable>) creditsBean.getChild());
                // This is started through the fragment, whereas the login and festival cases call
                // startActivity on the host activity.
                mView.startActivity(intentShopFlagColumn);
            }
            break;
            case "2": { //香仓馆
                Intent intentXiangCangGuan = new Intent(mView.getActivity(), XiangCangGuanActivity.class);
                intentXiangCangGuan.putParcelableArrayListExtra("bannerBeanXiangCangGuan", (ArrayList<? extends Parcelable>) creditsBean.getChild());
                mView.startActivity(intentXiangCangGuan);
            }
            break;
            case "3": { //拾漏专区
                Intent PickUpLeakageZone = new Intent(mView.getActivity(), PickUpLeakageZoneActivity.class);
                mView.startActivity(PickUpLeakageZone);
            }
            break;
            case "4": { //积分专区
                Intent IntegralZoneIntent = new Intent(mView.getActivity(), IntegralZoneActivity.class);
                mView.startActivity(IntegralZoneIntent);
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void startClassify(int position) {
        // The category id and name come from the same position in the cached goods_cat list.
        mView.getActivity().startActivity(new Intent(mView.getActivity(), ClassifyActivity.class)
                .putExtra("CLASS_ID", HPShopDatasBean.getGoods_cat().get(position).getClass_id())
                .putExtra("CLASS_NAME", HPShopDatasBean.getGoods_cat().get(position).getClass_name()));
    }

    // Storage Permissions 权限
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Read and write are requested together, and the result returns to the activity under request
     * code 1.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Checks the write permission again and, if it is missing, shows the system dialog; any
     * exception is printed and swallowed.
     */
    public static void verifyStoragePermissions(Activity activity) {

        try {
            //检测是否有写的权限
            int permission = ActivityCompat.checkSelfPermission(activity,
                    "android.permission.WRITE_EXTERNAL_STORAGE");
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // 没有写的权限，去申请写的权限，会弹出对话框
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Writes the bitmap as a JPEG at quality 50 to <external root>/revoeye/<fileName> and records
     * the path under its index. When the recorded count reaches the image count, it builds the
     * ordered path list and shows the share popup.
     */
    public void saveFile(Bitmap bm, String fileName, int finalI) throws IOException {
        String sdPath = getSDPath();
        if (sdPath == null) {
            throw new IOException("external storage not mounted");
        }
        String path = sdPath + "/revoeye/";
        File dirFile = new File(path);
        if (!dirFile.exists()) {
            // mkdir creates only this one level, so the external root must already exist.
            dirFile.mkdir();
        }
        Log.d(TAG, "fileName: " + fileName);
        File myCaptureFile = new File(path + fileName);
        // An existing file with the same name is replaced.
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        try {
            bm.compress(Bitmap.CompressFormat.JPEG, 50, bos);
            bos.flush();
        } finally {
            // Closing in finally releases the file even when compress or flush throws.
            bos.close();
        }
        Log.d(TAG, "saveFile: "+finalI );
        map.put(finalI,myCaptureFile.getAbsolutePath());
        // The media scanner broadcast makes the new file visible to gallery apps.
        mView.getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + myCaptureFile.getPath())));
        // 所有图片保存完成后，按顺序弹出分享窗口
        if (map.size() == shareImages.size()) {
            shareImagesf.clear();
            // Walks the TreeMap in ascending index order, so the popup lists the images in server
            // order.
            for (Iterator<Map.Entry<Integer, String>> i = map.entrySet().iterator(); i.hasNext(); ) {
                Map.Entry<Integer, String> entry = i.next();
                Log.d(TAG, "saveFileIterator: "+entry.getKey().toString());
                shareImagesf.add(entry.getValue().toString());
            }
            mView.dismissLoadingDialog();
            // A new popup is built each time a share completes.
            SharePopup sharePopup = new SharePopup(mView.getActivity(),shareImagesf);
            sharePopup.showPopupWindow();
        }
    }


    /**
     * 获取SD路径
     */
    public static String getSDPath() {
        File sdDir = null;
        boolean sdCardExist = Environment.getExternalStorageState()   //判断sd卡是否存在
                .equals(Environment.MEDIA_MOUNTED);
        if (sdCardExist) {                               //如果SD卡存在，则获取跟目录
            sdDir = Environment.getExternalStorageDirectory();//获取跟目录
            Log.d(TAG, "getSDPath: "+sdDir.getAbsolutePath());
        }
        // When storage is not mounted, sdDir stays null and null is returned.
        return sdDir == null ? null : sdDir.toString();
    }

}
