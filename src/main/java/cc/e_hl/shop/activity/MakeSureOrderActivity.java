/*
 * Runs the order confirmation screen, which works out the amount still to pay, shows it, and
 * starts payment. It reads the purchased item from the intent: a regular, group or seckill item.
 * If there is none, it sums the checked items in the local cart database. The presenter supplies
 * the wallet data through initConsumptionTreasure and the click and dialog callbacks through the
 * setters. The adapter reports item subtotals back through CallBack. Summation is the one running
 * total shared by CallBack, the discount checkbox handler and the pay button, so each of them
 * reads and rewrites it in turn. A pay result arrives as a WXPayErrorBean event and decides which
 * screen opens next.
 */
package cc.e_hl.shop.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.MakeSureOrderAdapter;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.bean.GoodDetailsData.GoodsBean;
import cc.e_hl.shop.bean.GoodDetailsData.GoodsBeanDao;
import cc.e_hl.shop.bean.GoodDetailsData.SeckillGoodsBean;
import cc.e_hl.shop.bean.GroupData.GroupDetailGoods;
import cc.e_hl.shop.bean.GroupGoodsBean;
import cc.e_hl.shop.bean.WXPayErrorBean;
import cc.e_hl.shop.bean.WalletBean;
import cc.e_hl.shop.contract.MakeSureOrderActivityContract;
import cc.e_hl.shop.model.CallBackGoodsCount;
import cc.e_hl.shop.model.CallBackJson;
import cc.e_hl.shop.model.CallBackMsg;
import cc.e_hl.shop.model.CallbackInt;
import cc.e_hl.shop.model.impl.MakeSureOrderModelImpl;
import cc.e_hl.shop.model.impl.PublicInterImpl;
import cc.e_hl.shop.presenter.impl.MakeSureOrderActivityPresenter;
import cc.e_hl.shop.ui.dialog.BottomMenuDialog;
import cc.e_hl.shop.ui.dialog.CancleOrEnterDialog;
import cc.e_hl.shop.utils.DBManager;
import cc.e_hl.shop.utils.ToastUtils;
import cc.e_hl.shop.utils.WeChatPayUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the contract's View for the presenter and as the CallBackMsg that receives item
 * subtotals. Each total change is applied to the Summation field and then shown in tvSummation.
 */
@SuppressWarnings("ALL")
public class MakeSureOrderActivity extends BaseActivity implements MakeSureOrderActivityContract.View,CallBackMsg{
    private static final String TAG="MakeSureOrderActivity";
    @BindView(R.id.rv_MyAddress)
    RecyclerView rvMyAddress;
    @BindView(R.id.btn_AddAddress)
    Button btnAddAddress;                //支付
    @BindView(R.id.tv_Summation)
    TextView tvSummation;                 //显示总额或者积分商品需支付人民币金额
    @BindView(R.id.cb_ConsumptionTreasure)
    CheckBox cbConsumptionTreasure;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_TITLE)
    TextView tvTITLE;
    @BindView(R.id.tv_Integral)
    TextView tvIntegral;

    /**
     * Stays null for ordinary purchases, and any non-null intent value switches the screen to
     * credit-deduction mode.
     */
    private String IntegralZone;                    //是否积分专区

    private ForegroundColorSpan colorPrimarySpan;
    private ForegroundColorSpan colorBlackSpan;

    /**
     * Holds 0 or 1, toggled only by the discount checkbox and passed on through
     * callbackInt.callInt.
     */
    private int is_discounts=0;                     //是否使用消费宝
    /**
     * This is the amount still to pay. Steps that subtract can push it below zero, and some paths
     * clamp it to 0.
     */
    private double Summation=0;                     //自动结算总额
    private double discountsMoney=0;                //消费宝扣除的金额
    /**
     * Only set for groupType "3" or "4", in initConsumptionTreasure; otherwise it stays 0.
     */
    private double maxDiscountsMoney=0;             //拼团的时候消费宝抵扣最大金额
    /**
     * Saved just before a discount is subtracted, so that unchecking can restore a total that was
     * clamped to 0.
     */
    private double summationBeforeDiscount=0;       //使用消费宝前的结算总额

    private MakeSureOrderAdapter makeSureOrderAdapter;
    private BottomMenuDialog.onYesOnclickListener yesOnclickListener;
    private CancleOrEnterDialog.CallBackEnter dialogCallBack;


    private WeChatPayUtil weChatPayUtil;

    /**
     * Stays null until initConsumptionTreasure runs, and onPayMoney does nothing while it is null.
     */
    private WalletBean.DatasBean walletData;
    private View.OnClickListener onClickListener;

    private String groupType,fightId,groupId,activityId,liveId;               //拼团Type类型    拼团fightId   群组Id类型    拼团双流groupId  秒杀类型
    private CallbackInt callbackInt;
    private CallBackJson callBackJson;
    private CallBackGoodsCount callBackGoodsCount;

    private GoodsBean goodsBean;
    private GroupDetailGoods groupDetailGoods;                 //拼团商品实体类
    private SeckillGoodsBean seckillGoodsBean;            //秒杀商品实体类

    /**
     * The presenter is created in onCreate and queried later for the order number when payment
     * succeeds.
     */
    private MakeSureOrderActivityContract.Presenter presenter;

    /**
     * The presenter is built directly in onCreate, so the argument passed here is not stored.
     */
    @Override
    public void setPresenter(MakeSureOrderActivityContract.Presenter presenter) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_sure_order);
        ButterKnife.bind(this);
        // Registration here pairs with unregister in onDestroy, so onWXPayEvent only receives
        // events while the activity exists.
        EventBus.getDefault().register(this);
        setTitlebar(getResources().getString(R.string.ConfirmAnOrder),tvTITLE,ivBack);
        weChatPayUtil = new WeChatPayUtil(this);
        //注册到微信
        weChatPayUtil.wechatRegistered();
        IntegralZone=getIntent().getStringExtra("IntegralZone");
        groupType=getIntent().getStringExtra("groupType");
        fightId=getIntent().getStringExtra("fightId");
        groupId=getIntent().getStringExtra("groupId");             //拼团双流专属groupId
        activityId=getIntent().getStringExtra("Activity_id");
        liveId=getIntent().getStringExtra("LIVE_ID");

        // initSummation must run before presenter.start(), because it fills the goods fields that
        // initGetSingleGoods reads.
        presenter=new MakeSureOrderActivityPresenter(this,new MakeSureOrderModelImpl(),new PublicInterImpl(),IntegralZone,groupType,fightId,groupId,activityId);
        initSummation();
        //recycleView的初始化
        initRecycleView();
        presenter.start();
    }

    @Override
    public String getLiveId() {
        return liveId;
    }

    /**
     * recycleView的初始化
     */
    private void initRecycleView() {
        List<GroupGoodsBean> groupGoodsBeanList =new ArrayList<>();
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        rvMyAddress.setLayoutManager(linearLayoutManager);
        // The adapter receives callBackJson and callBackGoodsCount as they are at this moment.
        // Whatever the setters assign after this line is not passed to the adapter.
        makeSureOrderAdapter=new MakeSureOrderAdapter(groupGoodsBeanList,this,this,callBackJson,callBackGoodsCount,groupType,activityId);
        rvMyAddress.setAdapter(makeSureOrderAdapter);
    }

    /**
     * 加载完数据之后设置数据时用到得
     * @param groupGoodsBeanList
     */
    @Override
    public void setRecycleData(List<GroupGoodsBean> groupGoodsBeanList) {
        makeSureOrderAdapter.setNewData(groupGoodsBeanList);
    }

    /**
     * 是否禁用点击事件
     * @param isProhibited
     */
    @Override
    public void bannedClick(boolean isProhibited) {
        // Despite the parameter name, true enables the pay button and false disables it.
        btnAddAddress.setEnabled(isProhibited);
    }

    @Override
    public void showLoadingDialog() {
        if (loading != null) {
            loading.show();
        }
    }


    @Override
    public void dismissLoadingDialog() {
        if (loading != null) {
            loading.dismiss();
        }
    }

    /**
     * 默认总计支付额
     */
    public void initSummation() {
        // A null result is normal here. It tells initGetSingleGoods which kind of purchase this
        // is.
        goodsBean = (GoodsBean) getIntent().getSerializableExtra("cc.e_hl.shop.bean.GoodDetailsBean.GoodsBean");
        groupDetailGoods = (GroupDetailGoods) getIntent().getSerializableExtra("GroupDetailGoods");
        seckillGoodsBean = (SeckillGoodsBean) getIntent().getSerializableExtra("seckillGoodsBean");

        // In credit mode, Summation stays 0 here and is recomputed once initConsumptionTreasure
        // receives the wallet credits.
        if (IntegralZone == null) {               //不是积分专区购买
            tvIntegral.setVisibility(View.GONE);
            if (initGetSingleGoods() != null) {           //单个商品的总额
                //从详情中获取购买的商品

                if (groupType != null) {        //判断拼团商品的Summation

                    // Every groupType branch reads groupDetailGoods, so a non-null groupType
                    // requires that extra. Double.valueOf throws NumberFormatException on a price
                    // that is not numeric.
                    if (groupType.equals("2")) {
                        cbConsumptionTreasure.setVisibility(View.GONE);
                        Summation = Double.valueOf(groupDetailGoods.getPrice());            //单个拼团总额
                        btnAddAddress.setText("立即拼团");

                    } else if (groupType.equals("3")) {

                        Summation = Double.valueOf(groupDetailGoods.getPrice());            //单个拼团总额
                        btnAddAddress.setText("立即拼团");

                    } else if (groupType.equals("1") || groupType.equals("4")) {
                        Summation = Double.valueOf(groupDetailGoods.getShop_price());            //单个拼团总额
                    }
                } else {                //在一般商品中获取商品详情
                    // If neither goodsBean nor seckillGoodsBean is present, this branch cannot be
                    // reached, because initGetSingleGoods would have returned null and the cart
                    // branch would run instead.
                    if (goodsBean != null) {               //判断是秒杀还是普通商品
                        Summation = Double.valueOf(goodsBean.getShop_price());
                    } else {
                        Summation = Double.valueOf(seckillGoodsBean.getShop_price());
                    }
                }
            } else {
               //从购物车中获取购买的商品总价
                List<GoodsBean> goodsBeanList=DBManager.getInstance(MakeSureOrderActivity.this).queryGoodsBeanListInCart(GoodsBeanDao.Properties.Is_chooseInCar.eq(true));
                Summation = 0;
                /**
                 *      1    该用户购物车为空跳过此步
                 *      2    获取购物车中所有选中的商品
                 *      3    求总和
                 */
                for (GoodsBean goodsBeanOne : goodsBeanList) {
                    // Each checked cart line adds quantity × price. For example, 2 × 9.5 plus 1 ×
                    // 3 gives 22.0. An empty cart leaves 0.
                    Summation+=Integer.valueOf(goodsBeanOne.getPurchase_quantity()) * Double.valueOf(goodsBeanOne.getShop_price());
                }
            }
        } else {
            tvIntegral.setVisibility(View.VISIBLE);

        }
        tvSummation.setText(getSpannableStringBuilder(Summation));
    }

    /**
     * 一般商品购买的请求
     */

    @Override
    public List<GroupGoodsBean> initGetSingleGoods() {
        // The checks run in a fixed order: goodsBean, then groupDetailGoods, then
        // seckillGoodsBean, and the first non-null one wins. Null means the order comes from the
        // cart.
        List<GroupGoodsBean> list;
        if (goodsBean != null) {
            List<GoodsBean> goodsBeanList = new ArrayList<>();
            list = new ArrayList<>();
            goodsBeanList.add(goodsBean);
            list.add(new GroupGoodsBean(goodsBeanList, null, ""));
        } else if (groupDetailGoods != null) {   //拼团商品(有单独购买商品)
            List<GroupDetailGoods> groupDetailGoodsList = new ArrayList<>();
            list = new ArrayList<>();
            groupDetailGoodsList.add(groupDetailGoods);
            list.add(new GroupGoodsBean(null, groupDetailGoodsList, ""));
        } else if (seckillGoodsBean != null) {
            List<SeckillGoodsBean> seckillGoodsBeanList = new ArrayList<>();
            list = new ArrayList<>();
            seckillGoodsBeanList.add(seckillGoodsBean);
            list.add(new GroupGoodsBean(seckillGoodsBeanList, ""));
        } else {
            list = null;
        }
        return list;
    }

    /**
     * 初始化消费宝
     */
    @Override
    public void initConsumptionTreasure(@NonNull WalletBean.DatasBean datasBean) {           //设置消费宝
        walletData = datasBean;
        discountsMoney = Double.valueOf(datasBean.getDiscounts_money());
        // A zero wallet balance makes the checkbox unclickable. The credit branch below can make
        // it clickable again.
        if (discountsMoney == 0) {
            cbConsumptionTreasure.setClickable(false);
        }
        if (IntegralZone != null) {        //是积分专区
            tvIntegral.setVisibility(View.VISIBLE);
            double creaditPoint =  Double.valueOf(datasBean.getCredits());                  //数据源
            double goodCreaditPoint;
            //获取积分商品金额
            if (activityId!=null){
                goodCreaditPoint = Double.valueOf(seckillGoodsBean.getShop_price());
            }else {
                goodCreaditPoint = Double.valueOf(goodsBean.getShop_price());
            }
            // The credits are subtracted from the item price. For example, price 100 with 30
            // credits leaves 70 to pay. With 120 credits, the total is set to 0 and the discount
            // box is locked.
            if (goodCreaditPoint - creaditPoint > 0) {
                Summation = goodCreaditPoint - creaditPoint;
                cbConsumptionTreasure.setClickable(true);
                tvSummation.setText(getSpannableStringBuilder(Summation));
            } else {
                Summation = 0;
                cbConsumptionTreasure.setClickable(false);
                tvSummation.setText(getSpannableStringBuilder(0));
            }
            tvIntegral.setText("可抵扣积分:" + datasBean.getCredits());
        } else {
            tvIntegral.setVisibility(View.GONE);
        }
        if (groupType != null) {
            if (groupType.equals("3") || groupType.equals("4")) {
                // For groupType "3" or "4", the label shows both the wallet balance and the item's
                // own cap.
                maxDiscountsMoney = Double.valueOf(groupDetailGoods.getMax_discounts_money());
                cbConsumptionTreasure.setText("消费宝:" + String.format("%.2f", discountsMoney) + "元（该商品可用消费宝金额:" + String.format("%.2f",maxDiscountsMoney) + "元）");
            } else {            //拼团一
                cbConsumptionTreasure.setText("消费宝:" + String.format("%.2f", discountsMoney) + "元");
            }
        } else {
            cbConsumptionTreasure.setText("消费宝:" + String.format("%.2f", discountsMoney) + "元");
        }
    }

    /**
     * 返回剩余支付的SpannableStringBuilder
     *
     * @param SummationPrice
     */

    private SpannableStringBuilder getSpannableStringBuilder(double SummationPrice) {
        // New span objects are created on every call. A span instance can only be attached once
        // per text, so reusing them would move the colour instead of repeating it.
        colorPrimarySpan = new ForegroundColorSpan(Color.parseColor("#ff3b44"));
        colorBlackSpan = new ForegroundColorSpan(Color.parseColor("#000000"));
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append("剩余支付:");
        // The black span covers the label, which is 5 characters, and the coloured span covers the
        // rest. For an input of 12.5, the coloured part reads ￥12.50.
        spannableString.setSpan(colorBlackSpan, 0, "剩余支付:".length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.append("￥" + String.format("%.2f", SummationPrice));
        spannableString.setSpan(colorPrimarySpan, "剩余支付:".length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    @Override
    public AppCompatActivity getContext() {
        return this;
    }

    @Override
    public void StartActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void setOnYesOnclickListener(@NonNull BottomMenuDialog.onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    @Override
    public void setDialogCallBack(CancleOrEnterDialog.CallBackEnter dialogCallBack) {
        this.dialogCallBack = dialogCallBack;
    }

    @Override
    public void setCallBackJson(CallBackJson callBackJson) {
        this.callBackJson = callBackJson;
    }

    @Override
    public void setCallbackInt(CallbackInt callbackInt) {
        this.callbackInt = callbackInt;
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void setCallBackGoodsCount(@NonNull CallBackGoodsCount callBackGoodsCount) {
        this.callBackGoodsCount = callBackGoodsCount;
    }

    @Override
    public void CallBack(double subtotal) {                    //单个Item的总计

        // Mirrors initSummation. A single item takes the adapter's subtotal, and a cart purchase
        // re-sums the checked cart lines from the database.
        if (initGetSingleGoods() != null) {
            if (IntegralZone == null) {
                Summation = subtotal;
            } else {
                /*积分专区商品总价*/
                Summation = subtotal - Double.valueOf(walletData.getCredits());
                if (Summation > 0) {
                    cbConsumptionTreasure.setClickable(true);
                } else {
                    cbConsumptionTreasure.setChecked(false);
                    cbConsumptionTreasure.setClickable(false);
                    is_discounts = 0;
                }
            }
        } else {

                List<GoodsBean> goodsBeanList=DBManager.getInstance(MakeSureOrderActivity.this).queryGoodsBeanListInCart(GoodsBeanDao.Properties.Is_chooseInCar.eq(true));
            Summation = 0;
            //购物车中选中商品的总价
            for (GoodsBean goodsBean :goodsBeanList ) {
                Summation += Integer.valueOf(goodsBean.getPurchase_quantity()) * Double.valueOf(goodsBean.getShop_price());
            }
        }

        // The undiscounted total is saved before the checkbox deduction is applied again to the
        // new subtotal.
        summationBeforeDiscount = Summation;
        if (cbConsumptionTreasure.isChecked()) {
            // When the checkbox is checked, the discount is applied again. For groupType "3" with
            // a balance of 50, a cap of 30 and a subtotal of 100, the cap wins and 70 is shown.
            // With a balance of 20, the result is 80.
            if (groupType != null && (groupType.equals("3") || groupType.equals("4")) && discountsMoney >= maxDiscountsMoney) {
                Summation = Summation - maxDiscountsMoney;
            } else {
                Summation = Summation - discountsMoney;
            }
        }
        // A negative total is shown as 0.00, but Summation itself keeps the negative value here.
        if (Summation <= 0) {
            tvSummation.setText(getSpannableStringBuilder(0));
        } else {
            tvSummation.setText(getSpannableStringBuilder(Summation));
        }
    }

    @Override
    public double getSummation() {
        return Summation;
    }

    /**
     * 使用消费宝
     */
    @OnClick(R.id.cb_ConsumptionTreasure)
    public void onUseThePreferential() {
        // Checking subtracts a discount and clamps the total at 0. Unchecking adds the discount
        // back. For example, a total of 20 with a balance of 50 becomes 0. Unchecking then
        // restores 20 from summationBeforeDiscount, because adding 50 to 0 would give 50.
        if (cbConsumptionTreasure.isChecked()) {
            is_discounts = 1;
            summationBeforeDiscount = Summation;
            if (groupType != null) {
                if (groupType.equals("3") || groupType.equals("4")) {
                    if (discountsMoney >= maxDiscountsMoney) {
                        Summation = Summation - maxDiscountsMoney;
                    } else {
                        Summation = Summation - discountsMoney;
                    }
                }else {         //拼团一
                    Summation = Summation - discountsMoney;
                }
            } else {
                Summation = Summation - discountsMoney;
            }
            if (Summation < 0) {
                Summation = 0;
            }
            tvSummation.setText(getSpannableStringBuilder(Summation));
        } else {
            is_discounts = 0;
            if (groupType != null) {
                if (groupType.equals("3") || groupType.equals("4")) {
                    // This branch adds back the cap only when the balance is strictly greater than
                    // the cap. When the two are equal, the balance is added back; that amount is
                    // the same.
                    if (discountsMoney > maxDiscountsMoney) {
                        Summation = Summation+maxDiscountsMoney;
                    } else {
                        Summation =Summation+discountsMoney;
                    }
                } else {          //拼团一
                    // For the other group types, a total of 0 is rebuilt from the group item's
                    // shop price instead of from the saved total.
                    if (Summation == 0) {
                        Summation = Double.valueOf(groupDetailGoods.getShop_price());
                    } else {
                        Summation = Summation+discountsMoney;
                    }
                }
            } else {
                if (Summation == 0) {
                    Summation = summationBeforeDiscount;
                } else {
                    Summation = Summation+discountsMoney;
                }
            }
            tvSummation.setText(getSpannableStringBuilder(Summation));
        }
        // The presenter must have called setCallbackInt before the user can tap the checkbox, or
        // this call has no target.
        callbackInt.callInt(is_discounts);
    }

    /**
     * 点击支付
     *
     * @param view
     */

    @OnClick(R.id.btn_AddAddress)
    public void onPayMoney(View view) {
        switch (view.getId()) {
            case R.id.btn_AddAddress:                      //支付Dialog
                // Taps do nothing until the wallet data has loaded.
                if (walletData!=null){
                    if (IntegralZone == null) {               //不是积分专区
                        BottomMenuDialog bottomMenuDialog = new BottomMenuDialog(this);
                        bottomMenuDialog.setYesOnclickListener(yesOnclickListener);
                        // When nothing is left to pay, the dialog shows ¥0.00 and passes GONE to
                        // setIsVisibility. Any positive amount is shown with two decimals and
                        // passes VISIBLE.
                        if (Summation <= 0) {
                            String Title = "待支付金额¥0.00" + "\n" + "(余额可用" + walletData.getUser_money() + "元)" + "\n" + "\n" + "请选择支付方式";
                            bottomMenuDialog.setTitleText(Title);
                            bottomMenuDialog.setIsVisibility(View.GONE);
                        } else {
                            String Title = "待支付金额¥" + String.format("%.2f", Summation) + "\n" + "(余额可用" + walletData.getUser_money() + "元)" + "\n" + "\n" + "请选择支付方式";
                            bottomMenuDialog.setTitleText(Title);
                            bottomMenuDialog.setIsVisibility(View.VISIBLE);
                        }
                        bottomMenuDialog.show();
                    } else {
                        // In credit mode, a positive remainder opens the same payment menu. A
                        // total of zero or less asks for a plain yes/no confirmation through
                        // dialogCallBack instead.
                        if (Summation > 0) {                       //在积分兑换之后是否还有剩余钱数
                            BottomMenuDialog bottomMenuDialog = new BottomMenuDialog(this);
                            bottomMenuDialog.setYesOnclickListener(yesOnclickListener);
                            String Title = "待支付金额¥" + String.format("%.2f", Summation) + "\n" + "(余额可用" + walletData.getUser_money() + "元)" + "\n" + "\n" + "请选择支付方式";
                            bottomMenuDialog.setTitleText(Title);
                            bottomMenuDialog.setIsVisibility(View.VISIBLE);
                            bottomMenuDialog.show();
                        } else {
                            CancleOrEnterDialog.with(this).
                                    setEnterText("确认").
                                    setCancleText("取消").
                                    setTITLE("是否购买该商品?").
                                    setCallBack(dialogCallBack).show();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWXPayEvent(WXPayErrorBean event) {               //接收微信支付回调的信息
        // Only the error codes -1, 0 and -2 are handled, and any other code is ignored.
        switch (event.getError()) {
            case -1:
                ToastUtils.showToast("未知支付错误,错误代码:-1");
                break;
            case 0:
                // Code 0 opens ManagementAddressActivity, passing the presenter's order number,
                // the live id and groupType, and then closes this screen.
                startActivity(new Intent(this, ManagementAddressActivity.class).putExtra("PAYSN_OR_ORDER", "pay_sn").putExtra("PAY_SN",presenter.getOrder()).putExtra("LIVE_ID",liveId).putExtra("groupType",groupType));
                finish();
                break;
            case -2:
                // Code -2 opens the order list only for non-group purchases. The screen closes in
                // both cases.
                if (groupType==null){
                    Intent intent=new Intent(this,MyOrderActivityOne.class);
                    intent.putExtra("SElECT_THE_ORDER_PAGE","1");
                    startActivity(intent);
                }

                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 微信支付
     *
     * @param wxPaySn
     */

    @Override
    public void wxPay(String wxPaySn, int is_discounts, String wxSuffix) {
        // Passes the amount flag and suffix given by the caller to WeChatPayUtil, with "pay_sn"
        // marking the number as a pay serial.
        weChatPayUtil.getWXPayBean(wxPaySn, "pay_sn", is_discounts, wxSuffix);   //wxPaySn是外部订单号
    }
}
