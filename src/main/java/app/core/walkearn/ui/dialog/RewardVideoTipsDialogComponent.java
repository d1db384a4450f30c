/*
 * Declares one inject method that takes a RewardVideoTipsDialog.
 */
package app.core.walkearn.ui.dialog;

import com.sytarix.guagua.zalrinia.ui.dialog.RewardVideoTipsDialog;

public interface RewardVideoTipsDialogComponent {
    void inject(RewardVideoTipsDialog dialog);
}
