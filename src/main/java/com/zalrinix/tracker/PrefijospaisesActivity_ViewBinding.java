/*
 * ButterKnife binding for PrefijospaisesActivity: it finds the required back view and routes its
 * clicks to target.back. unbind clears both references and removes the listener, and it may be
 * called only once.
 */
package com.zalrinix.tracker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PrefijospaisesActivity_ViewBinding implements Unbinder {
  private PrefijospaisesActivity target;

  private View backView;

  @UiThread
  public PrefijospaisesActivity_ViewBinding(PrefijospaisesActivity target) {
    // The window's decor view is the root searched for R.id.back.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrefijospaisesActivity_ViewBinding(final PrefijospaisesActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    // The debouncing listener drops rapid repeat clicks before calling back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
