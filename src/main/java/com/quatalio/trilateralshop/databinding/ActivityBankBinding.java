/*
 * Gives typed access to the views of the activity_bank layout: a commit text, back and add-bank
 * images, a no-data panel and the bank list. Callers get an instance from an inflate overload,
 * which inflates R.layout.activity_bank, or from bind, which wraps a view already inflated from
 * that layout. In both cases the library builds the concrete subclass, whose constructor fills the
 * final view fields exactly once. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so every path ends in the same library call.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalio.trilateralshop.R;

public abstract class ActivityBankBinding extends ViewDataBinding {

    @NonNull
    public final TextView bankUnbindCommit;

    @NonNull
    public final ImageView ivAddBank;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout noData;

    @NonNull
    public final RecyclerView rvBank;

    /**
     * Takes views the subclass has already found in the inflated tree; because the fields are
     * final, they stay tied to that one tree for the life of the binding.
     */
    protected ActivityBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView bankUnbindCommit, ImageView ivAddBank, ImageView ivBack, LinearLayout noData,
        RecyclerView rvBank) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bankUnbindCommit = bankUnbindCommit;
        this.ivAddBank = ivAddBank;
        this.ivBack = ivBack;
        this.noData = noData;
        this.rvBank = rvBank;
    }

    @NonNull
    public static ActivityBankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root at once; with false, root only
        // supplies layout params and the caller adds getRoot() itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bank, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityBankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBankBinding>inflateInternal(inflater, R.layout.activity_bank, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBankBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so layout_* attributes on the root are not resolved against a
        // container until the caller adds the view somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bank, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityBankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityBankBinding>inflateInternal(inflater, R.layout.activity_bank, null, false, component);
    }

    public static ActivityBankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityBankBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_bank; the layout id lets the
        // library choose the matching binding class for that view.
        return (ActivityBankBinding)bind(component, view, R.layout.activity_bank);
    }
}
