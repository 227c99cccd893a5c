/*
 * One coupon list page: newInstance stores a category and page in the arguments, and onCreate
 * reads them back. Once the activity exists, init sets up a vertical RecyclerView with 8dp item
 * spacing and a five-row TicketAdapter given the page index.
 */
package com.quatalio.trilateralshop.ui.mine.ticket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.databinding.FragmentTicketBinding;
import com.quatalio.trilateralshop.ui.decoration.LinearItemDecoration1;
import com.quatalio.trilateralshop.utils.UnitConvertUtils;

public class TicketFragment extends Fragment {
    private static final String TAG = "TicketFragment";
    private static final String ARG_PARAM_CURRENT_CATEGORY = "current_category";
    private static final String ARG_PARAM_CURRENT_PAGE = "current_page";


    private int mCurrentCategory;
    private int mCurrentPage;
    private FragmentTicketBinding mBinding;
    private TicketAdapter mAdapter;
    /**
     * Always sets arguments, so onCreate finds both keys; the key strings match those used by
     * TicketContainerFragment.
     */
    public static TicketFragment newInstance(int category,int page) {
        TicketFragment fragment = new TicketFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM_CURRENT_CATEGORY,category);
        args.putInt(ARG_PARAM_CURRENT_PAGE,page);
        fragment.setArguments(args);
        return fragment;
    }
    public TicketFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Absent arguments or keys leave both fields at 0.
        if (getArguments() != null) {
            mCurrentCategory = getArguments().getInt(ARG_PARAM_CURRENT_CATEGORY,0);
            mCurrentPage = getArguments().getInt(ARG_PARAM_CURRENT_PAGE,0);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_ticket, container, false);
        mBinding = DataBindingUtil.bind(root);
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init needs mBinding from onCreateView, which has already run by this point.
        init();
    }

    private void init(){
        // LinearLayoutManager defaults to vertical orientation.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mBinding.rvTicket.setLayoutManager(layoutManager);
        // 8dp is converted to pixels for the current screen density before reaching the
        // decoration.
        LinearItemDecoration1 itemDecoration1 = new LinearItemDecoration1(UnitConvertUtils.dip2px(getActivity(),8));
        mBinding.rvTicket.addItemDecoration(itemDecoration1);
        // The row count is fixed at 5, so every page shows five rows regardless of category or
        // page.
        mAdapter = new TicketAdapter(mCurrentPage,5);
        mBinding.rvTicket.setAdapter(mAdapter);

    }

}
