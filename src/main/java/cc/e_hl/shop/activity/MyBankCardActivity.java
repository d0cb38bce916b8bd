/*
 * Keeps a recycler list in step with the server's card list: onResume fetches the cards, turns
 * each into a card row, appends one add-card row and replaces the adapter data. Tapping a card row
 * sends a set-default request and closes the screen on success. Tapping the unbind icon sends a
 * delete request and then refetches the list. Every request goes through PublicInterImpl's
 * singleton, with a callback that shows the server's failure text or a fixed network-error toast.
 */
package cc.e_hl.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.MyBankAdapter;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.bean.MultipleMyBankBean;
import cc.e_hl.shop.bean.ShowBankCardBean;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.impl.PublicInterImpl;
import cc.e_hl.shop.utils.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The user's bank cards, with an "add card" row at the end. Tapping a card makes it the default
 * card for withdrawals and goes back; the unbind icon deletes the card. Cards are named by their
 * card number in the set-default and delete requests.
 */
public class MyBankCardActivity extends BaseActivity {

    private MyBankAdapter myBankAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bank_card);
        setTitlebar("我的银行卡", (TextView) findViewById(R.id.tv_TITLE), (ImageView) findViewById(R.id.iv_back));
        RecyclerView rvContainer = (RecyclerView) findViewById(R.id.rv_Container);
        rvContainer.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty and is filled by onResume, so the list stays blank until the first fetch
        // answers.
        myBankAdapter = new MyBankAdapter(new ArrayList<MultipleMyBankBean>());
        rvContainer.setAdapter(myBankAdapter);
        myBankAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MultipleMyBankBean item = myBankAdapter.getData().get(position);
                // Only card rows react to a row tap. The trailing add-card row has type
                // BANK_CARD_ADDING and is ignored here.
                if (item.getType() == MultipleMyBankBean.BANK_CARD_ADDED) {
                    setDefaultCard(item.getShowBankCardBean().getCard_sn());
                }
            }
        });
        myBankAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks are told apart by view id: fl_Container opens the add-card screen,
                // and iv_Out deletes the card at that position.
                if (view.getId() == R.id.fl_Container) {
                    startActivity(new Intent(MyBankCardActivity.this, AddBankCardActivity.class));
                } else if (view.getId() == R.id.iv_Out) {
                    deleteCard(myBankAdapter.getData().get(position).getShowBankCardBean().getCard_sn());
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume means a card added in AddBankCardActivity shows up when the
        // user returns.
        getBankCards();
    }

    private void getBankCards() {
        PublicInterImpl.getInstance().getUserShowBankCardData(new IGetDataCallBack() {
            @Override
            public void getDataSuccess(Object objData) {
                List<MultipleMyBankBean> beans = new ArrayList<>();
                // objData is cast without a check, so the callback must deliver a List of
                // DatasBean. Example: two cards give three rows, with the cards at positions 0 and
                // 1 and the add row at 2; an empty list gives just the add row.
                for (ShowBankCardBean.DatasBean card : (List<ShowBankCardBean.DatasBean>) objData) {
                    beans.add(new MultipleMyBankBean(MultipleMyBankBean.BANK_CARD_ADDED, card));
                }
                beans.add(new MultipleMyBankBean(MultipleMyBankBean.BANK_CARD_ADDING));
                // setNewData replaces the whole list, so rows are never merged with earlier ones.
                myBankAdapter.setNewData(beans);
            }

            @Override
            public void getDataFail(Object objData) {
                // String.valueOf turns a null failure payload into the text "null" rather than
                // throwing.
                ToastUtils.showToast(String.valueOf(objData));
            }

            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                ToastUtils.showToast("网络不给力");
            }
        });
    }

    private void setDefaultCard(String cardId) {
        PublicInterImpl.getInstance().getSetDefaultCardData(cardId, new IGetDataCallBack() {
            @Override
            public void getDataSuccess(Object objData) {
                // Success closes the screen at once, with no message.
                finish();
            }

            @Override
            public void getDataFail(Object objData) {
                ToastUtils.showToast(String.valueOf(objData));
            }

            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                ToastUtils.showToast("网络不给力");
            }
        });
    }

    private void deleteCard(String cardId) {
        PublicInterImpl.getInstance().getDeleteBankCardData(cardId, new IGetDataCallBack() {
            @Override
            public void getDataSuccess(Object objData) {
                ToastUtils.showToast(String.valueOf(objData));
                // The adapter is not edited locally. The list is fetched again, so the deleted
                // card disappears only once the server's list no longer has it.
                getBankCards();
            }

            @Override
            public void getDataFail(Object objData) {
                ToastUtils.showToast(String.valueOf(objData));
            }

            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                ToastUtils.showToast("网络不给力");
            }
        });
    }
}
