/*
 * Keeps two fixed lists aligned by index, so newsTitles.get(i) names the page at
 * newsDetails.get(i); both getters return the stored lists themselves.
 */
package com.daldavia.countloanloan.working.model;

import java.util.Arrays;
import java.util.List;

/**
 * The home page's news: titles and, at the same index, the address of each news page.
 */
public class ToolCatalog {
    /**
     * Arrays.asList gives a fixed-size list, so add or remove throws
     * UnsupportedOperationException.
     */
    private final List<String> newsTitles = Arrays.asList(
            "房贷利率最新动态",
            "公积金贷款政策解读",
            "首套房贷款首付比例调整");
    private final List<String> newsDetails = Arrays.asList(
            "https://house.people.com.cn/",
            "https://www.chinanews.com.cn/house/",
            "https://finance.people.com.cn/");

    public List<String> getNewsTitles() {
        return newsTitles;
    }

    public List<String> getNewsDetails() {
        return newsDetails;
    }
}
