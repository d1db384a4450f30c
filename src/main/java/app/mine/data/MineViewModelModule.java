/*
 * Hilt module in the activity-retained component that registers the MineViewModel assisted factory
 * in the multibound map of view model factories.
 */
package app.mine.data;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import com.sytarix.guagua.mine.model.MineViewModel;
import com.sytarix.guagua.mine.model.MineViewModel_AssistedFactory;

import dagger.Module;
import dagger.hilt.InstallIn;

@Module
@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = MineViewModel.class)
public interface MineViewModelModule {
  /**
   * The StringKey has to match MineViewModel's fully qualified class name exactly, since that
   * string is the map key this factory is filed under.
   */
  @dagger.Binds
  @dagger.multibindings.IntoMap
  @dagger.multibindings.StringKey("com.sytarix.guagua.mine.model.MineViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bindFactory(MineViewModel_AssistedFactory factory);

}
