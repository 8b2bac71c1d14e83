/*
 * Hosts every page in one container and routes requests to it from the tabs, the fragments and the
 * adapter. navigate picks a reused tab page, a new WebFragment or the scanner. A scan result comes
 * back through onActivityResult and calls navigate again with code 3. Article taps open a
 * DetailFragment. Every route ends in show, which replaces the container's content.
 */
package com.daldavia.countloanloan.working;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.daldavia.countloanloan.working.Fragment.AboutFragment;
import com.daldavia.countloanloan.working.Fragment.DetailFragment;
import com.daldavia.countloanloan.working.Fragment.WebFragment;
import com.daldavia.countloanloan.working.Fragment.Work_One;
import com.daldavia.countloanloan.working.Fragment.Work_Three;
import com.daldavia.countloanloan.working.Fragment.Work_Two;
import com.daldavia.countloanloan.working.listener.ArticleClickListener;
import com.daldavia.countloanloan.working.listener.HouseActionListener;
import com.daldavia.countloanloan.working.model.HouseArticle;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.wdtjs407806q.wandaitongjisuanqi.R;

/**
 * Hosts the pages: 0 首页, 1 房讯, 2 更多, 3 关于, and the web and detail pages they open.
 */
public class MainActivity extends FragmentActivity implements HouseActionListener, ArticleClickListener {

    /**
     * Created once per activity and reused, so index i always gives the same instance; the value
     * sent with code 4 is the index into this array.
     */
    private final Fragment[] pages = {new Work_One(), new Work_Two(), new Work_Three(), new AboutFragment()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        int[] tabs = {R.id.main_tab_home, R.id.main_tab_news, R.id.main_tab_more};
        for (int i = 0; i < tabs.length; i++) {
            // Tab i sends its index as text: home sends "0", news "1" and more "2".
            final String page = String.valueOf(i);
            findViewById(tabs[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    navigate(4, page);
                }
            });
        }
        // Runs only on a fresh start; after recreation the fragment manager restores the page that
        // was shown.
        if (savedInstanceState == null) {
            navigate(4, "0");
        }
    }

    @Override
    public void navigate(int code, String value) {
        switch (code) {
            case 3:
                show(WebFragment.newInstance(1, value));
                break;
            case 4:
                // A value that is not a number throws NumberFormatException, and a number outside
                // 0..3 throws ArrayIndexOutOfBoundsException.
                show(pages[Integer.parseInt(value)]);
                break;
            case 7:
                new IntentIntegrator(this).initiateScan();
                break;
            case 10:
                show(WebFragment.newInstance(3, value));
                break;
            default:
                break;
        }
    }

    @Override
    public void onArticleClick(HouseArticle article) {
        show(DetailFragment.newInstance(article.getDetail(), article.getTitle(), 1));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        // Null means the result is not the scanner's, so the default handling gets it. Null
        // contents, as on cancel, leave the page unchanged.
        if (result == null) {
            super.onActivityResult(requestCode, resultCode, data);
        } else if (result.getContents() != null) {
            navigate(3, result.getContents());
        }
    }

    private void show(Fragment fragment) {
        // commit runs later on the main thread, so the new page is not in the container right
        // after this call.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment).commit();
    }
}
