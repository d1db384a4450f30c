package app.main.data;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import com.sytarix.guagua.main.model.MainViewModel;
import com.sytarix.guagua.main.model.MainViewModel_AssistedFactory;

import f.h_2;
import f.l.e_2;
import f.o.d_2;

@h_2
@e_2(f.l.f.f.b.class)
@f.l.g.a_2(topLevelClass = MainViewModel.class)
public interface MainViewModelModule {
  /**
   * The string literal names MainViewModel by its full name and does not follow a rename or move
   * of that class.
   */
  @f.a_2
  @d_2
  @f.o.h_2("com.sytarix.guagua.main.model.MainViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bindFactory(MainViewModel_AssistedFactory factory);
}
