/*
 * Fills AuthorActivity's view fields by finding views by id under a root view, and nulls them
 * again in unbind. The one-argument constructor searches the window decor view, so the content
 * view must already be set when it runs. Keep the binding until teardown and call unbind only
 * once.
 */
package org.pelvefen.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.pelvefen.R;
import org.pelvefen.ui.view.CustomTextView;

public class AuthorActivity_ViewBinding implements Unbinder {
  private AuthorActivity target;

  @UiThread
  public AuthorActivity_ViewBinding(AuthorActivity target) {
    // The decor view is the top of the window, so every view in the activity's layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthorActivity_ViewBinding(AuthorActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has a different type, and the
    // message names the field. Every one of these five ids must therefore exist in the layout with
    // the listed type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'toolbar'", Toolbar.class);
    target.authorImageView = Utils.findRequiredViewAsType(source, R.id.author_mini_image, "field 'authorImageView'", CircleImageView.class);
    target.authorDescription = Utils.findRequiredViewAsType(source, R.id.author_description, "field 'authorDescription'", CustomTextView.class);
    target.authorName = Utils.findRequiredViewAsType(source, R.id.author_name, "field 'authorName'", CustomTextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.repo_home_list, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorActivity target = this.target;
    // target is nulled on the first unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target marks this binding as used and drops its reference to the
    // activity.
    this.target = null;

    // Nulling each field releases the views so the activity no longer holds them after unbind.
    target.toolbar = null;
    target.authorImageView = null;
    target.authorDescription = null;
    target.authorName = null;
    target.listView = null;
  }
}
