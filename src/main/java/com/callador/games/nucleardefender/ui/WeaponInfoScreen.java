/*
 * Screen that pages through five weapon descriptions with <<< and >>> labels, plus an Exit label.
 * The fixed labels are built in the constructor, but the weapon rows are built lazily on the first
 * a() call and kept for the life of the screen. selectedWeapon is the only paging state:
 * selectNextWeapon and PreviousWeaponListener work out the next index from its position in weapons
 * and wrap at either end. showWeapon calls a() on the previous row's three parts and passes the
 * new row's parts to the stage.
 */
package com.callador.games.nucleardefender.ui;

import com.badlogic.gdx.f.a.i;
import com.badlogic.gdx.g;
import com.badlogic.gdx.p;
import com.badlogic.gdx.utils.c.b;
import com.callador.games.nucleardefender.NuclearDefenderGame;
import com.callador.games.nucleardefender.model.Descriptor;
import com.callador.games.nucleardefender.ui.widget.TextLabel;
import com.callador.games.nucleardefender.ui.widget.UpgradeRow;

import java.util.ArrayList;
import java.util.List;

final public class WeaponInfoScreen implements p {

    NuclearDefenderGame game;

    private i stage;

    private TextLabel titleLabel;

    private TextLabel previousButton;

    private TextLabel nextButton;

    private TextLabel exitButton;

    /**
     * Null until the first a() call builds it; after that it holds one UpgradeRow per weapon, in
     * the order the descriptors are listed in a().
     */
    List<UpgradeRow> weapons;

    /**
     * Null until showWeapon first runs; package-private so PreviousWeaponListener can read it to
     * find the previous index.
     */
    UpgradeRow selectedWeapon;

    /**
     * Reads game.camera, so the game must create its camera first. The >>> label at x 900 and the
     * <<< label at x 50 share y 100 with the centred Exit label.
     */
    public WeaponInfoScreen(NuclearDefenderGame game_) {
        this.game = game_;
        stage = new i(new b());
        titleLabel = TextLabel.build(new TextLabel.Builder().setCamera(game.camera).
                setSize(64).
                setFontPath("Audiowide-Regular.ttf").
                setText("Weapon info:").
                setX(50).
                setY(570).
                label);
        exitButton = TextLabel.build(new TextLabel.Builder().setCamera(game.camera)
                .setCenterX(true).
                        setSize(64).
                        setFontPath("Audiowide-Regular.ttf").
                        setText("Exit").
                        setY(100).
                        label);
        exitButton.a(new ReturnToMenuListener(this));
        nextButton = TextLabel.build(new TextLabel.Builder().setCamera(game.camera)
                .setSize(64).
                        setFontPath("Audiowide-Regular.ttf").
                        setText(">>>").
                        setX(900).setY(100).
                        label);
        nextButton.a(new NextWeaponListener(this));

        previousButton = TextLabel.build(new TextLabel.Builder().setCamera(game.camera)
                .setSize(64).
                        setFontPath("Audiowide-Regular.ttf").
                        setText("<<<").
                        setX(50).setY(100).
                        label);

        previousButton.a(new PreviousWeaponListener(this));
        stage.a(titleLabel);
        stage.a(exitButton);
        stage.a(nextButton);
        stage.a(previousButton);

    }

    @Override
    public void a(float dt) {
        g.g.glClearColor(0, 0, 0, 1);
        // GL_COLOR_BUFFER_BIT
        g.g.glClear(16384);
        stage.a(dt);
        stage.a();
    }

    @Override
    public void a(int width, int height) {
        stage.b.a(width, height);
        g.d.a(stage);
    }

    @Override
    public void a() {
        g.d.a(stage);
        // Built only once: later a() calls skip this block and reuse the same rows.
        if (weapons == null) {
            List<Descriptor> descList = new ArrayList<Descriptor>();
            // Each Descriptor carries a display name, an image file name in value and the help
            // text in label.
            Descriptor desc = new Descriptor();
            desc.name = "Standard missiles";
            desc.value = "rocket.png";
            desc.label = "Standard anti ICBM missiles with unlimited ammmo.\n" +
                    "You can upgrade speed, explosion range and loading time.\n\n" +
                    "During the game:\n" +
                    "Select standard missile icon on the bottom panel and tap to launch\n" +
                    "missile.";
            descList.add(desc);

            desc = new Descriptor();
            desc.name = "Sonic missiles";
            desc.value = "fastmissile.png";
            desc.label = "Super fast sonic anit ICBM missiles\n" +
                    "You can buy only 10 missiles per one level. \n" +
                    "You can't upgrade sonic missiles.\n\n" +
                    "During the game:\n" +
                    "Select sonic missile icon on the bottom panel and tap to launch\n" +
                    "missile.";
            descList.add(desc);

            desc = new Descriptor();
            desc.name = "Electromagnetic anihilation";
            desc.value = "anihilation.png";
            desc.label = "Electromagnetic impuls. Destroyin all ICBMs on the screen.\n" +
                    "You can fire electromagnetic anihilation only once per level.\n\n" +
                    "During the game:\n" +
                    "Tap on the anihilation icon on the bottom panel. All ICBMs \n" +
                    "on the screen will disappear.";
            descList.add(desc);

            desc = new Descriptor();
            desc.name = "Sattellite laser";
            desc.value = "satelite.png";
            desc.label = "Sattellite laser impulses.\n" +
                    "Laser impulses destroying all ICBMs in the range of the laser.\n\n" +
                    "During the game:\n" +
                    "Tap on the sattellite icon on the bottom panel. Laser will be fired.\n";
            descList.add(desc);

            desc = new Descriptor();
            desc.name = "Antiradiation umbrella";
            desc.value = "umbrella.png";
            desc.label = "Antiradiation cover. Protects against radiation.\n" +
                    "When the antiradiation cover is active all ICMBs causes\n" +
                    "less damages.\n\n" +
                    "During the game:\n" +
                    "Drag finger from right to left. When cover is active you will \n" +
                    "see the halo.";
            descList.add(desc);

            weapons = new ArrayList<UpgradeRow>();
            // Rows keep descList order, which is the order the >>> and <<< labels step through. A
            // new Builder is made for each descriptor before its row is built.
            for (Descriptor descriptor : descList) {
                UpgradeRow.Builder builder = new UpgradeRow.Builder();
                UpgradeRow.setCamera(builder.row, game.camera);
                UpgradeRow.initX(builder.row);
                UpgradeRow.initY(builder.row);
                UpgradeRow.setDescriptor(builder.row, descriptor);
                weapons.add(UpgradeRow.build(builder.row));
            }
        }
        // Runs on every a() call and moves on from the current selection instead of resetting. The
        // first call shows index 0; if the screen is shown again after weapon 2 was selected, it
        // shows weapon 3.
        selectNextWeapon();
    }

    /**
     * With no selection it shows index 0; otherwise it shows the index after the selected row.
     * With five rows, index 4 becomes 5, which is not below the size, so it wraps to 0. Needs
     * weapons built by a() and non-empty, since get is called directly.
     */
    void selectNextWeapon() {
        int index = 0;
        if (selectedWeapon != null) {
            index = weapons.indexOf(selectedWeapon);
            ++index;
            if (index >= weapons.size()) {
                index = 0;
            }
        }
        showWeapon(weapons.get(index));
    }

    void showWeapon(UpgradeRow upgradeRow) {
        // The previous row is handled before selectedWeapon is overwritten, because that field is
        // the only reference to it. On the first call there is no previous row.
        if (selectedWeapon != null) {
            UpgradeRow prevRow = selectedWeapon;
            prevRow.upgradeItem.a();
            prevRow.costLabel.a();
            prevRow.icon.a();
        }
        selectedWeapon = upgradeRow;
        UpgradeRow row = selectedWeapon;
        i st = stage;
        st.a(row.upgradeItem);
        st.a(row.costLabel);
        st.a(row.icon);
    }

    @Override
    public void b() {

    }
}
