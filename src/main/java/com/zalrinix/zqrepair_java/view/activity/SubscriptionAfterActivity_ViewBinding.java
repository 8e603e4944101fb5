/*
 * Wires SubscriptionAfterActivity's views and click handler to its inflated layout as a
 * ButterKnife Unbinder. The constructor looks up the recycler and the top image by id and assigns
 * them to the activity's fields, then sends clicks on the close, single, month and year buttons to
 * OnClick through debouncing listeners. unbind detaches and clears all of these.
 */
package com.zalrinix.zqrepair_java.view.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.view.widget.AutoPollRecyclerView;

public class SubscriptionAfterActivity_ViewBinding implements Unbinder {
    private SubscriptionAfterActivity target;

    /**
     * The button views are kept so that unbind can remove their listeners.
     */
    private View cloneView;
    private View disposableBtnView;
    private View monthBtnView;
    private View yearBtnView;

    public SubscriptionAfterActivity_ViewBinding(SubscriptionAfterActivity target) {
        // Lookups start from the window's decor view, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SubscriptionAfterActivity_ViewBinding(final SubscriptionAfterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_subscription_after_recycler, "field 'recyclerView'", AutoPollRecyclerView.class);
        target.topImg = Utils.findRequiredViewAsType(source, R.id.activity_subscription_after_picture_img, "field 'topImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.activity_subscription_after_clone, "method 'OnClick'");
        cloneView = view;
        // The debouncing listener drops rapid repeat clicks before they reach OnClick, in addition
        // to the isFastClick check there.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_subscription_after_disposable_btn, "method 'OnClick'");
        disposableBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_subscription_after_month_btn, "method 'OnClick'");
        monthBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_subscription_after_year_btn, "method 'OnClick'");
        yearBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SubscriptionAfterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.topImg = null;

        cloneView.setOnClickListener(null);
        cloneView = null;
        disposableBtnView.setOnClickListener(null);
        disposableBtnView = null;
        monthBtnView.setOnClickListener(null);
        monthBtnView = null;
        yearBtnView.setOnClickListener(null);
        yearBtnView = null;
    }
}
