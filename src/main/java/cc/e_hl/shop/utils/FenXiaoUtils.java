/*
 * Decides what happens when the user asks to distribute a goods item, based on who the user is.
 * Without a login key it opens the login screen. Otherwise it fetches the user info and picks one
 * outcome from the distributor fields (status, d_is_full) and the supplier fields (shop_state,
 * s_is_full). The outcome is one of: a confirmation dialog, submitting the goods id, opening the
 * goods details, or a "review in progress" toast. The instance registers itself as the dialog
 * callback, so confirming the supplier dialog opens supplier certification. The two public entry
 * points run the same checks and differ only when both roles are empty.
 */
package cc.e_hl.shop.utils;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cc.e_hl.shop.R;
import cc.e_hl.shop.activity.MainActivity;
import cc.e_hl.shop.activity.NewGoodsDetailsActivity;
import cc.e_hl.shop.activity.NewLoginActivity;
import cc.e_hl.shop.activity.SupplierCertificationActivity;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.bean.UserInfoData.DatasBean;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.impl.PublicInterImpl;
import cc.e_hl.shop.ui.dialog.CancleOrEnterDialog;

import okhttp3.Call;

public class FenXiaoUtils implements CancleOrEnterDialog.CallBack {
    private View view;
    private Context context;
    private String GoodsId;

    /**
     * The context is used to start activities, load string resources and build dialogs, so it must
     * be able to do all three.
     */
    public FenXiaoUtils(Context context, View view, String GoodsId) {
        this.context = context;
        this.view = view;
        this.GoodsId = GoodsId;
    }

    /**
     * 检查用户资质后分销该商品
     */
    public void FenXiao() {
        // A key equal to "NoKey" means nobody is logged in, so the user is sent to log in and no
        // user info is requested.
        if (MyApplitation.getMyApplication().getKey().equals("NoKey"))
            context.startActivity(new Intent(context, NewLoginActivity.class));
        else {
            // The choice waits for the user info to arrive. Network errors show a fixed toast, and
            // server failures toast the returned object, which must be a String.
            PublicInterImpl.getInstance().getUserInfoData(new IGetDataCallBack() {
                @Override
                public void callErrorMessage(Call call, Exception e, int id) {
                    ToastUtils.showToast("网络不给力");
                }

                @Override
                public void getDataSuccess(Object object) {
                    DatasBean DatasBean = (DatasBean) object;
                    // The order of the branches settles mixed cases. With status "1", d_is_full
                    // "0", shop_state "1" and s_is_full "1", this first branch shows the
                    // distributor dialog, the supplier branches are never reached, and nothing is
                    // distributed.
                    if (DatasBean.getStatus().equals("1") && DatasBean.getD_is_full().equals("0")) {
                        // This dialog is type 2, and callBack has no case for 2, so confirming it
                        // starts nothing from this class.
                        CancleOrEnterDialog.with(context)
                                .setTITLE(context.getResources().getString(R.string.DistributionTip))
                                .setIntWhice(2).setCallBack(FenXiaoUtils.this).show();
                    } else if (DatasBean.getShop_state().equals("1") && DatasBean.getS_is_full().equals("0")) {
                        // This dialog is type 1, so confirming it makes callBack open supplier
                        // certification.
                        CancleOrEnterDialog.with(context)
                                .setTITLE(context.getResources().getString(R.string.SupplierUseDataTip))
                                .setIntWhice(1).setCallBack(FenXiaoUtils.this).show();
                    } else if (DatasBean.getShop_state().equals("1") && DatasBean.getS_is_full().equals("1")) {
                        // A complete supplier distributes directly, whatever the distributor
                        // fields hold.
                        distribution(view, GoodsId);//分销该商品
                    } else if (DatasBean.getStatus().equals("1") && DatasBean.getD_is_full().equals("1")) {
                        distribution(view, GoodsId);//分销该商品
                    } else if (DatasBean.getStatus().equals("") && DatasBean.getShop_state().equals("")) {
                        // Only when both role fields are empty does this entry open the goods
                        // details, passing the id as "Goods_id".
                        Intent intent = new Intent(context, NewGoodsDetailsActivity.class);
                        intent.putExtra("Goods_id", GoodsId);
                        context.startActivity(intent);
                    } else if (DatasBean.getShop_state().equals("2")) {
                        ToastUtils.showToast("供应商申请审核中");
                    } else if (DatasBean.getStatus().equals("0")) {
                        // If no branch matches, for example status "2" with shop_state "0",
                        // nothing is shown.
                        ToastUtils.showToast("分销商审核中");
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
     * 分销该商品
     */
    public void distribution() {
        // Runs the same checks as FenXiao, except that when both role fields are empty it does
        // nothing and opens no page.
        if (MyApplitation.getMyApplication().getKey().equals("NoKey"))
            context.startActivity(new Intent(context, NewLoginActivity.class));
        else {
            PublicInterImpl.getInstance().getUserInfoData(new IGetDataCallBack() {
                @Override
                public void callErrorMessage(Call call, Exception e, int id) {
                    ToastUtils.showToast("网络不给力");
                }

                @Override
                public void getDataSuccess(Object object) {
                    DatasBean DatasBean = (DatasBean) object;
                    if (DatasBean.getStatus().equals("1") && DatasBean.getD_is_full().equals("0")) {
                        CancleOrEnterDialog.with(context)
                                .setTITLE(context.getResources().getString(R.string.DistributionTip))
                                .setIntWhice(2).setCallBack(FenXiaoUtils.this).show();
                    } else if (DatasBean.getShop_state().equals("1") && DatasBean.getS_is_full().equals("0")) {
                        CancleOrEnterDialog.with(context)
                                .setTITLE(context.getResources().getString(R.string.SupplierUseDataTip))
                                .setIntWhice(1).setCallBack(FenXiaoUtils.this).show();
                    } else if (DatasBean.getShop_state().equals("1") && DatasBean.getS_is_full().equals("1")) {
                        distribution(view, GoodsId);//分销该商品
                    } else if (DatasBean.getStatus().equals("1") && DatasBean.getD_is_full().equals("1")) {
                        distribution(view, GoodsId);//分销该商品
                    } else if (DatasBean.getStatus().equals("") && DatasBean.getShop_state().equals("")) {
                        // Neither distributor nor supplier: nothing is distributed, and the goods
                        // details this is called from stay as they are.
                    } else if (DatasBean.getShop_state().equals("2")) {
                        ToastUtils.showToast("供应商申请审核中");
                    } else if (DatasBean.getStatus().equals("0")) {
                        ToastUtils.showToast("分销商审核中");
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
     * Submits the goods id for distribution. Success and server failure both toast the String the
     * request returns, and a network error toasts a fixed message.
     */
    private static void distribution(View view, String GoodsId) {
        PublicInterImpl.getInstance().getDistributionAddgoodsData(GoodsId, new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                ToastUtils.showToast("网络不给力");
            }

            @Override
            public void getDataSuccess(Object object) {
                ToastUtils.showToast((String) object);
            }

            @Override
            public void getDataFail(Object object) {
                ToastUtils.showToast((String) object);
            }
        });
    }

    @Override
    public void callBack(int white) {
        // Only value 1, sent by the supplier-data dialog, has an action; any other value is
        // ignored.
        switch (white) {
            case 1://去供应商申请界面
                // The certification page is opened with "/1" under the MainActivity.SUFFX extra.
                context.startActivity(new Intent(context, SupplierCertificationActivity.class)
                        .putExtra(MainActivity.SUFFX, "/1"));
                break;
        }
    }
}
