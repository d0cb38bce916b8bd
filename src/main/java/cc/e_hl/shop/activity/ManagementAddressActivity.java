/*
 * Lets the user choose the shipping address for a pending order or group order, and also set a
 * default, edit or delete entries in their address list. onCreate reads the order extras, builds
 * the RecyclerView with a footer of buttons and starts getAddressList. A successful load either
 * shows a confirmation dialog for the server's default address or marks an address as default
 * through setDefaultAddress, which also ends in that dialog. Confirming calls addReceivingAddress,
 * which posts addressId with PAY_TYPE and PAY_SN to the group or regular order endpoint and then
 * navigates on. addressId, currentPosition, datasBean and the single dialog field are shared by
 * these callbacks, and EventBus messages about added or edited addresses trigger a reload.
 */
package cc.e_hl.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.ShippingAddressAdapter;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.bean.AddressHasAdded;
import cc.e_hl.shop.bean.GroupData.GroupAddressSuccessfulDatas;
import cc.e_hl.shop.bean.MainMessageBean;
import cc.e_hl.shop.bean.SetPAGE;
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

/**
 * Serves as the listener for row child clicks, adapter position reports, the delete confirmation
 * callback and plain clicks on the footer and dialog buttons.
 */
public class ManagementAddressActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, ShippingAddressAdapter.CallItemPosition, CancleOrEnterDialog.CallBackItem, View.OnClickListener {

    @BindView(R.id.tv_TITLE)
    TextView tvTITLE;
    @BindView(R.id.rv_ShippingAddress)
    RecyclerView rvShippingAddress;
    @BindView(R.id.btn_AddAddress)
    Button btnAddAddress;
    @BindView(R.id.btn_ConfirmAddress)
    Button btnConfirmAddress;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_BottomContainer)
    LinearLayout llBottomContainer;
    /**
     * Initial empty backing list for the adapter; after a successful load, setAddressData hands
     * the adapter the server's list instead.
     */
    private List<UseNameAddressBean.DatasBean.AddressListBean> addressListBeen = new ArrayList<>();
    private ShippingAddressAdapter shippingAddressAdapter;
    /**
     * Footer with its own confirm and add buttons, whose clicks are routed to onClick rather than
     * onViewClicked.
     */
    private View footView;
    /**
     * Last successful server response; it stays null until getAddressList succeeds once.
     */
    private UseNameAddressBean.DatasBean datasBean;
    /**
     * Adapter index of the row currently flagged as default, or -1 when none is known.
     * setDefaultAddress and callItemPosition set it, and deleteAddress shifts it when an earlier
     * row is removed.
     */
    private int currentPosition = -1;
    /**
     * PAY_TYPE and PAY_SN come from the launching intent, and both must be non-null for
     * addReceivingAddress to submit anything.
     */
    private String PAY_TYPE;
    private String PAY_SN;
    /**
     * Address id sent with the order; it starts empty and is replaced by the server default on
     * each load and by each successful setDefaultAddress.
     */
    private String addressId = "";
    /**
     * One field shared by the leave dialog and the confirm dialog, so a dismiss in onClick closes
     * whichever was created last.
     */
    private AlertDialog dialog;
    /**
     * When non-null, a successful regular submission returns to the live video screen with
     * clear-top instead of the order list.
     */
    private String liveId;
    /**
     * The value "2" selects the group order endpoint in addReceivingAddress; any other value or
     * null uses the regular one.
     */
    private String groupType;
    /**
     * Id from an IS_NEW_ADDRESS message; while set, each load makes that address the default
     * instead of keeping the server's choice.
     */
    private String newAddressId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_management_address);
        ButterKnife.bind(this);
        // Registered before the first fetch so add and edit messages are received while this
        // screen is alive; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        tvTITLE.setText("收货地址");
        liveId = getIntent().getStringExtra("LIVE_ID");
        // The back arrow opens the leave dialog instead of leaving directly.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCancelDialog();
            }
        });
        // Extras must be read before any request, and the adapter must exist before
        // getAddressList's callback calls setDefaultAddress on it.
        getPaymentTypeAndPaySn();
        initAddress();
        getAddressList();
    }

    /**
     * Delivered on the main thread because both branches start a request whose callbacks update
     * views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(MainMessageBean messageEvent) {
        switch (messageEvent.getMessage()) {
            case "IS_NEW_ADDRESS":
                getAddressList();
                // Assigned after the request starts; the load callback reads it when the response
                // arrives, so the new address becomes the default.
                newAddressId = messageEvent.getSs();
                break;
            case "EDIT_ADDRESS":
                getAddressList();
                // Cleared so the reload keeps the server's default instead of forcing the
                // previously added address.
                newAddressId = null;
                break;
        }
    }


    /**
     * Each value is null when the launching intent lacks that extra.
     */
    private void getPaymentTypeAndPaySn() {
        PAY_TYPE = getIntent().getStringExtra("PAYSN_OR_ORDER");
        PAY_SN = getIntent().getStringExtra("PAY_SN");
        groupType = getIntent().getStringExtra("groupType");
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    private void initAddress() {
        // Inflated without a parent; addFooterView below places it after the last address row.
        footView = LinearLayout.inflate(this, R.layout.view_add_address, null);
        footView.findViewById(R.id.btn_ConfirmAddress).setOnClickListener(this);
        footView.findViewById(R.id.btn_AddAddress).setOnClickListener(this);
        rvShippingAddress.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        shippingAddressAdapter = new ShippingAddressAdapter(addressListBeen);
        shippingAddressAdapter.setCallItemPosition(this);
        shippingAddressAdapter.setOnItemChildClickListener(this);
        // Added before setAdapter so the footer buttons sit below the list as soon as it is
        // attached.
        shippingAddressAdapter.addFooterView(footView);
        rvShippingAddress.addItemDecoration(new DividerItemDecoration(this, LinearLayout.VERTICAL));
        rvShippingAddress.setAdapter(shippingAddressAdapter);
        rvShippingAddress.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The bottom button container is shown while a scroll event reports vertical
                // movement and hidden when one reports none.
                if (dy != 0) {
                    llBottomContainer.setVisibility(View.VISIBLE);
                } else {
                    llBottomContainer.setVisibility(View.GONE);
                }
            }
        });
        ((SimpleItemAnimator) rvShippingAddress.getItemAnimator()).setSupportsChangeAnimations(false);
    }


    @OnClick({R.id.iv_back, R.id.btn_ConfirmAddress, R.id.btn_AddAddress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (liveId != null) {
                    Intent intent = new Intent();
                    intent.setClass(this, PLVideoViewActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("LIVE_ID", liveId);
                    intent.putExtra("LIVE_TYPE", "LIVE_ONLINE");
                    startActivity(intent);
                } else {
                    if (groupType != null) {
                        EventBus.getDefault().post(new SetPAGE(2));
                    } else {
                        EventBus.getDefault().post(new SetPAGE(3));
                    }
                    Intent intent = new Intent(this, MyOrderActivityOne.class);
                    startActivity(intent);
                    finish();
                }
                break;
            // This path submits immediately, without going through the confirm dialog.
            case R.id.btn_ConfirmAddress:
                addReceivingAddress();
                break;
            case R.id.btn_AddAddress:
                startActivity(new Intent(this, AddressDetailsActivity.class));
                break;
        }
    }
    /**
     * The leave dialog is shown and the back key is consumed; other keys are passed to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showCancelDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Handles the footer buttons as well as the buttons inside the leave and confirm dialogs, all
     * registered with this listener.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The confirm dialog's confirm button submits the order first and then closes the
            // dialog.
            case R.id.tv_confirm:
                addReceivingAddress();
                dialog.dismiss();
                break;
            case R.id.tv_address_cancel:
            case R.id.tv_cancel:
                dialog.dismiss();
                break;
            // Confirming the leave dialog finishes the activity without dismissing the dialog
            // first.
            case R.id.tv_address_confirm:
                finish();
                break;
            // Looks up the selected addressId in the last loaded list. A null name means nothing
            // matched, which covers an empty addressId too, so the user is asked to pick an
            // address instead of seeing an empty dialog. Before getAddressList has succeeded once,
            // datasBean is null and nothing matches.
            case R.id.btn_ConfirmAddress:
                String name = null;
                String num = null;
                String detail = null;
                // If several rows carried the same id, the last match would supply the dialog
                // text.
                for (int i = 0; datasBean != null && i < datasBean.getAddress_list().size(); i++) {
                    if (addressId.equals(datasBean.getAddress_list().get(i).getAddress_id())) {
                        name = datasBean.getAddress_list().get(i).getConsignee();
                        num = datasBean.getAddress_list().get(i).getMobile();
                        detail = datasBean.getAddress_list().get(i).getComplete_address();
                    }
                }
                if (name != null)
                    showAddressDialog(name, num, detail);
                else ToastUtils.showToast("请勾选收货地址");
                break;
            case R.id.btn_AddAddress:
                Intent intent = new Intent(ManagementAddressActivity.this, AddressDetailsActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Builds the leave dialog, whose two buttons report to onClick, and stores it in the shared
     * dialog field.
     */
    private void showCancelDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.item_cancel_address_view, null);
        TextView tvCancel = view.findViewById(R.id.tv_address_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_address_confirm);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        dialog = new AlertDialog.Builder(this).create();
        dialog.setView(view);
        dialog.show();
        dialog.setCancelable(true);

    }

    /**
     * Shows consignee, phone and full address for the chosen entry; cancel only dismisses, while
     * confirm submits through addReceivingAddress.
     */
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

    private void addReceivingAddress() {
        // Without both order values no request is made and the user is told to go back and place
        // the order again.
        if (PAY_TYPE != null && PAY_SN != null) {
            if (addressId.equals("")) {
                ToastUtils.showToast("您还没有设置默认地址");
            }
            // The equals call is guarded by the null check, so a missing groupType falls through
            // to the regular order request.
            if (groupType != null && groupType.equals("2")) {
                PublicInterImpl.getInstance().getGroupOrderAddAddrData(PAY_TYPE, PAY_SN, addressId, new IGetDataCallBack() {
                    @Override
                    public void callErrorMessage(Call call, Exception e, int id) {
                        ToastUtils.showToast("网络不给力");
                    }

                    @Override
                    public void getDataSuccess(Object object) {
                        // The group response supplies the fight id and new-create flag, which are
                        // forwarded to the order screen opened on page "2".
                        GroupAddressSuccessfulDatas datas = (GroupAddressSuccessfulDatas) object;
                        Intent intent = new Intent(ManagementAddressActivity.this, MyOrderActivityOne.class);
                        intent.putExtra("SElECT_THE_ORDER_PAGE", "2");
                        intent.putExtra("groupType", groupType);
                        intent.putExtra("fightId", datas.getOrder().getFight_id());
                        intent.putExtra("is_fight_new_create", datas.getOrder().getIs_fight_new_create());
                        startActivity(intent);
                        // Three messages go to other subscribers: page index 2, the pay serial
                        // whose address was added, and a join-success notice.
                        EventBus.getDefault().post(new SetPAGE(2));
                        EventBus.getDefault().post(new AddressHasAdded(PAY_SN));
                        EventBus.getDefault().post(new MainMessageBean("JOIN_GROUP_SUCCESSFUL"));
                        finish();
                    }

                    @Override
                    public void getDataFail(Object object) {
                        ToastUtils.showToast((String) object);
                    }
                });
            } else {
                PublicInterImpl.getInstance().getOrderAddAddrData(PAY_TYPE, PAY_SN, addressId, new IGetDataCallBack() {
                    @Override
                    public void callErrorMessage(Call call, Exception e, int id) {
                        ToastUtils.showToast("网络不给力");
                    }

                    @Override
                    public void getDataSuccess(Object object) {
                        // Live orders return to the existing video screen and keep this activity;
                        // other orders post page 2 plus the pay serial and open the order list on
                        // page "3".
                        if (liveId != null) {
                            Intent intent = new Intent();
                            intent.setClass(ManagementAddressActivity.this, PLVideoViewActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("LIVE_ID", liveId);
                            intent.putExtra("LIVE_TYPE", "LIVE_ONLINE");
                            startActivity(intent);
                        } else {
                            EventBus.getDefault().post(new SetPAGE(2));
                            EventBus.getDefault().post(new AddressHasAdded(PAY_SN));
                            Intent intent = new Intent(ManagementAddressActivity.this, MyOrderActivityOne.class);
                            intent.putExtra("SElECT_THE_ORDER_PAGE", "3");
                            startActivity(intent);
                            finish();
                        }
                    }

                    @Override
                    public void getDataFail(Object object) {
                        ToastUtils.showToast((String) object);
                    }
                });
            }
        } else {
            ToastUtils.showToast("订单错误,请返回重新下单");
        }


    }

    /**
     * Routes row button taps to make-default, edit or delete handling by the tapped view's id.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_DefaultAddressOne:
                setDefaultAddress(adapter, position);
                break;
            // The editor receives name, mobile, id and the isEdit flag "1"; this list reloads only
            // when an EDIT_ADDRESS message arrives.
            case R.id.tv_BianJi: {
                UseNameAddressBean.DatasBean.AddressListBean addressListBean = (UseNameAddressBean.DatasBean.AddressListBean) adapter.getData().get(position);
                Intent intent = new Intent(this, AddressDetailsActivity.class);
                intent.putExtra("ConsigneeName", addressListBean.getConsignee());
                intent.putExtra("Mobile", addressListBean.getMobile());
                intent.putExtra("address_id", addressListBean.getAddress_id());
                intent.putExtra("isEdit", "1");
                startActivity(intent);
            }
            break;
            case R.id.tv_Delete:
                // Confirmation reaches callBack with the same adapter and position, which then
                // calls deleteAddress.
                CancleOrEnterDialog.with(this)
                        .setCallBack(this)
                        .setTITLE(getResources().getString(R.string.DeleteWarning))
                        .setItemAdapter(adapter, position)
                        .setEnterText("确认")
                        .setCancleText("取消")
                        .show();
                break;
        }
    }


    /**
     * The loading indicator is shown here and dismissed in every one of the three callbacks.
     */
    private void getAddressList() {
        loading.show();
        PublicInterImpl.getInstance().getUserAddressListData(new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                ToastUtils.showToast("网络不给力");
                loading.dismiss();
            }

            @Override
            public void getDataSuccess(Object object) {
                datasBean = (UseNameAddressBean.DatasBean) object;
                // addressId becomes the server's default even before a row is chosen. An empty
                // list skips both branches below, leaving the adapter's previous rows in place.
                addressId = datasBean.getAddress_id();
                shippingAddressAdapter.setDefaultAddress(datasBean.getAddress_id());
                // The position defaults to 0 when no row matches. With ids [a, b, c] and
                // newAddressId c, position becomes 2 and row c is made default on the server.
                if (newAddressId != null) {
                    int position = 0;
                    for (int i = 0; i < datasBean.getAddress_list().size(); i++) {
                        if (datasBean.getAddress_list().get(i).getAddress_id().equals(newAddressId)) {
                            position = i;
                        }
                    }
                    setAddressData(datasBean.getAddress_list());
                    setDefaultAddress(shippingAddressAdapter, position);
                } else if (datasBean.getAddress_list().size() != 0) {
                    String name = null;
                    String num = null;
                    String detail = null;
                    boolean haveDefault = false;
                    for (int i = 0; i < datasBean.getAddress_list().size(); i++) {
                        if (datasBean.getAddress_list().get(i).getAddress_id().equals(datasBean.getAddress_id())) {
                            haveDefault = true;
                            name = datasBean.getAddress_list().get(i).getConsignee();
                            num = datasBean.getAddress_list().get(i).getMobile();
                            detail = datasBean.getAddress_list().get(i).getComplete_address();
                            datasBean.getAddress_list().get(i).setIsDefaultAddress(true);
                        }else {
                            datasBean.getAddress_list().get(i).setIsDefaultAddress(false);
                        }
                    }
                    setAddressData(datasBean.getAddress_list());
                    if (haveDefault) {
                        showAddressDialog(name, num, detail);
                    } else {
                        setDefaultAddress(shippingAddressAdapter, 0);
                    }
                }
                loading.dismiss();
            }

            @Override
            public void getDataFail(Object object) {
                ToastUtils.showToast((String) object);
                loading.dismiss();
            }
        });

    }


    /**
     * Makes a row the default on the server. On success it clears the flag on the row at
     * currentPosition, sets it on this row, and updates addressId and currentPosition before
     * showing the confirm dialog. Example: with currentPosition 1 and a tap on row 3, row 1 is
     * unflagged, row 3 flagged, and currentPosition becomes 3.
     */
    private void setDefaultAddress(BaseQuickAdapter adapter, int position) {
        loading.show();
        // The row is captured before the request, so the callback updates this object and this
        // position even if the list changes meanwhile.
        UseNameAddressBean.DatasBean.AddressListBean addressListBean = (UseNameAddressBean.DatasBean.AddressListBean) adapter.getData().get(position);
        PublicInterImpl.getInstance().getUserAddressEditSignData(addressListBean.getAddress_id(), new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                loading.dismiss();
                ToastUtils.showToast("网络不给力");
            }

            @Override
            public void getDataSuccess(Object object) {
                loading.dismiss();
                if (currentPosition != -1) {
                    ((UseNameAddressBean.DatasBean.AddressListBean) adapter.getData().get(currentPosition)).setIsDefaultAddress(false);
                    adapter.notifyItemChanged(currentPosition);
                }
                addressListBean.setIsDefaultAddress(true);
                adapter.notifyItemChanged(position);
                addressId = addressListBean.getAddress_id();
                currentPosition = position;
                showAddressDialog(addressListBean.getConsignee(), addressListBean.getMobile(), addressListBean.getComplete_address());
            }

            @Override
            public void getDataFail(Object object) {
                loading.dismiss();
                ToastUtils.showToast((String) object);
            }
        });
    }

    /**
     * Replaces the adapter's data with the given list and refreshes the rows.
     */
    private void setAddressData(List<UseNameAddressBean.DatasBean.AddressListBean> addressListBeen) {
        shippingAddressAdapter.setNewData(addressListBeen);
    }

    /**
     * Flags each entry whose id equals the response's default id and clears the rest, mutating and
     * returning the response's own list.
     */
    private List<UseNameAddressBean.DatasBean.AddressListBean> initDefaultAddress(UseNameAddressBean.DatasBean datasBean) {

        List<UseNameAddressBean.DatasBean.AddressListBean> addressListBeanList = datasBean.getAddress_list();
        for (UseNameAddressBean.DatasBean.AddressListBean addressListBean : addressListBeanList) {
            if (addressListBean.getAddress_id().equals(datasBean.getAddress_id())) {
                addressListBean.setIsDefaultAddress(true);
            } else {
                addressListBean.setIsDefaultAddress(false);
            }
        }
        return addressListBeanList;
    }

    /**
     * Rows flagged as default are refused locally. Any other row is deleted on the server first
     * and removed from the adapter only after success.
     */
    private void deleteAddress(BaseQuickAdapter adapter, int position) {
        UseNameAddressBean.DatasBean.AddressListBean addressListBean = (UseNameAddressBean.DatasBean.AddressListBean) adapter.getData().get(position);
        if (addressListBean.getIsDefaultAddress()) {
            ToastUtils.showToast("不能删除默认地址");
        } else {
            loading.show();
            PublicInterImpl.getInstance().getDeleteAddressData(addressListBean.getAddress_id(), new IGetDataCallBack() {
                @Override
                public void callErrorMessage(Call call, Exception e, int id) {
                    loading.dismiss();
                    ToastUtils.showToast("网络不给力");
                }

                @Override
                public void getDataSuccess(Object object) {
                    loading.dismiss();
                    if (addressListBean.getIsDefaultAddress()) {
                        addressId = "";
                    }
                    adapter.remove(position);
                    // Keeps currentPosition on the same row: with currentPosition 2, removing row
                    // 0 moves it to 1. Removing a row after it leaves it unchanged.
                    if (position < currentPosition) {
                        currentPosition--;
                    }
                    ToastUtils.showToast((String) object);

                }

                @Override
                public void getDataFail(Object object) {
                    loading.dismiss();
                    ToastUtils.showToast((String) object);
                }
            });
        }
    }

    /**
     * Lets the adapter report which row it shows as default, so the next setDefaultAddress clears
     * the right row.
     */
    @Override
    public void callItemPosition(int position) {
        currentPosition = position;
    }

    @Override
    public void callBack(BaseQuickAdapter adapter, int position) {
        deleteAddress(adapter, position);
    }

    /**
     * Unregisters the subscription made in onCreate so no further messages reach this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
