/*
 * Wires an app's networking graph: Gson, an HTTP cache, two OkHttp clients, Retrofit, and a
 * Picasso that downloads through OkHttp. Retrofit and Picasso are then fed into a controller and
 * two activities. The Builder gathers four modules, and build constructs the component, whose
 * initialize method creates every provider in dependency order. Each provider is wrapped in
 * DoubleCheck, so each object is created once per component, the first time it is needed. The
 * inject methods pass each target to its members injector, while getPicasso and getRetrofit expose
 * the same cached instances.
 */
package org.pelvefen.dagger.component;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import org.pelvefen.controller.ActivityNetworkController;
import org.pelvefen.controller.ActivityNetworkController_MembersInjector;
import org.pelvefen.dagger.module.AppModule;
import org.pelvefen.dagger.module.AppModule_ProvideApplicationFactory;
import org.pelvefen.dagger.module.ContextModule;
import org.pelvefen.dagger.module.ContextModule_ContextFactory;
import org.pelvefen.dagger.module.NetModule;
import org.pelvefen.dagger.module.NetModule_OkHttp3DownloaderFactory;
import org.pelvefen.dagger.module.NetModule_ProvideGsonFactory;
import org.pelvefen.dagger.module.NetModule_ProvideHttpCacheFactory;
import org.pelvefen.dagger.module.NetModule_ProvideOkhttpClientFactory;
import org.pelvefen.dagger.module.NetModule_ProvideOkhttpClientWithCacheControlFactory;
import org.pelvefen.dagger.module.NetModule_ProvideRetrofitFactory;
import org.pelvefen.dagger.module.PicassoModule;
import org.pelvefen.dagger.module.PicassoModule_PicassoFactory;
import org.pelvefen.ui.activity.AuthorActivity;
import org.pelvefen.ui.activity.AuthorActivity_MembersInjector;
import org.pelvefen.ui.activity.PostActivity;
import org.pelvefen.ui.activity.PostActivity_MembersInjector;

import retrofit2.Retrofit;

public final class DaggerNetComponent implements NetComponent {
  private Provider<Gson> provideGsonProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<Cache> provideHttpCacheProvider;

  private Provider<OkHttpClient> provideOkhttpClientWithCacheControlProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<Context> contextProvider;

  private Provider<OkHttpClient> provideOkhttpClientProvider;

  private Provider<OkHttp3Downloader> okHttp3DownloaderProvider;

  private Provider<Picasso> picassoProvider;

  /**
   * These are the injectors for the three inject targets. They hold providers rather than values,
   * so fields are filled at the time inject is called.
   */
  private MembersInjector<ActivityNetworkController> activityNetworkControllerMembersInjector;

  private MembersInjector<PostActivity> postActivityMembersInjector;

  private MembersInjector<AuthorActivity> authorActivityMembersInjector;

  private DaggerNetComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory receives provider fields assigned above it. Moving a
   * statement ahead of a field it reads would pass null into that factory.
   */
  private void initialize(final Builder builder) {

    this.provideGsonProvider =
        DoubleCheck.provider(NetModule_ProvideGsonFactory.create(builder.netModule));

    this.provideApplicationProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));

    // Both OkHttp clients below share this one cache provider, so they get the same Cache
    // instance.
    this.provideHttpCacheProvider =
        DoubleCheck.provider(
            NetModule_ProvideHttpCacheFactory.create(builder.netModule, provideApplicationProvider));

    // This client, built from the application and the cache, is the one Retrofit uses. Picasso
    // gets the separate client from provideOkhttpClientProvider.
    this.provideOkhttpClientWithCacheControlProvider =
        DoubleCheck.provider(
            NetModule_ProvideOkhttpClientWithCacheControlFactory.create(
                builder.netModule, provideApplicationProvider, provideHttpCacheProvider));

    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetModule_ProvideRetrofitFactory.create(
                builder.netModule,
                provideGsonProvider,
                provideOkhttpClientWithCacheControlProvider));

    this.contextProvider =
        DoubleCheck.provider(ContextModule_ContextFactory.create(builder.contextModule));

    this.provideOkhttpClientProvider =
        DoubleCheck.provider(
            NetModule_ProvideOkhttpClientFactory.create(
                builder.netModule, provideApplicationProvider, provideHttpCacheProvider));

    this.okHttp3DownloaderProvider =
        DoubleCheck.provider(
            NetModule_OkHttp3DownloaderFactory.create(
                builder.netModule, provideOkhttpClientProvider));

    // Picasso needs the Context from ContextModule and the downloader. The downloader wraps the
    // second OkHttp client, not the one Retrofit uses.
    this.picassoProvider =
        DoubleCheck.provider(
            PicassoModule_PicassoFactory.create(
                builder.picassoModule, contextProvider, okHttp3DownloaderProvider));

    // The controller gets both Retrofit and Picasso; the two activities below get Picasso only.
    this.activityNetworkControllerMembersInjector =
        ActivityNetworkController_MembersInjector.create(
            provideRetrofitProvider, picassoProvider);

    this.postActivityMembersInjector =
        PostActivity_MembersInjector.create(picassoProvider);

    this.authorActivityMembersInjector =
        AuthorActivity_MembersInjector.create(picassoProvider);
  }

  /**
   * Fills the controller's retrofit and picasso fields from this component's cached providers.
   */
  @Override
  public void inject(ActivityNetworkController activityNetworkController) {
    activityNetworkControllerMembersInjector.injectMembers(activityNetworkController);
  }

  @Override
  public void inject(PostActivity postActivity) {
    postActivityMembersInjector.injectMembers(postActivity);
  }

  @Override
  public void inject(AuthorActivity authorActivity) {
    authorActivityMembersInjector.injectMembers(authorActivity);
  }

  /**
   * Returns the same Picasso instance that the injectors place into the activities, because both
   * read the cached picassoProvider.
   */
  @Override
  public Picasso getPicasso() {
    return picassoProvider.get();
  }

  @Override
  public Retrofit getRetrofit() {
    return provideRetrofitProvider.get();
  }

  public static final class Builder {
    private NetModule netModule;

    private AppModule appModule;

    private ContextModule contextModule;

    private PicassoModule picassoModule;

    private Builder() {}

    /**
     * Three modules are mandatory, and a missing one raises IllegalStateException naming its
     * class. Only PicassoModule falls back to a default instance.
     */
    public NetComponent build() {
      if (netModule == null) {
        throw new IllegalStateException(NetModule.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (picassoModule == null) {
        this.picassoModule = new PicassoModule();
      }
      return new DaggerNetComponent(this);
    }

    /**
     * Each setter rejects null through Preconditions.checkNotNull and returns the builder for
     * chaining. Calling a setter a second time replaces the earlier module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    public Builder picassoModule(PicassoModule picassoModule) {
      this.picassoModule = Preconditions.checkNotNull(picassoModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }
  }
}
