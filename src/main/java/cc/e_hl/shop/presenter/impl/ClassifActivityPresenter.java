/*
 * Drives a category screen that lists goods, either by sub-category, shape, price range and sort
 * order, or, when classId is "397", by author. The constructor registers the presenter as the
 * view's filter, load-more, author-pick and item-child click listener, so later user actions
 * arrive here. start() loads the first option list, marks its first entry selected and fetches the
 * first goods page for it. Every filter, sort or author change resets page to 0 and replaces the
 * shown list, while load-more advances page and appends. Each request reads the shared filter
 * fields as they stand when it is sent.
 */
package cc.e_hl.shop.presenter.impl;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import cc.e_hl.shop.R;
import cc.e_hl.shop.activity.NewGoodsDetailsActivity;
import cc.e_hl.shop.adapter.AuthorAdapter;
import cc.e_hl.shop.bean.AuthorDataBean;
import cc.e_hl.shop.bean.ClassifyBean;
import cc.e_hl.shop.bean.ClassifyGoodsBean;
import cc.e_hl.shop.contract.ClassifActivityContract;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.IPublicInterfaceModel;
import cc.e_hl.shop.ui.GoodsSeletorViewOnew;
import cc.e_hl.shop.utils.FenXiaoUtils;
import cc.e_hl.shop.utils.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import okhttp3.Call;

/**
 * 分类界面listview页面控制器
 */

public class ClassifActivityPresenter implements ClassifActivityContract.Presenter, GoodsSeletorViewOnew.GoodsSeletorCallBack, BaseQuickAdapter.RequestLoadMoreListener,
        AuthorAdapter.ICallAuthorId, BaseQuickAdapter.OnItemChildClickListener {
    @NonNull
    private final ClassifActivityContract.View mView;
    @NonNull
    private final IPublicInterfaceModel mPublicInterfaceModel;

    /**
     * Zero-based page of the goods list last requested; set to 0 by every filter, sort or author
     * change and advanced by onLoadMoreRequested().
     */
    private int page = 0;
    private String class_id = "";
    private String shape_id = "";
    private String order_state = "desc";
    private String minPrice = "0";
    /**
     * Default max price; the non-author branch of start() replaces it with an empty string, and
     * sets min to "0", before its first goods request.
     */
    private String maxPrice = "1000";//默认值
    private String order_by = "add_time";
    /**
     * Category given to the constructor; the value "397" puts start(), callBackBoolean() and
     * onLoadMoreRequested() into author mode, while class_id is the sub-category actually sent
     * with goods requests.
     */
    private String classId;
    /**
     * Set to the first author once the author list arrives, and to each author picked later.
     */
    private String AuthorId = "";//官方作者id

    public ClassifActivityPresenter(@NonNull ClassifActivityContract.View view, @NonNull IPublicInterfaceModel publicInterfaceModel, @NonNull String classId) {
        this.mView = view;
        // These four setter calls hand this presenter to the view, so selector, load-more, author
        // and item-child events all land in the methods below.
        this.mView.setGoodsSeletorCallBack(this);
        this.mView.setRequestLoadMoreListener(this);
        this.mView.setICallAuthorIdCallBack(this);
        this.mView.setOnItemChildClickListener(this);
        mPublicInterfaceModel = publicInterfaceModel;
        this.classId = classId;
    }

    @Override
    public void start() {
        // classId must be non-null here, as equals() is called on it.
        if (classId.equals("397")) {
            mPublicInterfaceModel.getAuthorData(class_id, new IGetDataCallBack() {
                @Override
                public void callErrorMessage(Call call, Exception e, int id) {
                    ToastUtils.showToast("网络不给力");
                }

                @Override
                public void getDataSuccess(Object object) {
                    // Unchecked cast: the model must deliver a list of AuthorBean, or this line
                    // fails with ClassCastException.
                    List<AuthorDataBean.DatasBean.AuthorBean> authorBeanList = (List<AuthorDataBean.DatasBean.AuthorBean>) object;
                    mView.setAuthorData(getAuthorBeanList(authorBeanList));
                    // With no authors nothing is fetched; otherwise the first author, already
                    // marked selected above, becomes AuthorId and its first page is loaded through
                    // callAuthorId().
                    if (authorBeanList.size() != 0)
                        callAuthorId(authorBeanList.get(0).getAuthor_id());
                }

                @Override
                public void getDataFail(Object object) {
                    ToastUtils.showToast((String) object);
                }
            });
        } else {
            mPublicInterfaceModel.getGoodsSecCatData(classId, new IGetDataCallBack() {
                @Override
                public void callErrorMessage(Call call, Exception e, int id) {
                    ToastUtils.showToast("网络不给力");
                }

                @Override
                public void getDataSuccess(Object object) {
                    ClassifyBean classifyBean = (ClassifyBean) object;

                    List<ClassifyBean.DatasBean.SecCatBean> secCatBeanList = classifyBean.getDatas().getSecCat();
                    // An empty sub-category list leaves class_id at its previous value and skips
                    // the variety list update, but goods are still requested below.
                    if (secCatBeanList.size() != 0)
                        class_id = classifyBean.getDatas().getSecCat().get(0).getClass_id();
                    minPrice = "0";
                    maxPrice = "";
                    if (secCatBeanList.size() != 0)
                        mView.setVarietyData(getSecCatBean(secCatBeanList));

                    // Passes the fields as they stand; page is still 0 unless a load-more ran
                    // earlier.
                    getFiltrateGoods(shape_id, minPrice, maxPrice, page, order_by, order_state, class_id);

                    // Price options reach the view after the goods request is sent, with every
                    // option unselected.
                    mView.setPriceData(getPriceBeanList(classifyBean.getDatas().getPrice()));
                }

                @Override
                public void getDataFail(Object object) {
                    ToastUtils.showToast((String) object);
                }
            });
        }
    }

    /**
     * Fetches one page with the given filters and, on success, replaces the view's list through
     * setVarietyGoodsData(); errors only show a toast and leave page as it was. The parameters
     * shadow the fields of the same name.
     */
    private void getFiltrateGoods(String shape_id, String min_price, String max_price, int page, String order_by, String order_state, String class_id) {
        mPublicInterfaceModel.getGoodsData(shape_id, min_price, max_price, page, order_by, order_state, class_id, new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                ToastUtils.showToast("网络不给力");
            }

            @Override
            public void getDataSuccess(Object object) {
                List<ClassifyGoodsBean.DatasBean> datasBeanList = (List<ClassifyGoodsBean.DatasBean>) object;
                mView.setVarietyGoodsData(datasBeanList);
            }

            @Override
            public void getDataFail(Object object) {
                ToastUtils.showToast((String) object);
            }
        });
    }

    /**
     * Clears is_select on each entry in place and returns the same list; an empty list comes back
     * unchanged.
     */
    private List<ClassifyBean.DatasBean.PriceBean> getPriceBeanList(List<ClassifyBean.DatasBean.PriceBean> priceBeanList) {
        for (int i = 0; i < priceBeanList.size(); i++) {
            priceBeanList.get(i).setIs_select(false);
        }
        return priceBeanList;
    }

    private List<ClassifyBean.DatasBean.SecCatBean> getSecCatBean(List<ClassifyBean.DatasBean.SecCatBean> secCatBeanList) {
        // Marks only index 0 as chosen, e.g. three sub-categories become true, false, false,
        // matching the class_id picked in start().
        for (int i = 0; i < secCatBeanList.size(); i++) {
            ClassifyBean.DatasBean.SecCatBean secCatBean = secCatBeanList.get(i);
            if (i == 0) {
                secCatBean.setChoose(true);
            } else {
                secCatBean.setChoose(false);
            }
        }
        return secCatBeanList;
    }

    /**
     * Same first-item-selected rule for authors; start() then fetches that first author's goods.
     */
    private List<AuthorDataBean.DatasBean.AuthorBean> getAuthorBeanList(List<AuthorDataBean.DatasBean.AuthorBean> authorBeanList) {
        for (int i = 0; i < authorBeanList.size(); i++) {
            AuthorDataBean.DatasBean.AuthorBean authorBean = authorBeanList.get(i);
            if (i == 0) {
                authorBean.setChoose(true);
            } else {
                authorBean.setChoose(false);
            }
        }
        return authorBeanList;
    }

    /**
     * 排序接口
     *
     * @param order_by
     * @param order_state
     */
    @Override
    public void callBackBoolean(String order_by, String order_state) {
        this.order_state = order_state;
        // The sort key "sold_number" is sent as "click_count"; every other key passes through as
        // given.
        if (order_by.equals("sold_number")) {
            this.order_by = "click_count";
        } else {
            this.order_by = order_by;
        }
        // A new sort restarts at page 0 and replaces the list, in author mode for the stored
        // AuthorId, otherwise with the current category filters.
        page = 0;
        if (classId.equals("397")) {
            getAuthorGoodList();
        } else {
            getFiltrateGoods(shape_id, minPrice, maxPrice, page, this.order_by, this.order_state, class_id);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Pre-increment: the first load-more after a reset asks for page 1. The counter steps
        // back if the request fails, so a failed page is asked for again on the next try.
        final int requestPage = ++page;
        if (classId.equals("397")) {
            mPublicInterfaceModel.getAuthorGoodData(AuthorId, requestPage, order_state, order_by, new IGetDataCallBack() {
                @Override
                public void callErrorMessage(Call call, Exception e, int id) {
                    // Steps back only if page still equals this request's number: if a filter
                    // change set page to 0 while page 2 was in flight, the failure leaves page at
                    // 0 instead of -1.
                    if (page == requestPage) page--;
                    ToastUtils.showToast("网络不给力");
                }

                @Override
                public void getDataSuccess(Object object) {
                    List<ClassifyGoodsBean.DatasBean> datasBeanList = (List<ClassifyGoodsBean.DatasBean>) object;
                    // Success appends through loadMoreData() and keeps the advanced page.
                    mView.loadMoreData(datasBeanList);

                }

                @Override
                public void getDataFail(Object object) {
                    if (page == requestPage) page--;
                    ToastUtils.showToast((String) object);
                }
            });
        } else {
            // Non-author mode sends the current sub-category, shape, price and sort fields with
            // the new page number.
            mPublicInterfaceModel.getGoodsData(shape_id, minPrice, maxPrice, requestPage, order_by, order_state, class_id, new IGetDataCallBack() {
                @Override
                public void callErrorMessage(Call call, Exception e, int id) {
                    if (page == requestPage) page--;
                    ToastUtils.showToast("网络不给力");
                }

                @Override
                public void getDataSuccess(Object object) {
                    List<ClassifyGoodsBean.DatasBean> datasBeanList = (List<ClassifyGoodsBean.DatasBean>) object;
                    mView.loadMoreData(datasBeanList);

                }

                @Override
                public void getDataFail(Object object) {
                    if (page == requestPage) page--;
                    ToastUtils.showToast((String) object);
                }
            });
        }
    }

    /**
     * 分类界面选择分类接口
     *
     * @param Variety 类型
     */
    @Override
    public void callVariety(String Variety, String Shape) {
        // Sets sub-category and shape together while keeping price and sort; this and the shape
        // and price callbacks call getFiltrateGoods() whatever classId is.
        page = 0;
        class_id = Variety;
        shape_id = Shape;
        getFiltrateGoods(shape_id, minPrice, maxPrice, page, order_by, order_state, class_id);
    }

    /**
     * 分类界面选择形状接口
     *
     * @param Shape
     */
    @Override
    public void callShape(String Shape) {
        page = 0;
        // Changes only the shape; sub-category, price and sort stay as they were.
        shape_id = Shape;
        getFiltrateGoods(shape_id, minPrice, maxPrice, page, order_by, order_state, class_id);
    }

    @Override
    public void callPrice(String minPrice, String maxPrice) {
        page = 0;
        // Stored before the fetch so later load-more and sort requests keep this price range; the
        // fetch itself uses the parameters, which hold the same values.
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        getFiltrateGoods(shape_id, minPrice, maxPrice, page, order_by, order_state, class_id);
    }

    @Override
    public void callAuthorId(String AuthorId) {
        // Called by start() for the first author and by the view when the user picks another; both
        // reset to page 0 and replace the list.
        page = 0;
        this.AuthorId = AuthorId;
        getAuthorGoodList();
    }

    private void getAuthorGoodList() {
        // Requests the page held in the field (0 after any reset) for AuthorId with the current
        // sort, and replaces the view's list on success.
        mPublicInterfaceModel.getAuthorGoodData(AuthorId, page, order_state, order_by, new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                ToastUtils.showToast("网络不给力");
            }

            @Override
            public void getDataSuccess(Object object) {
                List<ClassifyGoodsBean.DatasBean>  datasBeanList = (List<ClassifyGoodsBean.DatasBean>) object;
                mView.setVarietyGoodsData(datasBeanList);
            }

            @Override
            public void getDataFail(Object object) {
                ToastUtils.showToast((String) object);
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's data must hold ClassifyGoodsBean.DatasBean items, as the row at this
        // position is cast to that type.
        ClassifyGoodsBean.DatasBean datasBean = (ClassifyGoodsBean.DatasBean) adapter.getData().get(position);
        String GoodsId = datasBean.getGoods_id();
        // Child views other than the two ids below are ignored.
        switch (view.getId()) {
            case R.id.iv_AKeyDistribution://一键分销
                // Hands the screen's context, the tapped view and the goods id to FenXiaoUtils.
                new FenXiaoUtils(mView.getContext(), view, GoodsId).FenXiao();
                break;
            case R.id.iv_item_shop_live_loop://商品详情
                // Opens the goods details screen, passing the id under the "Goods_id" extra.
                Intent intent = new Intent(mView.getContext(), NewGoodsDetailsActivity.class);
                intent.putExtra("Goods_id", GoodsId);
                mView.getContext().startActivity(intent);
                break;
        }
    }
}
