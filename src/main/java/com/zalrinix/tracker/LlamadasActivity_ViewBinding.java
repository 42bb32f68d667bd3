/*
 * Connects the back button in LlamadasActivity's layout to its back handler through a debounced
 * click listener, and detaches that listener in unbind.
 */
package com.zalrinix.tracker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LlamadasActivity_ViewBinding implements Unbinder {
  private LlamadasActivity target;

  private View backView;

  @UiThread
  public LlamadasActivity_ViewBinding(LlamadasActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LlamadasActivity_ViewBinding(final LlamadasActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
  }

  /**
   * Clears target first, so a second call to unbind throws IllegalStateException; the back view's
   * listener is then removed and the reference dropped.
   */
  @Override
  @CallSuper
  public void unbind() {
    LlamadasActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
