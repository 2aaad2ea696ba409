/*
 * Acts as a no-argument handler whose effect is fixed by the type given at construction. Types 0
 * and 1 store that value as the music type, type 2 sets the scroll time multiple to 500, type 3
 * sets it to 750, and every other value sets it to 1000.
 */
package app.ui.settings;

import androidx.compose.runtime.MutableState;

import com.evdanix.app.notify.ui.settings.Design;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MusicTypeScrollAction implements Function0<Unit> {
    public final MutableState state;
    public final Design design;

    public MusicTypeScrollAction(Design design, MutableState state, int i) {
        super();
        // type is assigned here even though it is declared at the end of the class; because it is
        // final, it cannot change after construction.
        this.type = i;
        this.design = design;
        this.state = state;
    }

    // Closes the dialog, then applies the option selected by type.
    @Override
    public final Unit invoke() {
        switch (this.type) {
            case 0:
                // Every branch sets the captured state to false before writing to the repository.
                this.state.setValue(Boolean.FALSE);
                this.design.designStatusRepo.setMusicType(0);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                this.design.designStatusRepo.setMusicType(1);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                this.design.designStatusRepo.setScrollTimeMultiple(500);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.FALSE);
                this.design.designStatusRepo.setScrollTimeMultiple(750);
                return Unit.INSTANCE;
            // Any type other than 0 to 3, negatives included, ends up here and selects 1000.
            default:
                this.state.setValue(Boolean.FALSE);
                this.design.designStatusRepo.setScrollTimeMultiple(1000);
                return Unit.INSTANCE;
        }
    }

    public final int type;
}
