/*
 * Forwards a no-argument call to one action on a ViewModelDialog, picked by variant: 1 confirms, 2
 * cancels, and 0 or any other value dismisses with a null argument.
 */
package permission.ui;

import q0.a_2;

public final class ActionCallback implements a_2 {
    // Selects which dialog action is run
    public final int variant;
    public final ViewModelDialog $dialog;

    public ActionCallback(ViewModelDialog dialog, int variant) {
        this.variant = variant;
        this.$dialog = dialog;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.$dialog.dismiss(null);
                return c0.y_2.a;
            case 1:
                this.$dialog.confirm();
                return c0.y_2.a;
            case 2:
                this.$dialog.cancel();
                return c0.y_2.a;
            // Unknown variants fall back to the same dismiss as variant 0 rather than failing.
            default:
                this.$dialog.dismiss(null);
                return c0.y_2.a;
        }
    }
}
