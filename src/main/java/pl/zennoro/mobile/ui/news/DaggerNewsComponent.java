/*
 * Builds the injector that fills a news list fragment's injected fields from an AppComponent. A
 * Builder collects the AppComponent, build() checks that it was supplied and creates the
 * component, and inject() copies the event bus, club API and club storage from that AppComponent
 * into the fragment. appComponent() must be called on the builder before build(), or build()
 * fails.
 */
package pl.zennoro.mobile.ui.news;

import dagger.internal.Preconditions;

import pl.zennoro.mobile.di.AppComponent;
import pl.zennoro.mobile.ui.news.fragment.NewsListFragment;
import pl.zennoro.mobile.ui.news.fragment.NewsListFragment_MembersInjector;

public final class DaggerNewsComponent implements NewsComponent {

  private final AppComponent appComponent;

  private DaggerNewsComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(NewsListFragment fragment) {
    injectNewsListFragment(fragment);
  }

  private NewsListFragment injectNewsListFragment(NewsListFragment instance) {
    // Each value from the AppComponent is null-checked before it is assigned, so an AppComponent
    // that returns null throws here with the quoted message instead of leaving the fragment with a
    // null field.
    NewsListFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getBus(), "Cannot return null from a non-@Nullable component method"));
    NewsListFragment_MembersInjector.injectNewsRepository(instance, Preconditions.checkNotNull(appComponent.getClubApi(), "Cannot return null from a non-@Nullable component method"));
    NewsListFragment_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(appComponent.getClubStorage(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public NewsComponent build() {
      // Throws IllegalStateException if appComponent() was never called, so a component cannot
      // exist without its dependency.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNewsComponent(appComponent);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
