/*
 * Backs a ListView with a growing list of posts fetched page by page through
 * ActivityNetworkController. loadNextPage starts one request at a time, guarded by loading, and
 * the controller answers with addPosts or loadFailed, both of which clear that flag. An empty page
 * sets lastPage, so no further requests go out. onScroll calls loadNextPage whenever the last row
 * comes into view, and requestPage is package-private and can be overridden to fetch a different
 * list.
 */
package org.pelvefen.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import org.pelvefen.R;
import org.pelvefen.controller.ActivityNetworkController;
import org.pelvefen.model.wpjson.main.Post;
import org.pelvefen.ui.layout.PostListItem;
import org.pelvefen.ui.view.CustomTextView;

/**
 * Lists posts as PostListItems and asks for the next page when the list is scrolled to its end,
 * until the site answers that there is none.
 */
public class PostsAdapter extends BaseAdapter implements AbsListView.OnScrollListener {

    @BindView(R.id.post_title) CustomTextView postName;
    final ActivityNetworkController controller;
    private final Activity activity;
    private final List<Post> posts = new ArrayList<>();
    /**
     * Number of pages received so far; 0 before any, so the first request asks for page 1.
     */
    private int page;
    private boolean loading;
    private boolean lastPage;

    public PostsAdapter(Activity activity, ActivityNetworkController controller) {
        this.activity = activity;
        this.controller = controller;
    }

    /**
     * Shows this adapter's posts in the list and loads the first page.
     */
    public void showIn(ListView listView) {
        listView.setAdapter(this);
        loadNextPage();
        listView.setOnScrollListener(this);
    }

    public void loadNextPage() {
        if (!loading && !lastPage) {
            loading = true;
            requestPage(page + 1);
        }
    }

    void requestPage(int page) {
        controller.getPostsWithPage(page, this);
    }

    /**
     * The posts of the page asked for; none means there are no more pages.
     */
    public void addPosts(List<Post> newPosts) {
        loading = false;
        if (newPosts.isEmpty()) {
            lastPage = true;
            return;
        }
        // page advances only on a non-empty answer, so a retry after a failure asks for the same
        // number: pages 1 and 2 loaded, page 3 fails, the next call requests 3 again.
        page++;
        posts.addAll(newPosts);
        notifyDataSetChanged();
    }

    /**
     * The page asked for did not arrive; the next scroll to the end asks for it again.
     */
    public void loadFailed() {
        loading = false;
    }

    @Override
    public int getCount() {
        return posts.size();
    }

    @Override
    public Post getItem(int position) {
        return posts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PostListItem row = convertView instanceof PostListItem
                ? (PostListItem) convertView : new PostListItem(activity);
        ButterKnife.bind(this, row);
        row.setPost(getItem(position));
        return row;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // totalItemCount > 0 keeps an empty list from firing. With 10 rows and 4 shown from row 6,
        // 6 + 4 >= 10 starts a load, and the loading flag keeps repeated scroll events from
        // sending duplicates.
        if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
            loadNextPage();
        }
    }
}
