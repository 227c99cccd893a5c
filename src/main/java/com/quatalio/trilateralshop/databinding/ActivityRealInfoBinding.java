/*
 * Holds typed references to the views of the activity_real_info layout and offers static factories
 * that inflate that layout or wrap a view already inflated from it. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_real_info, which builds the
 * concrete subclass. That subclass then passes each located view into the protected constructor,
 * so every final field is set exactly once. Nothing here observes data, so callers work with the
 * view fields directly, such as etContentRealName or tvNext.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatalio.trilateralshop.R;

/**
 * Abstract: instances come only from the static factories, which return this layout's concrete
 * subclass through the data binding library.
 */
public abstract class ActivityRealInfoBinding extends ViewDataBinding {

    /**
     * View fields are final and assigned only in the constructor, so for the life of this binding
     * they keep pointing at the same inflated views.
     */
    @NonNull
    public final ConstraintLayout clEdit;

    @NonNull
    public final ConstraintLayout clObverse;

    @NonNull
    public final ConstraintLayout clReverse;

    @NonNull
    public final ConstraintLayout clTitle;

    /**
     * These two EditTexts are the only input views in this binding. The subclass installs no text
     * listeners on them, so their contents must be read from the views directly.
     */
    @NonNull
    public final EditText etContentIDNumber;

    @NonNull
    public final EditText etContentRealName;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivObverse;

    @NonNull
    public final ImageView ivReverse;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvObverseConfirm;

    @NonNull
    public final TextView tvObverseCorner;

    @NonNull
    public final TextView tvReverseConfirm;

    @NonNull
    public final TextView tvReverseCorner;

    @NonNull
    public final TextView tvTagIDNumber;

    @NonNull
    public final TextView tvTagObverse;

    @NonNull
    public final TextView tvTagObverseDesc;

    @NonNull
    public final TextView tvTagRealName;

    @NonNull
    public final TextView tvTagReverse;

    @NonNull
    public final TextView tvTagReverseDesc;

    @NonNull
    public final View viewDividerIDNumber;

    @NonNull
    public final View viewDividerObverse;

    @NonNull
    public final View viewDividerRealName;

    /**
     * The parameter order must match the casts in the subclass constructor, which passes views by
     * their index in the mapped array. Swapping two parameters of the same type here would
     * silently bind the wrong views without any error.
     */
    protected ActivityRealInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ConstraintLayout clEdit, ConstraintLayout clObverse,
                                      ConstraintLayout clReverse, ConstraintLayout clTitle, EditText etContentIDNumber,
                                      EditText etContentRealName, ImageView ivBack, ImageView ivObverse, ImageView ivReverse,
                                      TextView tvNext, TextView tvObverseConfirm, TextView tvObverseCorner, TextView tvReverseConfirm,
                                      TextView tvReverseCorner, TextView tvTagIDNumber, TextView tvTagObverse, TextView tvTagObverseDesc,
                                      TextView tvTagRealName, TextView tvTagReverse, TextView tvTagReverseDesc, View viewDividerIDNumber,
                                      View viewDividerObverse, View viewDividerRealName) {
        // The base class stores the binding component and root and reserves _localFieldCount
        // observable slots. The subclass passes 0 because this layout watches no data.
        super(_bindingComponent, _root, _localFieldCount);
        this.clEdit = clEdit;
        this.clObverse = clObverse;
        this.clReverse = clReverse;
        this.clTitle = clTitle;
        this.etContentIDNumber = etContentIDNumber;
        this.etContentRealName = etContentRealName;
        this.ivBack = ivBack;
        this.ivObverse = ivObverse;
        this.ivReverse = ivReverse;
        this.tvNext = tvNext;
        this.tvObverseConfirm = tvObverseConfirm;
        this.tvObverseCorner = tvObverseCorner;
        this.tvReverseConfirm = tvReverseConfirm;
        this.tvReverseCorner = tvReverseCorner;
        this.tvTagIDNumber = tvTagIDNumber;
        this.tvTagObverse = tvTagObverse;
        this.tvTagObverseDesc = tvTagObverseDesc;
        this.tvTagRealName = tvTagRealName;
        this.tvTagReverse = tvTagReverse;
        this.tvTagReverseDesc = tvTagReverseDesc;
        this.viewDividerIDNumber = viewDividerIDNumber;
        this.viewDividerObverse = viewDividerObverse;
        this.viewDividerRealName = viewDividerRealName;
    }

    @NonNull
    public static ActivityRealInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil, so callers do not have to
        // supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRealInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // returned root view itself.
        return ViewDataBinding.<ActivityRealInfoBinding>inflateInternal(inflater, R.layout.activity_real_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRealInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload below, which inflates with a null parent and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRealInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated views are not attached anywhere.
        return ViewDataBinding.<ActivityRealInfoBinding>inflateInternal(inflater, R.layout.activity_real_info, null, false, component);
    }

    public static ActivityRealInfoBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from activity_real_info instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRealInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for this view. The cast
        // assumes the view came from activity_real_info.
        return (ActivityRealInfoBinding)bind(component, view, R.layout.activity_real_info);
    }
}
