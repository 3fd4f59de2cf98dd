// Stand-in for the game engine's table: it places its cells side by side from its left edge, each as
// wide as the cell's width or else its actor. A table that fills its parent covers the whole view.
package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.f.a.b_2;

import java.util.ArrayList;
import java.util.List;

public class e extends com.badlogic.gdx.f.a.e {
    /** Fills its parent. */
    public boolean J;
    private final List<a> cells = new ArrayList<>();

    /** Adds a cell. */
    public a c(b_2 actor) {
        a cell = new a(actor);
        cells.add(cell);
        add(actor);
        return cell;
    }

    /**
     * All cells go in one row from (0, 0), with no alignment or padding, unlike libGDX's Table.
     */
    @Override
    protected void layout() {
        float x = 0, height = 0;
        for (a cell : cells) {
            if (!children.contains(cell.actor)) continue;
            cell.actor.a(x, 0);
            x += cell.width > 0 ? cell.width : cell.actor.h;
            height = Math.max(height, cell.actor.i_2);
        }
        if (J) a(0, 0, com.badlogic.gdx.g.b.a(), com.badlogic.gdx.g.b.b());
        else b(x, height);
    }
}
