/*
 * Holds one immutable row item: the constructor sets each field once, and ArticleAdapter reads
 * them to draw and route the row.
 */
package com.daldavia.countloanloan.working.model;

/**
 * A tool or an article. detail is a tool's web address or an article's text; type is the code
 * that a tapped tool sends to the host.
 */
public class HouseArticle {
    private final int imageId;
    private final String title;
    /**
     * Read only on mode-1 taps; MainActivity.onArticleClick uses only title and detail.
     */
    private final int type;
    private final String detail;

    public HouseArticle(int imageId, String title, int type, String detail) {
        this.imageId = imageId;
        this.title = title;
        this.type = type;
        this.detail = detail;
    }

    public int getImageId() {
        return imageId;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getDetail() {
        return detail;
    }
}
