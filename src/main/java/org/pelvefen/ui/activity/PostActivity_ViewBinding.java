/*
 * Connects a PostActivity to its layout. The constructors look up thirteen views and store them in
 * the activity's fields, and attach a click listener to each of three optional views that forwards
 * to the activity's onClick. They also copy the BASE_URL string resource into the activity. The
 * three listener views are kept in this object's fields so that unbind can detach them. unbind
 * undoes construction: it clears every view field and listener, and it may run only once per
 * binding.
 */
package org.pelvefen.ui.activity;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.apmem.tools.layouts.FlowLayout;
import org.pelvefen.R;
import org.pelvefen.ui.view.CustomTextView;
import org.pelvefen.ui.view.LocalStyledNestedWebView;

public class PostActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private PostActivity target;

  /**
   * Holds the view that received a listener, or stays null when the layout lacks it, so unbind
   * only touches views that were actually wired.
   */
  private View view2131230743;

  private View view2131230920;

  private View view2131230759;

  @UiThread
  public PostActivity_ViewBinding(PostActivity target) {
    // Searches the window's decor view, so the views may sit anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostActivity_ViewBinding(final PostActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is absent or the view
    // has another type, so the layout must contain all twelve of these ids.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.post_image, "field 'imageView'", ImageView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.main_appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'toolbar'", Toolbar.class);
    target.postExcrept = Utils.findRequiredViewAsType(source, R.id.post_excrept, "field 'postExcrept'", CustomTextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.post_text, "field 'webView'", LocalStyledNestedWebView.class);
    target.postTitle = Utils.findRequiredViewAsType(source, R.id.post_title, "field 'postTitle'", CustomTextView.class);
    target.authorMiniName = Utils.findRequiredViewAsType(source, R.id.author_mini_name, "field 'authorMiniName'", CustomTextView.class);
    target.authorMiniImage = Utils.findRequiredViewAsType(source, R.id.author_mini_image, "field 'authorMiniImage'", ImageView.class);
    target.postDateTV = Utils.findRequiredViewAsType(source, R.id.post_date, "field 'postDateTV'", CustomTextView.class);
    target.categoriesView = Utils.findRequiredViewAsType(source, R.id.categories_flow_layout, "field 'categoriesView'", FlowLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    // Optional lookup: logoToolbar is left null when the layout has no toolbar_title view, so code
    // using it must check for null.
    target.logoToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar_title, "field 'logoToolbar'", ImageView.class);
    // The three click targets are looked up without the required check and skipped when missing.
    // Each debounced listener passes the clicked view to target.onClick, which must tell them
    // apart by view.
    view = source.findViewById(R.id.action_share);
    if (view != null) {
      view2131230743 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.share_fab);
    if (view != null) {
      view2131230920 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.author_mini_layout);
    if (view != null) {
      view2131230759 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    Context context = source.getContext();
    // Read through the source view's context, so it resolves against that context's resources.
    target.BASE_URL = context.getResources().getString(R.string.BASE_URL);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostActivity target = this.target;
    // Clearing target first makes any repeat call fail here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.appBarLayout = null;
    target.toolbar = null;
    target.postExcrept = null;
    target.webView = null;
    target.postTitle = null;
    target.authorMiniName = null;
    target.authorMiniImage = null;
    target.postDateTV = null;
    target.categoriesView = null;
    target.coordinatorLayout = null;
    target.nestedScrollView = null;
    target.logoToolbar = null;

    // Listeners are removed because the anonymous listeners capture target, so the views would
    // otherwise keep referring to the activity.
    if (view2131230743 != null) {
      view2131230743.setOnClickListener(null);
      view2131230743 = null;
    }
    if (view2131230920 != null) {
      view2131230920.setOnClickListener(null);
      view2131230920 = null;
    }
    if (view2131230759 != null) {
      view2131230759.setOnClickListener(null);
      view2131230759 = null;
    }
  }
}
