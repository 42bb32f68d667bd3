/*
 * Wires BloqueadosActivity's four click handlers to views in its layout and removes them again.
 * The constructor looks up each required view by id, keeps a reference to it and attaches a
 * DebouncingOnClickListener that forwards to the matching public method. unbind reverses this, and
 * it must be called at most once per binding.
 */
package com.zalrinix.tracker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BloqueadosActivity_ViewBinding implements Unbinder {
    private BloqueadosActivity target;

    private View unblockcontactView;

    private View yesView;

    private View noView;

    private View backView;

    @UiThread
    public BloqueadosActivity_ViewBinding(BloqueadosActivity target) {
        // Uses the window's decor view as the root, so the lookups search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BloqueadosActivity_ViewBinding(final BloqueadosActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent; the description string only feeds that exception's message.
        view = Utils.findRequiredView(source, R.id.unblockcontact, "method 'lyemergente4'");
        unblockcontactView = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so a double tap on "yes" does not run the update twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.lyemergente4(p0);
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

    @Override
    @CallSuper
    public void unbind() {
        // Taking the local copy first and nulling the field makes a second unbind throw instead of
        // touching views that are already cleared.
        BloqueadosActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing the listeners drops their references to the activity, so the views no longer
        // keep it alive.
        unblockcontactView.setOnClickListener(null);
        unblockcontactView = null;
        yesView.setOnClickListener(null);
        yesView = null;
        noView.setOnClickListener(null);
        noView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
