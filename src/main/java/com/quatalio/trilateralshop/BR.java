package com.quatalio.trilateralshop;

/**
 * Ids of the bindable properties and layout variables (what the data-binding compiler would generate).
 * The numbers are the ones already compiled into the binding classes and DataBinderMapperImpl's BR table.
 */
public class BR {
    /** Stands for every property at once. */
    public static final int _all = 0;

    public static final int itemAddress = 1;

    public static final int viewModel = 2;

    public static final int interestItem = 3;

    public static final int commissionItem = 4;
}
