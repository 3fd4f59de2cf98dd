/*
 * Runs one level of a missile-defence round: enemy missiles are spawned from a Wave, player
 * missiles and a laser destroy them, and enemy missiles that reach the ground raise radiation. a()
 * has to run before a(float), because it loads progress, creates the wave, resets the entity and
 * effect lists and builds the launchers that the frame step reads (wave, launchers and
 * stats.weapon). Each a(float delta) call spawns, moves and resolves hits in a fixed order, adds
 * the points to stats.score, draws, and then checks for radiation reaching 100 or the wave ending.
 * The inner CollisionListener holds the shared side effects of hits: sounds, radiation, and
 * returning sprites to the asset pools.
 */
package com.callador.games.nucleardefender.ui;

import com.callador.games.nucleardefender.NuclearDefenderGame;
import com.callador.games.nucleardefender.audio.SoundEffect;
import com.callador.games.nucleardefender.audio.SoundManager;
import com.callador.games.nucleardefender.data.FontLoader;
import com.callador.games.nucleardefender.data.GameState;
import com.callador.games.nucleardefender.model.GridPoint;
import com.callador.games.nucleardefender.upgrades.UpgradeChecker;
import com.callador.games.nucleardefender.ui.widget.ElectricWeapon;
import com.callador.games.nucleardefender.ui.widget.BaseWeapon;
import com.callador.games.nucleardefender.ui.widget.BasicWeapon;
import com.callador.games.nucleardefender.ui.widget.CountdownWeapon;
import com.callador.games.nucleardefender.ui.widget.MissileWeapon;
import com.callador.games.nucleardefender.ui.widget.PlaceholderWeapon;
import com.callador.games.nucleardefender.ui.widget.TextLabel;
import com.callador.games.nucleardefender.ui.widget.WeaponConfig;
import com.callador.games.nucleardefender.ui.game.Assets;
import com.callador.games.nucleardefender.ui.game.ClusterMissile;
import com.callador.games.nucleardefender.ui.game.EnemyMissile;
import com.callador.games.nucleardefender.ui.game.Explosion;
import com.callador.games.nucleardefender.ui.game.GestureHandler;
import com.callador.games.nucleardefender.ui.game.Glow;
import com.callador.games.nucleardefender.ui.game.KeyHandler;
import com.callador.games.nucleardefender.ui.game.Marker;
import com.callador.games.nucleardefender.ui.game.Missile;
import com.callador.games.nucleardefender.ui.game.MissileListener;
import com.callador.games.nucleardefender.ui.game.PendingSpawn;
import com.callador.games.nucleardefender.ui.game.Range;
import com.callador.games.nucleardefender.ui.game.Scene;
import com.callador.games.nucleardefender.ui.game.ScorePoints;
import com.callador.games.nucleardefender.ui.game.Shake;
import com.callador.games.nucleardefender.ui.game.Wave;
import com.callador.games.nucleardefender.ui.game.WorldState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Owns the per-level game state, split between entities (enemy missiles and their ground
 * explosions) and effects (player missiles, their explosions, timed laser, shake and glow effects,
 * score markers), plus the HUD labels and the weapon launchers.
 */
public final class GameScreen implements com.badlogic.gdx.p {

    /**
     * Built in buildLaunchers only when upgrade 6 is present and set to null otherwise, so readers
     * must check for null.
     */
    public BasicWeapon umbrella;
    private Wave wave;
    private com.badlogic.gdx.f.a.a.e hud;

    /**
     * Rebuilt on every a() call; the previous launchers are detached and disposed first.
     */
    private List<BaseWeapon> launchers;
    /**
     * One listener instance is shared by every collision branch in a(float).
     */
    private CollisionListener listener = new CollisionListener();
    private NuclearDefenderGame game;
    private GameState gameData;
    /**
     * Holds the running score, level, radiation and selected weapon; it is replaced with a fresh
     * PendingSpawn on each a() call.
     */
    public PendingSpawn stats;
    WorldState entities;
    public Scene effects;
    private com.badlogic.gdx.graphics.g2d.h batch;
    private com.badlogic.gdx.f.a.i stage;
    private TextLabel scoreLabel;
    TextLabel radiationLabel;
    private TextLabel missilesLabel;
    private GestureHandler touchInput;
    private KeyHandler keyInput;
    private com.badlogic.gdx.k inputMultiplexer;
    Assets assets;
    /**
     * Supplies the camera and the base x and y from which every launcher button is offset.
     */
    private WeaponConfig weaponConfig;

    /**
     * Sets up state that lives across levels (labels, input handlers, batch, stage); the per-level
     * state is set up in a() instead.
     */
    public GameScreen(NuclearDefenderGame game_) {
        game = game_;
        gameData = game.loadProgress();
        stats = new PendingSpawn();
        stats.score = gameData.timestamp;
        stats.level = gameData.level;
        entities = new WorldState();
        effects = new Scene();
        batch = new com.badlogic.gdx.graphics.g2d.h();
        stage = new com.badlogic.gdx.f.a.i(new com.badlogic.gdx.utils.c.b());
        scoreLabel = TextLabel.build(
            new TextLabel.Builder()
            .setCamera(game.camera)
            .setSize(32)
            .setFontPath("Audiowide-Regular.ttf")
            .setText("Score: 0")
            .setX(20)
            .setY(570.f).label);

        // The radiation label shows only the number; the bar scale is updated separately in
        // onMissileLanded.
        radiationLabel = TextLabel.build(
            new TextLabel.Builder()
            .setCamera(game.camera)
            .setSize(16)
            .setFontPath("Audiowide-Regular.ttf")
            .setText("Radiation: 0")
            .setX(20)
            .setY(450.f).label);

        missilesLabel = TextLabel.build(
            new TextLabel.Builder()
            .setCamera(game.camera)
            .setSize(16)
            .setFontPath("Audiowide-Regular.ttf")
            .setText("Missiles left: 0")
            .setX(850)
            .setY(570.f).label);

        touchInput = new GestureHandler(this);
        keyInput = new KeyHandler(this);
        // Input goes to the stage first, then to the touch handler wrapped in
        // com.badlogic.gdx.d.a, then to the key handler, in the order they are added.
        inputMultiplexer = new com.badlogic.gdx.k();
        inputMultiplexer.a(stage);
        inputMultiplexer.a(new com.badlogic.gdx.d.a(touchInput));
        inputMultiplexer.a(keyInput);
        // Assets is a shared instance, so the sprite pools used here are the same ones other
        // screens draw from.
        assets = Assets.instance;
        weaponConfig = new WeaponConfig(game.camera);
    }

    /**
     * Advances the level by delta and draws it; wave, launchers and stats.weapon must already be
     * set by a().
     */
    @Override
    public final void a(float delta) {
        batch.a(game.camera.f);
        com.badlogic.gdx.g.g.glClearColor(0.f, 0.f, 0.f, 1.f);
        com.badlogic.gdx.g.g.glClear(16384); // GL_COLOR_BUFFER_BIT
        /* Tick the wave and spawn new missiles */
        List<EnemyMissile> activeMissiles = entities.missiles;
        // On a boss level the wave never runs dry: an empty spawn queue is refilled with
        // generateWave, and the level ends only when bossTimer drops below zero.
        if (wave.isBossLevel) {
            wave.bossTimer -= delta;
            // Tops the active list up to maxActive; for example, with maxActive 5 and 3 active
            // missiles, at most 2 are spawned this frame.
            int missing = wave.maxActive - activeMissiles.size();
            if (!wave.spawnQueue.hasNext()) {
                wave.generateWave();
            }
            for (int n = 0; n < missing && wave.spawnQueue.hasNext(); n++) {
                activeMissiles.add(wave.spawnQueue.next());
            }
        } else {
            int missing = wave.maxActive - activeMissiles.size();
            for (int n = 0; n < missing; n++) {
                if (wave.spawnQueue.hasNext()) {
                    activeMissiles.add(wave.spawnQueue.next());
                    // missileCount drives the "ICBM left" label and goes down once per spawn, so
                    // it counts missiles not yet launched rather than missiles still alive.
                    wave.missileCount--;
                }
            }
        }
        /* Update everything on the screen */
        for (EnemyMissile enemy : entities.missiles) {
            enemy.update(delta);
        }
        /* Enemy missiles that reached the ground explode there */
        WorldState world = entities;
        MissileListener missileListener = listener;
        com.badlogic.gdx.utils.Pool<com.badlogic.gdx.graphics.g2d.Sprite> groundPool = assets.groundExplosionPool;
        Iterator<EnemyMissile> missileIterator = world.missiles.iterator();
        while (missileIterator.hasNext()) {
            EnemyMissile enemy = missileIterator.next();
            // A cluster is handled only through its children: each child that reached its target
            // counts as a ground hit, and the cluster itself leaves the list only once its
            // children list is empty, whatever its own position.
            if (enemy instanceof ClusterMissile) {
                ClusterMissile cluster = (ClusterMissile) enemy;
                Iterator<EnemyMissile> childIterator = cluster.children.iterator();
                while (childIterator.hasNext()) {
                    EnemyMissile child = childIterator.next();
                    if (child.reachedTarget()) {
                        // A ground hit goes to onMissileLanded, which adds radiation, before the
                        // missile leaves the list.
                        missileListener.onMissileLanded(child);
                        world.addGroundExplosion(child, groundPool);
                        childIterator.remove();
                    }
                }
                if (cluster.children.isEmpty()) {
                    missileIterator.remove();
                }
                continue;
            }
            // A plain missile that reached its target adds radiation through onMissileLanded,
            // leaves a ground explosion and is removed in the same step.
            if (enemy.reachedTarget()) {
                missileListener.onMissileLanded(enemy);
                world.addGroundExplosion(enemy, groundPool);
                missileIterator.remove();
            }
        }
        // Ground explosions animate until finished, then hand their sprite back to
        // groundExplosionPool, the pool it was taken from in addGroundExplosion.
        com.badlogic.gdx.utils.Pool<com.badlogic.gdx.graphics.g2d.Sprite> finishedGroundPool = assets.groundExplosionPool;
        Iterator<Explosion> groundIterator = entities.explosions.iterator();
        while (groundIterator.hasNext()) {
            Explosion explosion = groundIterator.next();
            explosion.update();
            if (explosion.finished) {
                finishedGroundPool.free(explosion.sprite);
                groundIterator.remove();
            }
        }
        /* All the effects between launch and detonation */
        for (Missile effect : effects.missiles) {
            effect.update(delta);
        }
        Scene scene = effects;
        // The laser's radius climbs by delta and wraps back to 0 once it passes 1.0; the laser
        // ends once elapsed reaches duration.
        if (scene.hasRange()) {
            Range laser = scene.range;
            laser.elapsed += delta;
            laser.radius += delta;
            if (laser.radius > 1.0F) {
                laser.radius = 0.0F;
            }
            if (!(scene.range.elapsed < scene.range.duration)) {
                scene.range = null;
            }
        }
        // Shake decay wraps at 11; the halo draw below uses 0.5 - decay/20, which is 0.5 at decay
        // 0 and 0.0 at decay 10.
        if (scene.hasShake()) {
            Shake shake = scene.shake;
            shake.elapsed += delta;
            shake.decay += delta;
            if (shake.decay > 11.0F) {
                shake.decay = 0.0F;
            }
            if (!(scene.shake.elapsed < scene.shake.duration)) {
                scene.shake = null;
            }
        }
        // Glow scale keeps growing with elapsed time and never wraps; the glow is dropped once
        // elapsed reaches duration.
        if (scene.hasGlow()) {
            Glow glow = scene.glow;
            glow.elapsed += delta;
            glow.scale += delta;
            if (!(scene.glow.elapsed < scene.glow.duration)) {
                scene.glow = null;
            }
        }
        /* Score markers float upwards until they expire */
        for (Marker marker : scene.markers) {
            marker.age += delta;
            // The rise is 0.2 units per call and does not scale with delta, while age does, so the
            // distance a marker travels depends on the frame rate.
            marker.pos.y += 0.2F;
        }
        Iterator<Marker> markerIterator = scene.markers.iterator();
        while (markerIterator.hasNext()) {
            Marker marker = markerIterator.next();
            // Removal happens in a separate pass so that the update loop above never alters the
            // list it walks.
            if (!(marker.age < marker.lifetime)) {
                markerIterator.remove();
            }
        }
        /* Player missiles that reached their target turn into explosions */
        com.badlogic.gdx.utils.Pool<com.badlogic.gdx.graphics.g2d.Sprite> supernovaPool = assets.supernovaPool;
        Iterator<Missile> playerIterator = scene.missiles.iterator();
        while (playerIterator.hasNext()) {
            Missile missile = playerIterator.next();
            // A player missile that reaches its target is swapped for an explosion at the same
            // spot with a fixed velocity of 0.05; its reach comes from settings.power and its
            // growth from settings.growthRate.
            if (missile.reachedTarget()) {
                // Each explosion takes the missile's power and growth rate and keeps a reference to
                // the missile. onExplosionFinished later returns that missile's sprites.
                scene.explosions.add(new Explosion.Builder().withVelocity(0.05F).withSprite(supernovaPool.obtain())
                        .withPosition(missile.getPosition()).withMaxDistance(missile.settings.power).withMissile(missile)
                        .withGrowthRate(missile.settings.growthRate).build());
                playerIterator.remove();
            }
        }
        /* Finished explosions destroy the enemy missiles they cover */
        List<EnemyMissile> targets = entities.missiles;
        Iterator<Explosion> explosionIterator = scene.explosions.iterator();
        int explosionPoints = 0;
        while (explosionIterator.hasNext()) {
            Explosion explosion = explosionIterator.next();
            // Hits are checked only once an explosion has finished, not while it grows, and only
            // explosions carrying a missile check hits; the others are just released.
            explosion.update();
            if (explosion.finished) {
                if (explosion.hasMissile()) {
                    Iterator<EnemyMissile> targetIterator = targets.iterator();
                    int hitPoints = 0;
                    while (targetIterator.hasNext()) {
                        EnemyMissile target = targetIterator.next();
                        // For a cluster that has split, only its children can be hit; the cluster
                        // object itself stays in the list, and the ground pass removes it once its
                        // children are gone.
                        if (target instanceof ClusterMissile && ((ClusterMissile) target).split) {
                            Iterator<EnemyMissile> childIterator = ((ClusterMissile) target).children.iterator();
                            while (childIterator.hasNext()) {
                                EnemyMissile child = childIterator.next();
                                if (explosion.contains(child.getPosition())) {
                                    missileListener.onMissileDetonated(child);
                                    childIterator.remove();
                                    hitPoints = ScorePoints.of(child) + hitPoints;
                                }
                            }
                            continue;
                        }
                        if (explosion.contains(target.getPosition())) {
                            missileListener.onMissileDetonated(target);
                            targetIterator.remove();
                            hitPoints += ScorePoints.of(target);
                        }
                    }
                    // Hit points are doubled and shown as a marker except when they total exactly
                    // 100; for example, hits worth 30 add 60 with a "+60" marker, while a total of
                    // 100 adds 100 with no marker.
                    if (hitPoints > 0 && hitPoints != 100) {
                        scene.addMarker(hitPoints * 2, explosion);
                        explosionPoints = hitPoints * 2 + explosionPoints;
                    } else {
                        explosionPoints += hitPoints;
                    }
                }
                // Every finished explosion goes through onExplosionFinished, hits or not, so its
                // sprites go back to their pools before it is removed.
                missileListener.onExplosionFinished(explosion);
                explosionIterator.remove();
            }
        }
        /* The laser destroys every enemy missile it hits */
        com.badlogic.gdx.utils.Pool<com.badlogic.gdx.graphics.g2d.Sprite> laserPool = assets.supernovaPool;
        int laserPoints;
        // Laser hits are scored at once for each frame the laser is active, with no doubling and
        // no marker.
        if (!scene.hasRange()) {
            laserPoints = 0;
        } else {
            Iterator<EnemyMissile> targetIterator = targets.iterator();
            laserPoints = 0;
            while (targetIterator.hasNext()) {
                EnemyMissile target = targetIterator.next();
                if (target instanceof ClusterMissile) {
                    ClusterMissile cluster = (ClusterMissile) target;
                    // An unsplit cluster hit by the laser is destroyed whole; once split, only its
                    // children are tested and the cluster entry is left for the ground pass.
                    if (!cluster.split && scene.range.hits(cluster)) {
                        // Each laser hit leaves a scene explosion whose sprite comes from
                        // supernovaPool.
                        scene.addExplosion(cluster, laserPool);
                        missileListener.onMissileDetonated(cluster);
                        targetIterator.remove();
                        laserPoints = ScorePoints.of(cluster) + laserPoints;
                        continue;
                    }
                    if (cluster.split) {
                        Iterator<EnemyMissile> childIterator = cluster.children.iterator();
                        while (childIterator.hasNext()) {
                            EnemyMissile child = childIterator.next();
                            if (scene.range.hits(child)) {
                                scene.addExplosion(child, laserPool);
                                missileListener.onMissileDetonated(child);
                                childIterator.remove();
                                laserPoints += ScorePoints.of(child);
                            }
                        }
                    }
                    continue;
                }
                if (scene.range.hits(target)) {
                    scene.addExplosion(target, laserPool);
                    missileListener.onMissileDetonated(target);
                    targetIterator.remove();
                    laserPoints = ScorePoints.of(target) + laserPoints;
                }
            }
        }
        // The score is kept in stats.score. Laser hits are never doubled.
        long points = explosionPoints + laserPoints;
        // Explosion and laser points from this frame are added together, so a frame with 60
        // doubled points and 10 laser points adds 70.
        stats.score += points;
        scoreLabel.text = "Score: " + stats.score;
        /* The boss level has a countdown for when to finish */
        if (wave.isBossLevel) {
            // Boss levels show the remaining timer to two decimals; it can show a negative value
            // on the frame the level ends.
            missilesLabel.text = "Time left: " + String.format("%.2f", wave.bossTimer);
        } else {
            missilesLabel.text = "ICBM left: " + wave.missileCount;
        }
        // Reload progress advances before the stage is updated and drawn, so the bars show this
        // frame's value.
        tickWeapons(delta);
        stage.a(delta);
        stage.a();
        batch.a();
        // Clusters take their own draw overload so that their children are drawn once they have
        // burst.
        for (EnemyMissile entity : entities.missiles) {
            if (entity instanceof ClusterMissile) {
                draw((ClusterMissile) entity);
            } else {
                draw(entity);
            }
        }
        for (Missile missile : effects.missiles) {
            draw(missile);
        }
        for (Explosion explosion : effects.explosions) {
            explosion.draw(batch);
        }
        for (Explosion explosion : entities.explosions) {
            explosion.draw(batch);
        }
        if (effects.hasRange()) {
            Range range = effects.range;
            com.badlogic.gdx.graphics.g2d.Sprite beam = assets.obtainBlueRay();
            beam.a(0, range.minY);
            beam.a(range.minY, 1024.0f, (range.maxY - range.minY) + 20);
            beam.a(batch, range.radius);
            // The laser sound plays when the radius is exactly 0.0, which holds on the first frame
            // of a laser and after each wrap in the update above.
            if (effects.range.radius == 0.f) {
                SoundManager.getInstance().play(SoundEffect.LASER);
            }
        }
        if (effects.hasShake()) {
            Shake shake = effects.shake;
            com.badlogic.gdx.graphics.g2d.Sprite halo = assets.umbrellaHaloSprite;
            halo.a(85.0f, 1024.0f, 256.0f);
            halo.a(batch, .5f - shake.decay / 20.f);
        }
        if (effects.hasGlow()) {
            Glow glow = effects.glow;
            assets.lightningSprite.a(batch, glow.scale);
        }
        for (Marker marker : effects.markers) {
            FontLoader.getDefaultFont().a(batch, "+" + marker.points, marker.pos.x, marker.pos.y);
        }
        com.badlogic.gdx.graphics.g2d.Sprite selectedWeapon = assets.selectorSprite;
        // The selector follows stats.weapon, which buildLaunchers sets to the basic missile
        // launcher.
        selectedWeapon.a(stats.weapon.getTableX() + (selectedWeapon.b / 2));
        selectedWeapon.b(stats.weapon.y);
        selectedWeapon.a(batch);
        batch.c();
        /* End game states */
        if (stats.radiation >= 100) {
            saveState();
        }
        boolean endWave;
        if (wave.isBossLevel) {
            endWave = wave.bossTimer < 0;
        } else {
            // A normal wave ends only when the spawn queue is empty and every active missile,
            // cluster children included, has been cleared.
            endWave = wave.spawnQueue.hasNext() == false && entities.missiles.isEmpty();
        }
        if (endWave) {
            // The upgrade cleanup runs before the level number goes up and progress is saved, so
            // the saved list no longer holds entries with x equal to 4.
            removeExpired();
            gameData.level ++;
            gameData.timestamp = stats.score;
            game.saveProgress(gameData);
            game.showScreen(Finisher.RESULT);
            // paused is set after the result screen is shown and is true at level 2 and at each
            // positive multiple of 5; for example level 10 gives true and level 7 gives false.
            game.paused = gameData.level > 0 && (gameData.level % 5 == 0 || gameData.level == 2);
        }
    }

    /**
     * The cluster body is drawn as a plain Missile; its children are drawn only once the cluster
     * has reached its target.
     */
    private void draw(ClusterMissile missile) {
        draw((Missile) missile);
        /* If the bomb burst apart draw the baby bombs. */
        if (missile.reachedTarget()) {
            for (EnemyMissile child : missile.children) {
                draw(child);
            }
        }
    }

    /**
     * Sprites are taken from pools the first time a missile is drawn and kept on the missile;
     * enemy missiles use rayPool and supernovaRedPool, player missiles use a blue ray and
     * supernovaPool, and the listener methods return them.
     */
    private void draw(Missile missile) {
        com.badlogic.gdx.graphics.g2d.Sprite rayTexture = missile.sprite;
        if (missile.sprite == null) {
            if (missile instanceof EnemyMissile) {
                rayTexture = assets.rayPool.obtain();
            } else {
                rayTexture = assets.obtainBlueRay();
            }
            missile.sprite = rayTexture;
            missile.effectSprite = missile instanceof EnemyMissile ? assets.supernovaRedPool.obtain() : assets.supernovaPool.obtain();
        }
        // The ray's length is the distance from the start point to the current position, so it
        // stretches as the missile travels.
        rayTexture.a(0, (int) missile.getStart().dst(missile.getPosition()), 4.f);
        rayTexture.b(0, 2.0f);
        rayTexture.a(missile.getStart().x, missile.getStart().y);
        // The heading is atan2 of the position minus the start, in degrees; from (0,0) to (10,10)
        // this gives 45.
        rayTexture.d = (float) Math.toDegrees(Math.atan2(missile.getPosition().y - missile.getStart().y,
                    missile.getPosition().x - missile.getStart().x));
        rayTexture.g = true;
        com.badlogic.gdx.graphics.g2d.Sprite effectSprite = missile.effectSprite;
        // The effect sprite is centred on the missile tip, 2 units above the position, by
        // subtracting half of its b and c_3 fields.
        float flameOutPointX = missile.getPosition().x;
        float flameOutPointY = missile.getPosition().y + 2.0f;
        effectSprite.a(flameOutPointX - (effectSprite.b / 2.0f));
        effectSprite.b(flameOutPointY - (effectSprite.c_3 / 2.0f));
        rayTexture.a(batch);
        effectSprite.a(batch);
    }

    /**
     * Saves progress without changing the level or score and moves to the result screen; the frame
     * step calls it when radiation reaches 100.
     */
    public final void saveState() {
        game.saveProgress(gameData);
        game.showScreen(Finisher.RESULT);
    }

    /**
     * Removes every upgrade entry whose x is 4; it runs only when a wave ends.
     */
    private void removeExpired() {
        Iterator<GridPoint> iterator = gameData.upgrades.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().x == 4) {
                iterator.remove();
            }
        }
    }

    /**
     * stage.c() is called before the labels and the background, radiation and scale actors are
     * added back, and a() calls this method before buildLaunchers adds the hud.
     */
    private void addHudActors() {
        stage.c();
        stage.a(scoreLabel);
        stage.a(radiationLabel);
        stage.a(missilesLabel);
        stage.a(assets.background);
        stage.a(assets.radiation);
        stage.a(assets.scale);
    }

    /**
     * A new hud is made and added to the stage on each call, and any previous launchers are
     * detached and disposed before the list is rebuilt.
     */
    private void buildLaunchers() {
        hud = new com.badlogic.gdx.f.a.a.e();
        hud.J = true;
        stage.a(hud);
        /* Clear out existing weapons. */
        if (null != launchers) {
            for (BaseWeapon launcher : launchers) {
                launcher.detach();
                launcher.dispose();
            }
        }
        launchers = new ArrayList<BaseWeapon>();
        WeaponConfig config = weaponConfig;
        // The basic missile launcher is built first and without an upgrade check, with a reload
        // time of 0.8.
        MissileWeapon missileButton = new MissileWeapon();
        missileButton.setCamera(config.camera);
        missileButton.setX(config.x);
        missileButton.setY(config.y);
        missileButton.setReloadTime(0.8f);
        missileButton.iconPath = "rocket.png";
        MissileWeapon missileLauncher = (MissileWeapon) missileButton.build();
        missileLauncher.applyUpgrades(gameData.upgrades);
        missileLauncher.setSelectListener(new LevelSelectListener(this, missileLauncher));
        launchers.add(missileLauncher);
        // The optional launchers sit 150 units apart from the config's x: fast missile at +150
        // (upgrade 4), electric at +300 (upgrade 5), satellite at +450 (upgrade 7) and umbrella at
        // +600 (upgrade 6).
        if (UpgradeChecker.hasUpgrade(4, gameData.upgrades)) {
            CountdownWeapon fastMissileButton = new CountdownWeapon();
            fastMissileButton.setCamera(config.camera);
            fastMissileButton.setX(config.x + 150.0f);
            fastMissileButton.setY(config.y);
            fastMissileButton.iconPath = "fastmissile.png";
            CountdownWeapon fastMissileLauncher = (CountdownWeapon) fastMissileButton.build();
            fastMissileLauncher.applyUpgrades(gameData.upgrades);
            fastMissileLauncher.setSelectListener(new WeaponSelectListener(this, fastMissileLauncher));
            launchers.add(fastMissileLauncher);
        }
        if (UpgradeChecker.hasUpgrade(5, gameData.upgrades)) {
            ElectricWeapon annihilationButton = new ElectricWeapon();
            annihilationButton.setCamera(config.camera);
            annihilationButton.setX(config.x + 300.0f);
            annihilationButton.setY(config.y);
            annihilationButton.iconPath = "anihilation.png";
            ElectricWeapon annihilationLauncher = (ElectricWeapon) annihilationButton.build();
            annihilationLauncher.applyUpgrades(gameData.upgrades);
            annihilationLauncher.setSelectListener(new ResetGameListener(this, annihilationLauncher));
            launchers.add(annihilationLauncher);
        }
        if (UpgradeChecker.hasUpgrade(7, gameData.upgrades)) {
            PlaceholderWeapon satelliteButton = new PlaceholderWeapon();
            satelliteButton.setCamera(config.camera);
            satelliteButton.setX(config.x + 450.0f);
            satelliteButton.setY(config.y);
            satelliteButton.iconPath = "satelite.png";
            // The satellite sets a reload time of 45 and the umbrella one of 35; the fast missile
            // and electric launchers set none here.
            satelliteButton.setReloadTime(45.0f);
            PlaceholderWeapon satelliteLauncher = (PlaceholderWeapon) satelliteButton.build();
            satelliteLauncher.applyUpgrades(gameData.upgrades);
            satelliteLauncher.setSelectListener(new SpawnUpgradeListener(this, satelliteLauncher));
            launchers.add(satelliteLauncher);
        }
        // The umbrella gets no select listener, unlike the other launchers.
        if (UpgradeChecker.hasUpgrade(6, gameData.upgrades)) {
            BasicWeapon umbrellaButton = new BasicWeapon();
            umbrellaButton.setCamera(config.camera);
            umbrellaButton.setX(config.x + 600.0f);
            umbrellaButton.setY(config.y);
            umbrellaButton.setReloadTime(35.0f);
            umbrellaButton.iconPath = "umbrella.png";
            umbrella = (BasicWeapon) umbrellaButton.build();
            umbrella.applyUpgrades(gameData.upgrades);
            launchers.add(umbrella);
        } else {
            umbrella = null;
        }
        // The basic missile launcher is always present and starts as the selected weapon; the
        // selector sprite is placed from stats.weapon.
        stats.weapon = missileLauncher;
        for (BaseWeapon launcher : launchers) {
            // Each launcher's group becomes a hud cell, configured in the order added, with the
            // constant 150, the same as the x spacing above.
            com.badlogic.gdx.f.a.a.a cell = hud.c(launcher.getGroup()).b().d();
            cell.t = com.badlogic.gdx.f.a.a.a.a;
            cell.a(150.0f);
        }
        // The spring actor is appended after every launcher cell and set up with the same constant
        // a used for the launcher cells.
        com.badlogic.gdx.f.a.e spring = new com.badlogic.gdx.f.a.e();
        hud.c(spring).s = com.badlogic.gdx.f.a.a.a.a;
    }

    /**
     * Only launchers that are not full reload; progress is clamped at reloadTime, so with 0.8 as
     * reload time, progress 0.7 plus delta 0.2 stops at 0.8 rather than 0.9.
     */
    private void tickWeapons(float delta) {
        for (BaseWeapon launcher : launchers) {
            if (!launcher.isFull()) {
                launcher.reloadProgress += delta;
                if (launcher.reloadProgress >= launcher.reloadTime) {
                    launcher.reloadProgress = launcher.reloadTime;
                }
                launcher.updateBar();
            }
        }
    }

    /**
     * Passes the new size to the stage field's b and registers inputMultiplexer again with
     * com.badlogic.gdx.g.d.
     */
    @Override
    public final void a(int game_width_, int game_height_) {
        stage.b.a(game_width_, game_height_);
        com.badlogic.gdx.g.d.a(inputMultiplexer);
    }

    /**
     * Starts a level from saved progress: a new Wave for the saved level, new empty lists, cleared
     * range, shake and glow, and a fresh stats carrying the saved level and score.
     */
    @Override
    public final void a() {
        com.badlogic.gdx.g.d.a(true);
        com.badlogic.gdx.g.d.a(inputMultiplexer);
        gameData = game.loadProgress();
        scoreLabel.text = "Score: " + gameData.timestamp;
        wave = new Wave(gameData.level);
        entities.missiles = new ArrayList<EnemyMissile>();
        entities.explosions = new ArrayList<Explosion>();
        effects.explosions = new ArrayList<Explosion>();
        effects.missiles = new ArrayList<Missile>();
        effects.markers = new ArrayList<Marker>();
        effects.range = null;
        effects.shake = null;
        effects.glow = null;
        stats = new PendingSpawn();
        stats.level = gameData.level;
        stats.score = gameData.timestamp;
        // The radiation bar and label are reset here because the new stats object replaces the one
        // that held the old radiation.
        assets.radiation.b(assets.radiation.h, 1.0f);
        radiationLabel.text = "Radiation: 0";
        // The HUD actors go in before the launchers, so the launcher hud is added after them.
        addHudActors();
        buildLaunchers();
    }

    @Override
    public final void b() {
        com.badlogic.gdx.g.d.a(false);
    }

    /**
     * Runs as an inner class, so it changes the screen's stats, labels and effects directly.
     */
    public final class CollisionListener implements MissileListener {

        @Override
        public final void onMissileLanded(EnemyMissile missile) {
            SoundManager.getInstance().play(SoundEffect.ICBM_EXPLOSION);
            // While a shake effect is active, a ground hit adds no radiation, but the sound still
            // plays and the label is refreshed.
            if (!effects.hasShake()) {
                // The missile's power is cut to an int, so a power of 12.9 adds 12 radiation.
                stats.radiation += (int) missile.settings.power;
            }
            radiationLabel.text = "Radiation: " + stats.radiation;
            com.badlogic.gdx.graphics.g2d.Sprite sprite = missile.sprite;
            if (sprite != null) {
                assets.rayPool.free(sprite);
            }
            // The bar scale moves only while radiation is below 100; for example, 50 radiation
            // gives 50 * 196 / 100 = 98.
            if (stats.radiation < 100) {
                com.badlogic.gdx.f.a.a.b meter = assets.radiation;
                float barStep = stats.radiation * 196.f / 100.f;
                meter.b(meter.h, barStep);
            }
        }

        @Override
        public final void onMissileDetonated(EnemyMissile missile) {
            SoundManager.getInstance().play(SoundEffect.ICBM_EXPLOSION);
            if (null != missile.sprite) {
                assets.rayPool.free(missile.sprite);
            }
            if (null != missile.effectSprite) {
                assets.releaseEffect(missile);
            }
        }

        @Override
        public final void onExplosionFinished(Explosion explosion) {
            SoundManager.getInstance().play(SoundEffect.ICBM_EXPLOSION);
            /* An explosion caused by a player missile returns that missile's sprites */
            if (explosion.hasMissile() && explosion.missile.sprite != null) {
                com.badlogic.gdx.graphics.g2d.Sprite sprite = explosion.missile.sprite;
                if (sprite != null) {
                    assets.blueRayPool.free(sprite);
                }
                if (explosion.missile != null) {
                    assets.releaseEffect(explosion.missile);
                }
            }
            if (null != explosion.sprite) {
                assets.supernovaPool.free(explosion.sprite);
            }
        }
    }
}
