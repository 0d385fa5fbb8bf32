package vcc.mobilenewsreader.mutilappnews.inject.component;

import androidx.viewbinding.ViewBinding;

import javax.inject.Singleton;

import dagger.Component;
import vcc.mobilenewsreader.mutilappnews.base.BaseActivity;
import vcc.mobilenewsreader.mutilappnews.base.BaseFragment;
import vcc.mobilenewsreader.mutilappnews.base.BasePresenter;
import vcc.mobilenewsreader.mutilappnews.base.BaseView;
import vcc.mobilenewsreader.mutilappnews.inject.module.AppModule;

/**
 * The application's Dagger component (built by MyApplication). AppModule is compiled by kotlinc,
 * so its provider factories do not exist for javac's Dagger: the component only injects.
 */
@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

    void inject(BaseFragment<ViewBinding, BaseView, BasePresenter<BaseView>> fragment);

    void inject(BaseActivity<BaseView, BasePresenter<BaseView>> activity);
}
