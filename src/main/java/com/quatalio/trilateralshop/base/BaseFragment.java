/*
 * Base for fragments. Its final onCreateView stores the inflater and container, runs the subclass
 * hook, and returns whatever contentView that hook set through setContentView.
 */
package com.quatalio.trilateralshop.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment 基类：子类在 {@link #onCreateView(Bundle)} 里调用 {@link #setContentView(int)}，
 * 之后用 contentView / findViewById 取控件。
 */
public class BaseFragment extends Fragment {

    protected View contentView;

    private LayoutInflater mInflater;
    private ViewGroup mContainer;

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        mInflater = inflater;
        mContainer = container;
        // If the hook never calls setContentView, contentView stays null, so the fragment has no
        // view and findViewById returns null.
        onCreateView(savedInstanceState);
        return contentView;
    }

    protected void onCreateView(@Nullable Bundle savedInstanceState) {
    }

    public void setContentView(int layoutResID) {
        // The inflater is first stored in onCreateView, so this must be called from the hook.
        // Passing false uses the container only for layout parameters and leaves attaching to the
        // fragment manager.
        contentView = mInflater.inflate(layoutResID, mContainer, false);
    }

    public View findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }
}
