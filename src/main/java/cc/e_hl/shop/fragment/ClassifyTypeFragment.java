/*
 * Shows a fixed three-column grid of nine categories, each with its own icon, and opens
 * SearchResultActivity with that category's cat_id when a category is tapped. Names, icons and ids
 * sit in three parallel collections matched by position. The names feed the adapter, and the icon
 * array and id list are indexed by adapter position when a row is bound or clicked. The grid is
 * built the first time the fragment becomes visible.
 */
package cc.e_hl.shop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.e_hl.shop.R;
import cc.e_hl.shop.activity.SearchResultActivity;
import cc.e_hl.shop.base.BaseFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ClassifyTypeFragment extends BaseFragment {

    @BindView(R.id.rv_classify_type)
    RecyclerView rvClassifyType;
    Unbinder unbinder;
    /**
     * Category ids sent as cat_id: entry i belongs to name i in type_id and icon i in tpyeImgs.
     */
    private List<String> list_id = new ArrayList<>();
    private List<String> type_id = new ArrayList<>();
    /**
     * One icon per category, in the same order as the names. convert indexes it by adapter
     * position, so it needs at least as many entries as there are names.
     */
    private int[] tpyeImgs = {R.drawable.classify_type1, R.drawable.classify_type2, R.drawable.classify_type3,
            R.drawable.classify_type4, R.drawable.classify_type5, R.drawable.classify_type6,
            R.drawable.classify_type7, R.drawable.classify_type8, R.drawable.classify_type9};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_classify_type, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    protected void onFragmentFirstVisible() {
        initRecyclerView();
    }

    /**
     * Appends to the existing lists instead of resetting them, so it is meant to run once per
     * fragment instance, leaving nine names and nine ids to match the nine icons.
     */
    private void initRecyclerView() {
        type_id.add("手镯");
        type_id.add("手链");
        type_id.add("戒指");
        type_id.add("吊坠");
        type_id.add("项链");
        type_id.add("耳饰");
        type_id.add("挂件");
        type_id.add("藏品");
        type_id.add("其他");
        // Same order as the names above: for example, the first name maps to cat_id 99 and the
        // eighth to 520.
        list_id.add("99");
        list_id.add("72");
        list_id.add("52");
        list_id.add("66");
        list_id.add("27");
        list_id.add("33");
        list_id.add("86");
        list_id.add("520");
        list_id.add("28");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        rvClassifyType.setLayoutManager(gridLayoutManager);
        TypeAdapter typeAdapter = new TypeAdapter(type_id);
        rvClassifyType.setAdapter(typeAdapter);
    }

    class TypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public TypeAdapter(List<String> data) {
            super(R.layout.item_classify_type, data);
        }

        @Override
        public void convert(final BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_classify_type, item);
            // The adapter has no header, so adapter position equals the data index, and position 0
            // gets classify_type1.
            helper.setBackgroundRes(R.id.iv_classify_type, tpyeImgs[helper.getAdapterPosition()]);
            LinearLayout linearLayout = helper.getView(R.id.ll_classify_type);
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, SearchResultActivity.class);
                    // Position is read when the tap happens, not when the row is bound, so the id
                    // matches the row's current place.
                    intent.putExtra("cat_id", list_id.get(helper.getAdapterPosition()));
                    startActivity(intent);
                }
            });
        }
    }
}
