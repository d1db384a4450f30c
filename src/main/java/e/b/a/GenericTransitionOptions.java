/*
 * Gives Glide requests a transition setting that works with any resource type. Every factory
 * creates an empty instance and applies one inherited TransitionOptions setter. The setter's
 * result comes back typed as this subclass through the self-referencing type parameter, so further
 * calls can be chained.
 */
package e.b.a;

import androidx.annotation.NonNull;

import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.transition.TransitionFactory;
import com.bumptech.glide.request.transition.ViewPropertyTransition;

/**
 * Each static factory returns a fresh option set: with takes an animation resource id, a transition
 * factory or a view property animator, and withNoTransition disables transitions.
 */
public final class GenericTransitionOptions<TranscodeType>
        extends TransitionOptions<GenericTransitionOptions<TranscodeType>, TranscodeType> {

    @NonNull
    public static <TranscodeType> GenericTransitionOptions<TranscodeType> with(int animationId) {
        return new GenericTransitionOptions<TranscodeType>().transition(animationId);
    }

    @NonNull
    public static <TranscodeType> GenericTransitionOptions<TranscodeType> with(@NonNull TransitionFactory<? super TranscodeType> transitionFactory) {
        return new GenericTransitionOptions<TranscodeType>().transition(transitionFactory);
    }

    @NonNull
    public static <TranscodeType> GenericTransitionOptions<TranscodeType> with(@NonNull ViewPropertyTransition.Animator animator) {
        return new GenericTransitionOptions<TranscodeType>().transition(animator);
    }

    @NonNull
    public static <TranscodeType> GenericTransitionOptions<TranscodeType> withNoTransition() {
        return new GenericTransitionOptions<TranscodeType>().dontTransition();
    }
}
