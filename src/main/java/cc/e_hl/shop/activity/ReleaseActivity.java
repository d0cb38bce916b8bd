/*
 * Collects text, an optional place and price, and picked media, then uploads them through
 * PublicInterImpl. The type field is fixed in onCreate and steers four things: the title, the
 * price row, the picker's media kind and limit, and which request onClick sends. selectList is
 * filled by the picker's result and read by both the adapter and onClick. Every request shares
 * ReleaseCallBack, which closes the loading dialog and then either finishes the screen or shows
 * why the request failed.
 */
package cc.e_hl.shop.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.GridImageAdapter;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.model.CallbackInt;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.impl.PublicInterImpl;
import cc.e_hl.shop.utils.ToastUtils;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Publishes one of three kinds of post, chosen by the id of the view that opened the screen
 * (RELEASE_VIEW_ID): a find-goods request (寻货, with a price), a video (视频), or a community post
 * of text and pictures (珠宝圈, also the community page's upload button).
 */
public class ReleaseActivity extends BaseActivity implements GridImageAdapter.onAddPicClickListener, CallbackInt, View.OnClickListener {

    private static final int TYPE_FIND_GOODS = 1;
    private static final int TYPE_VIDEO = 2;
    private static final int TYPE_IMAGE_TEXT = 3;

    private EditText etContent;
    private EditText etPrice;
    private EditText etPlace;
    private GridImageAdapter adapter;
    /**
     * Holds the current picks. The picker's result replaces this reference, so the adapter must be
     * handed the new list each time.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release);
        // A missing extra gives 0, which is never a valid view id, so it falls through to the
        // picture post.
        int viewId = getIntent().getIntExtra("RELEASE_VIEW_ID", 0);
        if (viewId == R.id.ll_XunHuo) {
            type = TYPE_FIND_GOODS;
        } else if (viewId == R.id.ll_ShiPing) {
            type = TYPE_VIDEO;
        } else {
            type = TYPE_IMAGE_TEXT;
        }
        etContent = (EditText) findViewById(R.id.et_Content);
        etPrice = (EditText) findViewById(R.id.et_Price);
        etPlace = (EditText) findViewById(R.id.et_Place);
        findViewById(R.id.bt_Release).setOnClickListener(this);
        String title = type == TYPE_FIND_GOODS ? "发布寻货" : type == TYPE_VIDEO ? "发布视频" : "发布动态";
        setTitlebar(title, (TextView) findViewById(R.id.tv_TITLE), (ImageView) findViewById(R.id.iv_back));
        // Only a find-goods post asks for a price, so every other kind hides its row.
        if (type != TYPE_FIND_GOODS) {
            findViewById(R.id.ll_Price).setVisibility(View.GONE);
        }
        RecyclerView rvPicture = (RecyclerView) findViewById(R.id.rv_Picture);
        rvPicture.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new GridImageAdapter(this, this, this);
        adapter.setList(selectList);
        // Matches maxSelectNum in onAddPicClick: one video, or up to nine pictures.
        adapter.setSelectMax(type == TYPE_VIDEO ? 1 : 9);
        rvPicture.setAdapter(adapter);
    }

    @Override
    public void onAddPicClick() {
        // Opens the gallery for videos or pictures depending on type. selectionMedia passes the
        // current picks so they appear preselected, and only pictures are compressed. The chosen
        // list comes back in onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(type == TYPE_VIDEO ? PictureMimeType.ofVideo() : PictureMimeType.ofImage())
                .theme(R.style.picture_white_style)
                .maxSelectNum(type == TYPE_VIDEO ? 1 : 9)
                .minSelectNum(1)
                .selectionMode(type == TYPE_VIDEO ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)
                .previewImage(true)
                .compress(type != TYPE_VIDEO)
                .isCamera(true)
                .selectionMedia(selectList)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any other request code leaves the current picks untouched.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // The result replaces selectList as a whole rather than being appended, which is why
            // the current picks were passed in as preselected.
            selectList = PictureSelector.obtainMultipleResult(data);
            adapter.setList(selectList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void callInt(int position) {
        // The adapter has already removed the picture from selectList.
    }

    /**
     * The release button is the only view with this listener. Checks run in order: content first,
     * then at least one pick, then the price for find-goods only. The first failure shows a toast
     * and sends nothing. Place may be empty.
     */
    @Override
    public void onClick(View v) {
        String content = etContent.getText().toString().trim();
        String place = etPlace.getText().toString().trim();
        if (content.length() == 0) {
            ToastUtils.showToast("请输入内容");
            return;
        }
        if (selectList.size() == 0) {
            ToastUtils.showToast(type == TYPE_VIDEO ? "请选择视频" : "请选择图片");
            return;
        }
        List<File> files = new ArrayList<>();
        for (LocalMedia media : selectList) {
            // Prefers the compressed copy when the picker made one. Videos are never compressed,
            // so they always use the original path.
            files.add(new File(TextUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath()));
        }
        switch (type) {
            case TYPE_FIND_GOODS:
                String price = etPrice.getText().toString().trim();
                if (price.length() == 0) {
                    ToastUtils.showToast("请输入价格");
                    return;
                }
                // The dialog is shown only once every check has passed, so no early return can
                // leave it open; ReleaseCallBack dismisses it.
                loading.show();
                PublicInterImpl.getInstance().getFindGoodsData(files, content, price, place, new ReleaseCallBack());
                break;
            case TYPE_VIDEO:
                // The picker allows one video, so the first file is the whole selection. A cover
                // is made from it before anything is sent.
                File cover = getVideoCover(files.get(0));
                if (cover == null) {
                    ToastUtils.showToast("视频封面获取失败");
                    return;
                }
                loading.show();
                PublicInterImpl.getInstance().getSendVideoData(files.get(0), cover, content, place, "", new ReleaseCallBack());
                break;
            default:
                loading.show();
                PublicInterImpl.getInstance().getSendImageTextData(files, content, place, "", new ReleaseCallBack());
                break;
        }
    }

    /**
     * The video's first frame, saved as a JPEG in the cache folder.
     */
    private File getVideoCover(File video) {
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(video.getPath(), MediaStore.Images.Thumbnails.MINI_KIND);
        if (bitmap == null) {
            return null;
        }
        File cover = new File(getCacheDir(), "video_cover.jpg");
        try (FileOutputStream out = new FileOutputStream(cover)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return null;
        }
        return cover;
    }

    /**
     * Each of its three outcomes dismisses the loading dialog first. Only success closes the
     * screen; a failure keeps the entered text for another try.
     */
    private class ReleaseCallBack implements IGetDataCallBack {
        @Override
        public void getDataSuccess(Object objData) {
            loading.dismiss();
            ToastUtils.showToast("发布成功");
            finish();
        }

        @Override
        public void getDataFail(Object objData) {
            loading.dismiss();
            // The failure payload is shown as text. String.valueOf turns null into "null" instead
            // of throwing.
            ToastUtils.showToast(String.valueOf(objData));
        }

        @Override
        public void callErrorMessage(Call call, Exception e, int id) {
            loading.dismiss();
            ToastUtils.showToast("网络不给力");
        }
    }
}
