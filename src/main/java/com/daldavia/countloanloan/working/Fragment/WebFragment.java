/*
 * Hosts a CurrencyWebView that loads a URL taken from the arguments, under a title chosen from a
 * config number, with a back button. newInstance stores the URL and config. onCreateView inflates
 * the layout, binds the views, starts loading and sets the title, so bindViews must run before
 * load and applyTitle use the view fields. Back navigation goes through the host activity's
 * HouseActionListener, held from onAttach to onDetach, and PageStats start and end calls follow
 * resume and pause.
 */
package com.daldavia.countloanloan.working.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldavia.countloanloan.stats.PageStats;
import com.daldavia.countloanloan.working.listener.HouseActionListener;
import com.wdtjs407806q.wandaitongjisuanqi.R;
import com.yynet.currency.CurrencyWebView;

// **********************************************
// 网页显示
// **********************************************
public class WebFragment extends Fragment {
    CurrencyWebView webView;
    ImageView backButton;
    TextView titleView;

    private HouseActionListener navigator;
    private String url;
    private int config;

    public static WebFragment newInstance(int config, String url) {
        WebFragment fg = new WebFragment();
        Bundle data = new Bundle();
        data.putString("URL", url);
        data.putInt("CONFIG", config);
        fg.setArguments(data);
        return fg;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Tests getActivity() rather than the passed context; navigator stays null if the activity
        // does not implement the listener.
        if (getActivity() instanceof HouseActionListener) {
            navigator = (HouseActionListener) getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_work4, container, false);
        // URL and config are read on every view creation, so a recreated view loads the same page
        // again.
        url = getArguments().getString("URL");
        config = getArguments().getInt("CONFIG");
        bindViews(view);
        // 加载网址
        webView.load(getActivity(),url,null);
        applyTitle(config);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigator.navigate(4,"0");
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

    //////////////////将内部widgets连接到client
    private void bindViews(View view) {
        webView = view.findViewById(R.id.work4_WebView);
        backButton = view.findViewById(R.id.work4_back);
        titleView = view.findViewById(R.id.work4_title);
    }

    /////////////////对网页标题的赋值
    private void applyTitle(int config) {
        // Only configs 2 and 3 set a title ("car loan calculator" and "news details"); any other
        // value keeps the layout's own title text.
        switch (config) {
            case 2:
                titleView.setText("车贷计算器");
                break;
            case 3:
                titleView.setText("新闻详情");
                break;
            default:
                break;
        }
    }

}
