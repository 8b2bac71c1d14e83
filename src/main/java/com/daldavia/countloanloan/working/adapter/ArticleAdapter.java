/*
 * Binds HouseArticle items into picture-and-title rows and decides, on each tap, where the item
 * goes. Each bind sets a click listener that checks mode. Mode 1 casts the stored context to
 * HouseActionListener and calls navigate with the item's type and detail. Any other mode passes
 * the item to the optional ArticleClickListener.
 */
package com.daldavia.countloanloan.working.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldavia.countloanloan.working.listener.ArticleClickListener;
import com.daldavia.countloanloan.working.listener.HouseActionListener;
import com.daldavia.countloanloan.working.model.HouseArticle;
import com.wdtjs407806q.wandaitongjisuanqi.R;

import java.util.List;

/**
 * Cells with a picture and a title. In mode 1 (tools) a tap sends the tool's type and detail to
 * the context, the host activity; in mode 2 (articles) it hands the article to the click listener.
 */
public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.ArticleViewHolder> {
    /**
     * In mode 1 this must implement HouseActionListener, or the tap throws ClassCastException.
     */
    private final Context context;
    private final List<HouseArticle> articles;
    private final int mode;
    /**
     * Optional; while it is null, taps outside mode 1 do nothing.
     */
    private ArticleClickListener articleClickListener;

    public ArticleAdapter(Context context, List<HouseArticle> articles, int mode) {
        this.context = context;
        this.articles = articles;
        this.mode = mode;
    }

    public void setArticleClickListener(ArticleClickListener listener) {
        articleClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    @Override
    public ArticleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article, parent, false);
        return new ArticleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ArticleViewHolder holder, int position) {
        final HouseArticle article = articles.get(position);
        holder.image.setImageResource(article.getImageId());
        holder.title.setText(article.getTitle());
        // Set on every bind, replacing the listener a recycled holder kept from its earlier
        // position. For example, a mode-1 tool of type 7 calls navigate(7, detail), which starts
        // the scanner.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mode == 1) {
                    ((HouseActionListener) context).navigate(article.getType(), article.getDetail());
                } else if (articleClickListener != null) {
                    articleClickListener.onArticleClick(article);
                }
            }
        });
    }

    static class ArticleViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;

        ArticleViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder and reused across binds.
            image = itemView.findViewById(R.id.article_image);
            title = itemView.findViewById(R.id.article_title);
        }
    }
}
