/*
 * Hilt module for the activity-retained component that adds AdViewModel's assisted factory to a
 * map of ViewModelAssistedFactory entries.
 */
package app.advertisement.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import com.sytarix.guagua.common.advertisement.model.AdViewModel;
import com.sytarix.guagua.common.advertisement.model.AdViewModel_AssistedFactory;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.multibindings.IntoMap;

@Module
@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = AdViewModel.class)
public interface AdViewModelModule {
    /**
     * The map key is AdViewModel's fully qualified class name as a string.
     */
    @dagger.Binds
    @IntoMap
    @dagger.multibindings.StringKey("com.sytarix.guagua.common.advertisement.model.AdViewModel")
    ViewModelAssistedFactory<? extends ViewModel> bindAssistedFactory(AdViewModel_AssistedFactory factory);
}
