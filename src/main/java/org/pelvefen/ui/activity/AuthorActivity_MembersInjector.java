/*
 * Sets AuthorActivity's picasso field from a Provider. injectMembers rejects a null activity,
 * while the static injectPicasso writes the same field without that check.
 */
package org.pelvefen.ui.activity;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorActivity_MembersInjector implements MembersInjector<AuthorActivity> {
  private final Provider<Picasso> picassoProvider;

  public AuthorActivity_MembersInjector(Provider<Picasso> picassoProvider) {
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<AuthorActivity> create(Provider<Picasso> picassoProvider) {
    return new AuthorActivity_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(AuthorActivity instance) {
    // An explicit exception with a message replaces the bare failure the field write would
    // otherwise cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether activities share one Picasso depends on that
    // provider's scope.
    instance.picasso = picassoProvider.get();
  }

  public static void injectPicasso(AuthorActivity instance, Provider<Picasso> picassoProvider) {
    instance.picasso = picassoProvider.get();
  }
}
