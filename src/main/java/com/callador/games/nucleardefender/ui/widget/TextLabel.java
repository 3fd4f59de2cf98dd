/*
 * A text widget drawn with a font from FontLoader. Builder writes fields straight into a private
 * instance, and the static build then loads the font, measures the text once into layout, can
 * centre the position within a 1024 by 600 area, and sets the bounds around the text. Drawing uses
 * camera.f and posX/posY, so a later change to text is drawn, but the bounds keep their build-time
 * size.
 */
package com.callador.games.nucleardefender.ui.widget;

import com.badlogic.gdx.f.a.b_2;
import com.callador.games.nucleardefender.data.FontLoader;

public final class TextLabel extends b_2 {
    private com.badlogic.gdx.graphics.g2d.b font;
    private com.badlogic.gdx.graphics.g2d.d layout;
    private String fontPath;
    private float posX, posY;
    public String text;
    public boolean soundOn;
    private boolean centerX, centerY;
    private com.badlogic.gdx.graphics.a camera;
    private int fontSize;

    public static final class Builder {
        public TextLabel label;

        public Builder() {
            label = new TextLabel();
        }

        public Builder setCamera(com.badlogic.gdx.graphics.a camera) {
            this.label.camera = camera;
            return this;
        }

        public Builder setText(String text) {
            this.label.text = text;
            return this;
        }

        public Builder setSize(int fontSize) {
            label.fontSize = fontSize;
            return this;
        }

        public Builder setFontPath(String fontPath) {
            this.label.fontPath = fontPath;
            return this;
        }

        public Builder setCenterX(boolean centerX) {
            this.label.centerX = centerX;
            return this;
        }

        public Builder setX(float posX) {
            this.label.posX = posX;
            return this;
        }

        public Builder setY(float posY) {
            this.label.posY = posY;
            return this;
        }
    }

    private TextLabel() {
        layout = new com.badlogic.gdx.graphics.g2d.d();
    }

    /**
     * Takes the label being built, not the Builder; fontPath, fontSize and text must already be
     * set, since the font load and the measuring read them.
     */
    public static TextLabel build(TextLabel builder) {
        builder.font = FontLoader.getFont(builder.fontPath, builder.fontSize);
        builder.layout.a(builder.font, builder.text);

        if (builder.centerX) {
            // For example, a layout.b_3 of 200 gives posX (1024 - 200) / 2 = 412.
            builder.posX = (1024 - builder.layout.b_3) / 2f;
        }
        if (builder.centerY) {
            builder.posY = (600 - builder.layout.c_3) / 2f;
            // For example, a c_3 of 40 gives (600 - 40) / 2 = 280 and then 280 + 40 = 320.
            builder.posY += builder.layout.c_3;
        }

        // Bounds cover the text with a 10px margin on every side.
        builder.a(builder.posX - 10, builder.posY - builder.layout.c_3 - 10, builder.layout.b_3 + 20, builder.layout.c_3 + 20);

        return builder;
    }

    @Override
    public final void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
        batch.a(camera.f);
        font.a(batch, text, posX, posY);
    }
}
