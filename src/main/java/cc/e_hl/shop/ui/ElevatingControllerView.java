/*
 * Three-slot sort header: each slot is a FrameLayout wrapping a TextView, and one slot at a time
 * is highlighted. For each slot, isSupportlift says whether it sorts both ways and booleans holds
 * its starting direction, kept as the TextView's selected flag (true means asc). Settings come
 * from the four-argument constructor or from XML attributes, and initTextSeleterState draws the
 * first state. Each tap or executePerformClick then goes through onClick to setIsseleter, which
 * redraws all three slots and reports the direction through CallSort.
 */
package cc.e_hl.shop.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.e_hl.shop.R;

/**
 * <p>文件描述：  抬头的控制按钮<p>
 */
public class ElevatingControllerView extends LinearLayout implements View.OnClickListener {
    private Context context;
    /**
     * Index, 0 to 2, of the highlighted slot.
     */
    private int seleter;/*第几个索引被选择*/
    /**
     * Slot that was highlighted before the latest tap, used to tell a repeat tap from a switch to
     * another slot.
     */
    private int currentSeleter;//当前选中
    //默认的是综合排序
    private TextView[] textViews = new TextView[3];
    private FrameLayout[] frameLayouts = new FrameLayout[3];
    //控件是否可以排序，默认不可以排序
    private boolean[] isSupportlift = new boolean[3];
    /**
     * Drawn on the highlighted sortable slot; its presence on a slot marks that slot as already
     * active.
     */
    private Drawable drawable2;//就没有增加的按钮

    /**
     * Starting direction for each slot: false is desc, true is asc.
     */
    boolean[] booleans = new boolean[3];//默认是全部降序

    /**
     * Stores the given arrays themselves, and each must hold at least three entries.
     */
    public ElevatingControllerView(Context context, int seletor, boolean[] booleans, boolean[] isSupport) {
        super(context);
        this.booleans = booleans;
        this.context = context;
        this.isSupportlift = isSupport;
        this.seleter = seletor;
        currentSeleter = seletor;
        initViews(context, null);
    }

    /**
     * Up and down icons for sortable slots that are not highlighted, chosen by each slot's
     * selected flag.
     */
    private Drawable drawable3, drawable4;//上下的两个图片

    public ElevatingControllerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);

    }

    public ElevatingControllerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initViews(Context context, AttributeSet attrs) {
        this.context = context;

        drawable2 = getResources().getDrawable(R.drawable.seletor_lifting_sequence);
        // setCompoundDrawables uses each drawable's own bounds, so each one is sized to its
        // minimum size here.
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        drawable3 = getResources().getDrawable(R.mipmap.up_default);
        drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
        drawable4 = getResources().getDrawable(R.mipmap.down_default);
        drawable4.setBounds(0, 0, drawable4.getMinimumWidth(), drawable4.getMinimumHeight());

        /**
         * 显示样式
         */
        View view = LayoutInflater.from(context).inflate(R.layout.layout_elevating_controller_view, this, true);

        textViews[0] = (TextView) view.findViewById(R.id.tv_Left);
        textViews[1] = (TextView) view.findViewById(R.id.tv_Middle);
        textViews[2] = (TextView) view.findViewById(R.id.tv_Right);

        frameLayouts[0] = (FrameLayout) view.findViewById(R.id.flayout1);
        frameLayouts[1] = (FrameLayout) view.findViewById(R.id.flayout2);
        frameLayouts[2] = (FrameLayout) view.findViewById(R.id.flayout3);
        frameLayouts[0].setOnClickListener(this);
        frameLayouts[1].setOnClickListener(this);
        frameLayouts[2].setOnClickListener(this);


        // XML path: index 5 gives the highlighted slot (default 0), index 1 a comma list of
        // support flags, and index 0 a comma list of starting directions. Missing or non-"true"
        // entries become false. For example, "true,false,true" with "false" makes slots 0 and 2
        // sortable, all starting desc.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ElevatingControllerView);
            /**是否选择*/
            seleter = ta.getInteger(5, 0);/*默认选中第一个*/
            //是否支持升降序
            String supportlift = ta.getString(1);
            //默认排序
            String defaultSort = ta.getString(0);
            String[] strsupportlift = supportlift == null ? new String[0] : supportlift.split(",");
            String[] defaultSortArray = defaultSort == null ? new String[0] : defaultSort.split(",");
            for (int i = 0; i < strsupportlift.length; i++) {
                String ss = strsupportlift[i];
                String sort = i < defaultSortArray.length ? defaultSortArray[i] : null;
                isSupportlift[i] = Boolean.valueOf(ss);
                booleans[i] = Boolean.valueOf(sort);
            }
            ta.recycle();
        }
        initTextSeleterState();
    }

    /**
     * 修改文字
     *
     * @param letf
     * @param middle
     * @param right
     */
    public ElevatingControllerView setTextStr(String letf, String middle, String right) {
        textViews[0].setText(letf);
        textViews[1].setText(middle);
        textViews[2].setText(right);
        return this;
    }

    /**
     * 初始化文字的选择状态
     */
    private void initTextSeleterState() {
        // The highlighted slot gets red text and, when sortable, the two-way icon. The others get
        // black text and, when sortable, the up icon if selected or the down icon if not.
        for (int i = 0; i < textViews.length; i++) {
            if (i == seleter) {
                /*说明选了这个*/
                if (isSupportlift[seleter]) {
                    //存在有升序降序
                    textViews[i].setTextColor(ContextCompat.getColor(context, R.color.colorRedOne));
                    textViews[i].setSelected(booleans[i]);
                    textViews[i].setCompoundDrawables(null, null, drawable2, null);
                } else {
                    textViews[i].setTextColor(ContextCompat.getColor(context, R.color.colorRedOne));
                    textViews[i].setSelected(booleans[i]);
                    textViews[i].setCompoundDrawables(null, null, null, null);
                }

            } else {
                /*说明没选*/
                if (isSupportlift[i]) {
                    textViews[i].setTextColor(ContextCompat.getColor(context, R.color.black));
                    textViews[i].setSelected(booleans[i]);
                    textViews[i].setCompoundDrawables(null, null, textViews[i].isSelected() ? drawable3 : drawable4, null);
                } else {
                    textViews[i].setTextColor(ContextCompat.getColor(context, R.color.black));
                    textViews[i].setSelected(booleans[i]);
                    textViews[i].setCompoundDrawables(null, null, null, null);
                }
            }

        }
    }

    /**
     * 执行某一项点击操作
     *
     * @param position 显示第几个
     */
    public void executePerformClick(int position) {
        // Clicking the FrameLayout runs onClick exactly as a tap would, callback included.
        // position must be 0 to 2.
        if (frameLayouts[position] != null) {
            ((FrameLayout) frameLayouts[position]).performClick();
        }
    }

    /**
     * state is asc, desc or no_support_sort.
     */
    public interface CallSort {
        public void callsort(View view, String state);
    }

    private CallSort callSort;

    public ElevatingControllerView setCallSort(CallSort callSort) {
        this.callSort = callSort;
        return this;
    }

    @Override
    public void onClick(View view) {
        /**
         * 说明控件被选择
         */
        switch (view.getId()) {
            // Maps the tapped container to its slot index before redrawing.
            case R.id.flayout1:
                seleter = 0;
                break;
            case R.id.flayout2:
                seleter = 1;
                break;
            case R.id.flayout3:
                seleter = 2;
                break;
        }

        /**
         * 设置选中Id
         */
        setIsseleter(view, seleter);

    }

    /**
     * 回调排序方式
     *
     * @param view
     * @param b
     */
    private void callBooleanSort(View view, String b) {
        if (callSort != null) {
            callSort.callsort(view, b);
        }
    }

    /**
     * 选中的这一项设置状态
     *
     * @param view
     * @param seleter 选中的是第几个
     */
    public void setIsseleter(View view, int seleter) {
        // Passing a null view redraws the slots without any CallSort callback.
        this.seleter = seleter;
        for (int i = 0; i < textViews.length; i++) {
            //选中的几个，这里不要穿透的ID
            if (i == seleter) {
                if (isSupportlift[this.seleter]) {
                    //说明该控件支持升降序排序规则
                    if (this.seleter != currentSeleter) {
                        currentSeleter = this.seleter;
                    }
                    Drawable[] drawables = textViews[this.seleter].getCompoundDrawables();
                    textViews[this.seleter].setTextColor(ContextCompat.getColor(context, R.color.colorRedOne));
                    //已显示升降序图标时切换升降序，否则按当前状态回调并显示图标
                    if (drawables[2] == drawable2) {
                        if (textViews[this.seleter].isSelected()) {
                            textViews[this.seleter].setSelected(false);
                            if (view != null) {
                                callBooleanSort(view, "desc");
                            }
                        } else {
                            textViews[this.seleter].setSelected(true);
                            if (view != null) {
                                callBooleanSort(view, "asc");
                            }
                        }
                    } else {
                        if (view != null) {
                            callBooleanSort(view, textViews[this.seleter].isSelected() ? "asc" : "desc");
                        }
                        textViews[this.seleter].setCompoundDrawables(null, null, drawable2, null);
                    }
                } else {
                    //说明不支持升序，降序排序规则
                    if (this.seleter != currentSeleter) {
                        if (view != null) {
                            callBooleanSort(view, "no_support_sort");
                        }
                        currentSeleter = this.seleter;
                    }
                    textViews[this.seleter].setTextColor(ContextCompat.getColor(context, R.color.colorRedOne));
                    textViews[this.seleter].setCompoundDrawables(null, null, null, null);

                }
            } else {
                // Unhighlighted sortable slots keep their selected flag, so each shows its last
                // direction and resumes it when tapped again.
                if (isSupportlift[i]) {
                    textViews[i].setTextColor(ContextCompat.getColor(context, R.color.black));
                    /*下面是判断两个三角形该如何显示*/
                    textViews[i].setCompoundDrawables(null, null, textViews[i].isSelected() ? drawable3 : drawable4, null);
                } else {
                    textViews[i].setTextColor(ContextCompat.getColor(context, R.color.black));
                    textViews[i].setCompoundDrawables(null, null, null, null);

                }

            }

        }
    }
}
