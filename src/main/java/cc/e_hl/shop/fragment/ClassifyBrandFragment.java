/*
 * Shows a two-column grid of brands fetched from the server, each with a picture and a name, and
 * opens MerchantShopActivity for a brand when its row is tapped. The first time the fragment
 * becomes visible, it wires the status view's retry button and starts the request. getAllBrand
 * puts the status view into loading, then into no-network on error or into content on success. On
 * success the JSON reply is parsed and handed to initRecyclerView, which builds a fresh adapter
 * with a header row. The callbacks check the bound views for null, because onDestroyView clears
 * them.
 */
package cc.e_hl.shop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.e_hl.shop.R;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.base.BaseFragment;
import cc.e_hl.shop.bean.ClassifyBrandBean;
import cc.e_hl.shop.news.MerchantShopActivity;
import cc.e_hl.shop.news.Urls;
import cc.e_hl.shop.utils.CircularBitmapImageViewTarget;
import cc.e_hl.shop.utils.ToastUtils;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.classic.common.MultipleStatusView;
import com.google.gson.Gson;
import com.hyphenate.easeui.utils.GlideApp;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ClassifyBrandFragment extends BaseFragment {

    @BindView(R.id.rv_classify_brand)
    RecyclerView rvClassifyBrand;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    /**
     * Set in onCreateView and used by onDestroyView to clear the bound views; it stays null until
     * the view is first created.
     */
    Unbinder unbinder;
    /**
     * Replaced by the parsed list on each successful response and then passed to a new adapter as
     * its data.
     */
    private List<ClassifyBrandBean.ClassifyBrandDatas> list = new ArrayList<>();
    private BrandAdapter brandAdapter;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_classify_brand, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    protected void onFragmentFirstVisible() {
        // Retry runs the same request again, so each tap sends a new POST and, on success, builds
        // the grid again.
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAllBrand();
            }
        });
        getAllBrand();
    }

    private void getAllBrand() {
        multipleStatusView.showLoading();
        OkHttpUtils.post().url("http://www.shop.example/phone/phone.php?r=Goods/brand").build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The views are unbound once the fragment's view is destroyed.
                        if (multipleStatusView == null) {
                            return;
                        }
                        ToastUtils.showToast("网络不给力");
                        multipleStatusView.showNoNetwork();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Same guard as in onError: no view work once the bindings are cleared.
                        if (multipleStatusView == null) {
                            return;
                        }
                        multipleStatusView.showContent();
                        Gson gson = new Gson();
                        ClassifyBrandBean classifyBrandBean = gson.fromJson(response, ClassifyBrandBean.class);
                        // The parsed list replaces the field and is passed straight to the new
                        // adapter.
                        list = classifyBrandBean.getDatas();
                        initRecyclerView(list);
                    }
                });
    }

    /**
     * Runs after every successful load and replaces both the layout manager and the adapter
     * instead of updating the old ones, so the header is added again to each new adapter.
     */
    private void initRecyclerView(List<ClassifyBrandBean.ClassifyBrandDatas> list) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        rvClassifyBrand.setLayoutManager(gridLayoutManager);
        brandAdapter = new BrandAdapter(list);
        // Inflated against the RecyclerView's parent with attachToRoot false, because the adapter,
        // not the parent, takes ownership of it as a header.
        View view = LayoutInflater.from(MyApplitation.getContext()).inflate(R.layout.item_classify_type_head, (ViewGroup) rvClassifyBrand.getParent(), false);
        brandAdapter.addHeaderView(view);
        rvClassifyBrand.setAdapter(brandAdapter);
    }

    /**
     * An inner class, so convert can use the fragment's context field and startActivity.
     */
    class BrandAdapter extends BaseQuickAdapter<ClassifyBrandBean.ClassifyBrandDatas, BaseViewHolder> {

        public BrandAdapter(List<ClassifyBrandBean.ClassifyBrandDatas> data) {
            super(R.layout.item_classify_brand, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ClassifyBrandBean.ClassifyBrandDatas item) {
            helper.setText(R.id.tv_classify_brand, item.getBrand_name());
            LinearLayout linearLayout = helper.getView(R.id.ll_classify_brand);
            // A new listener is set each time a row is bound, and it captures that row's item, so
            // a tap opens the shop of the brand currently shown.
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, MerchantShopActivity.class);
                    intent.putExtra("ENTRANCE", "goods");
                    intent.putExtra("SHOP_ID", item.getShop_id());
                    startActivity(intent);
                }
            });
            // Loads the brand picture as a centre-cropped bitmap into a
            // CircularBitmapImageViewTarget given 20.0F. The same drawable shows while loading and
            // on error.
            GlideApp.with(context).asBitmap()
                    .placeholder(R.drawable.jiazhaizhong)
                    .error(R.drawable.jiazhaizhong)
                    .transition(new BitmapTransitionOptions())
                    .load(Urls.getImageUrl(item.getBrand_pic()))
                    .centerCrop()
                    .into(new CircularBitmapImageViewTarget(context, (ImageView) helper.getView(R.id.iv_classify_brand), 20.0F));

        }
    }
}
