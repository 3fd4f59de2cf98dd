/*
 * Shows a three-page upgrade shop whose score, levels and costs come from the saved progress that
 * game.loadProgress returns. The constructor loads that progress, builds the title, score, exit
 * and page-arrow labels, and opens page 1. Pages are built on demand by buildUpgrades from fixed
 * PriorityItem lists and cached in upgradesByPage by page number, so each page's UpgradeItem
 * widgets are created once and then reused. The arrow labels, the exit label and each buy label
 * get listeners that are handed this screen. Each call to a() reloads the progress and applies it
 * again to every cached page.
 */
package com.callador.games.nucleardefender.ui;

import com.badlogic.gdx.utils.c.b;
import com.callador.games.nucleardefender.NuclearDefenderGame;
import com.callador.games.nucleardefender.data.GameState;
import com.callador.games.nucleardefender.model.GridPoint;
import com.callador.games.nucleardefender.model.Phase;
import com.callador.games.nucleardefender.model.PriorityItem;
import com.callador.games.nucleardefender.ui.widget.TextLabel;
import com.callador.games.nucleardefender.ui.widget.UpgradeItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Screen state is stage plus the cached pages; game supplies both the camera for every label and
 * the saved progress.
 */
public final class UpgradesScreen implements com.badlogic.gdx.p {
    private com.badlogic.gdx.f.a.i stage;
    /**
     * Cache of built pages keyed by page number 1 to 3; a page is only built when showPage first
     * finds it missing.
     */
    private Map<Integer, List<UpgradeItem>> upgradesByPage;
    TextLabel scoreLabel;
    private TextLabel titleLabel, exitButton, nextButton, prevButton;
    /**
     * Latest saved progress; refreshState replaces it wholesale, once in the constructor and again
     * on each call to a().
     */
    GameState gameState;
    NuclearDefenderGame game;

    public UpgradesScreen(NuclearDefenderGame game) {
        this.game = game;

        // Must run before the labels are built, because the score label reads gameState.timestamp.
        refreshState();

        stage = new com.badlogic.gdx.f.a.i(new b());

        TextLabel.Builder builder = new TextLabel.Builder();
        builder.setCamera(game.camera).setSize(64).setFontPath("Audiowide-Regular.ttf").setText("Upgrades:").setX(50).setY(570);
        titleLabel = TextLabel.build(builder.label);

        builder = new TextLabel.Builder();
        // The score text is fixed here from the freshly loaded state; a() writes it again after
        // each reload.
        builder.setCamera(game.camera).setSize(40).setFontPath("Audiowide-Regular.ttf").setText("Score: " + gameState.timestamp).setX(700).setY(560);
        scoreLabel = TextLabel.build(builder.label);

        builder = new TextLabel.Builder();
        builder.setCamera(game.camera).setCenterX(true).setSize(64).setFontPath("Audiowide-Regular.ttf").setText("Exit").setY(100);
        exitButton = TextLabel.build(builder.label);
        exitButton.a(new ContinueListener(this));

        builder = new TextLabel.Builder();
        builder.setCamera(game.camera).setSize(64).setFontPath("Audiowide-Regular.ttf").setText(">>>").setX(900).setY(100);
        nextButton = TextLabel.build(builder.label);
        nextButton.a(new NextPageListener(this));

        builder = new TextLabel.Builder();
        builder.setCamera(game.camera).setSize(64).setFontPath("Audiowide-Regular.ttf").setText("<<<").setX(50).setY(100);
        prevButton = TextLabel.build(builder.label);
        prevButton.a(new PreviousPageListener(this));

        // Initial capacity 3 matches the three pages that buildUpgrades has data for.
        upgradesByPage = new HashMap<>(3);

        stage.a(titleLabel);
        stage.a(exitButton);
        stage.a(scoreLabel);
        stage.a(nextButton);
        stage.a(prevButton);

        page = 1;
        buildUpgrades(page);
        showPage(page);
    }

    private void refreshState() {
        gameState = game.loadProgress();
    }

    /**
     * Within this class, page is set only in the constructor; showPage works from its argument,
     * not from this field.
     */
    int page;

    /**
     * Builds and caches the page on first use and fills its levels from gameState at that moment.
     * page must be 1, 2 or 3, because any other value leaves priorities null in buildUpgrades and
     * its loop throws NullPointerException. Every cached page's five labels get a() first,
     * including those of pages other than the last one shown, and only then are the chosen page's
     * labels passed to stage.a.
     */
    final void showPage(int page) {
        if (!upgradesByPage.containsKey(page)) {
            List<UpgradeItem> list = buildUpgrades(page);
            refreshLevels(list);
            upgradesByPage.put(page, list);
        }

        // The title reads, for example, "Upgrades 2/3"; the total of 3 is fixed text and is not
        // taken from upgradesByPage.
        titleLabel.text = "Upgrades " + page + "/3";

        for (List<UpgradeItem> upgradeSet : upgradesByPage.values()) {
            for (UpgradeItem item : upgradeSet) {
                item.nameLabel.a();
                item.descLabel.a();
                item.levelLabel.a();
                item.costLabel.a();
                item.buyButton.a();
            }
        }

        List<UpgradeItem> items = upgradesByPage.get(page);
        for (UpgradeItem item : items) {
            stage.a(item.nameLabel);
            stage.a(item.descLabel);
            stage.a(item.levelLabel);
            stage.a(item.costLabel);
            stage.a(item.buyButton);
        }
    }

    /**
     * Creates new UpgradeItem widgets for one page at level 0 and leaves the real levels to
     * refreshLevels. Page 1 has three upgrades and pages 2 and 3 have two each, so size 3 is the
     * largest list needed.
     */
    private List<UpgradeItem> buildUpgrades(int page) {
        final int size = 3;

        List<UpgradeItem> dest = new ArrayList<>(size);

        List<PriorityItem> priorities = null;
        switch (page) {
            case 1:
                priorities = new LinkedList<>();
                // setId is the id passed to GameState.findUpgrade, setMaxLevel is the level cap
                // shown as "Level: n/maxLevel", and setCost is the base cost that UpgradeItem
                // multiplies by level + 1.
                priorities.add(new PriorityItem.PriorityItemBuilder().setId(1).setTitle("Missile boost").setSummary("Increasing missiles speed").setMaxLevel(6).setCost(1000).setDepth(Phase.FIRST).item);
                priorities.add(new PriorityItem.PriorityItemBuilder().setId(2).setTitle("Missile explosive class").setSummary("Increasing range of explosion").setMaxLevel(6).setCost(1500).setDepth(Phase.FIRST).item);
                priorities.add(new PriorityItem.PriorityItemBuilder().setId(3).setTitle("Cassette ammo repeater").setSummary("Increasing loading speed").setMaxLevel(6).setCost(1500).setDepth(Phase.FIRST).item);
                break;
            case 2:
                priorities = new LinkedList<>();
                priorities.add(new PriorityItem.PriorityItemBuilder().setId(4).setTitle("10 sonic missiles").setSummary("10 ultra fast missiles").setMaxLevel(1).setCost(2000).setDepth(Phase.SECOND).item);
                priorities.add(new PriorityItem.PriorityItemBuilder().setId(5).setTitle("ICBM anihilator").setSummary("Disables half of ICBMs on map").setMaxLevel(1).setCost(50000).setDepth(Phase.SECOND).item);
                break;
            case 3:
                priorities = new LinkedList<>();
                priorities.add(new PriorityItem.PriorityItemBuilder().setId(6).setTitle("Antiradiation umbrella").setSummary("Protects against radiation").setMaxLevel(1).setCost(30000).setDepth(Phase.SECOND).item);
                priorities.add(new PriorityItem.PriorityItemBuilder().setId(7).setTitle("Sattelte").setSummary("Sattelite laser").setMaxLevel(1).setCost(50000).setDepth(Phase.SECOND).item);
                break;
        }

        // Rows stack downward from y 470 in 80px steps, so the rows on page 1 sit at 470, 390 and
        // 310.
        float posY = 470;
        int itemHeight = 80;
        com.badlogic.gdx.graphics.l camera = game.camera;

        for (PriorityItem priority : priorities) {
            UpgradeItem.Builder upgradeItemBuilder = new UpgradeItem.Builder();

            UpgradeItem.setCamera(upgradeItemBuilder.upgradeItem, camera);
            UpgradeItem.initPosX(upgradeItemBuilder.upgradeItem);
            UpgradeItem.setY(upgradeItemBuilder.upgradeItem, posY);
            UpgradeItem.setUpgrade(upgradeItemBuilder.upgradeItem, priority);
            // Level 0 at build time makes the first texts read "Level: 0/max" and a cost equal to
            // the base cost, for example 1000.
            UpgradeItem.resetLevel(upgradeItemBuilder.upgradeItem);
            UpgradeItem item = UpgradeItem.build(upgradeItemBuilder.upgradeItem);

            // Each buy label gets its own listener, bound to this screen and to this row's item.
            BuyUpgradeListener listener = new BuyUpgradeListener(this, item);
            item.buyButton.a(listener);

            dest.add(item);

            posY -= itemHeight;
        }

        return dest;
    }

    @Override
    public final void a(float delta) {
        // Clears to opaque black every frame, before the two stage calls.
        com.badlogic.gdx.g.g.glClearColor(0, 0, 0, 1);
        // GL_COLOR_BUFFER_BIT
        com.badlogic.gdx.g.g.glClear(16384);

        stage.a(delta);
        stage.a();
    }

    @Override
    public final void a(int width, int height) {
        stage.b.a(width, height);
        com.badlogic.gdx.g.d.a(stage);
    }

    @Override
    public final void b() {

    }

    @Override
    public final void a() {
        // Reloads saved progress on every entry, so score, levels and costs reflect purchases made
        // elsewhere. A page built later takes its levels from gameState in showPage.
        com.badlogic.gdx.g.d.a(stage);
        refreshState();
        scoreLabel.text = "Score: " + gameState.timestamp;

        // Every cached page is refreshed, not just the visible one, so switching back to a page
        // shows current levels without rebuilding it.
        for (Map.Entry<Integer, List<UpgradeItem>> entry: upgradesByPage.entrySet()) {
            refreshLevels(entry.getValue());
        }
    }

    // Shows each item's level and cost from gameState.
    private void refreshLevels(List<UpgradeItem> items) {
        for (UpgradeItem item : items) {
            // Looks up the saved record by the id set in buildUpgrades; UpgradeItem.refresh takes
            // its y as the owned level.
            GridPoint point = gameState.findUpgrade(item.upgrade.id);
            if (point != null) {
                item.refresh(point);
            } else {
                // An upgrade with no saved record falls back to GridPoint.ORIGIN, and its y then
                // becomes the level shown.
                item.refresh(GridPoint.ORIGIN);
            }
        }
    }
}
