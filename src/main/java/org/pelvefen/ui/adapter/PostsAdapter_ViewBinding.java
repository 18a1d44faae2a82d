/*
 * Binds a PostsAdapter to a given view. The constructor finds the required post_title view and
 * stores it as postName, throwing if it is missing or of another type. unbind clears that field
 * once and throws on a second call.
 */
package org.pelvefen.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.pelvefen.R;
import org.pelvefen.ui.view.CustomTextView;

public class PostsAdapter_ViewBinding implements Unbinder {
  private PostsAdapter target;

  @UiThread
  public PostsAdapter_ViewBinding(PostsAdapter target, View source) {
    this.target = target;

    target.postName = Utils.findRequiredViewAsType(source, R.id.post_title, "field 'postName'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostsAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postName = null;
  }
}
