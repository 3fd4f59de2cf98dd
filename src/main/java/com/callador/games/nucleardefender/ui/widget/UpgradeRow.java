/*
 * Builds one row from a Descriptor: a name label, an icon whose texture path is descriptor.value,
 * and a second label showing descriptor.label. Callers set the camera, the descriptor and the
 * fixed position through the static helpers on the Builder's instance, then call build. The name
 * label is placed 80px right of and 45px above the icon's position.
 */
package com.callador.games.nucleardefender.ui.widget;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.graphics.Texture;
import com.callador.games.nucleardefender.model.Descriptor;

public final class UpgradeRow extends b_2 {
    public static final class Builder {
        public UpgradeRow row;

        public Builder() {
            row = new UpgradeRow();
        }
    }

    public TextLabel upgradeItem;
    public TextLabel costLabel;
    public com.badlogic.gdx.f.a.a.b icon;
    private Descriptor descriptor;
    private com.badlogic.gdx.graphics.a camera;
    private float posX, posY;

    private UpgradeRow() {

    }

    public static void initX(UpgradeRow row) {
        row.posX = 50;
    }

    public static void setCamera(UpgradeRow row, com.badlogic.gdx.graphics.a camera) {
        row.camera = camera;
    }

    public static void setDescriptor (UpgradeRow row, Descriptor descriptor) {
        row.descriptor = descriptor;
    }

    /**
     * After initX and initY, the icon is at 50, 400, the name at 130, 445 and the second label at
     * 50, 370.
     */
    public static void initY(UpgradeRow row) {
        row.posY = 400;
    }

    /**
     * camera and descriptor must be set first. descriptor.value is used as the icon's texture path.
     */
    public static UpgradeRow build(UpgradeRow builder) {
        TextLabel.Builder labelBuilder = new TextLabel.Builder();
        labelBuilder.setCamera(builder.camera)
                .setSize(32)
                .setFontPath("Audiowide-Regular.ttf")
                .setText(builder.descriptor.name)
                .setX(builder.posX + 80)
                .setY(builder.posY + 45);
        builder.upgradeItem = TextLabel.build(labelBuilder.label);

        // A new Texture is created on each build, using descriptor.value as the file path.
        builder.icon = new com.badlogic.gdx.f.a.a.b(new Texture(builder.descriptor.value));
        builder.icon.a(builder.posX, builder.posY);

        labelBuilder = new TextLabel.Builder();
        labelBuilder.setCamera(builder.camera)
                .setSize(24)
                .setFontPath("Audiowide-Regular.ttf")
                .setText(builder.descriptor.label)
                .setX(builder.posX)
                .setY(builder.posY - 30);
        // Despite its name, costLabel shows descriptor.label, placed 30px below the icon's y.
        builder.costLabel = TextLabel.build(labelBuilder.label);

        return builder;
    }
}
