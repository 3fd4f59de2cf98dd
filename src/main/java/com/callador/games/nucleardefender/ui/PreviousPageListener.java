/*
 * On a(), steps the UpgradesScreen back one page and calls showPage only while page - 1 is above
 * 0, so page 1 is the floor: from 2 it goes to 1, and from 1 nothing happens.
 */
package com.callador.games.nucleardefender.ui;

import com.badlogic.gdx.f.a.g;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

final class PreviousPageListener extends g {
    final UpgradesScreen screen;

    PreviousPageListener(UpgradesScreen screen_) {
        super();
        this.screen = screen_;
    }

    @Override
    public boolean a() {
        if (screen.page - 1 > 0) {
            --screen.page;
            screen.showPage(screen.page);
        }
        return true;
    }

    @Override
    public void a(InputEvent event, float x, float y, int pointer, int button) {
        super.a(event, x, y, pointer, button);
    }
}
