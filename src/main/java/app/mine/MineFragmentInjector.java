package app.mine;

import com.sytarix.guagua.mine.MineFragment;

import f.l.e_2;
import f.l.f.f.d_2;

/**
 * The topLevelClass argument names MineFragment, the one type this interface injects.
 */
@e_2(d_2.class)
@f.l.g.a_2(topLevelClass = MineFragment.class)
@f.l.h.d_2
public interface MineFragmentInjector {
    void injectMineFragment(MineFragment mineFragment);
}
