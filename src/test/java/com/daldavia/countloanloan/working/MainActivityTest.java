/*
 * Robolectric tests that drive a real MainActivity by taps and results, then check which fragment
 * fills main_container and what its views show. Each test builds a fresh activity in start. Each
 * check calls page first, which runs pending fragment transactions so the views being read exist.
 * The helpers find views in the activity, whatever page holds them.
 */
package com.daldavia.countloanloan.working;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.daldavia.countloanloan.working.Fragment.AboutFragment;
import com.daldavia.countloanloan.working.Fragment.DetailFragment;
import com.daldavia.countloanloan.working.Fragment.WebFragment;
import com.daldavia.countloanloan.working.Fragment.Work_One;
import com.daldavia.countloanloan.working.Fragment.Work_Three;
import com.daldavia.countloanloan.working.Fragment.Work_Two;
import com.daldavia.countloanloan.working.model.HouseArticle;
import com.daldavia.countloanloan.working.model.ToolCatalog;
import com.google.zxing.client.android.Intents;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.liuting.sliderlayout.SliderLayout;
import com.wdtjs407806q.wandaitongjisuanqi.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The fixed 360x640dp screen lets the RecyclerViews lay out their rows and gives the detail text a
 * known width.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void start() {
        // setup runs create, start and resume, so onCreate has already asked for the home page.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Fragment page() {
        // Idling the main looper runs the transactions that commit only queues.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private RecyclerView recycler(int id) {
        return activity.findViewById(id);
    }

    private String loadedUrl() {
        // Reads the URL last passed to loadUrl on the page's WebView.
        return shadowOf((WebView) activity.findViewById(R.id.work4_WebView)).getLastLoadedUrl();
    }

    @Test
    public void startsOnHomePageAndTabsBringUpTheOtherPages() {
        assertTrue(page() instanceof Work_One);
        assertEquals("首页", text(R.id.title_no_title));
        SliderLayout banner = activity.findViewById(R.id.work1_sliderlayout);
        assertEquals(R.drawable.work1_top, shadowOf(banner.getDrawable()).getCreatedFromResId());
        RecyclerView tools = recycler(R.id.work1_recycler_tool);
        // getChildCount counts only laid-out rows, so all 7 tools must fit the screen; row 3 is
        // the scanner.
        assertEquals(7, tools.getChildCount());
        assertEquals("二维码扫描", ((TextView) tools.getChildAt(3).findViewById(R.id.article_title)).getText().toString());
        RecyclerView news = recycler(R.id.work1_recycler_news);
        assertEquals(3, news.getChildCount());
        // Each news row is itself the TextView.
        assertEquals(new ToolCatalog().getNewsTitles().get(0), ((TextView) news.getChildAt(0)).getText().toString());

        click(R.id.main_tab_news);
        assertTrue(page() instanceof Work_Two);
        click(R.id.main_tab_more);
        assertTrue(page() instanceof Work_Three);
        click(R.id.main_tab_home);
        assertTrue(page() instanceof Work_One);
    }

    @Test
    public void newsRowOpensItsPageAndBackReturnsHome() {
        // Runs the first transaction so the home page's recycler exists before it is looked up.
        page();
        // Row 1 must load newsDetails.get(1), the address at the same index as its title.
        recycler(R.id.work1_recycler_news).getChildAt(1).performClick();
        assertTrue(page() instanceof WebFragment);
        assertEquals("新闻详情", text(R.id.work4_title));
        assertEquals(new ToolCatalog().getNewsDetails().get(1), loadedUrl());
        click(R.id.work4_back);
        assertTrue(page() instanceof Work_One);
    }

    @Test
    public void urlToolOpensItsAddressUnderToolTitle() {
        page();
        // Row 5 is a tool whose type is 3, so navigate opens its address in a WebFragment.
        recycler(R.id.work1_recycler_tool).getChildAt(5).performClick();
        assertTrue(page() instanceof WebFragment);
        assertEquals("工具", text(R.id.work4_title));
        assertEquals("https://www.che300.com/21escgz", loadedUrl());
    }

    @Test
    public void scanToolOpensTheScannedAddressAndCancelChangesNothing() {
        page();
        ShadowActivity shadow = shadowOf(activity);
        recycler(R.id.work1_recycler_tool).getChildAt(3).performClick();
        // The scanner intent that IntentIntegrator started; passing it back reuses its request
        // code, so parseActivityResult recognises the result.
        Intent scan = shadow.getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());

        // A cancelled scan gives null contents, so the page must stay Work_One.
        shadow.receiveResult(scan, Activity.RESULT_CANCELED, new Intent());
        assertTrue(page() instanceof Work_One);

        // The Intents.Scan.RESULT extra is what parseActivityResult returns as contents, which
        // navigate(3, ...) then loads.
        shadow.receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "https://example.com/scanned"));
        assertTrue(page() instanceof WebFragment);
        assertEquals("https://example.com/scanned", loadedUrl());
    }

    @Test
    public void newsPageShowsCreditLinesAndArticlesWhoseDetailReturnsToIt() {
        page();
        click(R.id.main_tab_news);
        page();
        assertEquals("房讯", text(R.id.title_no_title));
        ViewFlipper flipper = activity.findViewById(R.id.credit_viewFlipper);
        assertEquals(5, flipper.getChildCount());
        // A line is one character, a fixed phrase, a number and a fixed ending.
        Pattern line = Pattern.compile("(.)先生信用值达到(\\d+)网贷成功");
        for (int i = 0; i < 5; i++) {
            Matcher m = line.matcher(((TextView) flipper.getChildAt(i)).getText());
            assertTrue(m.matches());
            // The number must be 80 plus twice the character's index in this string; for example,
            // the third character gives 2 * 2 + 80 = 84.
            assertEquals("张李王黄周卫吕何".indexOf(m.group(1)) * 2 + 80, Integer.parseInt(m.group(2)));
        }
        RecyclerView articles = recycler(R.id.work1_recycler_house);
        assertEquals(4, articles.getChildCount());

        articles.getChildAt(1).performClick();
        assertTrue(page() instanceof DetailFragment);
        assertEquals("收房注意事项", text(R.id.title_has_title));
        assertTrue(text(R.id.detail_content).startsWith("收房过程中必须要掌握一个原则"));
        click(R.id.title_has_back);
        assertTrue(page() instanceof Work_Two);
    }

    @Test
    public void checkVersionShowsAboutPageAndBackReturnsToMore() {
        page();
        click(R.id.main_tab_more);
        page();
        click(R.id.work3_check_version);
        assertTrue(page() instanceof AboutFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.about_back).getVisibility());
        click(R.id.about_back);
        assertTrue(page() instanceof Work_Three);
    }

    /**
     * Opens content through onArticleClick directly; type 9 has no effect there, and the returned
     * text is what the detail view shows.
     */
    private String detailShown(String content) {
        page();
        activity.onArticleClick(new HouseArticle(R.drawable.a1, "标题", 9, content));
        page();
        return text(R.id.detail_content);
    }

    @Test
    public void detailBreaksWideLinesToFitAndKeepsOrDropsTheLastNewlineAsGiven() {
        // 400 '\0' chars, each replaced, give one line far wider than the screen.
        String wide = new String(new char[400]).replace('\0', '房');
        String shown = detailShown("短行\n" + wide + "\n");
        TextView content = activity.findViewById(R.id.detail_content);
        // The room for text is the view width minus its left and right padding.
        float width = content.getWidth() - content.getPaddingLeft() - content.getPaddingRight();
        String[] lines = shown.split("\n");
        // More than two lines shows the wide line was broken.
        assertTrue(lines.length > 2);
        for (String line : lines) {
            assertTrue(content.getPaint().measureText(line) <= width);
        }
        // With newlines removed, the text matches the input, so breaking only adds or moves
        // newlines.
        assertEquals("短行" + wide, shown.replace("\n", ""));
        assertTrue(shown.endsWith("\n"));

        // Without a final newline in the input, none is added.
        assertEquals("短行\n长行", detailShown("短行\n长行"));
    }
}
