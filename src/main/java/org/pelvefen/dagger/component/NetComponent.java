/*
 * Declares the application-scoped networking component over AppModule, NetModule and
 * PicassoModule. Its three inject methods fill fields of a controller and two activities, and two
 * getters expose Retrofit and Picasso.
 */
package org.pelvefen.dagger.component;

import com.squareup.picasso.Picasso;

import dagger.Component;

import org.pelvefen.controller.ActivityNetworkController;
import org.pelvefen.dagger.module.AppModule;
import org.pelvefen.dagger.module.NetModule;
import org.pelvefen.dagger.module.PicassoModule;
import org.pelvefen.dagger.scope.ApplicationScope;
import org.pelvefen.ui.activity.AuthorActivity;
import org.pelvefen.ui.activity.PostActivity;

import retrofit2.Retrofit;

@ApplicationScope
@Component(modules = {AppModule.class, NetModule.class, PicassoModule.class})
public interface NetComponent {

  // The overload that runs is chosen by the static type of the argument.
  void inject(ActivityNetworkController activityNetworkController);

  void inject(PostActivity postActivity);

  void inject(AuthorActivity authorActivity);

  Picasso getPicasso();

  Retrofit getRetrofit();
}
