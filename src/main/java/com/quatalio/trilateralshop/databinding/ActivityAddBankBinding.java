package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.ui.mine.bank.AddBankViewModel;

/**
 * Abstract base for the activity_add_bank layout. The subclass supplies the views and
 * setViewModel, and every inflate and bind overload funnels into ViewDataBinding with
 * R.layout.activity_add_bank.
 */
public abstract class ActivityAddBankBinding extends ViewDataBinding {

    /**
     * The bound view model. It stays null until setViewModel is called, so getViewModel can return
     * null before then.
     */
    @Bindable
    protected AddBankViewModel mViewModel;

    /**
     * Inflates the view hierarchy of @layout/activity_add_bank.
     * A new view hierarchy is returned for each call to this method.
     *
     * This method will use the default component for binding. To use another
     * component, call {@link #inflate(LayoutInflater, ViewGroup, boolean, Object)}.
     *
     * @param inflater  The LayoutInflater used to inflate the view.
     * @param root      The parent view to be used as the parent of the inflated views.
     * @param attachToParent    Whether the views will be attached to the parent view, or returned only.
     * @return A binding for the @layout/activity_add_bank root element.
     */
    public static ActivityAddBankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        // Falls back to the process-wide default component. That default applies only if it is set
        // before this call.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy of @layout/activity_add_bank.
     * A new view hierarchy is returned for each call to this method.
     *
     * This method will use the default component for binding. To use another
     * component, call {@link #inflate(LayoutInflater, Object)}.
     *
     * @param inflater  The LayoutInflater used to inflate the view.
     * @return A binding for the @layout/activity_add_bank root element.
     */
    public static ActivityAddBankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy of @layout/activity_add_bank.
     * A new view hierarchy is returned for each call to this method.
     *
     * @param inflater  The LayoutInflater used to inflate the view.
     * @param root      The parent view to be used as the parent of the inflated views.
     * @param attachToParent    Whether the views will be attached to the parent view, or returned only.
     * @param bindingComponent  The binding component to be used in the binding process.
     * @return A binding for the @layout/activity_add_bank root element.
     * @deprecated Replaced by {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    public static ActivityAddBankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent, Object bindingComponent) {
        return (ActivityAddBankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_bank, root, attachToParent, bindingComponent);
    }

    /**
     * Inflates the view hierarchy of @layout/activity_add_bank.
     * A new view hierarchy is returned for each call to this method.
     *
     * @param inflater  The LayoutInflater used to inflate the view.
     * @param bindingComponent  The binding component to be used in the binding process.
     * @return A binding for the @layout/activity_add_bank root element.
     * @deprecated Replaced by {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    public static ActivityAddBankBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent and attachToParent false: the caller owns the returned hierarchy and must
        // attach it itself.
        return (ActivityAddBankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_bank, null, false, bindingComponent);
    }

    /**
     * Binds the @layout/activity_add_bank view hierarchy to the given view.
     *
     * This method will use the default component for binding. To use another
     * component, call {@link #bind(View, Object)}.
     *
     * @param root The view with a @layout/activity_add_bank root element.
     * @return A Binding instance bound to the provided view.
     */
    public static ActivityAddBankBinding bind(View root) {
        // The root must already be the top view of an inflated activity_add_bank hierarchy, or the
        // cast in the overload below cannot yield this type.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the @layout/activity_add_bank view hierarchy to the given view.
     *
     * @param root The view with a @layout/activity_add_bank root element.
     * @param bindingComponent  The binding component to be used in the binding process.
     * @return A Binding instance bound to the provided view.
     * @deprecated Replaced by {@link #bind(View)}
     */
    @Deprecated
    public static ActivityAddBankBinding bind(View root, Object bindingComponent) {
        return (ActivityAddBankBinding)bind(bindingComponent, root, R.layout.activity_add_bank);
    }
    public final Barrier barrier;
    public final ConstraintLayout clContent;
    public final ConstraintLayout clTitle;
    public final ImageView ivBack;
    /**
     * Field types follow the layout's view classes, not the name prefixes. tvBankLocationSelect,
     * tvLocationSelect, tvCodeIn and tvNoIn are EditTexts, while tvNameIn is a TextView.
     */
    public final EditText tvBankLocationSelect;
    public final TextView tvBankLocationTag;
    public final TextView tvBankSelect;
    public final TextView tvBankTag;
    public final EditText tvCodeIn;
    public final TextView tvCodeTag;
    public final TextView tvConfirm;
    public final TextView tvGetCode;
    public final EditText tvLocationSelect;
    public final TextView tvLocationTag;
    public final TextView tvNameIn;
    public final TextView tvNameTag;
    public final EditText tvNoIn;
    public final TextView tvNoTag;
    public final TextView tvTip;
    public final View viewBankDivider;
    public final View viewBankLocationDivider;
    public final View viewCodeDivider;
    public final View viewLocationDivider;
    public final View viewNameDivider;
    public final View viewNoDivider;
    /**
     * The parameter order is positional and must match the order in which the implementing
     * subclass casts its bindings slots. Reordering either side assigns views to the wrong fields.
     */
    protected ActivityAddBankBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, ConstraintLayout clContent, ConstraintLayout clTitle, ImageView ivBack, EditText tvBankLocationSelect, TextView tvBankLocationTag, TextView tvBankSelect, TextView tvBankTag, EditText tvCodeIn, TextView tvCodeTag, TextView tvConfirm, TextView tvGetCode, EditText tvLocationSelect, TextView tvLocationTag, TextView tvNameIn, TextView tvNameTag, EditText tvNoIn, TextView tvNoTag, TextView tvTip, View viewBankDivider, View viewBankLocationDivider, View viewCodeDivider, View viewLocationDivider, View viewNameDivider, View viewNoDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.clContent = clContent;
        this.clTitle = clTitle;
        this.ivBack = ivBack;
        this.tvBankLocationSelect = tvBankLocationSelect;
        this.tvBankLocationTag = tvBankLocationTag;
        this.tvBankSelect = tvBankSelect;
        this.tvBankTag = tvBankTag;
        this.tvCodeIn = tvCodeIn;
        this.tvCodeTag = tvCodeTag;
        this.tvConfirm = tvConfirm;
        this.tvGetCode = tvGetCode;
        this.tvLocationSelect = tvLocationSelect;
        this.tvLocationTag = tvLocationTag;
        this.tvNameIn = tvNameIn;
        this.tvNameTag = tvNameTag;
        this.tvNoIn = tvNoIn;
        this.tvNoTag = tvNoTag;
        this.tvTip = tvTip;
        this.viewBankDivider = viewBankDivider;
        this.viewBankLocationDivider = viewBankLocationDivider;
        this.viewCodeDivider = viewCodeDivider;
        this.viewLocationDivider = viewLocationDivider;
        this.viewNameDivider = viewNameDivider;
        this.viewNoDivider = viewNoDivider;
    }
    /**
     * Implemented by the subclass, which stores the model in mViewModel and schedules a rebind.
     */
    public abstract void setViewModel(AddBankViewModel viewModel);
    public AddBankViewModel getViewModel() {
        return mViewModel;
    }
}
