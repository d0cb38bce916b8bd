/*
 * Shows picked LocalMedia items in a RecyclerView grid, with an extra add cell after the last item
 * while fewer than selectMax are picked. Add-cell taps go to the onAddPicClickListener and picture
 * taps go to the optional OnItemClickListener. Delete taps remove the item from the held list,
 * refresh the grid and pass the old index to the CallbackInt. The list given to setList is used
 * directly, so the caller's list loses the same items.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.model.CallbackInt;

import com.hyphenate.easeui.utils.GlideApp;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked pictures, with an "add" cell at the end until selectMax pictures are picked.
 * Deleting a picture removes it from the list and reports its position to the CallbackInt.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    /**
     * Both view types use the same layout; the type only decides how a cell is bound.
     */
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private Context context;
    /**
     * Starts empty, so before setList the grid has a single add cell.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * The default limit is 9 pictures; once the list reaches the limit, the add cell is no longer
     * counted.
     */
    private int selectMax = 9;
    private onAddPicClickListener addPicClickListener;
    private CallbackInt callbackInt;
    private OnItemClickListener onItemClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public GridImageAdapter(Context context, onAddPicClickListener addPicClickListener, CallbackInt callbackInt) {
        this.context = context;
        this.addPicClickListener = addPicClickListener;
        this.callbackInt = callbackInt;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * No refresh happens here, so the caller must notify the adapter after replacing the list.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, three pictures give four cells, the fourth being the add cell, and
        // nine pictures give nine cells with no add cell. A list longer than selectMax shows all
        // its items.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The position just past the last picture is the add cell; when the list is full,
        // getItemCount stops before that position.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_grid_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            // Holders are recycled between cell types, so the delete icon is hidden here and made
            // visible again when a picture is bound.
            holder.ivImage.setImageResource(android.R.drawable.ic_input_add);
            holder.ivDelete.setVisibility(View.INVISIBLE);
            // This replaces any picture click listener left on a recycled holder's image.
            holder.ivImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        LocalMedia media = list.get(position);
        // The compressed file is used when it has a path; otherwise the original path is loaded.
        String path = TextUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath();
        GlideApp.with(context).load(path).centerCrop().into(holder.ivImage);
        holder.ivDelete.setVisibility(View.VISIBLE);
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind time, because
                // earlier deletions shift positions. The check skips a holder that is being
                // removed or that points past the list.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && index < list.size()) {
                    list.remove(index);
                    // Rebinding every cell also brings the add cell back once the list drops below
                    // selectMax.
                    notifyDataSetChanged();
                    // callInt receives the index the item had before removal, so a caller keeping
                    // a parallel list can remove the same index.
                    callbackInt.callInt(index);
                }
            }
        });
        holder.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item listener is optional, and without one, taps on a picture do nothing.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder.getAdapterPosition(), v);
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        ImageView ivDelete;

        ViewHolder(View view) {
            super(view);
            ivImage = (ImageView) view.findViewById(R.id.iv_Image);
            ivDelete = (ImageView) view.findViewById(R.id.iv_Delete);
        }
    }
}
