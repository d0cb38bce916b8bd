/*
 * Shows a list of sort options, each row with a text and a check icon, and the type chosen at
 * construction decides how the rows are selected. Type 1 is multi-select: the selected positions
 * live in currentItemList, which the caller sets and reads back and which clicks change in place.
 * Type 2 is single-select: currentItem holds one position, or -1 for none, and a click toggles it
 * and redraws all rows. Any other type only shows the text, and clicking does nothing.
 * setCurrentItemList must be called before any type-1 click, since the click handler calls size()
 * on the list.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.SearchSortBean;

import java.util.List;

public class SearchSortRvAdapter extends RecyclerView.Adapter {
    private LayoutInflater mLayoutInflater;
    private Context context;
    /**
     * 1 selects multi-select, 2 selects single-select; other values disable selection.
     */
    private int type;
    /**
     * -1 means nothing is selected in single-select mode; any other value is a row position.
     */
    private int currentItem = -1;
    public List<Integer> getCurrentItemList() {
        return currentItemList;
    }

    public void setCurrentItemList(List<Integer> currentItemList) {
        this.currentItemList = currentItemList;
    }



    /**
     * The click handler mutates this list in place, so a caller holding the same reference sees
     * the selections without calling the getter again.
     */
    private List<Integer> currentItemList;
    private List<SearchSortBean> sortList;
    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
    }





    public SearchSortRvAdapter(Context context, int type, List<SearchSortBean> sortList){
        mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.type = type;
        this.sortList = sortList;

    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_search_all_sort, parent, false);
        return new SearchSortViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only this holder type.
        SearchSortViewHolder vh = (SearchSortViewHolder) holder;
        vh.setData(position);
    }

    @Override
    public int getItemCount() {
        // sortList must be non-null; its size is the row count.
        return sortList.size();
    }


    private class SearchSortViewHolder extends RecyclerView.ViewHolder{

        private TextView tvSort;
        private RelativeLayout rlSort;
        private ImageView ivSortChoose;
        public SearchSortViewHolder(View itemView) {
            super(itemView);
            tvSort = ((TextView) itemView.findViewById(R.id.tv_sort));
            rlSort = ((RelativeLayout) itemView.findViewById(R.id.rl_sort));
            ivSortChoose = ((ImageView) itemView.findViewById(R.id.iv_sort_choose));

        }
        /**
         * Each bind replaces the click listener, so the position captured as final always matches
         * the row's latest bind.
         */
        public void setData(final int position){
            tvSort.setText(sortList.get(position).getText());
            // Type 1 draws from currentItemList, the list that clicks change, and falls back to
            // each bean's checked flag while no list is set.
            switch (type){
                case 1:
                    //多选：按选中集合显示
                    if (currentItemList != null ? currentItemList.contains(position)
                            : sortList.get(position).isChecked()){

                        ivSortChoose.setVisibility(View.VISIBLE);
                        tvSort.setSelected(true);
                    }else{
                        ivSortChoose.setVisibility(View.INVISIBLE);
                        tvSort.setSelected(false);
                    }
                    break;
                case 2:
                    //单选：只有当前选中的位置显示
                    if (currentItem == position){
                        tvSort.setSelected(true);
                        ivSortChoose.setVisibility(View.VISIBLE);
                    }else {
                        tvSort.setSelected(false);
                        ivSortChoose.setVisibility(View.INVISIBLE);
                    }
                    break;
                default:
                    break;

            }
            rlSort.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (type){
                        case 1:
                            for (int i = 0;i<currentItemList.size();i++){
                                //如果单击的位置状态为存在
                                if (currentItemList.get(i) == position){
                                    Log.e("111111","11");

                                    //为不被选中状态，将其移除list数组中
                                    currentItemList.remove(i);
                                    //单独修改当前状态
                                    tvSort.setSelected(false);
                                    ivSortChoose.setVisibility(View.INVISIBLE);
                                    return;

                                }
                            }
                            //点击位置未被选中，加入选中集合

                            currentItemList.add(position);
                            //单独修改当前状态

                            tvSort.setSelected(true);
                            // Only this holder's views are updated; nothing is notified, and a
                            // rebind redraws from currentItemList.
                            ivSortChoose.setVisibility(View.VISIBLE);
                            break;
                        case 2:

                            // Example: with currentItem 2, clicking row 4 sets it to 4, and
                            // clicking row 4 again resets it to -1.
                            if (currentItem != position){
                                currentItem = position;
                            }else {
                                currentItem = -1;
                            }
                            // Every row is redrawn, so the row selected before loses its icon;
                            // type 1 never needs this because only the clicked row changes.
                            notifyDataSetChanged();
                            break;
                    }
                }
            });
        }
    }
}
