/*
 * Feeds the post list with one author's posts: the superclass asks requestPage for each page, and
 * this passes the fixed author id, with itself as the callback.
 */
package org.pelvefen.ui.adapter;

import android.app.Activity;

import org.pelvefen.controller.ActivityNetworkController;

/**
 * The author screen's list: the posts of one author, page after page.
 */
public class PostsByAuthorAdapter extends PostsAdapter {

    private final int author;

    public PostsByAuthorAdapter(Activity activity, ActivityNetworkController controller, int author) {
        super(activity, controller);
        this.author = author;
    }

    @Override
    void requestPage(int page) {
        controller.getPostsWithPageAndAuthor(page, author, this);
    }
}
