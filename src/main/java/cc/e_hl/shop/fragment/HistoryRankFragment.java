/*
 * Shows a past ranking list, taken from the fragment's arguments, in a vertical RecyclerView.
 * Views are bound in onCreateView and unbound in onDestroyView, so the bound fields are valid only
 * between those two calls.
 */
package cc.e_hl.shop.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.RankRvAdapter;
import cc.e_hl.shop.bean.GroupData.GroupRanking;

import java.util.ArrayList;
import java.util.List;

/**
 * The ranking of a past period, passed in the "historyRankList" argument.
 */
public class HistoryRankFragment extends Fragment {

    @BindView(R.id.rv_history_rank)
    RecyclerView rvHistoryRank;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_history_rank, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A missing Bundle and a missing key both fall back to an empty list, so the adapter never
        // gets null. For example, with no arguments rankingList is null and a new ArrayList is
        // passed. The unchecked cast assumes the caller stored a List of GroupRanking.
        List<GroupRanking> rankingList = getArguments() == null ? null : (List<GroupRanking>) getArguments().getSerializable("historyRankList");
        rvHistoryRank.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvHistoryRank.setAdapter(new RankRvAdapter(getActivity(), rankingList == null ? new ArrayList<GroupRanking>() : rankingList));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; a later onCreateView makes a fresh binding.
        unbinder.unbind();
    }
}
