/*
 * Mirrors selectNextWeapon in the other direction. With no selection it shows index 0; otherwise
 * it shows the row before the selected one, wrapping to the end. With five rows and the first
 * selected, index 0 becomes -1 and then 4. It needs weapons already built.
 */
package com.callador.games.nucleardefender.ui;

import com.badlogic.gdx.f.a.g;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

final class PreviousWeaponListener extends g {
    final WeaponInfoScreen screen;

    PreviousWeaponListener(WeaponInfoScreen screen_) {
        super();

        this.screen = screen_;
    }

    @Override
    public boolean a() {
        int index = 0;
        if (screen.selectedWeapon != null) {
            index = screen.weapons.indexOf(screen.selectedWeapon);
            --index;
            if (index < 0) {
                index = screen.weapons.size() - 1;
            }
        }
        screen.showWeapon(screen.weapons.get(index));
        return true;
    }

    @Override
    public void a(InputEvent event, float x, float y, int pointer, int button) {
        super.a(event, x, y, pointer, button);
    }
}
