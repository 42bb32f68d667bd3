/*
 * Connects GPSActivity's three ImageView fields to its layout and sends taps on checkit and next
 * to pulsar and avanzar. Each view is looked up by id and must be present, or the constructor
 * throws. unbind nulls the fields and removes the listeners, and it may be called only once.
 */
package com.zalrinix.tracker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GPSActivity_ViewBinding implements Unbinder {
    private GPSActivity target;

    private View checkitView;

    private View nextView;

    @UiThread
    public GPSActivity_ViewBinding(GPSActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GPSActivity_ViewBinding(final GPSActivity target, View source) {
        this.target = target;

        View view;
        // Checks the type as well as the lookup, so an id that exists but is not an ImageView also
        // throws.
        target.gpsenabled = Utils.findRequiredViewAsType(source, R.id.gpsenabled, "field 'gpsenabled'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.checkit, "field 'checkit' and method 'pulsar'");
        // The same view both fills the field and carries the click listener, so one lookup serves
        // both.
        target.checkit = Utils.castView(view, R.id.checkit, "field 'checkit'", ImageView.class);
        checkitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pulsar(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'avanzar'");
        target.next = Utils.castView(view, R.id.next, "field 'next'", ImageView.class);
        nextView = view;
        // Debounced, so a quick double tap on "next" does not start Pantalla2Activity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.avanzar(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GPSActivity target = this.target;
        // A second unbind throws here instead of failing on the already-nulled views further down.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the activity's fields too, so any later use of them in the activity finds null.
        target.gpsenabled = null;
        target.checkit = null;
        target.next = null;

        checkitView.setOnClickListener(null);
        checkitView = null;
        nextView.setOnClickListener(null);
        nextView = null;
    }
}
