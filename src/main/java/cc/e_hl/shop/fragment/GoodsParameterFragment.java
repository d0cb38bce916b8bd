/*
 * Shows a fixed table of goods parameters, such as number, name, size, weight, colour and origin,
 * for one product. onCreateView binds the eleven value TextViews, reads either a GoodsBean or a
 * GroupDetailGoods from the arguments, and fills the views from whichever is present.
 * onDestroyView releases the bindings.
 */
package cc.e_hl.shop.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.GoodDetailsData.GoodsBean;
import cc.e_hl.shop.bean.GroupData.GroupDetailGoods;

public class GoodsParameterFragment extends Fragment {
    /**
     * Each value field is bound to an even-numbered tv id, tv2 through tv22.
     */
    @BindView(R.id.tv2)
    TextView tv_number;
    @BindView(R.id.tv4)
    TextView tv_name;
    @BindView(R.id.tv6)
    TextView tv_specifications;
    @BindView(R.id.tv8)
    TextView tv_kuanshi;
    @BindView(R.id.tv10)
    TextView tv_weight;
    @BindView(R.id.tv12)
    TextView tv_ColourAndLustre;
    @BindView(R.id.tv14)
    TextView tv_race;
    @BindView(R.id.tv16)
    TextView tv_shape;
    @BindView(R.id.tv18)
    TextView tv_origin;
    @BindView(R.id.tv20)
    TextView tv_material;
    @BindView(R.id.tv22)
    TextView tv_accessories;

    /**
     * At most one of these two beans is shown; both are read from the arguments.
     */
    private GoodsBean goodsBean;
    private Unbinder unbinder;
    private Bundle bundle;
    private GroupDetailGoods groupDetailGoods;
    private String type;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_parameter, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Arguments are required: with none, the next line throws a NullPointerException.
        bundle = getArguments();
        // The GoodsBean is stored under a key equal to its class's full name, so the sender must
        // use the same string.
        goodsBean = (GoodsBean) bundle.getSerializable("cc.e_hl.shop.bean.GoodDetailsBean.GoodsBean");
        groupDetailGoods = (GroupDetailGoods) bundle.getSerializable("GroupDetailGoods");
        type = bundle.getString("type");
        initView();
        return view;
    }

    private void initView() {
        // A GoodsBean takes precedence over a GroupDetailGoods when both are present; with
        // neither, the views keep whatever text the layout gives them.
        if (goodsBean != null) {
            tv_number.setText(goodsBean.getGoods_sn());
            tv_name.setText(goodsBean.getGoods_name());
            tv_specifications.setText(goodsBean.getGoods_size());
            // tv_kuanshi gets goods_cat here but cat_name in the group branch.
            tv_kuanshi.setText(goodsBean.getGoods_cat());
            tv_weight.setText(goodsBean.getGoods_weight());
            tv_ColourAndLustre.setText(goodsBean.getGoods_color());
            tv_race.setText(goodsBean.getGoods_species());
            tv_shape.setText(goodsBean.getGoods_shape());
            tv_origin.setText(goodsBean.getGoods_origin());
            // The material row shows goods_inlay and the accessories row goods_parts, in both
            // branches.
            tv_material.setText(goodsBean.getGoods_inlay());
            tv_accessories.setText(goodsBean.getGoods_parts());
        } else if (groupDetailGoods != null) {
            tv_number.setText(groupDetailGoods.getGoods_sn());
            tv_name.setText(groupDetailGoods.getGoods_name());
            tv_specifications.setText(groupDetailGoods.getGoods_size());
            tv_kuanshi.setText(groupDetailGoods.getCat_name());
            tv_weight.setText(groupDetailGoods.getGoods_weight());
            tv_ColourAndLustre.setText(groupDetailGoods.getGoods_color());
            tv_race.setText(groupDetailGoods.getGoods_species());
            tv_shape.setText(groupDetailGoods.getGoods_shape());
            tv_origin.setText(groupDetailGoods.getGoods_origin());
            tv_material.setText(groupDetailGoods.getGoods_inlay());
            tv_accessories.setText(groupDetailGoods.getGoods_parts());
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; unbinding twice would throw.
        unbinder.unbind();
    }
}
