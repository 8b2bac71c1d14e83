/*
 * Shows the more page, and a tap on its check-version image asks the host activity to show page 3.
 * The host is saved as navigator in onAttach and cleared in onDetach. Views are bound in each
 * onCreateView and unbound in onDestroyView. onResume and onPause mark the visible time for
 * PageStats.
 */
package com.daldavia.countloanloan.working.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.daldavia.countloanloan.stats.PageStats;
import com.daldavia.countloanloan.working.listener.HouseActionListener;
import com.wdtjs407806q.wandaitongjisuanqi.R;

/**
 * The "更多" page. Its check-version button shows the About page.
 */
public class Work_Three extends Fragment {

    @BindView(R.id.work3_check_version) ImageView mCheckVersion;

    private Unbinder unbinder;
    private HouseActionListener navigator;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() instanceof HouseActionListener) {
            navigator = (HouseActionListener) getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_work3, container, false);
        unbinder = ButterKnife.bind(this, view);
        mCheckVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 4 with value "3" makes MainActivity show pages[3], its AboutFragment.
                navigator.navigate(4, "3");
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView so they are not held after the view is
        // destroyed; the next onCreateView binds anew.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        navigator = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        PageStats.onPageEnd();
    }

    @Override
    public void onResume() {
        super.onResume();
        PageStats.onPageStart();
    }
}
