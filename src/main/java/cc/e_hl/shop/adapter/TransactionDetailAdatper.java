/*
 * Binds a merchant's transaction history, choosing the type label, the second and third text lines
 * and the fee-detail area from the transaction type code, then the time and a signed, colored
 * amount from the process type. Only type "1" rows fill a nested RecyclerView of deductions and
 * attach a click handler that slides that list open or shut with createDropAnimator while turning
 * an arrow half a circle. Because rows are recycled, each bind first returns the list and arrow to
 * their folded state.
 */
package cc.e_hl.shop.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.TransactionDetailList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TransactionDetailAdatper extends BaseQuickAdapter<TransactionDetailList, BaseViewHolder> {
    Context context;
    public TransactionDetailAdatper(Context context, @Nullable List<TransactionDetailList> data) {
        super(R.layout.item_tranaction_detail, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TransactionDetailList item) {
        final RecyclerView rvDeductDetail = (RecyclerView) helper.getView(R.id.rv_deduct_detail);
        final ImageView ivDeductDetail = (ImageView) helper.getView(R.id.iv_deduct_detail);
        // Reset on every bind because a recycled row may have been left expanded, and the fold
        // handler judges the state from this visibility.
        rvDeductDetail.setVisibility(View.GONE);
        // Stops any running arrow rotation before zeroing it, so a half-done turn from a previous
        // item cannot carry on here.
        ViewCompat.animate(ivDeductDetail).cancel();
        ivDeductDetail.setRotation(0F);
        switch (item.getTransaction_type()) {
            case "1":
                helper.setText(R.id.tv_transaction_type, "商品货款收入");
                helper.setText(R.id.tv_order_price, "订单金额：" + item.getGoods_amount());
                helper.getView(R.id.ll_fee_detail).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_order_num, "订单编号：" + item.getOrder_sn());
                rvDeductDetail.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                rvDeductDetail.setAdapter(new TransactionDeductDetailAdapter(item.getDeduct_detail()));
                final RelativeLayout rlDeductDetail = (RelativeLayout) helper.getView(R.id.rl_deduct_detail);
                //展开收缩rvDeductDetail
                rlDeductDetail.setOnClickListener(new View.OnClickListener() {
                    // State lives in the listener, and a new listener is made on every bind, so
                    // each item starts as not animating.
                    boolean isFold = false;
                    boolean isAnimating = false;
                    @Override
                    public void onClick(View v) {
                        float density = context.getResources().getDisplayMetrics().density;
                        // Measuring with UNSPECIFIED specs gives the list's full content height
                        // whatever its current layout height, which is the expand target; e.g.
                        // three 40px deduction rows would measure 120px.
                        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                        rvDeductDetail.measure(w, h);
                        final int height = rvDeductDetail.getMeasuredHeight();
                        ValueAnimator va;
                        // Clicks that arrive while a slide is running are ignored; the flag is
                        // cleared only in the animator's end callback.
                        if (!isAnimating) {
                            isAnimating = true;
                            // GONE means folded: the list is made visible first so its height can
                            // grow from 0 to the measured value.
                            if (rvDeductDetail.getVisibility() == View.GONE) {
                                rvDeductDetail.setVisibility(View.VISIBLE);
                                va = createDropAnimator(rvDeductDetail, 0, height);
                                va.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        isAnimating = false;
                                    }
                                });
                                va.start();
                            } else {
                                // Collapse shrinks from the measured height to 0 and hides the
                                // list only at the end, so the next click sees GONE and expands
                                // again.
                                va = createDropAnimator(rvDeductDetail, height, 0);
                                va.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        rvDeductDetail.setVisibility(View.GONE);
                                        isAnimating = false;
                                    }
                                });
                                va.start();
                            }
                            // The arrow turns 180 degrees from wherever it is, so alternate clicks
                            // point it back and forth; 300 ms matches ValueAnimator's default
                            // duration used for the height slide.
                            ViewCompat.animate(ivDeductDetail).rotationBy(180F).setDuration(300).start();
                        }
                    }
                });
                break;
            case "2":
                helper.setText(R.id.tv_transaction_type, "商家提现");
                helper.setText(R.id.tv_order_price, "提现账号：" + item.getAccount_name());
                helper.getView(R.id.ll_fee_detail).setVisibility(View.GONE);
                helper.setText(R.id.tv_order_num, "订单编号：" + item.getOrder_sn());
                break;
            case "3":
                helper.setText(R.id.tv_transaction_type, "订单退款");
                helper.setText(R.id.tv_order_price, "订单金额：" + item.getGoods_amount());
                helper.getView(R.id.ll_fee_detail).setVisibility(View.GONE);
                helper.setText(R.id.tv_order_num, "订单编号：" + item.getOrder_sn());
                break;
            case "4":
                helper.setText(R.id.tv_transaction_type, "直播关注奖励");
                helper.setText(R.id.tv_order_price, "订单金额：—");
                helper.getView(R.id.ll_fee_detail).setVisibility(View.GONE);
                helper.setText(R.id.tv_order_num, "订单编号：—");
                break;
            case "5":
                helper.setText(R.id.tv_transaction_type, "直播盛典红包");
                helper.setText(R.id.tv_order_price, "订单金额：—");
                helper.getView(R.id.ll_fee_detail).setVisibility(View.GONE);
                helper.setText(R.id.tv_order_num, "订单编号：—");
                break;
        }
        helper.setText(R.id.tv_transaction_time, item.getAdd_time());
        // Process type "1" is shown as income with a + sign and "2" as an outlay with a - sign,
        // each in its own color; e.g. amount "50.00" with type "2" reads -50.00.
        if (item.getProcess_type().equals("1")) {
            helper.setTextColor(R.id.tv_amount, context.getResources().getColor(R.color.amount_text_color2));
            helper.setText(R.id.tv_amount, "+" + item.getAmount());
        } else if (item.getProcess_type().equals("2")) {
            helper.setTextColor(R.id.tv_amount, context.getResources().getColor(R.color.amount_text_color1));
            helper.setText(R.id.tv_amount, "-" + item.getAmount());
        }
    }

    /**
     * Builds, without starting, an animator that steps an int from start to end and writes each
     * value into the view's layout height, reapplying the params so the view lays out again each
     * frame. After an expand ends the height stays at that fixed pixel value.
     */
    private ValueAnimator createDropAnimator(final View view, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        ValueAnimator.AnimatorUpdateListener listener = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = value;
                view.setLayoutParams(layoutParams);
            }
        };
        animator.addUpdateListener(listener);
        return animator;
    }
}
