/*
 * Binds Work_Two's view flipper, house RecyclerView and title TextView by id, each required to be
 * present with that type, and nulls all three on unbind. The target is cleared first, so a second
 * unbind throws IllegalStateException.
 */
package com.daldavia.countloanloan.working.Fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;

import com.wdtjs407806q.wandaitongjisuanqi.R;

public class Work_Two_ViewBinding implements Unbinder {
  private Work_Two target;

  public Work_Two_ViewBinding(Work_Two target, View source) {
    this.target = target;

    target.mViewFlipper = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.credit_viewFlipper, "field 'mViewFlipper'", ViewFlipper.class);
    target.mRecyclerHouse = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.work1_recycler_house, "field 'mRecyclerHouse'", RecyclerView.class);
    // Uses the same title_no_title id that Work_One binds for its title, so both layouts share
    // that title view id.
    target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title_no_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    Work_Two target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mViewFlipper = null;
    target.mRecyclerHouse = null;
    target.title = null;
  }
}
