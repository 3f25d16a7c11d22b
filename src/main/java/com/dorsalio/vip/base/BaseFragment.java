/*
 * Base fragment that inflates its ViewBinding of type B and, once the view exists, passes the
 * binding and the host activity to onInitView. It runs lazyLoad the first time the fragment
 * resumes. context is set in onAttach, which comes before onCreateView in the fragment lifecycle,
 * so subclasses can use it during initialisation.
 */
package com.dorsalio.vip.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

public abstract class BaseFragment<B extends ViewBinding> extends Fragment {
    public B binding;
    public FragmentActivity context;
    /**
     * Belongs to the fragment instance, not to its view. If the view is destroyed and rebuilt on
     * the same instance, onInitView runs again but lazyLoad does not.
     */
    private boolean loaded;

    @Override
    public void onAttach(@NonNull Context ctx) {
        super.onAttach(ctx);
        context = requireActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BaseActivity.inflate(getClass(), inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onInitView(savedInstanceState, binding, requireActivity());
    }

    // The first time the page shows, lazyLoad runs once.
    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            lazyLoad();
        }
    }

    public abstract void onInitView(Bundle savedInstanceState, B binding, FragmentActivity context);

    public void lazyLoad() {
    }

    public String getPageName() {
        return getClass().getSimpleName();
    }
}
