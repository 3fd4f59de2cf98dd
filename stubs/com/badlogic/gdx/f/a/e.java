// Stand-in for the game engine's group of actors: children are placed in the group's own units (laid
// out before each draw and hit) and are hit before the group.
package com.badlogic.gdx.f.a;

import java.util.ArrayList;
import java.util.List;

public class e extends b_2 {
    protected final List<b_2> children = new ArrayList<>();

    protected void add(b_2 actor) {
        actor.a();
        actor.parent = this;
        children.add(actor);
    }

    void remove(b_2 actor) {
        children.remove(actor);
        actor.parent = null;
    }

    void clear() {
        for (b_2 child : children) child.parent = null;
        children.clear();
    }

    /** Places the children; a plain group leaves them where they are. */
    protected void layout() {
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
        layout();
        for (b_2 child : children) child.a(batch, parentAlpha);
    }

    @Override
    b_2 hit(float x, float y) {
        layout();
        for (int i = children.size() - 1; i >= 0; i--) {
            // Only x and y are taken off; the engine's group also undoes each child's scale and
            // rotation.
            b_2 hit = children.get(i).hit(x - f_3, y - this.y);
            if (hit != null) return hit;
        }
        return super.hit(x, y);
    }
}
