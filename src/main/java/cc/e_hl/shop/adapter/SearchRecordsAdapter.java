/*
 * Backs a ListView of past search terms, with one TextView row per string in list order. Rows are
 * recycled through convertView, and the row layout is inflated only when there is none to reuse.
 * The list is held by reference, so a caller that changes it must call notifyDataSetChanged.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cc.e_hl.shop.R;

import java.util.List;

/**
 * Rows of the search history: one search term a row, shown in the list's order.
 */
public class SearchRecordsAdapter extends BaseAdapter {

    private Context context;
    private List<String> records;

    public SearchRecordsAdapter(Context context, List<String> records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so a row's id changes when entries are inserted or removed ahead of
        // it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_records, parent, false);
        }
        // The TextView is looked up on every call, because no holder caches it on the row.
        TextView tvRecord = (TextView) convertView.findViewById(R.id.tv_Record);
        tvRecord.setText(records.get(position));
        return convertView;
    }
}
