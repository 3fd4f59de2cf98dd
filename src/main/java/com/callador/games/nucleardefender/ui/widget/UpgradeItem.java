/*
 * Bundles the five labels of one upgrade row, namely name, summary, level, cost and buy, for one
 * PriorityItem. Callers fill a private instance through Builder and the static setters and then
 * call build, which creates every label from the current fields. refresh later rewrites only the
 * level and cost texts. The layout is fixed: name and summary at posX, level and cost at x 550,
 * and the buy label at x 750, with summary and cost 30px below the row's y.
 */
package com.callador.games.nucleardefender.ui.widget;

import com.badlogic.gdx.f.a.b_2;
import com.callador.games.nucleardefender.model.GridPoint;
import com.callador.games.nucleardefender.model.PriorityItem;

public final class UpgradeItem extends b_2 {
    public static final class Builder {
        public UpgradeItem upgradeItem;

        public Builder() {
            upgradeItem = new UpgradeItem();
        }
    }

    public PriorityItem upgrade;
    public TextLabel nameLabel, descLabel, levelLabel, costLabel, buyButton;
    /**
     * The owned level; the next purchase costs (level + 1) times the base cost.
     */
    private int level;
    private com.badlogic.gdx.graphics.a camera;
    private float posX, posY;

    private UpgradeItem() {

    }

    public static void setY(UpgradeItem upgradeItem, float posY) {
        upgradeItem.posY = posY;
    }

    public static void setCamera(UpgradeItem upgradeItem, com.badlogic.gdx.graphics.a camera) {
        upgradeItem.camera = camera;
    }

    public static void setUpgrade(UpgradeItem upgradeItem, PriorityItem upgrade) {
        upgradeItem.upgrade = upgrade;
    }

    public static void initPosX(UpgradeItem upgradeItem) {
        upgradeItem.posX = 50;
    }

    public static void resetLevel(UpgradeItem upgradeItem) {
        upgradeItem.level = 0;
    }

    /**
     * Price of the next level, e.g. level 2 with cost 1500 costs 4500.
     */
    private int getCost() {
        return (level + 1) * upgrade.cost;
    }

    public final void refresh(GridPoint pos) {
        // Only the level and cost texts change; each label keeps its build-time bounds, and the
        // name and summary stay as built.
        level = pos.y;

        costLabel.text = "Cost: " + getCost();
        levelLabel.text = "Level: " + level + "/" + upgrade.maxLevel;
    }

    /**
     * Reads camera, upgrade, posX, posY and level, so the setters and resetLevel must run first,
     * and a null upgrade fails at its first read. The level and cost texts use the level at build
     * time, until refresh replaces them.
     */
    public static UpgradeItem build(UpgradeItem builder) {
        TextLabel.Builder labelBuilder = new TextLabel.Builder();
        labelBuilder.setCamera(builder.camera)
                .setSize(32)
                .setFontPath("Audiowide-Regular.ttf")
                .setText(builder.upgrade.title)
                .setX(builder.posX)
                .setY(builder.posY);
        builder.nameLabel = TextLabel.build(labelBuilder.label);

        labelBuilder = new TextLabel.Builder();
        labelBuilder.setCamera(builder.camera)
                .setSize(24)
                .setFontPath("Audiowide-Regular.ttf")
                .setText(builder.upgrade.summary)
                .setX(builder.posX)
                .setY(builder.posY - 30);
        builder.descLabel = TextLabel.build(labelBuilder.label);

        labelBuilder = new TextLabel.Builder();
        labelBuilder.setCamera(builder.camera)
                .setSize(24)
                .setFontPath("Audiowide-Regular.ttf")
                .setText("Level: " + builder.level + "/" + builder.upgrade.maxLevel)
                .setX(550)
                .setY(builder.posY);
        // With level 0 and a maxLevel of 6, this reads "Level: 0/6".
        builder.levelLabel = TextLabel.build(labelBuilder.label);

        labelBuilder = new TextLabel.Builder();
        labelBuilder.setCamera(builder.camera)
                .setSize(24)
                .setFontPath("Audiowide-Regular.ttf")
                .setText("Cost: " + builder.getCost())
                .setX(550)
                .setY(builder.posY - 30);
        // At level 0 the cost equals the base cost, so an upgrade with base 1500 shows "Cost:
        // 1500".
        builder.costLabel = TextLabel.build(labelBuilder.label);

        labelBuilder = new TextLabel.Builder();
        labelBuilder.setCamera(builder.camera)
                .setSize(40)
                .setFontPath("Audiowide-Regular.ttf")
                .setText("Upgrade")
                .setX(750)
                .setY(builder.posY - 10);
        // The buy label sits 10px below the row's y, between the text lines at posY and posY - 30.
        builder.buyButton = TextLabel.build(labelBuilder.label);

        return builder;
    }
}
