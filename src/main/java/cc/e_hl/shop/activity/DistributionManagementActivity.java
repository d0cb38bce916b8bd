/*
 * Shows the shop's goods as two lists, on sale and in stock, and lets the user switch between
 * them, share, delete, list or delist goods, and open a goods detail page. Goods are fetched again
 * on every onResume and split into goodsIsOnSale and goodsIsKuCun, and the adapter shows whichever
 * list isOnSale selects. The flag is set by the CustomTab callback and by any EventBus Message.
 * Sharing first checks storage permission and may resume from onRequestPermissionsResult through
 * getGoodsId. A background thread then downloads each image with Glide, inserts it into
 * MediaStore, collects the resulting file paths in shareImage1, and opens a SharePopup only when
 * every image succeeded.
 */
package cc.e_hl.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.MyShopRecyAdapter;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.bean.MyShopGoodsDataBean;
import cc.e_hl.shop.bean.ShareImageData.ShareImagesBean;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.impl.PublicInterImpl;
import cc.e_hl.shop.news.Message;
import cc.e_hl.shop.news.UnLimitedProductActivity;
import cc.e_hl.shop.ui.CustomTab;
import cc.e_hl.shop.ui.RecycleViewDivider;
import cc.e_hl.shop.utils.SharePopup;
import cc.e_hl.shop.utils.ToastUtils;
import cc.e_hl.shop.utils.UrlUtils;

import com.bumptech.glide.request.FutureTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.easeui.utils.GlideApp;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DistributionManagementActivity extends BaseActivity implements CustomTab.CallBackClickView, BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {


    @BindView(R.id.iv_CustomerService)
    ImageView ivCustomerService;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_TITLE)
    TextView tvTITLE;
    @BindView(R.id.custom)
    CustomTab customTab;
    @BindView(R.id.rv_Container)
    RecyclerView rvContainer;
    @BindView(R.id.tv_OrderManagement)
    TextView tvOrderManagement;
    @BindView(R.id.tv_UploadGoods)
    TextView tvUploadGoods;
    @BindView(R.id.ll_Container)
    LinearLayout llContainer;
    /**
     * Selects which list the adapter shows. It starts true and is kept across reloads, so the
     * refresh in onResume stays on the tab the user chose.
     */
    private Boolean isOnSale = true;
    private MyShopRecyAdapter myShopRecyAdapter;
    /**
     * Both lists stay null until the first successful load and are replaced with new lists on
     * every load. Tab clicks or a Message event before that point hand null to setNewData.
     */
    private List<MyShopGoodsDataBean.DatasBean.GoodsListBean> goodsIsOnSale;
    private List<MyShopGoodsDataBean.DatasBean.GoodsListBean> goodsIsKuCun;
    private static final String TAG = "DistributionManagementA";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distribution_management);
        ButterKnife.bind(this);
        // Registration here is paired with the unregister in onDestroy; onMessageEvent is
        // delivered only while the activity is registered.
        EventBus.getDefault().register(this);
        setTitlebar("商品管理", tvTITLE, ivBack);
        initMyShopRecyAdapter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including after returning from the upload or order screens, so
        // both lists and the tab counts are rebuilt each time.
        getMyShopGoodsData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Message message) {
        //切换到库存列表
        isOnSale = false;
        myShopRecyAdapter.setNewData(goodsIsKuCun);
    }

    private void initMyShopRecyAdapter() {
        customTab.setCallBackClickView(this);
        myShopRecyAdapter = new MyShopRecyAdapter();
        rvContainer.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvContainer.setAdapter(myShopRecyAdapter);
        myShopRecyAdapter.setOnItemChildClickListener(this);
        rvContainer.addItemDecoration(new RecycleViewDivider(
                DistributionManagementActivity.this, LinearLayoutManager.VERTICAL));
        // Both overrides only call super, so this listener has no effect on scrolling.
        rvContainer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void getMyShopGoodsData() {
        PublicInterImpl.getInstance().getMyShopData(new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                ToastUtils.showToast("网络不给力");
            }

            @Override
            public void getDataSuccess(Object object) {
                MyShopGoodsDataBean.DatasBean datasBean = (MyShopGoodsDataBean.DatasBean) object;
                goodsIsOnSale = new ArrayList<>();
                goodsIsKuCun = new ArrayList<>();
                for (MyShopGoodsDataBean.DatasBean.GoodsListBean goodsbean : datasBean.getGoods_list()) {
                    //判断是是否是在售还是仓库
                    if (goodsbean.getIs_on_sale().equals("1")) {
                        goodsIsOnSale.add(goodsbean);
                    } else {
                        goodsIsKuCun.add(goodsbean);
                    }
                }
                // The first argument is the stock label and the second the on-sale label; the same
                // order is used wherever counts are refreshed below.
                customTab.setTextCount("库存(" + goodsIsKuCun.size() + ")", "在售(" + goodsIsOnSale.size() + ")");
                if (isOnSale) {
                    myShopRecyAdapter.setNewData(goodsIsOnSale);
                } else {
                    myShopRecyAdapter.setNewData(goodsIsKuCun);
                }
            }

            @Override
            public void getDataFail(Object object) {

            }
        });
    }

    @Override
    public void callBackView(View view) {
        // Only the stock and on-sale tab ids are handled; clicks on any other view are ignored.
        switch (view.getId()) {
            case R.id.tv_Inventory:
                //库存
                isOnSale = false;
                myShopRecyAdapter.setNewData(goodsIsKuCun);
                break;
            case R.id.tv_onSale:
                //在售
                isOnSale = true;
                myShopRecyAdapter.setNewData(goodsIsOnSale);
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read from the adapter's current data, so position refers to whichever list
        // is showing at the moment.
        MyShopGoodsDataBean.DatasBean.GoodsListBean goodsbean = (MyShopGoodsDataBean.DatasBean.GoodsListBean) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.tv_Share:
                //分享
                getGoodsId = goodsbean.getGoods_id();
                verifyStoragePermissions(this, goodsbean.getGoods_id());
                break;
            case R.id.tv_Delete:
                //删除
                deleteDistributionData(goodsbean.getGoods_id(), adapter, position);
                break;
            case R.id.tv_Putaway:
                //上架/下架商品
                isOnSaleGoods(goodsbean, adapter, position);
                break;
            case R.id.iv_GoodsCover:
                Intent intent = new Intent(this, GroupGoodsDetailActivity.class);
                intent.putExtra("goods_id", goodsbean.getGoods_id());
                startActivity(intent);
                break;
        }
    }

    /**
     * shareImages holds the image URLs returned by the server. shareImage1 holds local file paths
     * of the images saved so far, and its size drives both the progress text and the completion
     * check.
     */
    private List<String> shareImages = new ArrayList<>();

    private List<String> shareImage1 = new ArrayList<>();
    private String getGoodsId;
    /**
     * Request code matched in onRequestPermissionsResult to recognise this permission request.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Only write permission is checked, but both storage permissions are requested when it is
     * missing. In that case this method returns without sharing, and sharing resumes from
     * onRequestPermissionsResult. Exceptions are only printed.
     */
    private void verifyStoragePermissions(Activity activity, String goodsId) {
        try {
            //检测是否有写的权限
            int permission = ActivityCompat.checkSelfPermission(activity,
                    "android.permission.WRITE_EXTERNAL_STORAGE");
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // 没有写的权限，去申请写的权限，会弹出对话框
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            } else {
                getSharePictureData(goodsId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both lists are cleared before each share, so results from an earlier share never mix in. The
     * loading dialog shown here is dismissed on error, on failure, or after the download thread
     * finishes.
     */
    private void getSharePictureData(String goodsId) {
        shareImages.clear();
        shareImage1.clear();
        Log.d(TAG, "getSharePictureData: " + shareImage1.size());
        loading.show();
        PublicInterImpl.getInstance().getShareMultiGoodsData(goodsId, new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                loading.dismiss();
            }

            @Override
            public void getDataSuccess(Object object) {
                ShareImagesBean.DatasBean datasBean = (ShareImagesBean.DatasBean) object;
                // The server's list replaces the field, and the download loop below iterates over
                // it.
                shareImages = datasBean.getNew_img();
                // Runs on a separate thread because target.get() blocks until Glide has fetched
                // the file, which must not happen on the main thread.
                new Thread(new Runnable() {
                    public void run() {
                        // Target directory under external storage; mkdir creates only this last
                        // folder and assumes its parent exists.
                        String path = Environment.getExternalStorageDirectory().toString() + "/revoeye/";
                        File fileImage = new File(path);
                        if (!fileImage.exists()) {
                            fileImage.mkdir();
                        }
                        try {
                            for (String imgUrl : shareImages) {

                                FutureTarget<File> target = GlideApp.with(DistributionManagementActivity.this)
                                        .asFile()
                                        .load(UrlUtils.getImageRoot(imgUrl))
                                        .submit();
                                final File file = target.get();
                                // The name is built from the hashCode of the full image URL plus
                                // ".jpg", so the same URL always gives the same name. It is passed
                                // as the title argument of insertImage.
                                String mFileName = path + UrlUtils.getImageRoot(imgUrl).hashCode() + ".jpg";
                                Log.e(TAG, "mFileName: " + mFileName);
                                // insertImage copies the downloaded file into the media store and
                                // returns a content URI string. The query below turns that URI
                                // back into a filesystem path through the DATA column.
                                String bitPath = MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), mFileName, null);
                                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                                Uri uuUri = Uri.parse(bitPath);
                                // content://media/external/images/media/2184  是imageuri的路径
                                // 将其转化成绝对路径
                                String[] proj = {MediaStore.Images.Media.DATA};
                                Cursor cursor = getContentResolver().query(uuUri, proj, null, null, null);

                                // The path in the DATA column of the first row is taken as the
                                // saved image's location.
                                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                                cursor.moveToFirst();
                                String locationPath = cursor.getString(column_index);
                                cursor.close();
                                Log.e(TAG, "locationPath: " + locationPath);
                                //存入支持分享的列表
                                shareImage1.add(locationPath);

                                // Progress text is updated on the UI thread after the add above;
                                // after the second image it reads 正在下载第2张图片.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Log.e(TAG, "shareImage1: " + shareImage1.size());
                                        if (loading.isShowing()) {
                                            loading.setLoadingText("正在下载第" + shareImage1.size() + "张图片");
                                        }
                                    }
                                });
                            }

                        } catch (Exception e) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loading.dismiss();
                                    ToastUtils.showToast("图片保存失败");
                                }
                            });

                            e.printStackTrace();
                        }
                        // The popup opens only when every URL produced a path. For example, three
                        // URLs with all three saved show it; a failure after the first image
                        // leaves 1 against 3, and nothing opens.
                        if (shareImage1.size() == shareImages.size()) {
                            loading.dismiss();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    SharePopup sharePopup = new SharePopup(DistributionManagementActivity.this, shareImage1);
                                    sharePopup.showPopupWindow();
                                }
                            });
                        }
                    }
                }).start();
            }

            @Override
            public void getDataFail(Object object) {
                loading.dismiss();
                ToastUtils.showToast((String) object);
            }
        });
    }

    /**
     * 删除分销商品
     *
     * @param distribution_id
     * @param adapter
     * @param position
     */
    private void deleteDistributionData(String distribution_id, BaseQuickAdapter adapter, final int position) {
        loading.show();
        PublicInterImpl.getInstance().getDeleteDistributionData(distribution_id, new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                ToastUtils.showToast("网络不给力");
                loading.dismiss();
            }

            @Override
            public void getDataSuccess(Object object) {
                loading.dismiss();
                adapter.remove(position);
                customTab.setTextCount("库存(" + goodsIsKuCun.size() + ")", "在售(" + goodsIsOnSale.size() + ")");
            }

            @Override
            public void getDataFail(Object object) {
                loading.dismiss();
                ToastUtils.showToast((String) object);
            }
        });
    }

    /**
     * 商品上架/下架
     *
     * @param adapter
     * @param position
     */

    private void isOnSaleGoods(final MyShopGoodsDataBean.DatasBean.GoodsListBean goodsbean, BaseQuickAdapter adapter, final int position) {
        loading.show();
        // The request flips the current state: an item with is_on_sale "1" is sent "off", and
        // anything else is sent "on".
        final String type = goodsbean.getIs_on_sale().equals("1") ? "off" : "on";//判断是是否是在售还是仓库
        PublicInterImpl.getInstance().getIsOnSaleGoodsData(goodsbean.getGoods_id(), type, new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                ToastUtils.showToast("网络不给力");
                loading.dismiss();
            }

            @Override
            public void getDataSuccess(Object object) {
                loading.dismiss();
                // On success the row leaves the visible list, and the item's flag is rewritten to
                // match type. It is then appended to the other list; for example, delisting an
                // on-sale item sets "0" and adds it to goodsIsKuCun.
                adapter.remove(position);
                goodsbean.setIs_on_sale(type.equals("on") ? "1" : "0");
                if (type.equals("on")) {
                    goodsIsOnSale.add(goodsbean);
                } else {
                    goodsIsKuCun.add(goodsbean);
                }
                customTab.setTextCount("库存(" + goodsIsKuCun.size() + ")", "在售(" + goodsIsOnSale.size() + ")");
            }

            @Override
            public void getDataFail(Object object) {
                loading.dismiss();
                ToastUtils.showToast((String) object);
            }
        });
    }

    /**
     * Has no cases, so clicks routed here do nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    @OnClick({R.id.iv_CustomerService, R.id.tv_UploadGoods, R.id.tv_OrderManagement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_CustomerService:
                startActivity(new Intent(this, OnlineServiceActivity.class));
                break;
            case R.id.tv_UploadGoods:
                //上传商品
                startActivity(new Intent(this, UnLimitedProductActivity.class));
                break;
            case R.id.tv_OrderManagement:
                //订单管理
                startActivity(new Intent(this, OrderManagementActivity.class));
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    verifyStoragePermissions(this, getGoodsId);
                } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    boolean shouldShowRequestPermissionRationale = ActivityCompat.
                            shouldShowRequestPermissionRationale(this, PERMISSIONS_STORAGE[0]);
                    if (shouldShowRequestPermissionRationale) {
                        ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                    } else {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    }
                }
                break;
            default:
                break;
        }

    }
}
