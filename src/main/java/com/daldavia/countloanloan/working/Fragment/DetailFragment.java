/*
 * Displays an article's text under a title with a back button, and reflows the text so every line
 * fits the TextView's usable width. newInstance packs the content, title and a back-page number
 * into the arguments, and onCreateView reads them back and sets the raw text. It then registers a
 * one-shot global layout listener, because the view has no width until layout has run. When layout
 * fires, the listener removes itself, runs wrapText and replaces the text with the wrapped result.
 * The back button sends the stored page number to the host's navigator, which is held only between
 * onAttach and onDetach.
 */
package com.daldavia.countloanloan.working.Fragment;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldavia.countloanloan.stats.PageStats;
import com.daldavia.countloanloan.working.listener.HouseActionListener;
import com.wdtjs407806q.wandaitongjisuanqi.R;

public class DetailFragment extends Fragment {//新闻详情
    private HouseActionListener navigator;
    private TextView contentView;
    private TextView titleView;
    private ImageView backButton;

    /**
     * The bundle keys "backPage", "text" and "title" must match the keys onCreateView reads.
     */
    public static DetailFragment newInstance(String content, String title, int back) {
        DetailFragment fg = new DetailFragment();
        Bundle data = new Bundle();
        data.putInt("backPage", back);//序号
        data.putCharSequence("text", content);
        data.putString("title",title);
        fg.setArguments(data);
        return fg;
    }

    //空格换行 (compile并没有在setText为TextView后完成,故用注册监听回调LayoutListener)
    private String wrapText(TextView tv) {
        //TextView的宽度要根据当前所用的设备特性来确定，一般不能写死
        float tvWidth = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight();
        // Carriage returns are removed before splitting on newlines, so CRLF text yields the same
        // lines as LF text.
        String[] text = tv.getText().toString().replaceAll("\r", "").split("\n");
        StringBuilder sb = new StringBuilder();
        Paint textPaint = tv.getPaint();
        for (String line : text) {
            // A line that fits the usable width is copied whole; a longer one is rebuilt character
            // by character with breaks inserted.
            if (textPaint.measureText(line) <= tvWidth) {
                sb.append(line);
            } else {
                float lineWidth = 0;
                for (int i = 0, l = line.length(); i != l; ++i) {
                    char newChar = line.charAt(i);
                    // Each character is measured on its own and added to a running width for the
                    // current output line.
                    lineWidth += textPaint.measureText(String.valueOf(newChar));
                    if (lineWidth <= tvWidth) {
                        sb.append(newChar);
                    } else {
                        // On overflow a newline is inserted, the width resets and i is stepped
                        // back so the same character is retried on the new line. Example: width
                        // 100 and 30 per character gives 90 after three characters; the fourth
                        // would reach 120, so it starts the next line at 30.
                        sb.append("\n");
                        lineWidth = 0;
                        --i;
                    }
                }
            }
            // Every source line gets a newline back, restoring the breaks the split removed.
            sb.append("\n");
        }
        // The newline added after the last line is dropped unless the original text also ended
        // with one.
        if (!tv.getText().toString().endsWith("\n")) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    private class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        @Override
        public void onGlobalLayout() {
            // The listener removes itself first, so the layout pass triggered by the setText below
            // does not run the wrapping again. Below API 16 (Jelly Bean) only the older
            // removeGlobalOnLayoutListener name exists.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                contentView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            } else {
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
            String result = wrapText(contentView);//换行处理回调 (已经涉及到textView的setText)
            // An empty result leaves the original text in place.
            if (!TextUtils.isEmpty(result))
                contentView.setText(result);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof HouseActionListener) {
            navigator = (HouseActionListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detail, container, false);
        String content = getArguments().getString("text");
        // Declared final so the click listener can capture it.
        final int backPage = getArguments().getInt("backPage");

        // 这里要处理空格换行的问题
        contentView = view.findViewById(R.id.detail_content);
        contentView.setText(content);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener());//重要监听(compile并没有在setText为TextView后完成,故用注册监听)

        backButton = view.findViewById(R.id.title_has_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page number is sent as its decimal string, for example 3 becomes "3".
                navigator.navigate(4, backPage + "");
            }
        });
        titleView = view.findViewById(R.id.title_has_title);
        titleView.setText(getArguments().getString("title"));//设置标题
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
