/*
 * Turns the site's paged post lists into adapter updates. Each public method builds a Retrofit
 * call from the service interface and passes it to enqueue, which runs it asynchronously and
 * reports back to the given PostsAdapter. A successful page is handed over as is, and a 400 answer
 * becomes an empty list that the adapter reads as the end. Any other status, or a transport error,
 * becomes a load failure on the adapter plus a snackbar on the owning activity.
 */
package org.pelvefen.controller;

import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.pelvefen.R;
import org.pelvefen.model.wpjson.main.Post;
import org.pelvefen.network.PelveFenWPService;
import org.pelvefen.system.App;
import org.pelvefen.ui.activity.SnackBarReceiverAppCompatActivity;
import org.pelvefen.ui.adapter.PostsAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Runs the web service calls of one activity in the background and hands the posts to an adapter.
 * A failure is shown in the activity's snackbar.
 */
public class ActivityNetworkController {

    // WordPress answers 400 for a page past the last one.
    private static final int NO_SUCH_PAGE = 400;

    @Inject Retrofit retrofit;
    @Inject Picasso picasso;
    private final SnackBarReceiverAppCompatActivity activity;
    private final PelveFenWPService service;

    public ActivityNetworkController(SnackBarReceiverAppCompatActivity activity) {
        this.activity = activity;
        ((App) activity.getApplicationContext()).getNetComponent().inject(this);
        // Injection has to run first: without it retrofit would still be null here and the
        // constructor would throw.
        service = retrofit.create(PelveFenWPService.class);
    }

    public void getPostsWithPage(int page, PostsAdapter adapter) {
        enqueue(service.getPostsWithPage(page), adapter);
    }

    public void getPostsWithPageAndAuthor(int page, int author, PostsAdapter adapter) {
        enqueue(service.getPostsWithPageAndAuthor(page, author), adapter);
    }

    private void enqueue(Call<List<Post>> call, final PostsAdapter adapter) {
        call.enqueue(new Callback<List<Post>>() {
            @Override
            public void onResponse(Call<List<Post>> call, Response<List<Post>> response) {
                if (response.isSuccessful()) {
                    adapter.addPosts(response.body());
                } else if (response.code() == NO_SUCH_PAGE) {
                    adapter.addPosts(Collections.<Post>emptyList());
                } else {
                    // Other error statuses, such as 404 or 500, join the transport-failure path
                    // with code and message in the exception text, e.g. "500 Internal Server
                    // Error"; onFailure does not read that throwable.
                    onFailure(call, new IOException(response.code() + " " + response.message()));
                }
            }

            @Override
            public void onFailure(Call<List<Post>> call, Throwable t) {
                adapter.loadFailed();
                activity.showSnackBar(R.string.connection_error);
            }
        });
    }
}
