/*
 * Binds each address from the view model's addressList LiveData to an item row and forwards edit
 * and row taps to a CallBack supplied by the owning activity. It keeps no copy of the list, so the
 * owner must call notifyDataSetChanged whenever addressList changes.
 */
package com.quatalio.trilateralshop.ui.mine.setting.address_manage;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseItemViewHolder;
import com.quatalio.trilateralshop.databinding.ItemAddressManageBinding;
import com.quatalio.trilateralshop.entity.AddressListEntity;
import com.quatalio.trilateralshop.utils.StringUtil;

public class AddressManageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private AddressManagerViewModel viewModel;
    private CallBack callBack;

    public AddressManageAdapter(AddressManagerViewModel viewModel,CallBack callBack) {
        this.viewModel = viewModel;
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAddressManageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_address_manage, parent, false);
        return new BaseItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder creating a BaseItemViewHolder around an
        // ItemAddressManageBinding; getItemCount reports 0 for a null list, so a position here
        // implies a non-null list.
        final ItemAddressManageBinding binding = (ItemAddressManageBinding) ((BaseItemViewHolder) holder).binding;
        final AddressListEntity.DataBeanX.DataBean data = viewModel.addressList.getValue().get(position);
        binding.setItemAddress(data);
        binding.tvEdit.setOnClickListener(v -> callBack.onEdit(data));
        // The phone text goes through StringUtil.dealPhoneNo instead of showing data.getPhone() as
        // is.
        binding.tvPhone.setText(StringUtil.dealPhoneNo(data.getPhone()));
        binding.clContainer.setOnClickListener(v->callBack.onClickItem(data));
    }

    @Override
    public int getItemCount() {
        return viewModel.addressList.getValue() == null ? 0 : viewModel.addressList.getValue().size();
    }


    /**
     * AddressManageActivity implements it: onEdit opens the edit screen, onClickItem returns the
     * address when selection is enabled.
     */
    public interface CallBack{
        void onEdit(AddressListEntity.DataBeanX.DataBean data);
        void onClickItem(AddressListEntity.DataBeanX.DataBean data);
    }
}
