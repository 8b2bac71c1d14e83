/*
 * Binds Work_Three's version-check ImageView by id and nulls it on unbind; because the target
 * reference is cleared first, a second unbind throws IllegalStateException.
 */
package com.daldavia.countloanloan.working.Fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.wdtjs407806q.wandaitongjisuanqi.R;

public class Work_Three_ViewBinding implements Unbinder {
  private Work_Three target;

  public Work_Three_ViewBinding(Work_Three target, View source) {
    this.target = target;

    target.mCheckVersion = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.work3_check_version, "field 'mCheckVersion'", ImageView.class);
  }

  @Override
  public void unbind() {
    Work_Three target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mCheckVersion = null;
  }
}
