// Stand-in for the game engine's image: an actor the size of its texture.
package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.graphics.Texture;

public class b extends b_2 {
    public final Texture texture;

    public b(Texture texture) {
        this.texture = texture;
        b(texture.width, texture.height);
    }
}
