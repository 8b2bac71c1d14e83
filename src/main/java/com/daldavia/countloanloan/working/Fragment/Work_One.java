/*
 * Builds the home screen: a banner slider with one image, a vertical list of news titles and a
 * four-column grid of tool shortcuts. ButterKnife binds the views in onCreateView, which then
 * fills the banner and the tool data before attaching both adapters. The news adapter reads titles
 * and details from the ToolCatalog created in loadTools. Tapping a news title passes that row's
 * detail text to the host's HouseActionListener. The view binding is released in onDestroyView and
 * the listener in onDetach.
 */
package com.daldavia.countloanloan.working.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.daldavia.countloanloan.stats.PageStats;
import com.daldavia.countloanloan.working.adapter.ArticleAdapter;
import com.daldavia.countloanloan.working.model.HouseArticle;
import com.daldavia.countloanloan.working.model.ToolCatalog;
import com.daldavia.countloanloan.working.listener.HouseActionListener;
import com.liuting.sliderlayout.SliderLayout;
import com.wdtjs407806q.wandaitongjisuanqi.R;

import java.util.ArrayList;
import java.util.List;

public class Work_One extends Fragment {

    @BindView(R.id.work1_sliderlayout) SliderLayout work1Sliderlayout;
    @BindView(R.id.work1_recycler_news) RecyclerView recycler_News;
    @BindView(R.id.work1_recycler_tool) RecyclerView recycler_Tool;
    @BindView(R.id.title_no_title)TextView work1_title;

    private Unbinder unbinder;
    private HouseActionListener navigator;//fragments 之间传递数据的借口
    private List<Object> bannerImages;//所有图片的容器
    private List<HouseArticle> tools;//工具
    private ArticleAdapter toolAdapter;
    private ToolCatalog toolCatalog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only an activity implementing HouseActionListener is kept; otherwise navigator stays
        // null.
        if (getActivity() instanceof HouseActionListener) {
            navigator = (HouseActionListener) getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_work1, container, false);
        // The Unbinder is kept so onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, view);

        setupBanner();//广告页面
        // Must run before both adapters are attached, since it creates toolCatalog, read by
        // NewsAdapter, and the tools list handed to ArticleAdapter.
        loadTools();//工具

        work1_title.setText("首页");
        recycler_News.setAdapter(new NewsAdapter());
        recycler_News.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));

        // With four columns, the seven tools fill one full row and three cells of a second row.
        recycler_Tool.setLayoutManager(new GridLayoutManager(getActivity(),4));
        toolAdapter = new ArticleAdapter(getActivity(), tools, 1);
        recycler_Tool.setAdapter(toolAdapter);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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

    // *************************************
    // 新闻的数据填充 recycler_News
    // *************************************
    private class NewsAdapter extends RecyclerView.Adapter {

        /**
         * position indexes both the news titles and the news details, so the details list needs at
         * least as many entries as there are titles.
         */
        @Override
        public int getItemCount() {
            return toolCatalog.getNewsTitles().size();
        }

        public class NewsViewHolder extends RecyclerView.ViewHolder{
            TextView label;
            public NewsViewHolder(View itemView) {
                super(itemView);
                label = itemView.findViewById(R.id.content);
            }
        }

        /**
         * onCreateViewHolder delegates here; viewType is ignored because every row uses the same
         * layout.
         */
        public NewsViewHolder inflateHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflate the layout(Instantiate)
            View view = inflater.inflate(R.layout.recyclerview_layout_new, parent, false);
            return new NewsViewHolder(view);
        }

        /**
         * position is final so the click listener can look up the detail at the same index when
         * the row is tapped.
         */
        public void bindHolder(NewsViewHolder holder, final int position) {
            holder.label.setText(toolCatalog.getNewsTitles().get(position));
            holder.label.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail string for this row is sent with the code 10; the host decides
                    // how to show it.
                    navigator.navigate(10, toolCatalog.getNewsDetails().get(position));
                }
            });
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever creates NewsViewHolder
            // instances.
            bindHolder((NewsViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return inflateHolder(parent, viewType);
        }

    }

    // **************************************
    // 装载工具总数tools
    // **************************************
    private void loadTools(){
        // Each HouseArticle gets an icon, a label, a type number and a URL; the scanner entry uses
        // type 7 with an empty URL, while all the others use 3.
        toolCatalog = new ToolCatalog();
        tools = new ArrayList<>();
        tools.add(new HouseArticle(R.drawable.b1,"个人所得税", 3,"http://203.0.113.10/myfax/"));
        tools.add(new HouseArticle(R.drawable.b2,"公积金计算", 3,"http://203.0.113.10/cpfcalc/maifang/gongjijinjisuanqi_files.html"));
        tools.add(new HouseArticle(R.drawable.b3,"组合贷计算", 3,"http://203.0.113.20/calculator/tpl/calculator.htm"));
        tools.add(new HouseArticle(R.drawable.b4,"二维码扫描", 7,""));
        tools.add(new HouseArticle(R.drawable.b5,"房贷计算", 3,"http://zt.house365.com/project/nj/2016/04/27/xjsq/index.html"));
        tools.add(new HouseArticle(R.drawable.b6,"车贷计算", 3,"https://www.che300.com/21escgz"));
        tools.add(new HouseArticle(R.drawable.b7,"社保比价", 3,"http://m.365hr.com/Page/SocialSecurityParity?td_channelid=wechat"));
    }

    // **************************************
    // 加载信息显示banner
    // **************************************
    private void setupBanner() {
        // The slider starts at index 0 of a list that holds a single drawable resource id.
        work1Sliderlayout.setVisibility(View.VISIBLE);
        work1Sliderlayout.setPictureIndex(0);
        bannerImages = new ArrayList<>();

        // The resource id is autoboxed to Integer to fit the List<Object>.
        bannerImages.add(R.drawable.work1_top);

        work1Sliderlayout.setList(bannerImages);
    }
}
