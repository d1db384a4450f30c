/*
 * Hilt module in the activity-retained component that puts the ZalriNiaViewModel assisted factory
 * into the view-model factory map.
 */
package app.zalrinia.data;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import com.sytarix.guagua.zalrinia.model.ZalriNiaViewModel;
import com.sytarix.guagua.zalrinia.model.ZalriNiaViewModel_AssistedFactory;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(ActivityRetainedComponent.class)
@OriginatingElement(
        topLevelClass = ZalriNiaViewModel.class
)

public interface ZalriNiaViewModelModule {
    /**
     * The map key is the view model's fully qualified class name, so a lookup by that name returns
     * this factory.
     */
    @Binds
    @IntoMap
    @StringKey("com.sytarix.guagua.zalrinia.model.ZalriNiaViewModel")
    ViewModelAssistedFactory<? extends ViewModel> bindViewModelFactory(ZalriNiaViewModel_AssistedFactory factory);
}
