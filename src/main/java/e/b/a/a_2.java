package e.b.a;

import androidx.annotation.NonNull;

import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.transition.TransitionFactory;
import com.bumptech.glide.request.transition.ViewPropertyTransition;

/**
 * Each static factory returns a fresh option set: l takes an animation resource id, m a transition
 * factory, n a view property animator, and o disables transitions.
 */
public final class a_2<TranscodeType>
        extends TransitionOptions<a_2<TranscodeType>, TranscodeType> {

    @NonNull
    public static <TranscodeType> a_2<TranscodeType> l(int animationId) {
        return new a_2<TranscodeType>().transition(animationId);
    }

    @NonNull
    public static <TranscodeType> a_2<TranscodeType> m(@NonNull TransitionFactory<? super TranscodeType> transitionFactory) {
        return new a_2<TranscodeType>().transition(transitionFactory);
    }

    @NonNull
    public static <TranscodeType> a_2<TranscodeType> n(@NonNull ViewPropertyTransition.Animator animator) {
        return new a_2<TranscodeType>().transition(animator);
    }

    @NonNull
    public static <TranscodeType> a_2<TranscodeType> o() {
        return new a_2<TranscodeType>().dontTransition();
    }
}
