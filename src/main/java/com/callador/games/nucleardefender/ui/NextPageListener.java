/*
 * On a(), moves the UpgradesScreen one page forward and calls showPage only while page + 1 is at
 * most 3. From page 2 it goes to 3; on page 3 nothing changes.
 */
package com.callador.games.nucleardefender.ui;

import com.badlogic.gdx.f.a.g;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

final class NextPageListener extends g {
    final UpgradesScreen screen;

    NextPageListener(UpgradesScreen screen_) {
        super();
        this.screen = screen_;
    }

    @Override
    public boolean a() {
        // the upgrade list has three pages
        if (screen.page + 1 <= 3) {
            ++screen.page;
            screen.showPage(screen.page);
        }
        return true;
    }

    @Override
    public void a(InputEvent event, float x, float y, int pointer, int button) {
        super.a(event, x, y, pointer, button);
    }
}
