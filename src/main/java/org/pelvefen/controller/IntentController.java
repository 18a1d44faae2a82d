/*
 * Builds and fires the intents that move between the app's screens. A post travels to PostActivity
 * or AuthorActivity as Gson JSON in the "post" extra, and both launches go through
 * startWithSharedElement so the tapped view animates into the next screen. shareString instead
 * wraps plain text in an ACTION_SEND chooser.
 */
package org.pelvefen.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.view.ViewCompat;
import android.view.View;

import com.google.gson.Gson;

import org.pelvefen.R;
import org.pelvefen.model.wpjson.main.Post;
import org.pelvefen.ui.activity.AuthorActivity;
import org.pelvefen.ui.activity.PostActivity;

/**
 * Starts the app's screens and the system share chooser.
 */
public class IntentController {

    public static void shareString(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share)));
    }

    /**
     * A post opened from the author's page goes no deeper: there its author tap does nothing.
     */
    public static void launchPostActivity(Activity activity, Post post, View view) {
        Intent intent = new Intent(activity, PostActivity.class);
        intent.putExtra("post", new Gson().toJson(post));
        // True only when the caller is an AuthorActivity; from MainActivity or any other screen
        // the flag is false.
        intent.putExtra("max_depth", activity instanceof AuthorActivity);
        startWithSharedElement(activity, intent, view);
    }

    public static void launchAuthorActivity(Activity activity, Post post, View view) {
        Intent intent = new Intent(activity, AuthorActivity.class);
        // AuthorActivity reads this back with Gson.fromJson and takes the author from the post's
        // embedded data, so that data has to survive the round trip.
        intent.putExtra("post", new Gson().toJson(post));
        startWithSharedElement(activity, intent, view);
    }

    // The view and its twin on the next screen carry the same transitionName in their layouts.
    private static void startWithSharedElement(Activity activity, Intent intent, View view) {
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                activity, view, ViewCompat.getTransitionName(view));
        activity.startActivity(intent, options.toBundle());
    }
}
