/*
 * Shows the user's shipping addresses in a vertical list and lets the user mark one as default,
 * edit or delete an entry, or open the form to add one. getAddressList fetches the list through
 * PublicInterImpl, flags the entry whose id matches the server's default id and hands the list to
 * AddressAdapter. setDefaultAddress and deleteAddress each send one request and, on success, patch
 * only the affected adapter rows. currentPosition and addressId carry the current default's row
 * and id between these callbacks. Reloads are driven by EventBus messages, which only arrive while
 * the activity is registered, from onCreate to onDestroy.
 */
package cc.e_hl.shop.news;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.e_hl.shop.R;
import cc.e_hl.shop.activity.AddressDetailsActivity;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.bean.MainMessageBean;
import cc.e_hl.shop.bean.UseNameAddressBean;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.impl.PublicInterImpl;
import cc.e_hl.shop.ui.dialog.CancleOrEnterDialog;
import cc.e_hl.shop.utils.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserAddressActivity extends BaseActivity implements View.OnClickListener, AddressAdapter.CallItemPosition, CancleOrEnterDialog.CallBackItem, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.iv_no_address)
    ImageView ivNoAddress;
    @BindView(R.id.iv_Back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    @BindView(R.id.bt_add_address)
    Button btAddAddress;
    private AddressAdapter shippingAddressAdapter;
    /**
     * Initial empty backing list for the adapter; later loads pass the server's list to
     * setNewData, so the methods below read rows through adapter.getData() rather than this field.
     */
    private List<UseNameAddressBean.DatasBean.AddressListBean> addressListBeen = new ArrayList<>();
    /**
     * Last successful list response, holding both the server's default address id and the full
     * address list.
     */
    private UseNameAddressBean.DatasBean datasBean;
    /**
     * Adapter row currently shown as default, or -1 before any default has been confirmed;
     * setDefaultAddress unflags this row before flagging the new one, and callItemPosition lets
     * the adapter overwrite it.
     */
    private int currentPosition = -1;
    private AlertDialog dialog;
    /**
     * Id of the current default address; starts empty and is overwritten by each list load and by
     * each successful default change.
     */
    private String addressId = "";
    /**
     * Id of a just-saved address that the next list load should make default; set by the
     * IS_NEW_ADDRESS event and cleared by EDIT_ADDRESS.
     */
    private String newAddressId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_address);
        // Binding must follow setContentView so the @BindView fields resolve against the inflated
        // layout; everything below dereferences them.
        ButterKnife.bind(this);
        // The text passed to setTitlebar is replaced by the setText call on the next line, so the
        // later string is the one the title shows.
        setTitlebar("设置", tvTitle, ivBack);
        tvTitle.setText("收货地址");
        EventBus.getDefault().register(this);

        // The adapter has to exist before getAddressList runs, because its success callback calls
        // shippingAddressAdapter directly.
        initAddress();
        getAddressList();
    }

    /**
     * Both cases reload the list; getAddressList reads newAddressId in its response callback, and
     * that value decides whether the reload selects the new entry or keeps the server's default.
     * Messages other than these two are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(MainMessageBean messageEvent) {
        switch (messageEvent.getMessage()) {
            case "IS_NEW_ADDRESS":
                getAddressList();
                newAddressId = messageEvent.getSs();
                break;
            case "EDIT_ADDRESS":
                getAddressList();
                newAddressId = null;
                break;
        }

    }

    private void initAddress() {
        rvAddress.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        shippingAddressAdapter = new AddressAdapter(addressListBeen);
        shippingAddressAdapter.setCallItemPosition(this);
        shippingAddressAdapter.setOnItemChildClickListener(this);
        rvAddress.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rvAddress.setAdapter(shippingAddressAdapter);
        ((SimpleItemAnimator) rvAddress.getItemAnimator()).setSupportsChangeAnimations(false);

    }

    /**
     * Loads the list and reconciles the per-row default flags. Rows change on screen only through
     * setAddressData, and a server-side default change goes through setDefaultAddress.
     */
    private void getAddressList() {
        PublicInterImpl.getInstance().getUserAddressListData(new IGetDataCallBack() {
            @Override
            public void getDataSuccess(Object object) {
                datasBean = (UseNameAddressBean.DatasBean) object;
//                得到默认地址id
                addressId = datasBean.getAddress_id();
                shippingAddressAdapter.setDefaultAddress(datasBean.getAddress_id());
                // The placeholder image is shown only when the server returns no addresses.
                if (datasBean.getAddress_list().size() == 0) {
                    ivNoAddress.setVisibility(View.VISIBLE);
                } else {
                    ivNoAddress.setVisibility(View.GONE);
                }
                boolean haveDefault = false;
                // A new address takes priority over the server's default. For example, with list
                // ids [a, b, c] and newAddressId c, the loop gives position 2; if no id matches,
                // position stays 0 and the first row is used. The loop keeps the last match.
                if (newAddressId != null) {
//                    定位新地址
                    int position = 0;
                    for (int i = 0; i < datasBean.getAddress_list().size(); i++) {
                        if (datasBean.getAddress_list().get(i).getAddress_id().equals(newAddressId)) {
                            position = i;
                        }
                    }
                    // The list must be in the adapter before setDefaultAddress runs, because that
                    // method reads the row back through adapter.getData().
                    setAddressData(datasBean.getAddress_list());
                    setDefaultAddress(shippingAddressAdapter, position);
                } else if (datasBean.getAddress_list().size() != 0) {
//                    更新地址列表
                    for (int i = 0; i < datasBean.getAddress_list().size(); i++) {
                        // Each row whose id equals the server's default id is flagged true and
                        // every other row false. For example, with ids [a, b] and default b, row 1
                        // becomes true and row 0 false.
                        if (datasBean.getAddress_list().get(i).getAddress_id().equals(datasBean.getAddress_id())) {
                            haveDefault = true;
                            String consignee = datasBean.getAddress_list().get(i).getConsignee();
                            String mobile = datasBean.getAddress_list().get(i).getMobile();
                            String complete_address = datasBean.getAddress_list().get(i).getComplete_address();
                            datasBean.getAddress_list().get(i).setIsDefaultAddress(true);
                        } else {
                            datasBean.getAddress_list().get(i).setIsDefaultAddress(false);
                        }
                    }
                    setAddressData(datasBean.getAddress_list());
                    // No row matched the default id, so the first row is promoted on the server,
                    // leaving the list with a default.
                    if (!haveDefault) {
                        setDefaultAddress(shippingAddressAdapter, 0);
                    }
                }
            }

            @Override
            public void getDataFail(Object object) {
                // The failure payload becomes the toast text, so the cast assumes the callback
                // passes a String here.
                ToastUtils.showToast((String) object);
            }

            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                ToastUtils.showToast("网络不给力");
            }
        });
    }

    private void setAddressData(List<UseNameAddressBean.DatasBean.AddressListBean> addressListBeen) {
        shippingAddressAdapter.setNewData(addressListBeen);
    }

    /**
     * Asks the server to make the row at position the default. Local flags change only after the
     * server agrees; a failure only shows a toast. Example: default at row 1, user taps row 3, so
     * row 1 is set false and redrawn, row 3 is set true and redrawn, and currentPosition becomes
     * 3.
     */
    private void setDefaultAddress(BaseQuickAdapter adapter, int position) {
        final UseNameAddressBean.DatasBean.AddressListBean addressListBean = (UseNameAddressBean.DatasBean.AddressListBean) adapter.getData().get(position);
        PublicInterImpl.getInstance().getUserAddressEditSignData(addressListBean.getAddress_id(), new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                ToastUtils.showToast("网络不给力");
            }

            @Override
            public void getDataSuccess(Object object) {
                if (currentPosition != -1) {
                    ((UseNameAddressBean.DatasBean.AddressListBean) adapter.getData().get(currentPosition)).setIsDefaultAddress(false);
                    adapter.notifyItemChanged(currentPosition);
                }
                addressListBean.setIsDefaultAddress(true);
                adapter.notifyItemChanged(position);
                addressId = addressListBean.getAddress_id();
                currentPosition = position;
            }

            @Override
            public void getDataFail(Object object) {
                ToastUtils.showToast((String) object);
            }
        });
    }

    /**
     * Deletes the row at position on the server and removes it from the adapter on success. The
     * guard reads the local default flag, so it depends on getAddressList or setDefaultAddress
     * having reconciled the flags first.
     */
    private void deleteAddress(BaseQuickAdapter adapter, int position) {
        UseNameAddressBean.DatasBean.AddressListBean addressListBean = (UseNameAddressBean.DatasBean.AddressListBean) adapter.getData().get(position);
        if (addressListBean.getIsDefaultAddress()) {
//            默认地址不能删除
            ToastUtils.showToast("不能删除默认地址");
            return;
        }
        PublicInterImpl.getInstance().getDeleteAddressData(addressListBean.getAddress_id(), new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                ToastUtils.showToast("网络不给力");
            }

            @Override
            public void getDataSuccess(Object object) {
                // Removes the row at the position captured when the delete was confirmed, and the
                // rows after it shift up by one.
                adapter.remove(position);
                ToastUtils.showToast((String) object);
            }

            @Override
            public void getDataFail(Object object) {
                ToastUtils.showToast((String) object);
            }
        });
    }


    private void showAddressDialog(String address_name, String mobile, String complete_address) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_confirm_address_view, null);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        TextView tvAddressName = view.findViewById(R.id.tv_address_name);
        TextView tvAddressNum = view.findViewById(R.id.tv_address_num);
        TextView tvAddressDetail = view.findViewById(R.id.tv_address_detail);
        tvAddressName.setText(address_name);
        tvAddressNum.setText(mobile);
        tvAddressDetail.setText(complete_address);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

        dialog = new AlertDialog.Builder(this).create();
        dialog.setView(view);
        dialog.show();
        dialog.setCancelable(true);

    }

    /**
     * Adding opens the address form without extras, unlike the edit path below, which passes the
     * row's data.
     */
    @OnClick({R.id.bt_add_address, R.id.iv_Back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_add_address:
                Intent intent = new Intent(this, AddressDetailsActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_Back:
                this.finish();
                break;
        }
    }


    @Override
    public void onClick(View view) {
        view.getId();
    }


    private void addReceivingAddress() {
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Adapter callback that records the row it reports; the next successful setDefaultAddress
     * unflags this row.
     */
    @Override
    public void callItemPosition(int position) {
        currentPosition = position;
    }

    /**
     * Confirm action of the delete dialog, which returns the adapter and position given to
     * setItemAdapter.
     */
    @Override
    public void callBack(BaseQuickAdapter adapter, int position) {
        deleteAddress(adapter, position);
    }

    /**
     * Handles taps on a row's child views: the default checkbox, edit and delete. The row bean is
     * read up front for the edit extras.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        final UseNameAddressBean.DatasBean.AddressListBean addressListBean = (UseNameAddressBean.DatasBean.AddressListBean) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.cb_DefaultAddressOne:
                setDefaultAddress(adapter, position);
                break;
            case R.id.tv_BianJi:
                Intent intent2 = new Intent(this, AddressDetailsActivity.class);
                intent2.putExtra("ConsigneeName", addressListBean.getConsignee());
                intent2.putExtra("Mobile", addressListBean.getMobile());
                intent2.putExtra("address_id", addressListBean.getAddress_id());
                // The extras carry the row's id, consignee and mobile, plus isEdit as the string
                // "1" rather than a boolean.
                intent2.putExtra("isEdit", "1");
                startActivity(intent2);
                break;
            case R.id.tv_Delete:
                // Deletion waits for the confirm dialog, whose callBack passes the same adapter
                // and position on to deleteAddress.
                CancleOrEnterDialog.with(this).setCallBack(this)
                        .setTITLE(getResources().getString(R.string.DeleteWarning))
                        .setItemAdapter(adapter, position)
                        .setEnterText("确认")
                        .setCancleText("取消")
                        .show();

                break;
        }
    }
}
