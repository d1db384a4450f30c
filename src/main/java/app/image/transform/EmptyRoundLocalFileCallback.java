/*
 * No-op success callback that the String-path loadRoundLocalImageWithDefaults in GlideImageKt uses
 * when bit 8 of its mask is set; invoke ignores the drawable.
 */
package app.image.transform;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class EmptyRoundLocalFileCallback extends Lambda<Unit> implements Function1<Drawable, Unit> {
    public static final EmptyRoundLocalFileCallback INSTANCE = new EmptyRoundLocalFileCallback();

    public EmptyRoundLocalFileCallback() {
        // 1 is the arity given to Kotlin's Lambda, matching invoke's single Drawable parameter.
        super(1);
    }

    @Override
    public Unit invoke(Drawable drawable) {
        onSuccess(drawable);
        return Unit.INSTANCE;
    }

    public final void onSuccess(@NotNull Drawable drawable) {
        // default action does nothing
    }
}
