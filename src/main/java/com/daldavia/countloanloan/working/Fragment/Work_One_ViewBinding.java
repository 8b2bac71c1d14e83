/*
 * Connects Work_One's four view fields to the views found by id in the inflated layout, and clears
 * them again on unbind. The constructor requires each id to be present with the expected view
 * type. unbind may run only once: a second call finds target already null and throws
 * IllegalStateException.
 */
package com.daldavia.countloanloan.working.Fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.liuting.sliderlayout.SliderLayout;
import com.wdtjs407806q.wandaitongjisuanqi.R;

public class Work_One_ViewBinding implements Unbinder {
  private Work_One target;

  public Work_One_ViewBinding(Work_One target, View source) {
    this.target = target;

    target.recycler_News = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.work1_recycler_news, "field 'recycler_News'", RecyclerView.class);
    target.work1_title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title_no_title, "field 'work1_title'", TextView.class);
    target.work1Sliderlayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.work1_sliderlayout, "field 'work1Sliderlayout'", SliderLayout.class);
    target.recycler_Tool = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.work1_recycler_tool, "field 'recycler_Tool'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Work_One target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before the fields are nulled, so any repeated unbind fails at the check
    // above.
    this.target = null;

    target.recycler_News = null;
    target.work1_title = null;
    target.work1Sliderlayout = null;
    target.recycler_Tool = null;
  }
}
