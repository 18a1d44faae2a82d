/*
 * Shows one post as a list row. setPost stores the post and loads its featured image and first
 * author's avatar through the shared Picasso instance. It fills the title, excerpt, author name
 * and category chips, then starts a background task that writes the post's age into the date view.
 * The age task, the share button and the click handler all read the stored post again later, so
 * setPost must run before any of them. Clicks on the whole row open the post; clicks on the author
 * area, wired through the binding, open the author page unless the current activity is already
 * AuthorActivity.
 */
package org.pelvefen.ui.layout;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.apmem.tools.layouts.FlowLayout;
import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.pelvefen.R;
import org.pelvefen.controller.IntentController;
import org.pelvefen.dagger.component.StyleComponent;
import org.pelvefen.model.wpjson.embed.WpTerm_;
import org.pelvefen.model.wpjson.main.Post;
import org.pelvefen.system.App;
import org.pelvefen.ui.activity.AuthorActivity;
import org.pelvefen.ui.view.CustomTextView;

/**
 * Layout for a single post list item.
 */

public class PostListItem extends FrameLayout implements View.OnClickListener{

    @BindView(R.id.post_image)
    ImageView postImage;

    @BindView(R.id.post_title)
    CustomTextView name;

    @BindView(R.id.post_excrept)
    CustomTextView postExcrept;

    @BindView(R.id.categories_flow_layout)
    FlowLayout categoriesFlowLayout;

    @BindView(R.id.author_mini_image)
    CircleImageView authorCircleImageView;

    @BindView(R.id.author_mini_name)
    CustomTextView authorNameTextView;

    @BindView(R.id.share_main_button)
    ImageButton shareMainButton;

    @BindView(R.id.post_date)
    CustomTextView postDateTV;

    private Post post;
    private final Picasso picasso;
    private final StyleComponent styleComponent;

    public PostListItem(Context context) {
        super(context);
        // Inflation must come before binding: ButterKnife.bind looks up this layout's child views,
        // and the required ones throw if they are not present yet.
        inflate(getContext(), R.layout.list_item_post_layout, this);
        ButterKnife.bind(this);
        // The application context must be an App, or this cast throws a ClassCastException during
        // construction.
        picasso = ((App) getContext().getApplicationContext()).getNetComponent().getPicasso();
        styleComponent = ((App) getContext().getApplicationContext()).getStyleComponent();
    }

    /**
     * Method that inflates the post and formats it.
     */
    public void setPost(final Post post) {
        // Stored first because the date task, share button and click handler all read this field,
        // not the argument.
        this.post = post;
        Log.e("POST", post.toString());

        // Fallback image URL: the uploads folder under BASE_URL plus the media file name, used
        // when no full-size URL exists. If any embedded media level up to the media details is
        // null, the bare uploads URL is loaded.
        String imageUrl = getResources().getString(R.string.BASE_URL) + "wp-content/uploads/";
        if (post != null) {
            if (post.getEmbedded() != null) {
                if (post.getEmbedded().getWpFeaturedmedia() != null) {
                    if (post.getEmbedded().getWpFeaturedmedia().get(0) != null) {
                        if (post.getEmbedded().getWpFeaturedmedia().get(0).getMediaDetails() != null) {
                            if (post.getEmbedded().getWpFeaturedmedia().get(0).getMediaDetails().getSizes() == null
                                    || post.getEmbedded().getWpFeaturedmedia().get(0).getMediaDetails().getSizes().getFull() == null) {
                                imageUrl += post.getEmbedded().getWpFeaturedmedia().get(0).getMediaDetails().getFile();
                            } else {
                                // A full-size entry wins over the file-name fallback: its source
                                // URL replaces the whole string rather than being appended to it.
                                imageUrl = post.getEmbedded().getWpFeaturedmedia().get(0).getMediaDetails().getSizes().getFull().getSourceUrl();
                            }
                        }
                    }
                }
            }
        }

        // placeholder(null) shows nothing in the image view while the featured image loads.
        picasso.load(imageUrl).placeholder(null).into(postImage);
        // Started before the other views are filled; its result reaches the date view later, on
        // the UI thread.
        new SetDateTask().execute();
        // Cleared before setCategories adds new chips, so a reused row does not keep the previous
        // post's categories.
        categoriesFlowLayout.removeAllViews();

        // Uses the first embedded author's 96-size avatar, with user_default shown until the
        // download completes.
        picasso
                .load(post.getEmbedded().getAuthor().get(0).getAvatarUrls().get96())
                .placeholder(getResources().getDrawable(R.drawable.user_default))
                .into(authorCircleImageView);

        shareMainButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                shareLink();
            }
        });

        setCategories(post);

        // The Runnable runs right away on the calling thread, so these texts are set before
        // setPost returns.
        Runnable r = new Runnable() {
            @Override
            public void run() {
                authorNameTextView.setText(post.getEmbedded().getAuthor().get(0).getName());

                // Title and excerpt arrive as rendered HTML; Html.fromHtml turns tags and entities
                // into styled text.
                name.setText(Html.fromHtml(post.getTitle().getRendered()));

                postExcrept.setText(Html.fromHtml(post.getExcerpt().getRendered()));

                authorNameTextView.setSemiBold(2);
                name.setBold(3);
                postExcrept.setLight(3);
            }
        };
        r.run();
        // Row clicks reach onClick with this view, whose id is not author_mini_layout, so they
        // open the post.
        setOnClickListener(this);
    }

    /**
     * Fills the flow layout with the post's first group of terms, one view per category.
     */
    private void setCategories(final Post post) {
        Runnable r = new Runnable() {
            @Override
            public void run() {

                List<WpTerm_> categories;
                if (post.getEmbedded().getWpTerm() != null) {
                    // Only the first list of terms is used. A null term list yields no chips, and
                    // setPost has already emptied the flow layout.
                    categories = post.getEmbedded().getWpTerm().get(0);
                } else {
                    categories = new ArrayList<>();
                }

                for (WpTerm_ category : categories) {
                    // Inflated with no parent, so the chip's root layout attributes are not
                    // applied; addView below gives it the flow layout's default params.
                    final View view = View.inflate(getContext(), R.layout.category_item, null);
                    final CustomTextView categoryNameTv = view.findViewById(R.id.category_name);
                    categoryNameTv.setText(category.getName());
                    categoryNameTv.setSemiBold(2);
                    categoriesFlowLayout.addView(view);
                }
            }
        };
        r.run();
    }


    /**
     * Opens the author page when the author layout is clicked (unless already there),
     * otherwise opens the post.
     */
    @OnClick(R.id.author_mini_layout)
    @Optional
    @Override
    public void onClick(View view) {
        // The context must be an Activity; the cast throws otherwise, and both launches start from
        // it.
        final Activity activity = (Activity) getContext();
        // Example: a tap on the author area inside AuthorActivity fails the class check and falls
        // through to the else branch, which opens the post.
        if (view.getId() == R.id.author_mini_layout && activity.getClass() != AuthorActivity.class) {
            IntentController.launchAuthorActivity(activity, post, authorCircleImageView);
        } else {
            IntentController.launchPostActivity(activity, post, postImage);
        }
    }

    /**
     * AsyncTask that computes the post's age in short form and shows it in the date view.
     */
    private class SetDateTask extends AsyncTask<Void, Integer, String> {

        @Override
        protected String doInBackground(Void... voids) {
            // Reads the row's post field when the task runs, so it uses whatever post is stored at
            // that moment.
            final DateTime postDate = new DateTime(post.getDate());
            final DateTime now = new DateTime();
            final Duration duration = new Duration(postDate, now);
            String date;

            // Each step truncates by integer division, with months counted as 30 days and years as
            // 365. 400 days gives 400/365 = 1, so "1a". Exactly 365 days fails the first test and
            // gives 365/30 = 12, so "12m". 20 days gives "20d". 0 days and 5 hours gives "5h".
            if (duration.getStandardDays() > 365) {
                date = duration.getStandardDays() / 365 + "a";
            } else if (duration.getStandardDays() > 30) {
                date = duration.getStandardDays() / 30 + "m";
            } else if (duration.getStandardDays() > 0) {
                date = duration.getStandardDays() + "d";
            } else if (duration.getStandardHours() > 0) {
                date = duration.getStandardHours() + "h";
            } else if (duration.getStandardMinutes() > 0) {
                date = duration.getStandardMinutes() + "min";
            } else {
                date = duration.getStandardSeconds() + "s";
            }

            return date;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Runs on the UI thread, where the date view may safely be changed.
            postDateTV.setText(s);
            postDateTV.setSemiBold(2);
        }
    }

    private void shareLink(){
        // Shares the post's link string through IntentController, using this view's context.
        IntentController.shareString(getContext(), post.getLink());
    }
}
