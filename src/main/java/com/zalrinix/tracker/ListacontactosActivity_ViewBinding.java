/*
 * Wires ListacontactosActivity's click handlers to its layout when ButterKnife.bind runs, and
 * undoes that wiring in unbind. The constructor looks up each view by ID and stores the block
 * confirmation panel in the activity's bloqcontacts field. It attaches a DebouncingOnClickListener
 * to each view that forwards to the matching handler, and keeps every view so unbind can detach
 * its listener.
 */
package com.zalrinix.tracker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ListacontactosActivity_ViewBinding implements Unbinder {
  private ListacontactosActivity target;

  private View blockcontactView;

  private View lyemergente1View;

  private View llamar1View;

  private View message1View;

  private View bloq1View;

  private View yesView;

  private View noView;

  private View backView;

  /**
   * Uses the window's decor view as the root, so each ID is searched across all the content the
   * activity has set.
   */
  @UiThread
  public ListacontactosActivity_ViewBinding(ListacontactosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListacontactosActivity_ViewBinding(final ListacontactosActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the ID is absent, and puts the description string in the error
    // message; castView checks that the view is a LinearLayout. This is the only view that is also
    // stored in a field of the activity.
    view = Utils.findRequiredView(source, R.id.blockcontact, "field 'bloqcontacts' and method 'vacio'");
    target.bloqcontacts = Utils.castView(view, R.id.blockcontact, "field 'bloqcontacts'", LinearLayout.class);
    blockcontactView = view;
    // The debouncing listener drops further clicks, on this view or any other debounced view,
    // until the main thread has handled the current one, so a quick double tap calls the handler
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vacio(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyemergente1, "method 'botoemergen1'");
    lyemergente1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.botoemergen1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llamar1, "method 'llamar'");
    llamar1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llamar(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message1, "method 'mensage'");
    message1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mensage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bloq1, "method 'bloquear'");
    bloq1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bloquear(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yes, "method 'yes'");
    yesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yes(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no, "method 'no'");
    noView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.no(p0);
      }
    });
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
   * Can run only once: target is cleared first, so a second call throws IllegalStateException.
   * Only bloqcontacts is set to null on the activity; views the activity found by itself are left
   * as they are.
   */
  @Override
  @CallSuper
  public void unbind() {
    ListacontactosActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bloqcontacts = null;

    blockcontactView.setOnClickListener(null);
    blockcontactView = null;
    lyemergente1View.setOnClickListener(null);
    lyemergente1View = null;
    llamar1View.setOnClickListener(null);
    llamar1View = null;
    message1View.setOnClickListener(null);
    message1View = null;
    bloq1View.setOnClickListener(null);
    bloq1View = null;
    yesView.setOnClickListener(null);
    yesView = null;
    noView.setOnClickListener(null);
    noView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
