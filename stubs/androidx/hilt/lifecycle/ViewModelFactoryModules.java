// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel (not served): the module classes named by
// the (hand-written) Hilt components; the factories they provide are the *_ProvideFactoryFactory classes.
package androidx.hilt.lifecycle;

public final class ViewModelFactoryModules {
    private ViewModelFactoryModules() {
    }

    public static abstract class ActivityModule {
        private ActivityModule() {
        }
    }

    public static abstract class FragmentModule {
        private FragmentModule() {
        }
    }
}
