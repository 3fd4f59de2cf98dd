/*
 * A weapon with a stock of 10 shots, shown as a number beside the icon. isReady holds while ammo
 * is above zero, and each fire takes one shot and rewrites the label only when its text differs.
 * Unlike the base class, fire here plays no sound and leaves reloadProgress alone, so the reload
 * bar does not limit it.
 */
package com.callador.games.nucleardefender.ui.widget;

import com.badlogic.gdx.utils.v;
import com.callador.games.nucleardefender.data.FontLoader;
import com.callador.games.nucleardefender.ui.game.Tuning;

public final class CountdownWeapon extends BaseWeapon {
    private int ammo;
    private com.badlogic.gdx.f.a.a.c countLabel;

    @Override
    public final void initVisuals() {
        // ammo is set in initVisuals, which BaseWeapon.build calls, so until build runs ammo is 0
        // and isReady is false.
        ammo = 10;

        com.badlogic.gdx.f.a.a.c.a style = new com.badlogic.gdx.f.a.a.c.a(FontLoader.getFont("Audiowide-Regular.ttf", 16),
                new com.badlogic.gdx.graphics.b(0f, 0.607f, 0.796f, 1f));
        countLabel = new com.badlogic.gdx.f.a.a.c(String.valueOf(ammo), style);
        table.c(countLabel).a(20f).c();
    }

    @Override
    public final boolean isReady() {
        return ammo > 0;
    }

    @Override
    public final void fire() {
        // No lower bound is kept here, so calling fire while isReady is false takes ammo below
        // zero.
        ammo--;

        // Update the label text only when it actually changes.
        com.badlogic.gdx.f.a.a.c label = countLabel;
        CharSequence text = String.valueOf(ammo);
        if (text == null) {
            text = "";
        }
        if (text instanceof v) {
            if (label.q.equals(text)) {
                return;
            }
            label.q.b();
            v current = label.q;
            v newText = (v) text;
            if (newText == null) {
                current.a();
            } else {
                current.a(newText.a, newText.b);
            }
        } else {
            // Compares the old and new text character by character; going from 10 to 9, the
            // lengths 2 and 1 differ, so the loop is skipped and the text is replaced.
            int length = label.q.b;
            char[] chars = label.q.a;
            boolean unchanged = length == text.length();
            for (int index = 0; unchanged && index < length; index++) {
                if (chars[index] != text.charAt(index)) {
                    unchanged = false;
                }
            }
            if (unchanged) {
                return;
            }
            label.q.b();
            label.q.a(text);
        }
        label.k();
    }

    @Override
    public final void dispose() {
        // The count label is handled before super.dispose deals with the icon and the bar.
        countLabel.a();

        super.dispose();
    }

    @Override
    public final void initConfig() {
        // travelTime 0.05 here against 5.0 in MissileWeapon; power matches MissileWeapon at 50,
        // and growthRate is 3 rather than 2.
        config = new Tuning();
        config.power = 50;
        config.travelTime = 0.05f;
        config.growthRate = 3;
    }
}
