/*
 * Shows a static about screen whose back image asks the host activity, through
 * HouseActionListener, to navigate elsewhere. The listener is captured in onAttach and cleared in
 * onDetach, so the back click only reaches the host while the fragment is attached. onResume and
 * onPause bracket the visible period with PageStats start and end calls.
 */
package com.daldavia.countloanloan.working.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.daldavia.countloanloan.stats.PageStats;
import com.daldavia.countloanloan.working.listener.HouseActionListener;
import com.wdtjs407806q.wandaitongjisuanqi.R;

public class AboutFragment extends Fragment {// title-> 关于

    private HouseActionListener navigator;
    private ImageView backButton;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is kept only if it implements HouseActionListener; otherwise navigator stays
        // null.
        if (context instanceof HouseActionListener) {
            navigator = (HouseActionListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        backButton = view.findViewById(R.id.about_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fixed arguments 4 and "2" are handed over unchanged; the host's navigate
                // implementation decides what they select.
                navigator.navigate(4,"2");
            }
        });
        return view;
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
