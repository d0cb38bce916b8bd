/*
 * Drives the order-confirmation screen: it loads the user's wallet and the goods to be ordered,
 * keeps a JSON list of order lines in step with the user's edits, creates the order on the server,
 * and then hands the returned order number to the chosen payment route. Goods come either from the
 * view as a single item (group, seckill or plain) or from the cart rows selected in the local
 * database, each refreshed from the server before the list is built. goodsJsonBeanList and its
 * serialized copy jsonString are the shared state: every edit callback rewrites both, and every
 * order-creation call sends jsonString. The constructor routes the view's events here, start loads
 * the data, a payment choice in onYesClick creates the order, and order, pay_type and is_discounts
 * then feed the Alipay/UnionPay screen, WeChat pay or balance payment.
 */
package cc.e_hl.shop.presenter.impl;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;

import cc.e_hl.shop.R;
import cc.e_hl.shop.activity.ManagementAddressActivity;
import cc.e_hl.shop.activity.MyOrderActivityOne;
import cc.e_hl.shop.activity.UnionpayAndAlipayAcitivity;
import cc.e_hl.shop.bean.GoodDetailsData.DatasBean;
import cc.e_hl.shop.bean.GoodDetailsData.GoodsBean;
import cc.e_hl.shop.bean.GoodDetailsData.GoodsBeanDao;
import cc.e_hl.shop.bean.GoodDetailsData.SeckillGoodsBean;
import cc.e_hl.shop.bean.GoodsJsonBean;
import cc.e_hl.shop.bean.GroupData.GroupDetailGoods;
import cc.e_hl.shop.bean.GroupGoodsBean;
import cc.e_hl.shop.bean.WalletBean;
import cc.e_hl.shop.contract.MakeSureOrderActivityContract;
import cc.e_hl.shop.model.CallBackGoodsCount;
import cc.e_hl.shop.model.CallBackJson;
import cc.e_hl.shop.model.CallbackInt;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.IMakeSureOrderModel;
import cc.e_hl.shop.model.IPublicInterfaceModel;
import cc.e_hl.shop.ui.dialog.BottomMenuDialog;
import cc.e_hl.shop.ui.dialog.CancleOrEnterDialog;
import cc.e_hl.shop.ui.dialog.EditTextDialog;
import cc.e_hl.shop.utils.DBManager;
import cc.e_hl.shop.utils.ToastUtils;
import cc.e_hl.shop.utils.UrlUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;

/**
 * 确认订单页面逻辑类
 */

public class MakeSureOrderActivityPresenter implements MakeSureOrderActivityContract.Presenter, CallBackJson, CallbackInt, CallBackGoodsCount, BottomMenuDialog.onYesOnclickListener, CancleOrEnterDialog.CallBackEnter, View.OnClickListener {

  private static final String TAG = "MakeSureOrderActivityPr";
  @NonNull
  private final MakeSureOrderActivityContract.View mView;
  @NonNull
  private final IMakeSureOrderModel mMakeSureOrderModel;
  @NonNull
  private final IPublicInterfaceModel mPublicModel;
  /**
   * Discount choice reported by the view through callInt; 0 until the view reports one, and passed
   * unchanged to wxPay, the pay URL and the balance pay request.
   */
  private int is_discounts = 0;
  /**
   * Serialized form of goodsJsonBeanList, rebuilt after each change to that list; the
   * order-creation calls send this string, so a list change that is not re-serialized never
   * reaches the server.
   */
  private String jsonString;
  private Gson gson;
  private GsonBuilder builder;
  /**
   * One entry per goods line in the order (goods id, quantity, buyer message, shop id, optional
   * live id); setCarStatus also reads it to find which cart rows to unselect.
   */
  private List<GoodsJsonBean> goodsJsonBeanList;
  /**
   * Set by onYesClick before the order is created: 1 Alipay, 2 WeChat, 3 UnionPay, 4 balance; read
   * again once the order exists to pick the payment route.
   */
  private int pay_type;
  //1支付宝、2微信
  private int pay_number_type = 1;
  /**
   * Fixed value sent together with pay_number_type to both UrlUtils.getPayMoneyUrl and
   * getPayMoneyData.
   */
  private int pay_client = 3;
  /**
   * Order number string returned by the last successful order-creation call; stays empty until one
   * succeeds and is returned as is by getOrder.
   */
  private String order = "";
  /**
   * Runtime type of List<GoodsJsonBean> for Gson, captured through an anonymous TypeToken subclass
   * because generic type arguments are erased at runtime.
   */
  private Type type;
  /**
   * When non-null and groupType did not claim the purchase, the single item is read as a seckill
   * item and the order goes through the seckill call with this id.
   */
  private String activityId;
  /**
   * Filled only when initWallet succeeds; BalancePay reads its user_money, so balance payment
   * needs that request to have completed first.
   */
  private WalletBean.DatasBean WalletdatasBean;
  /**
   * "1" when the IntegralZone argument was non-null, else "0"; sent only with plain (non-group,
   * non-seckill) orders.
   */
  private String useCredit = "0";
  /**
   * Null for non-group purchases; any non-null value makes the single-item path read group goods,
   * while only "2" or "3" route the order through the group-order call with fightId and groupId.
   */
  private String groupType;
  private String fightId;
  private String groupId;

  /**
   * Only the nullness of IntegralZone matters. Registering this presenter on the view makes the
   * view's message, discount, dialog-confirm, payment-menu, goods-count and click events land in
   * the callback methods below.
   */
  public MakeSureOrderActivityPresenter(@NonNull MakeSureOrderActivityContract.View view,
                                        @NonNull IMakeSureOrderModel makeSureOrderModel,
                                        @NonNull IPublicInterfaceModel publicInterfaceModel, String IntegralZone, String groupType, String fightId, String groupId, String activityId) {
    useCredit = IntegralZone == null ? "0" : "1";
    Log.d(TAG, "MakeSureOrderActivityPresenter: " + useCredit);
    mView = view;
    mView.setCallBackJson(this);
    mView.setCallbackInt(this);
    mView.setDialogCallBack(this);
    mView.setOnYesOnclickListener(this);
    mView.setCallBackGoodsCount(this);
    mView.setOnClickListener(this);
    this.groupType = groupType;
    this.fightId = fightId;
    this.groupId = groupId;
    this.activityId = activityId;
    mMakeSureOrderModel = makeSureOrderModel;
    mPublicModel = publicInterfaceModel;
    builder = new GsonBuilder();
    gson = builder.create();
    goodsJsonBeanList = new ArrayList<>();
    // The trailing braces make an anonymous subclass, which is what lets TypeToken see the
    // List<GoodsJsonBean> type argument.
    type = new TypeToken<List<GoodsJsonBean>>() {
    }.getType();
  }

  @Override
  public void start() {
    // Wallet and goods are requested one after the other without waiting; each result arrives
    // through its own callback.
    initWallet();
    initGoodsBeanDetails();
  }

  @Override
  public void initWallet() {
    // Every one of the three outcomes below dismisses this dialog, so none can leave it on screen.
    mView.showLoadingDialog();
    mPublicModel.getUserWalletAppData(new IGetDataCallBack() {
      @Override
      public void callErrorMessage(Call call, Exception e, int id) {
        ToastUtils.showToast("网络不给力");
        mView.dismissLoadingDialog();
      }

      @Override
      public void getDataSuccess(Object object) {
        mView.dismissLoadingDialog();
        // The cast relies on the model delivering a WalletBean.DatasBean on success.
        WalletdatasBean = (WalletBean.DatasBean) object;
        mView.initConsumptionTreasure(WalletdatasBean);
      }

      @Override
      public void getDataFail(Object object) {
        mView.dismissLoadingDialog();
        ToastUtils.showToast((String) object);
      }
    });
  }


  @Override
  public void initGoodsBeanDetails() {
    // A non-null list from the view means a single purchase; only the first goods of the first
    // group is used, its quantity is forced to "1" and its message cleared. groupType is tested
    // before activityId, so a group item wins over a seckill one.
    if (mView.initGetSingleGoods() != null) {
//做单个
      List<GroupGoodsBean> groupGoodsBeanList = mView.initGetSingleGoods();
      if (groupType != null) {

        GroupDetailGoods groupDetailGoods = groupGoodsBeanList.get(0).getGroupDetailGoods().get(0);
        groupDetailGoods.setPurchase_quantity("1");
        groupDetailGoods.setContent("");

        goodsJsonBeanList.add(new GoodsJsonBean(groupDetailGoods.getGoods_id(), groupDetailGoods.getPurchase_quantity(), groupDetailGoods.getContent(), groupDetailGoods.getShop_id()));


      } else if (activityId != null) {
        SeckillGoodsBean seckillGoodsBean = groupGoodsBeanList.get(0).getSeckillGoodsBeansList().get(0);
        seckillGoodsBean.setPurchase_quantity("1");
        seckillGoodsBean.setContent("");

        goodsJsonBeanList.add(new GoodsJsonBean(seckillGoodsBean.getGoods_id(), seckillGoodsBean.getPurchase_quantity(), seckillGoodsBean.getContent(), seckillGoodsBean.getShop_id()));


      } else {
        GoodsBean goodsBean = groupGoodsBeanList.get(0).getGoodsBeanList().get(0);
        goodsBean.setPurchase_quantity("1");
        goodsBean.setContent("");

        GoodsJsonBean goodsJsonBean = new GoodsJsonBean(goodsBean.getGoods_id(), goodsBean.getPurchase_quantity(), goodsBean.getContent(), goodsBean.getShop_id());
        // Only plain items carry the live id; group and seckill entries never get one.
        if (mView.getLiveId() != null) {
          goodsJsonBean.setLive_id(mView.getLiveId());
        }
        goodsJsonBeanList.add(goodsJsonBean);

      }

      jsonString = gson.toJson(goodsJsonBeanList, type);
      mView.setRecycleData(groupGoodsBeanList);
    } else {
      // Cart path: only rows flagged as chosen in the cart are ordered. With no such rows the loop
      // never runs and the view receives no list.
      List<GoodsBean> queryGoodsBeanList = DBManager.getInstance(mView.getContext()).queryGoodsBeanListInCart(GoodsBeanDao.Properties.Is_chooseInCar.eq(true));
//做购物车


      for (int i = 0; i < queryGoodsBeanList.size(); i++) {
        GoodsBean goodsBean = queryGoodsBeanList.get(i);
        // The index is copied into a final variable so the callback can tell which request it
        // belongs to.
        final int finalI = i;

        // One detail request per selected cart row. The order list is assembled only in the
        // callback whose index is the last one; with 3 selected rows, only the callback for i = 2
        // builds it.
        mPublicModel.getGoodsDetailData(goodsBean.getGoods_id(), new IGetDataCallBack() {
          @Override
          public void callErrorMessage(Call call, Exception e, int id) {
            ToastUtils.showToast("网络不给力");
          }

          @Override
          public void getDataSuccess(Object object) {
            DatasBean datasBean = (DatasBean) object;
            GoodsBean goodsData = datasBean.getGoods();
            List<GoodsBean> goodsBeanListOrigin = DBManager.getInstance(mView.getContext()).queryGoodsBeanListInCart(GoodsBeanDao.Properties.Goods_id.eq(goodsData.getGoods_id()));

            // This repeats the query from the line above. When the item is already in the cart,
            // its local id, quantity and selection flags are copied onto the fresh server data, so
            // saving it updates that row instead of adding a new one.
            if (DBManager.getInstance(mView.getContext()).queryGoodsBeanListInCart(GoodsBeanDao.Properties.Goods_id.eq(goodsData.getGoods_id())).size() != 0) {
              goodsData.setId(goodsBeanListOrigin.get(0).getId());
              goodsData.setIs_chooseInCar(goodsBeanListOrigin.get(0).getIs_chooseInCar());
              goodsData.setIs_choose(goodsBeanListOrigin.get(0).getIs_choose());
              goodsData.setPurchase_quantity(goodsBeanListOrigin.get(0).getPurchase_quantity());
              goodsData.setContent("");

            }
            // When no cart row had this goods id, the server data is saved as is, without the
            // local id or selection flags.
            DBManager.getInstance(mView.getContext()).saveGoodsBean(goodsData);

            if (queryGoodsBeanList.size() - 1 == finalI) {

              // Queried again so the list reflects the rows just saved with fresh server data.
              List<GoodsBean> queryGoodsBeanListData = DBManager.getInstance(mView.getContext()).queryGoodsBeanListInCart(GoodsBeanDao.Properties.Is_chooseInCar.eq(true));
//shopId
              List<String> goodIDList = new ArrayList<>();
              List<GroupGoodsBean> groupGoodsBeanList = new ArrayList<>();
              // The set drops repeated shop ids while goodIDList keeps first-seen order; shops A,
              // B, A give [A, B].
              Set set = new HashSet();
              for (GoodsBean goodsBean : queryGoodsBeanListData) {
                if (set.add(goodsBean.getShop_id())) {
                  goodIDList.add(goodsBean.getShop_id());
                }
              }
              List<GoodsBean> goodsBeanListOne = new ArrayList<>();


              // One group per shop for display, and goodsBeanListOne collects the same rows in the
              // same shop order, so JSON lines follow the on-screen grouping.
              for (String shopId : goodIDList) {
                List<GoodsBean> goodsBeanList = DBManager.getInstance(mView.getContext()).queryGoodsBeanListInCart(GoodsBeanDao.Properties.Is_chooseInCar.eq(true), GoodsBeanDao.Properties.Shop_id.eq(shopId));
                groupGoodsBeanList.add(new GroupGoodsBean(goodsBeanList, null, ""));
                goodsBeanListOne.addAll(goodsBeanList);
              }

              jsonString = gson.toJson(goodsJsonBeanList, type);

              for (GoodsBean goodsBeanOne : goodsBeanListOne) {
                String goodsId = goodsBeanOne.getGoods_id();
                String PurchaseQuantity;
                // Null quantity or message becomes "" so every JSON entry carries a string for
                // each field.
                if (goodsBeanOne.getPurchase_quantity() == null) {
                  PurchaseQuantity = "";
                } else {
                  PurchaseQuantity = goodsBeanOne.getPurchase_quantity();
                }
                String content;
                if (goodsBeanOne.getContent() == null) {
                  content = "";
                } else {
                  content = goodsBeanOne.getContent();
                }
                String ShopId = goodsBeanOne.getShop_id();
                goodsJsonBeanList.add(new GoodsJsonBean(goodsId, PurchaseQuantity, content, ShopId));
              }
              // This serialization covers every entry added in the loop above and is the one later
              // order calls use.
              jsonString = gson.toJson(goodsJsonBeanList, type);
              mView.setRecycleData(groupGoodsBeanList);
            }
          }

          @Override
          public void getDataFail(Object object) {
            ToastUtils.showToast((String) object);
          }
        });
      }
    }


  }

  @Override
  public void onClick(View v) {
    // Any view registered through setOnClickListener opens address management, passing the live id
    // along.
    Intent intent = new Intent(mView.getContext(), ManagementAddressActivity.class).
            putExtra("LIVE_ID", mView.getLiveId());
    mView.getContext().startActivity(intent);
  }

  @Override
  public void CallBack(String content, String shopId) {
    for (GoodsJsonBean goodsJsonBean : goodsJsonBeanList) {
      if (goodsJsonBean.getShop_id().equals(shopId)) {
        goodsJsonBean.setContent(content);
      }
    }
    jsonString = gson.toJson(goodsJsonBeanList, type);
    Log.i(TAG, "initGoodsBeanDetails: " + jsonString);
  }

  @Override
  public void callInt(int isSelect) {
    // Only stored; it takes effect on the next payment request.
    is_discounts = isSelect;
    Log.i(TAG, "callInt: " + is_discounts);
  }

  @Override
  public void CallBackGoodsCount(String count, String goodId) {
    for (GoodsJsonBean goodsJsonBean : goodsJsonBeanList) {
      if (goodsJsonBean.getGoods_id().equals(goodId)) {
        goodsJsonBean.setGoods_number(count);
      }
    }
    jsonString = gson.toJson(goodsJsonBeanList, type);
    Log.i(TAG, "initGoodsBeanDetails: " + jsonString);
  }

  @Override
  public void onYesClick(int id) {
    switch (id) {
      //微信支付
      case R.id.tv_WeChatPay:
        pay_type = 2;
        createNoAddOrder();
        break;
      //开始支付宝支付流程
      case R.id.tv_AlipayPay:
        pay_type = 1;
        createNoAddOrder();
        break;
      //银联支付
      case R.id.tv_UnionPay:
        pay_type = 3;
        createNoAddOrder();
        break;
      case R.id.tv_BalancePayment:
        pay_type = 4;
        createNoAddOrder();
        break;
      default:
        break;
    }
  }

  @Override
  public void callBack() {
    createIntegralOrder();
  }

  //生成积分订单
  private void createIntegralOrder() {

    // On success the server's message is shown, the order list opens with page extra "0", and this
    // screen finishes.
    mPublicModel.getIntegralOrderData(jsonString, new IGetDataCallBack() {
      @Override
      public void callErrorMessage(Call call, Exception e, int id) {
        ToastUtils.showToast("网络不给力");
      }

      @Override
      public void getDataSuccess(Object object) {
        ToastUtils.showToast((String) object);
        Intent intent = new Intent(mView.getContext(), MyOrderActivityOne.class).putExtra("SElECT_THE_ORDER_PAGE", "0");
        mView.getContext().startActivity(intent);
        mView.getContext().finish();
      }

      @Override
      public void getDataFail(Object object) {
        ToastUtils.showToast((String) object);
      }
    });
  }

  //生成订单
  private void createNoAddOrder() {

    Log.d(TAG, "createNoAddOrder: " + jsonString);
    mView.bannedClick(false);
    // A single buy of a group item (groupType "1" or "4") is ordered as a normal item.
    if (groupType != null && (groupType.equals("2") || groupType.equals("3"))) {
      if ((groupType.equals("2")) || (groupType.equals("3"))) {

        mView.showLoadingDialog();
        mPublicModel.getNewCreateGroupOrderData(jsonString, fightId, groupId, new IGetDataCallBack() {
          @Override
          public void callErrorMessage(Call call, Exception e, int id) {
            ToastUtils.showToast("网络不给力");
            mView.bannedClick(true);
            mView.dismissLoadingDialog();
          }

          @Override
          public void getDataSuccess(Object object) {
            mView.dismissLoadingDialog();
            mView.bannedClick(true);
            order = (String) object;
            // The same pay_type dispatch follows each of the three creation calls; cases 1 and 3
            // both open the web pay screen, which tells them apart by PAY_TYPE.
            switch (pay_type) {
              //开始支付宝支付流程
              case 1:
                UnionPayAndAlipayPay();
                break;
              //微信支付
              case 2:
                // WeChat pay receives the new order number, the discount flag and a fixed path
                // string.
                mView.wxPay(order, is_discounts, "app/pay_sn");
                break;
              case 3:
                UnionPayAndAlipayPay();
                break;
              case 4:
                balancePayment();
                break;

              default:
                break;
            }
          }

          @Override
          public void getDataFail(Object object) {
            mView.dismissLoadingDialog();
            mView.bannedClick(true);
            ToastUtils.showToast((String) object);
          }
        });

      }

    } else {
      if (activityId != null) {
        mView.showLoadingDialog();
        mPublicModel.getNewCreateSeckillOrderData(jsonString, activityId, new IGetDataCallBack() {
          @Override
          public void callErrorMessage(Call call, Exception e, int id) {
            ToastUtils.showToast("网络不给力");
            mView.bannedClick(true);
            mView.dismissLoadingDialog();
          }

          @Override
          public void getDataSuccess(Object object) {
            mView.dismissLoadingDialog();
            mView.bannedClick(true);
            order = (String) object;
            switch (pay_type) {
              //开始支付宝支付流程
              case 1:
                UnionPayAndAlipayPay();
                break;
              //微信支付
              case 2:
                mView.wxPay(order, is_discounts, "app/pay_sn");
                break;
              case 3:
                UnionPayAndAlipayPay();
                break;
              case 4:
                balancePayment();
                break;

              default:
                break;
            }
          }

          @Override
          public void getDataFail(Object object) {
            mView.dismissLoadingDialog();
            mView.bannedClick(true);
            ToastUtils.showToast((String) object);
          }
        });
      } else {
        mView.showLoadingDialog();
        mPublicModel.getNewCreateOrderData(jsonString, useCredit, new IGetDataCallBack() {
          @Override
          public void callErrorMessage(Call call, Exception e, int id) {
            ToastUtils.showToast("网络不给力");
            mView.bannedClick(true);
            mView.dismissLoadingDialog();
          }

          @Override
          public void getDataSuccess(Object object) {
            mView.dismissLoadingDialog();
            mView.bannedClick(true);
            order = (String) object;
            switch (pay_type) {
              //开始支付宝支付流程
              case 1:
                mView.dismissLoadingDialog();
                UnionPayAndAlipayPay();
                break;
              //微信支付
              case 2:
                mView.wxPay(order, is_discounts, "app/pay_sn");
                break;
              case 3:
                mView.dismissLoadingDialog();
                UnionPayAndAlipayPay();
                break;
              case 4:
                balancePayment();
                break;
              default:
                break;
            }
          }

          @Override
          public void getDataFail(Object object) {
            mView.dismissLoadingDialog();
            mView.bannedClick(true);
            ToastUtils.showToast((String) object);
          }
        });
      }
    }

  }

  //支付宝和银联支付
  private void UnionPayAndAlipayPay() {

    String title;
    // Any pay_type other than 1 is titled as UnionPay; only types 1 and 3 reach this method.
    if (pay_type == 1) {
      title = "支付宝支付";
    } else {
      title = "银联支付";
    }

    Intent intent = new Intent(mView.getContext(), UnionpayAndAlipayAcitivity.class);
    intent.putExtra("PAY_SN", order);
    intent.putExtra("PAY_TYPE", pay_type);
    intent.putExtra("PAYSN_OR_ORDER", "pay_sn");
    intent.putExtra("groupType", groupType);
    intent.putExtra("LIVE_ID", mView.getLiveId());
    // The pay URL is built from the same five values that balancePayment sends to getPayMoneyData.
    intent.putExtra("param_url", UrlUtils.getPayMoneyUrl(pay_type, is_discounts, order, pay_number_type, pay_client));
    intent.putExtra("title", title);

    mView.StartActivity(intent);
    mView.bannedClick(true);
  }


  private void balancePayment() {
    // Balance payment takes two steps: getPayMoneyData is called first with pay_type 4, and only
    // its success leads to the password step in BalancePay.
    mView.showLoadingDialog();
    mPublicModel.getPayMoneyData(pay_type, is_discounts, order, pay_number_type, pay_client, new IGetDataCallBack() {
      @Override
      public void callErrorMessage(Call call, Exception e, int id) {
        ToastUtils.showToast("网络不给力");
        mView.bannedClick(true);
        mView.dismissLoadingDialog();
      }

      @Override
      public void getDataSuccess(Object object) {
        mView.dismissLoadingDialog();
        BalancePay();
      }

      @Override
      public void getDataFail(Object object) {
        mView.dismissLoadingDialog();
        mView.bannedClick(true);
        ToastUtils.showToast((String) object);
      }
    });

  }

  private void BalancePay() {
    // user_money is parsed as a double and compared with the view's total; balance "50.00" against
    // total 49.9 asks for the password, against 50.1 only shows the insufficient-balance toast.
    if (Double.valueOf(WalletdatasBean.getUser_money()) >= mView.getSummation()) {
      EditTextDialog editTextDialog = new EditTextDialog(mView.getContext());
      editTextDialog.setHintText("请输入支付密码");

      editTextDialog.setYesOnclickListener(new EditTextDialog.onYesOnclickListener() {
        @Override
        public void onYesClick(String content) {
          // The dialog is closed before the entered password is sent through getEPay.
          editTextDialog.dismiss();
          mView.showLoadingDialog();
          mPublicModel.getEPay(content, new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
              mView.bannedClick(true);
              ToastUtils.showToast("网络不给力");
              mView.dismissLoadingDialog();
            }

            @Override
            public void getDataSuccess(Object object) {
              // After a successful payment, the address screen opens with the pay number, this
              // screen finishes and the ordered goods are unselected in the cart.
              mView.getContext().startActivity(new Intent(mView.getContext(), ManagementAddressActivity.class).putExtra("PAYSN_OR_ORDER", "pay_sn").putExtra("PAY_SN", order).putExtra("LIVE_ID", mView.getLiveId()).putExtra("groupType", groupType));
              mView.getContext().finish();
              setCarStatus();
              mView.dismissLoadingDialog();
            }

            @Override
            public void getDataFail(Object object) {
              mView.bannedClick(true);
              ToastUtils.showToast((String) object);
              // Cart selection is cleared on a failed payment too, not only on success.
              setCarStatus();
              mView.dismissLoadingDialog();
            }
          });

        }
      });
      editTextDialog.setNoOnclickListener(new EditTextDialog.onNoOnclickListener() {
        @Override
        public void onNoClick() {
          editTextDialog.dismiss();
        }
      });
      // Guards against showing the same dialog twice.
      if (!editTextDialog.isShowing()) {
        editTextDialog.show();
      }
    } else {
      ToastUtils.showToast("余额不足");
    }


  }

  /**
   * For each ordered goods id, finds the cart rows with that id, clears both selection flags and
   * saves them, so they drop out of the chosen-in-cart query that initGoodsBeanDetails uses.
   */
  private void setCarStatus() {
    List<GoodsBean> goodsBeanListClone = new ArrayList<>();
    for (GoodsJsonBean goodsJsonBean : goodsJsonBeanList) {
      List<GoodsBean> goodsBeanList = DBManager.getInstance(mView.getContext()).queryGoodsBeanListInCart(GoodsBeanDao.Properties.Goods_id.eq(goodsJsonBean.getGoods_id()));
      goodsBeanListClone.addAll(goodsBeanList);
    }

    // 取消选中
    for (GoodsBean goodsBean : goodsBeanListClone) {
      goodsBean.setIs_chooseInCar(false);
      goodsBean.setIs_choose(false);
    }
    DBManager.getInstance(mView.getContext()).saveGoodsBeanList(goodsBeanListClone);
  }

  @Override
  public String getOrder() {
    return order;
  }

}
