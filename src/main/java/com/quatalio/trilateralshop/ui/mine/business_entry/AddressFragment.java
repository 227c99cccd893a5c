/*
 * Shows one level of a four-level region picker built from the AddressBean passed in its
 * arguments. Tapping a row saves that row's name and id in LattePreference under keys numbered by
 * level, then either asks the presenter for the next level or, at level 4, posts an
 * AddressCheckedEvent with the four saved names joined. When the next-level query returns rows, an
 * AddressEvent carrying them, this level and the picked name is posted over EventBus for whoever
 * shows the next list. When it returns none, the lower levels are blanked and the joined address
 * is posted as final. Instances must come from newInstance so the "address" and "type" arguments
 * exist before onCreateView.
 */
package com.quatalio.trilateralshop.ui.mine.business_entry;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.bean.AddressBean;
import com.quatalio.trilateralshop.bean.AddressCheckedEvent;
import com.quatalio.trilateralshop.bean.AddressEvent;
import com.quatalio.trilateralshop.framework.net.storage.LattePreference;
import com.quatalio.trilateralshop.ui.mine.business_entry.adapter.AddressItemAdapter;
import com.quatalio.trilateralshop.ui.mine.business_entry.p.AddressPresenter;
import com.quatalio.trilateralshop.ui.mine.business_entry.p.AddressPresenterImpl;
import com.quatalio.trilateralshop.ui.mine.business_entry.v.AddressView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class AddressFragment extends Fragment implements AddressView{

    private RecyclerView recyclerView;
    private AddressItemAdapter adapter;
    private AddressPresenter presenter;
    /**
     * Level of this list, "1" to "4"; it picks which id getter is read and which numbered
     * preference keys are written.
     */
    private String type;
    /**
     * Name of the most recently tapped row, sent along with the AddressEvent once the next level
     * arrives.
     */
    private String name;

    public static AddressFragment newInstance(AddressBean addressBean,String type){
        Bundle args = new Bundle();
        AddressFragment fragment = new AddressFragment();
        args.putSerializable("address", addressBean);
        // Stored with putSerializable but read back with getString in initView, which works
        // because the value is a String.
        args.putSerializable("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_address, null);
        recyclerView = view.findViewById(R.id.fragment_address_rv);
        // initView must run first: initListener sets its listener on the adapter that initView
        // creates.
        initView();
        initListener();
        return view;
    }

    private void initListener() {
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes the same argument list that was handed to the adapter, so
                // row and data stay matched.
                AddressBean addressBean = (AddressBean) getArguments().getSerializable("address");
                name = addressBean.getData().getData().get(position).getName();
                // Level 1 stores province_id, level 2 city_id, level 3 county_id and level 4
                // town_id, each beside the row name under the same level number.
                if ("1".equals(type)){
                    LattePreference.addCustomAppProfile("address_1", addressBean.getData().getData().get(position).getProvince_id());
                    LattePreference.addCustomAppProfile("address_name_1", addressBean.getData().getData().get(position).getName());
                    presenter.queryAddress(type, addressBean.getData().getData().get(position).getProvince_id());
                }else if ("2".equals(type)){
                    LattePreference.addCustomAppProfile("address_name_2", addressBean.getData().getData().get(position).getName());
                    LattePreference.addCustomAppProfile("address_2", addressBean.getData().getData().get(position).getCity_id());
                    presenter.queryAddress(type, addressBean.getData().getData().get(position).getCity_id());
                }else if ("3".equals(type)){
                    LattePreference.addCustomAppProfile("address_name_3", addressBean.getData().getData().get(position).getName());
                    LattePreference.addCustomAppProfile("address_3", addressBean.getData().getData().get(position).getCounty_id());
                    presenter.queryAddress(type, addressBean.getData().getData().get(position).getCounty_id());
                }else if ("4".equals(type)){
                    LattePreference.addCustomAppProfile("address_name_4", addressBean.getData().getData().get(position).getName());
                    LattePreference.addCustomAppProfile("address_4", addressBean.getData().getData().get(position).getTown_id());
                    AddressCheckedEvent event = new AddressCheckedEvent();
                    event.setAddress(LattePreference.getCustomAppProfile("address_name_1")+LattePreference.getCustomAppProfile("address_name_2")+LattePreference.getCustomAppProfile("address_name_3")+LattePreference.getCustomAppProfile("address_name_4"));
                    EventBus.getDefault().post(event);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    private void initView() {
        type = getArguments().getString("type");
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        AddressBean addressBean = (AddressBean) getArguments().getSerializable("address");
        // The adapter shows the list carried in the arguments; this fragment never replaces it,
        // since later levels travel out through AddressEvent.
        adapter = new AddressItemAdapter(getActivity(), R.layout.item_address, addressBean.getData().getData());
        presenter = new AddressPresenterImpl(this);
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void queryAddressSuccess(AddressBean addressBean) {
        // A result with rows means a deeper level exists, so the address is not yet complete.
        if (addressBean.getData() != null && addressBean.getData().getData().size() > 0) {
            AddressEvent event = new AddressEvent();
            event.setType(type);
            event.setName(name);
            event.setAddressBean(addressBean);
            EventBus.getDefault().post(event);
        }else {
            // The levels below the one just picked are cleared first, so names from an earlier
            // pick cannot end up in the joined address.
            if ("1".equals(type)) {
                LattePreference.addCustomAppProfile("address_name_2", "");
                LattePreference.addCustomAppProfile("address_2", "");
            }
            // Picking at level 2 with no children clears levels 3 and 4 but keeps 1 and 2, so the
            // posted address is just the first two names.
            if ("1".equals(type) || "2".equals(type)) {
                LattePreference.addCustomAppProfile("address_name_3", "");
                LattePreference.addCustomAppProfile("address_3", "");
            }
            // Level 4 is blanked on every path through this branch.
            LattePreference.addCustomAppProfile("address_name_4", "");
            LattePreference.addCustomAppProfile("address_4", "");
            AddressCheckedEvent event = new AddressCheckedEvent();
            event.setAddress(LattePreference.getCustomAppProfile("address_name_1")+LattePreference.getCustomAppProfile("address_name_2")+LattePreference.getCustomAppProfile("address_name_3")+LattePreference.getCustomAppProfile("address_name_4"));
            EventBus.getDefault().post(event);
        }
    }
}
