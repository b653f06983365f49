package pl.zennoro.mobile.ui.news;

import c.d_2;

import pl.zennoro.mobile.di.AppComponent;
import pl.zennoro.mobile.di.ComponentScope;
import pl.zennoro.mobile.ui.news.fragment.NewsListFragment;

@d_2(
    dependencies = AppComponent.class
)
@ComponentScope
public interface NewsComponent {
  void inject(NewsListFragment fragment);
}
