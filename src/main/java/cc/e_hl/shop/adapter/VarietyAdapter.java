/*
 * Shows variety categories as image tiles with names, and reports the child list of whichever
 * entry is marked as chosen. Each tile's image is sized from the screen width during binding. When
 * a bound entry is chosen, the adapter passes its children to the callback supplied in the
 * constructor, so the classify page learns the current sub-list as rows are bound.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.ClassifyBean;
import cc.e_hl.shop.utils.DensityUtil;
import cc.e_hl.shop.utils.UrlUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideApp;

import java.util.List;

public class VarietyAdapter extends BaseQuickAdapter<ClassifyBean.DatasBean.SecCatBean, BaseViewHolder> {

    private Context context;
    /**
     * Receives the chosen entry's children each time that row is bound.
     */
    private CallChilBeanList callChilBeanList;


    public VarietyAdapter(@Nullable List<ClassifyBean.DatasBean.SecCatBean> data, @Nullable Context context, @Nullable CallChilBeanList callChilBeanList) {
        super(R.layout.item_classify, data);
        this.context = context;
        this.callChilBeanList = callChilBeanList;
    }

    /**
     * Because the callback fires from binding, it can run again for the same entry whenever that
     * row is rebound, for example after notifyDataSetChanged or scrolling.
     */
    @Override
    protected void convert(BaseViewHolder helper, ClassifyBean.DatasBean.SecCatBean item) {

        //宽=总宽度/6  高=1.2*宽
        ViewGroup.LayoutParams parms = helper.getView(R.id.iv_Variety).getLayoutParams();
        // For example, on a 1080-pixel-wide screen the tile is 180 wide and 180 × 1.2 = 216 high;
        // the cast truncates any fraction.
        parms.width = DensityUtil.getScreenWidth(context) / 6;
        parms.height = (int) ((parms.width) * 1.2);
        helper.getView(R.id.iv_Variety).setLayoutParams(parms);

        //品种名字
        helper.setText(R.id.tv_Variety, item.getClass_name());
        //选中状态
        helper.getView(R.id.tv_Variety).setSelected(item.isChoose());
        //选中 向分类页传输集合
        if (item.isChoose())
            callChilBeanList.callChilBeanList(item.getChild());
        //品种图片
        GlideApp.with(context).load(UrlUtils.getImageRoot() + item.getImg()).centerInside().into((ImageView) helper.getView(R.id.iv_Variety));

    }

    /**
     * Implemented by the page that hosts the list, which receives the chosen category's child
     * entries.
     */
    public interface CallChilBeanList {
        void callChilBeanList(List<ClassifyBean.DatasBean.SecCatBean.ChildBean> childList);
    }

}
