package app.mine.data;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import com.sytarix.guagua.mine.model.MineViewModel;
import com.sytarix.guagua.mine.model.MineViewModel_AssistedFactory;

import f.h_2;
import f.l.e_2;

@h_2
@e_2(f.l.f.f.b.class)
@f.l.g.a_2(topLevelClass = MineViewModel.class)
public interface MineViewModelModule {
  /**
   * The string literal names MineViewModel by its full name and does not follow a rename or move
   * of that class.
   */
  @f.a_2
  @f.o.d_2
  @f.o.h_2("com.sytarix.guagua.mine.model.MineViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bindFactory(MineViewModel_AssistedFactory factory);

}
