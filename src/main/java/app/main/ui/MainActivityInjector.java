package app.main.ui;

import com.sytarix.guagua.main.ui.activity.MainActivity;

import f.l.e_2;
import f.l.h.d_2;

/**
 * The topLevelClass argument names MainActivity, the one type this interface injects.
 */
@e_2(f.l.f.f.a_2.class)
@f.l.g.a_2(topLevelClass = MainActivity.class)
@d_2
public interface MainActivityInjector {
    void injectMainActivity(MainActivity mainActivity);
}
