/*
 * Shows a category screen with horizontal filter rows above a two-column product grid that loads
 * more pages as it scrolls. The filter rows are sub-categories (or authors when the class ID is
 * 397), shapes and price ranges. onCreate reads the class name and ID from the intent, hides rows
 * for some IDs and builds the adapters, then starts the presenter. The presenter sends data back
 * through the set…Data methods and loadMoreData. Each filter row keeps its selected position in a
 * current… field. Its click listener flips the selection flags on the beans, redraws the two
 * affected items and passes the new filter to the presenter.
 */
package cc.e_hl.shop.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.AuthorAdapter;
import cc.e_hl.shop.adapter.PriceAdapter;
import cc.e_hl.shop.adapter.ShapeAdapter;
import cc.e_hl.shop.adapter.VarietyAdapter;
import cc.e_hl.shop.adapter.VarietyGoodsAdapter;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.bean.AuthorDataBean;
import cc.e_hl.shop.bean.ClassifyBean;
import cc.e_hl.shop.bean.ClassifyGoodsBean;
import cc.e_hl.shop.contract.ClassifActivityContract;
import cc.e_hl.shop.model.impl.PublicInterImpl;
import cc.e_hl.shop.presenter.impl.ClassifActivityPresenter;
import cc.e_hl.shop.ui.GoodsSeletorViewOnew;
import cc.e_hl.shop.utils.DensityUtil;
import cc.e_hl.shop.utils.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ClassifyActivity extends BaseActivity implements ClassifActivityContract.View, VarietyAdapter.CallChilBeanList {
    private static final String TAG = "ClassifyActivity";
    /**
     * Empty lists handed to the adapters when they are built; later data arrives through
     * setNewData, which replaces the adapter contents rather than these lists.
     */
    private List<ClassifyBean.DatasBean.SecCatBean> secCatBeanList;
    private List<ClassifyBean.DatasBean.PriceBean> secPriceBeenList;
    private List<ClassifyBean.DatasBean.SecCatBean.ChildBean> childBeanList;
    private List<AuthorDataBean.DatasBean.AuthorBean> authorBeanList;
    private List<ClassifyGoodsBean.DatasBean> datasBeanList;
    private ClassifActivityContract.Presenter presenter;
    private VarietyAdapter varietyAdapter;
    private AuthorAdapter authorAdapter;
    private ShapeAdapter shapeAdapter;
    private PriceAdapter priceAdapter;
    private VarietyGoodsAdapter varietyGoodsAdapter;
    @BindView(R.id.rv_VarietyGoods)
    RecyclerView rvVarietyGoods;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_TITLE)
    TextView tvTitle;
    @BindView(R.id.rv_Variety)
    RecyclerView rvVariety;
    @BindView(R.id.tv_Shape)
    TextView tvShape;
    @BindView(R.id.rv_Shape)
    RecyclerView rvShape;
    @BindView(R.id.tv_Price)
    TextView tvPrice;
    @BindView(R.id.rv_Price)
    RecyclerView rvPrice;
    @BindView(R.id.ll_Container)
    LinearLayout llContainer;
    @BindView(R.id.goodsSeletorView)
    GoodsSeletorViewOnew goodsSeletorView;
    @BindView(R.id.mAppbar)
    AppBarLayout mAppbar;
    /**
     * Overwritten in onCreate from the CLASS_ID extra; the IDs 397, 401 and 404 change which
     * filter rows are shown and which adapters exist.
     */
    private String classID = "1";
    /**
     * Filled by setGoodsSeletorCallBack; onCreate passes whatever is held at that moment to the
     * sort bar, so the setter must run before that point to take effect.
     */
    private GoodsSeletorViewOnew.GoodsSeletorCallBack callBack;
    /**
     * Filled by setICallAuthorIdCallBack and given to the author adapter when it is built in
     * initVarietyAdapter.
     */
    private AuthorAdapter.ICallAuthorId callAuthorId;
    /**
     * Selected position in each row; 0 means the first item counts as selected until a click moves
     * it, and the click handlers read the bean at this index, so the row must hold that many
     * items.
     */
    private int currentVariety = 0;//默认的
    private int currentShape = 0;
    private int currentPrice = 0;
    private int currentAuthor = 0;
    /**
     * Adapter sizes before and after a page is appended in loadMoreData, compared to decide
     * whether more pages remain.
     */
    private int TOTAL_COUNTER = 0;
    private int mCurrentCounter = 0;
    private BaseQuickAdapter.RequestLoadMoreListener loadMoreListener;
    private BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classify);
        ButterKnife.bind(this);
        secCatBeanList = new ArrayList<>();
        secPriceBeenList = new ArrayList<>();
        childBeanList = new ArrayList<>();
        authorBeanList = new ArrayList<>();
        datasBeanList = new ArrayList<>();
        String classTitle = null;
        // Falls back to the default title when the CLASS_NAME extra is absent.
        if (getIntent().getStringExtra("CLASS_NAME") != null) {
            classTitle = getIntent().getStringExtra("CLASS_NAME");
        } else {
            classTitle="收藏品";
        }
        setTitlebar(classTitle, tvTitle, ivBack);
        // With no CLASS_ID extra the screen uses 397, which goes with the default title above.
        classID = getIntent().getStringExtra("CLASS_ID") != null ? getIntent().getStringExtra("CLASS_ID") : "397";
        // The presenter is built before the sort callback, author callback and list listeners are
        // read below, so any of those setters it calls while being constructed are already in
        // effect.
        presenter = new ClassifActivityPresenter(this, new PublicInterImpl(), classID);
        // Gives the sort bar its selected and unselected drawables and its two labels, "latest" by
        // default and "popularity" on the right.
        goodsSeletorView.setCallBack(callBack)
                .setSelected(R.drawable.seletor_price)
                .setUnselected(R.mipmap.price1)
                .setTextDefault("最新")
                .setTextRight("人气");
        /*根据分类id去显示对应的recycleview*/
        setRecycleViewIsVisible();
        // For 397 only the author row and the product grid get adapters, so shapeAdapter and
        // priceAdapter stay null in that case.
        initVarietyAdapter();
        if (!classID.equals("397")) {//收藏品不加载形状和价格列表
            initShapeAdapter();
            initPriceAdapter();
        }
        initVarietyGoodsAdapter();
        // Started last, after every adapter exists, so the data the presenter returns has a list
        // to go into.
        presenter.start();
    }

    private void setRecycleViewIsVisible() {
        // For 404 and 401 the sub-category row, the shape label and the shape row are hidden. For
        // 397 the shape and price labels and rows are hidden, and any other ID keeps every row
        // visible.
        if (classID.equals("404") || classID.equals("401")) {
            tvShape.setVisibility(View.GONE);
            rvVariety.setVisibility(View.GONE);
            rvShape.setVisibility(View.GONE);
        } else if (classID.equals("397")) {
            tvPrice.setVisibility(View.GONE);
            rvPrice.setVisibility(View.GONE);
            tvShape.setVisibility(View.GONE);
            rvShape.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化类别列表，收藏品则显示作者列表
     */
    private void initVarietyAdapter() {
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvVariety.setLayoutManager(linearLayoutManager1);
        ((SimpleItemAnimator) rvVariety.getItemAnimator()).setSupportsChangeAnimations(false);
        if (classID.equals("397")) {
            /*收藏品分类显示作者列表*/
            authorAdapter = new AuthorAdapter(authorBeanList, this, callAuthorId);
            // Adds 8 dp of space on both sides of every author item; onDraw only defers to the
            // default drawing.
            rvVariety.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                    super.onDraw(c, parent, state);
                }

                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.right = DensityUtil.dip2px(ClassifyActivity.this,8);
                    outRect.left = DensityUtil.dip2px(ClassifyActivity.this,8);
                }
            });
            rvVariety.setAdapter(authorAdapter);
            authorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Tapping the author already chosen does nothing; otherwise the old and new
                    // beans swap their chosen flag, both items redraw, and the new index is
                    // remembered.
                    if (position != currentAuthor) {
                        AuthorDataBean.DatasBean.AuthorBean authorBean = ((AuthorDataBean.DatasBean.AuthorBean) adapter.getData().get(position));
                        AuthorDataBean.DatasBean.AuthorBean currentAuthorBean = ((AuthorDataBean.DatasBean.AuthorBean) adapter.getData().get(currentAuthor));
                        authorBean.setChoose(true);
                        currentAuthorBean.setChoose(false);
                        authorAdapter.notifyItemChanged(position);
                        authorAdapter.notifyItemChanged(currentAuthor);
                        currentAuthor = position;
                    }
                }
            });
        } else {
            varietyAdapter = new VarietyAdapter(secCatBeanList, this, this);
            rvVariety.setAdapter(varietyAdapter);
            varietyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Example: currentVariety is 0 and position 3 is tapped. Bean 3 becomes
                    // chosen, bean 0 is cleared and both items redraw, then currentVariety becomes
                    // 3. The presenter gets bean 3's class ID with an empty shape ID, so no
                    // earlier shape filter carries over.
                    if (position != currentVariety) {//两次点击不能选中同样的条目
                        ClassifyBean.DatasBean.SecCatBean secCatBean = ((ClassifyBean.DatasBean.SecCatBean) adapter.getData().get(position));
                        ClassifyBean.DatasBean.SecCatBean currentsecCatBean = ((ClassifyBean.DatasBean.SecCatBean) adapter.getData().get(currentVariety));
                        secCatBean.setChoose(true);
                        currentsecCatBean.setChoose(false);
                        varietyAdapter.notifyItemChanged(position);
                        varietyAdapter.notifyItemChanged(currentVariety);
                        currentVariety = position;
                        String shapeID = "";
                        presenter.callVariety(secCatBean.getClass_id(), shapeID);
                    }
                }
            });
        }
    }

    /**
     * 设置二级目录
     */
    @Override
    public void setVarietyData(List<ClassifyBean.DatasBean.SecCatBean> secCatBeanList) {
        // Replaces the sub-category row's contents with the list the presenter supplies.
        varietyAdapter.setNewData(secCatBeanList);
    }

    /**
     * 设置作者
     */
    @Override
    public void setAuthorData(List<AuthorDataBean.DatasBean.AuthorBean> authorBeanList) {
        authorAdapter.setNewData(authorBeanList);
    }

    /**
     * 初始化三级目录（形状）列表
     */
    private void initShapeAdapter() {
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        // Three-level rows of shapes, filled through setShapeData and callChilBeanList.
        shapeAdapter = new ShapeAdapter(childBeanList);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvShape.setLayoutManager(linearLayoutManager1);
        rvShape.setAdapter(shapeAdapter);
        ((SimpleItemAnimator) rvShape.getItemAnimator()).setSupportsChangeAnimations(false);
        shapeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A new position moves the selection there and filters by that shape's class ID.
                // Tapping the current shape toggles it instead: a selected one is cleared and
                // callShape gets an empty ID to drop the filter, while a cleared one is selected
                // again and its ID sent.
                if (position != currentShape) {//两次点击不能选中同样的条目
                    ClassifyBean.DatasBean.SecCatBean.ChildBean childBean = ((ClassifyBean.DatasBean.SecCatBean.ChildBean) adapter.getData().get(position));
                    ClassifyBean.DatasBean.SecCatBean.ChildBean currentChildBean = ((ClassifyBean.DatasBean.SecCatBean.ChildBean) adapter.getData().get(currentShape));
                    childBean.setSelect(true);
                    currentChildBean.setSelect(false);
                    adapter.notifyItemChanged(position);
                    adapter.notifyItemChanged(currentShape);
                    currentShape = position;
                    presenter.callShape(childBean.getClass_id());
                } else {
                    ClassifyBean.DatasBean.SecCatBean.ChildBean childBean = ((ClassifyBean.DatasBean.SecCatBean.ChildBean) adapter.getData().get(position));
                    //如果点击的还是原来的再次取消选择
                    if (childBean.isSelect()) {
                        childBean.setSelect(false);
                        presenter.callShape("");
                    } else {
                        childBean.setSelect(true);
                        presenter.callShape(childBean.getClass_id());
                    }
                    adapter.notifyItemChanged(position);
                }
            }
        });
    }

    @Override
    public void setShapeData(List<ClassifyBean.DatasBean.SecCatBean.ChildBean> secChildBeanList) {
        shapeAdapter.setNewData(secChildBeanList);
        // An empty list hides both the shape label and row, and a non-empty one shows them again,
        // so the row follows the sub-category last chosen.
        if (secChildBeanList.size() == 0) {//如果没有要隐藏文字
            tvShape.setVisibility(View.GONE);
            rvShape.setVisibility(View.GONE);
        } else {
            tvShape.setVisibility(View.VISIBLE);
            rvShape.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化价格
     */
    private void initPriceAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        priceAdapter = new PriceAdapter(secPriceBeenList);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPrice.setLayoutManager(linearLayoutManager);
        rvPrice.setAdapter(priceAdapter);
        ((SimpleItemAnimator) rvPrice.getItemAnimator()).setSupportsChangeAnimations(false);
        priceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same toggle scheme as the shape row: a new position sends its min and max price.
                // Tapping the current one when selected clears it and sends "0" with an empty max.
                // When it is not selected, tapping it selects it again and resends its range.
                if (position != currentPrice) {//两次点击不能选中同样的条目
                    ClassifyBean.DatasBean.PriceBean choosePriceBeen = ((ClassifyBean.DatasBean.PriceBean) adapter.getData().get(position));
                    ClassifyBean.DatasBean.PriceBean currentPriceBeen = ((ClassifyBean.DatasBean.PriceBean) adapter.getData().get(currentPrice));
                    choosePriceBeen.setIs_select(true);
                    currentPriceBeen.setIs_select(false);
                    adapter.notifyItemChanged(position);
                    adapter.notifyItemChanged(currentPrice);
                    currentPrice = position;
                    presenter.callPrice(choosePriceBeen.getMin_price(), choosePriceBeen.getMax_price());
                } else {
                    List<ClassifyBean.DatasBean.PriceBean> priceBeanList = adapter.getData();
                    /*如果点击的是原来的条目,再次取消选择*/
                    ClassifyBean.DatasBean.PriceBean choosePriceBeen = priceBeanList.get(position);
                    if (choosePriceBeen.is_select()) {
                        choosePriceBeen.setIs_select(false);
                        presenter.callPrice("0", "");
                    } else {
                        choosePriceBeen.setIs_select(true);
                        presenter.callPrice(choosePriceBeen.getMin_price(), choosePriceBeen.getMax_price());
                    }
                    adapter.notifyItemChanged(position);
                }
            }
        });
    }

    @Override
    public void setPriceData(List<ClassifyBean.DatasBean.PriceBean> secPriceBeenList) {
        // Replaces the price row's contents with the ranges from the presenter.
        priceAdapter.setNewData(secPriceBeenList);
    }

    /**
     * 商品排序选择器回调
     */
    @Override
    public void setGoodsSeletorCallBack(GoodsSeletorViewOnew.GoodsSeletorCallBack callBack) {
        // Only stores the callback; it reaches the sort bar solely through the setCallBack call in
        // onCreate, so a call after that point leaves the bar as it was.
        this.callBack = callBack;
    }

    /*商品列表*/
    private void initVarietyGoodsAdapter() {
        varietyGoodsAdapter = new VarietyGoodsAdapter(datasBeanList, this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rvVarietyGoods.setLayoutManager(gridLayoutManager);
        rvVarietyGoods.setAdapter(varietyGoodsAdapter);
        rvVarietyGoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops with the first item fully visible, the app bar expands with
                // animation; if no item is fully visible the position is -1 and the bar is left
                // alone.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//停止滚动且回到顶部时展开AppBar
                    int position = gridLayoutManager.findFirstCompletelyVisibleItemPosition();
                    if (position == 0) {
                        mAppbar.setExpanded(true, true);
                    }
                }
            }
        });
        // Both listeners are whatever the setters stored before this point in onCreate.
        varietyGoodsAdapter.setOnLoadMoreListener(loadMoreListener, rvVarietyGoods);
        varietyGoodsAdapter.setOnItemChildClickListener(onItemChildClickListener);
        ((SimpleItemAnimator) rvVarietyGoods.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public void setVarietyGoodsData(List<ClassifyGoodsBean.DatasBean> datasBeanList) {
        // Replaces the whole product list; an empty result empties the adapter and shows a toast
        // saying goods for this section are still being uploaded.
        varietyGoodsAdapter.setNewData(datasBeanList);
        if (datasBeanList.size() == 0) {
            varietyGoodsAdapter.setNewData(null);
            ToastUtils.showToast("该板块小编正在努力上传商品中，敬请期待！");
        }
    }

    @Override
    public void setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener) {
        // Stored for onCreate to attach to the product adapter.
        this.onItemChildClickListener = onItemChildClickListener;
    }

    @Override
    public void setRequestLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener loadMoreListener) {
        // Stored for onCreate to register as the grid's load-more listener.
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public void setICallAuthorIdCallBack(AuthorAdapter.ICallAuthorId callAuthorId) {
        // Stored for onCreate to hand to the author adapter.
        this.callAuthorId = callAuthorId;
    }

    @Override
    public Context getContext() {
        // Returns the activity itself as the context the contract asks for.
        return this;
    }

    @Override
    public void loadMoreData(final List<ClassifyGoodsBean.DatasBean> datasBeanList) {
        // Appends a page after a 500 ms delay posted to the grid. Example: 20 items are held and
        // 10 arrive, so the size goes from 20 to 30 and loadMoreComplete allows another page. An
        // empty page leaves 20, equal to before, so loadMoreEnd marks the end.
        rvVarietyGoods.postDelayed(new Runnable() {
            @Override
            public void run() {
                TOTAL_COUNTER = varietyGoodsAdapter.getData().size();
                varietyGoodsAdapter.addData(datasBeanList);
                mCurrentCounter = varietyGoodsAdapter.getData().size();
                if (mCurrentCounter > TOTAL_COUNTER) {
                    varietyGoodsAdapter.loadMoreComplete();
                } else {
                    varietyGoodsAdapter.loadMoreEnd();
                }
            }
        }, 500);
    }

    /*在点击二级目录时候会返回的数据*/
    @Override
    public void callChilBeanList(List<ClassifyBean.DatasBean.SecCatBean.ChildBean> childBeanList) {
        // Called by VarietyAdapter with a sub-category's children. The shape index returns to 0
        // and every child is cleared before the row is refilled, so no shape starts selected and
        // tapping item 0 toggles it on.
        currentShape = 0;
        setShapeData(getChildBean(childBeanList));
    }

    /*设置isSelect没有选择*/
    private List<ClassifyBean.DatasBean.SecCatBean.ChildBean> getChildBean(List<ClassifyBean.DatasBean.SecCatBean.ChildBean> childBeanList) {
        // Clears the flag in place on the given beans and returns the same list.
        for (int i = 0; i < childBeanList.size(); i++) {
            childBeanList.get(i).setSelect(false);
        }
        return childBeanList;
    }

    @Override
    public void setPresenter(ClassifActivityContract.Presenter presenter) {

    }
}
