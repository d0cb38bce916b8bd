/*
 * Shows authors as square avatar tiles with names and marks the chosen one as selected. While a
 * chosen author's row is bound, its id goes to the ICallAuthorId callback given in the
 * constructor, which is how the host learns the current choice.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.AuthorDataBean;
import cc.e_hl.shop.utils.DensityUtil;
import cc.e_hl.shop.utils.UrlUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideApp;

import java.util.List;

public class AuthorAdapter extends BaseQuickAdapter<AuthorDataBean.DatasBean.AuthorBean, BaseViewHolder> {

    private Context context;
    /**
     * The context gives the screen width for the tile size and serves as the Glide context.
     */
    public AuthorAdapter(@Nullable List<AuthorDataBean.DatasBean.AuthorBean> data, @Nullable Context context, @Nullable ICallAuthorId callAuthorId) {
        super(R.layout.item_classify, data);
        this.context = context;
        this.callAuthorId = callAuthorId;
    }
    public interface ICallAuthorId {
        void callAuthorId(String authorId);
    }
    /**
     * Called from convert, so it must be non-null whenever any item is chosen.
     */
    private ICallAuthorId callAuthorId;

    @Override
    protected void convert(BaseViewHolder helper, AuthorDataBean.DatasBean.AuthorBean item) {
        ViewGroup.LayoutParams parms = helper.getView(R.id.iv_Variety).getLayoutParams();//获取图片控件的布局参数
        // Each tile is one sixth of the screen width, e.g. 1080 → 180, and the height copies the
        // width to keep it square.
        parms.width = DensityUtil.getScreenWidth(context) / 6;
        parms.height = parms.width;
        helper.getView(R.id.iv_Variety).setLayoutParams(parms);
        helper.setText(R.id.tv_Variety, item.getAuthor_name());
        helper.getView(R.id.tv_Variety).setSelected(item.isChoose());
        // This runs on every bind of a chosen row, so the host may get the same id again as the
        // row scrolls back into view.
        if (item.isChoose()) {
            callAuthorId.callAuthorId(item.getAuthor_id());
        }
        GlideApp.with(context)
                .load(UrlUtils.getImageRoot()+item.getAvatar())
                .centerCrop()
                .into((ImageView) helper.getView(R.id.iv_Variety));
    }
}
