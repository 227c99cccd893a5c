/*
 * Binds the discover screen to a DiscoverViewModel. The model's pageIndex LiveData decides which
 * of three tab images shows the indicator drawable, and clicks on three tab containers change that
 * page. Setting the model, or a change in pageIndex, sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings then reads and clears those bits, points the LiveData observer at the
 * current pageIndex, and sets the three drawables. The click listeners are attached only on a
 * full-invalidate pass, and each one reaches _internalCallbackOnClick with its own source id,
 * which picks page 0, 1 or 2.
 */
package com.quatalio.trilateralshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.generated.callback.OnClickListener;
import com.quatalio.trilateralshop.ui.discover.DiscoverViewModel;

/**
 * Also serves as the OnClickListener.Listener for the three mCallback fields. Each of them
 * forwards clicks here together with the id it was built with.
 */
public class FragmentDiscoverBindingImpl extends FragmentDiscoverBinding implements OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so mapBindings gets null for the included-layout
     * table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expressions to slots 7 to 13 in the bindings array.
     * Slots 0 to 6 hold views the layout marks with tags, which gives the 14 slots passed to
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_discover_msg, 7);
        sViewsWithIds.put(R.id.tv_discover_title, 8);
        sViewsWithIds.put(R.id.view_msg_tip, 9);
        sViewsWithIds.put(R.id.iv_interest, 10);
        sViewsWithIds.put(R.id.iv_recommend_hall, 11);
        sViewsWithIds.put(R.id.tv_official, 12);
        sViewsWithIds.put(R.id.vp_content, 13);
    }
    /**
     * Bit 0x1 means the pageIndex LiveData changed, 0x2 means the view model was replaced, and 0x4
     * means a full invalidate. It starts at -1 so every bit reads as pending until invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The ImageViews in slots 2 and 4 carry expressions but have no id, so they are kept here
     * instead of in the superclass fields.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Shows the indicator when the page index is 1.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    private final View.OnClickListener mCallback21;
    /**
     * Source id 1 belongs to llAttention and selects page 0.
     */
    private final View.OnClickListener mCallback20;
    /**
     * Source id 3 belongs to llOfficial and selects page 2.
     */
    private final View.OnClickListener mCallback22;

    public FragmentDiscoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 14-slot array, finding each view by its
        // tag or by its id from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDiscoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the pageIndex LiveData. The array
        // slots are passed in the order of the superclass parameters, not in slot order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            );
        // These views were found through layout tags; clearing the tags frees them for other use
        // after mapping.
        this.ivOfficial.setTag(null);
        this.llAttention.setTag(null);
        this.llOfficial.setTag(null);
        this.llRecommendHall.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 2);
        mCallback20 = new OnClickListener(this, 1);
        mCallback22 = new OnClickListener(this, 3);
        // Sets the full-invalidate bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here: 0x4 alone passes the 0x7 test, so the pass
                // recomputes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock executeBindings holds while it reads and clears the flags, so a bit
        // set at the same moment is not missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted and passed to setViewModel. Any other id returns false,
        // so the caller can tell it was not handled.
        if (2 == variableId) {
            setViewModel((DiscoverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DiscoverViewModel ViewModel) {
        // The order is: store the model, mark bit 0x2, notify listeners of property 2 on this
        // binding, then schedule the rebind that re-reads pageIndex from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the pageIndex LiveData, registered in executeBindings through
        // updateLiveDataRegistration(0, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPageIndex((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPageIndex(MutableLiveData<Integer> ViewModelPageIndex, int fieldId) {
        // Only field id 0 sets bit 0x1. Returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable ivOfficialAndroidxDatabindingViewDataBindingSafeUnboxViewModelPageIndex2021973528JavaLangDrawableNull = null;
        android.graphics.drawable.Drawable mboundView2AndroidxDatabindingViewDataBindingSafeUnboxViewModelPageIndex2021973528JavaLangDrawableMboundView2Int1017150508Null = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPageIndex = null;
        java.lang.Integer viewModelPageIndex1 = null;
        android.graphics.drawable.Drawable mboundView4AndroidxDatabindingViewDataBindingSafeUnboxViewModelPageIndex2021973528JavaLangDrawableMboundView4Int120933460Null = null;
        boolean booleanJavaLangIntegerViewModelPageIndexInt02021973528 = false;
        boolean booleanJavaLangIntegerViewModelPageIndexInt22021973528 = false;
        boolean booleanJavaLangIntegerViewModelPageIndexInt12021973528 = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPageIndex2021973528 = 0;
        com.quatalio.trilateralshop.ui.discover.DiscoverViewModel viewModel = mViewModel;

        // Any of the three change bits sends control through the full recomputation, because all
        // three drawables depend on pageIndex.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.pageIndex
                    viewModelPageIndex = viewModel.pageIndex;
                }
                // Runs on every pass, so a replaced model's LiveData gets observed. With a null
                // model it registers null, which drops the earlier observer.
                updateLiveDataRegistration(0, viewModelPageIndex);


                // Example: with a null model, a null LiveData or a null value, viewModelPageIndex1
                // stays null and safeUnbox gives 0. Page 0's image (mboundView2) then gets the
                // indicator.
                if (viewModelPageIndex != null) {
                    // read viewModel.pageIndex.getValue()
                    viewModelPageIndex1 = viewModelPageIndex.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pageIndex.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelPageIndex2021973528 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPageIndex1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pageIndex.getValue()) == 0
                booleanJavaLangIntegerViewModelPageIndexInt02021973528 = (androidxDatabindingViewDataBindingSafeUnboxViewModelPageIndex2021973528) == (0);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pageIndex.getValue()) == 2
                booleanJavaLangIntegerViewModelPageIndexInt22021973528 = (androidxDatabindingViewDataBindingSafeUnboxViewModelPageIndex2021973528) == (2);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pageIndex.getValue()) == 1
                booleanJavaLangIntegerViewModelPageIndexInt12021973528 = (androidxDatabindingViewDataBindingSafeUnboxViewModelPageIndex2021973528) == (1);
            // Each comparison records its branch on the local copy of the flags: 0x10 or 0x8 for
            // == 0, 0x100 or 0x80 for == 2, and 0x40 or 0x20 for == 1.
            if((dirtyFlags & 0x7L) != 0) {
                if(booleanJavaLangIntegerViewModelPageIndexInt02021973528) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(booleanJavaLangIntegerViewModelPageIndexInt22021973528) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(booleanJavaLangIntegerViewModelPageIndexInt12021973528) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pageIndex.getValue()) == 0 ? @drawable/discover_icon_indicator : null
                mboundView2AndroidxDatabindingViewDataBindingSafeUnboxViewModelPageIndex2021973528JavaLangDrawableMboundView2Int1017150508Null = booleanJavaLangIntegerViewModelPageIndexInt02021973528 ? getDrawableFromResource(mboundView2, R.drawable.discover_icon_indicator) : null;
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pageIndex.getValue()) == 2 ? @drawable/discover_icon_indicator : null
                ivOfficialAndroidxDatabindingViewDataBindingSafeUnboxViewModelPageIndex2021973528JavaLangDrawableNull = booleanJavaLangIntegerViewModelPageIndexInt22021973528 ? getDrawableFromResource(ivOfficial, R.drawable.discover_icon_indicator) : null;
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pageIndex.getValue()) == 1 ? @drawable/discover_icon_indicator : null
                mboundView4AndroidxDatabindingViewDataBindingSafeUnboxViewModelPageIndex2021973528JavaLangDrawableMboundView4Int120933460Null = booleanJavaLangIntegerViewModelPageIndexInt12021973528 ? getDrawableFromResource(mboundView4, R.drawable.discover_icon_indicator) : null;
        }
        // At most one image receives the drawable; the other two get null, which clears them.
        // Example: pageIndex 2 gives ivOfficial the indicator and clears mboundView2 and
        // mboundView4. An index of 3 clears all three.
        if ((dirtyFlags & 0x7L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivOfficial, ivOfficialAndroidxDatabindingViewDataBindingSafeUnboxViewModelPageIndex2021973528JavaLangDrawableNull);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, mboundView2AndroidxDatabindingViewDataBindingSafeUnboxViewModelPageIndex2021973528JavaLangDrawableMboundView2Int1017150508Null);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, mboundView4AndroidxDatabindingViewDataBindingSafeUnboxViewModelPageIndex2021973528JavaLangDrawableMboundView4Int120933460Null);
        }
        // The listeners do not depend on the model, because they read mViewModel only when a click
        // happens. So they are attached once, on the full-invalidate pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.llAttention.setOnClickListener(mCallback20);
            this.llOfficial.setOnClickListener(mCallback22);
            this.llRecommendHall.setOnClickListener(mCallback21);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at the moment of the click. A click made while no model is
        // set does nothing.
        switch(sourceId) {
            // This case comes from mCallback21 on llRecommendHall.
            case 2: {
    // viewModel.setCurrentPage(1)
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quatalio.trilateralshop.ui.discover.DiscoverViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setCurrentPage(1);
                }
                break;
            }
            // This case comes from mCallback20 on llAttention.
            case 1: {
    // viewModel.setCurrentPage(0)
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quatalio.trilateralshop.ui.discover.DiscoverViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setCurrentPage(0);
                }
                break;
            }
            // This case comes from mCallback22 on llOfficial.
            case 3: {
    // viewModel.setCurrentPage(2)
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quatalio.trilateralshop.ui.discover.DiscoverViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setCurrentPage(2);
                }
                break;
            }
        }
    }
}
