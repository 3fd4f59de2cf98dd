package com.callador.games.nucleardefender.ui;

import com.badlogic.gdx.f.a.g;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.callador.games.nucleardefender.model.GridPoint;
import com.callador.games.nucleardefender.model.PriorityItem;
import com.callador.games.nucleardefender.ui.widget.UpgradeItem;

/**
 * Bound to one UpgradeItem. Each press tries to buy the next level of that item's upgrade.
 */
final class BuyUpgradeListener extends g {
    final UpgradesScreen screen;
    final UpgradeItem button;

    BuyUpgradeListener(UpgradesScreen screen_, UpgradeItem button_) {
        super();
        this.screen = screen_;
        this.button = button_;
    }

    @Override
    public boolean a() {
        UpgradeItem item = button;
        PriorityItem upgrade = item.upgrade;
        // Upgrades are looked up by priority. An upgrade with no entry starts at level 0, with x
        // set to the priority.
        GridPoint point = screen.gameState.findUpgrade(upgrade.id);
        if (point == null) {
            point = new GridPoint();
            point.y = 0;
            point.x = upgrade.id;
        }
        // the next level costs (level + 1) * base cost and may not exceed the maximum level
        boolean canBuy = (((point.y + 1) * upgrade.cost <= screen.gameState.timestamp) && (point.y + 1 <= upgrade.maxLevel));
        if (canBuy) {
            // The point is added to the list before y is incremented. It is the same object, so
            // the list entry holds the new level. Example: y=2 and cost=100 need a score of at
            // least 300 and maxLevel of at least 3. After the purchase y=3 and the score drops by 300.
            screen.gameState.upgrades.add(point);
            ++point.y;
            screen.gameState.timestamp = screen.gameState.timestamp + (point.y * upgrade.cost) * -1;
            screen.scoreLabel.text = "Score: " + screen.gameState.timestamp;
            item.refresh(point);
        }
        return true;
    }

    @Override
    public void a(InputEvent event, float x, float y, int pointer, int button) {
        super.a(event, x, y, pointer, button);
    }
}
