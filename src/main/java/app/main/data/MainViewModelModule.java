/*
 * Hilt module installed in the activity-retained component that adds the MainViewModel assisted
 * factory to a multibound map of view model factories.
 */
package app.main.data;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import com.sytarix.guagua.main.model.MainViewModel;
import com.sytarix.guagua.main.model.MainViewModel_AssistedFactory;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.multibindings.IntoMap;

@Module
@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = MainViewModel.class)
public interface MainViewModelModule {
  /**
   * The StringKey must equal MainViewModel's fully qualified class name, because the factory is
   * filed in the map under that string.
   */
  @dagger.Binds
  @IntoMap
  @dagger.multibindings.StringKey("com.sytarix.guagua.main.model.MainViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bindFactory(MainViewModel_AssistedFactory factory);
}
