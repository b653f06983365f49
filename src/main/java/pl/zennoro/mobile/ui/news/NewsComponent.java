/*
 * Declares the injector for the news list fragment. It draws its objects from an AppComponent
 * dependency and is scoped by ComponentScope.
 */
package pl.zennoro.mobile.ui.news;

import dagger.Component;

import pl.zennoro.mobile.di.AppComponent;
import pl.zennoro.mobile.di.ComponentScope;
import pl.zennoro.mobile.ui.news.fragment.NewsListFragment;

@Component(
    dependencies = AppComponent.class
)
@ComponentScope
public interface NewsComponent {
  void inject(NewsListFragment fragment);
}
