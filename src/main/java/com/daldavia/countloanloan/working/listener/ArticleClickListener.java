package com.daldavia.countloanloan.working.listener;

import com.daldavia.countloanloan.working.model.HouseArticle;

/**
 * Receives the tapped article from ArticleAdapter when its mode isn't 1.
 */
public interface ArticleClickListener {
    void onArticleClick(HouseArticle article);
}
