/*
 * Attaches a PostListItem to its own child views. The constructor looks up eight required views
 * inside the item and stores them in its fields. If the optional author_mini_layout view is
 * present, it is wired to the item's onClick through a debounced listener. unbind clears the eight
 * fields and that listener, and it can run only once.
 */
package org.pelvefen.ui.layout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.apmem.tools.layouts.FlowLayout;
import org.pelvefen.R;
import org.pelvefen.ui.view.CustomTextView;

public class PostListItem_ViewBinding implements Unbinder {
  /**
   * Item being bound; unbind sets it to null to mark the binding as cleared.
   */
  private PostListItem target;

  /**
   * Author area view that got the listener, or null when the layout has none, which tells unbind
   * whether to detach it.
   */
  private View view2131230759;

  @UiThread
  public PostListItem_ViewBinding(PostListItem target) {
    // The item is its own search root, since it inflates its layout as children of itself.
    this(target, target);
  }

  @UiThread
  public PostListItem_ViewBinding(final PostListItem target, View source) {
    this.target = target;

    View view;
    target.postImage = Utils.findRequiredViewAsType(source, R.id.post_image, "field 'postImage'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.post_title, "field 'name'", CustomTextView.class);
    target.postExcrept = Utils.findRequiredViewAsType(source, R.id.post_excrept, "field 'postExcrept'", CustomTextView.class);
    target.categoriesFlowLayout = Utils.findRequiredViewAsType(source, R.id.categories_flow_layout, "field 'categoriesFlowLayout'", FlowLayout.class);
    target.authorCircleImageView = Utils.findRequiredViewAsType(source, R.id.author_mini_image, "field 'authorCircleImageView'", CircleImageView.class);
    target.authorNameTextView = Utils.findRequiredViewAsType(source, R.id.author_mini_name, "field 'authorNameTextView'", CustomTextView.class);
    target.shareMainButton = Utils.findRequiredViewAsType(source, R.id.share_main_button, "field 'shareMainButton'", ImageButton.class);
    target.postDateTV = Utils.findRequiredViewAsType(source, R.id.post_date, "field 'postDateTV'", CustomTextView.class);
    // Looked up without the required check, so a layout lacking author_mini_layout simply gets no
    // author click handling.
    view = source.findViewById(R.id.author_mini_layout);
    if (view != null) {
      view2131230759 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Passes the author area view, so onClick sees the author_mini_layout id and can choose
          // the author page.
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    PostListItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before the fields are cleared, so a second call throws at the check above.
    this.target = null;

    target.postImage = null;
    target.name = null;
    target.postExcrept = null;
    target.categoriesFlowLayout = null;
    target.authorCircleImageView = null;
    target.authorNameTextView = null;
    target.shareMainButton = null;
    target.postDateTV = null;

    if (view2131230759 != null) {
      view2131230759.setOnClickListener(null);
      view2131230759 = null;
    }
  }
}
