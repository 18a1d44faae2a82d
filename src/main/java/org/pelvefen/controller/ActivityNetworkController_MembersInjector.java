/*
 * Copies a Retrofit and a Picasso instance from two providers into the retrofit and picasso fields
 * of an ActivityNetworkController. The component that holds this injector calls injectMembers,
 * which pulls one value from each provider on every call. The static inject methods each set a
 * single field and skip the null check.
 */
package org.pelvefen.controller;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ActivityNetworkController_MembersInjector
    implements MembersInjector<ActivityNetworkController> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Picasso> picassoProvider;

  public ActivityNetworkController_MembersInjector(
      Provider<Retrofit> retrofitProvider, Provider<Picasso> picassoProvider) {
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<ActivityNetworkController> create(
      Provider<Retrofit> retrofitProvider, Provider<Picasso> picassoProvider) {
    return new ActivityNetworkController_MembersInjector(retrofitProvider, picassoProvider);
  }

  @Override
  public void injectMembers(ActivityNetworkController instance) {
    // A null instance fails here with a clear message. The static single-field injectors below
    // have no such guard and would throw on the field write instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
    instance.picasso = picassoProvider.get();
  }

  public static void injectRetrofit(
      ActivityNetworkController instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }

  public static void injectPicasso(
      ActivityNetworkController instance, Provider<Picasso> picassoProvider) {
    instance.picasso = picassoProvider.get();
  }
}
