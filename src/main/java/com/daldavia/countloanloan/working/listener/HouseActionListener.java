/*
 * Lets fragments and ArticleAdapter ask the host activity to act; MainActivity ignores unlisted
 * codes.
 */
package com.daldavia.countloanloan.working.listener;

/**
 * Implemented by the host activity. code says what to do with value: 3 opens a tool's address,
 * 4 shows the page whose index value holds, 7 starts the QR scanner, 10 opens a news address.
 */
public interface HouseActionListener {
    void navigate(int code, String value);
}
