package app.advertisement.model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import com.sytarix.guagua.common.advertisement.model.AdViewModel;
import com.sytarix.guagua.common.advertisement.model.AdViewModel_AssistedFactory;

import f.h_2;
import f.l.e_2;
import f.o.d_2;

@h_2
@e_2(f.l.f.f.b.class)
@f.l.g.a_2(topLevelClass = AdViewModel.class)
public interface AdViewModelModule {
    /**
     * Binds AdViewModel's assisted factory as a ViewModelAssistedFactory, keyed by the AdViewModel
     * class name given as a string.
     */
    @f.a_2
    @d_2
    @f.o.h_2("com.sytarix.guagua.common.advertisement.model.AdViewModel")
    ViewModelAssistedFactory<? extends ViewModel> bindAssistedFactory(AdViewModel_AssistedFactory factory);
}
