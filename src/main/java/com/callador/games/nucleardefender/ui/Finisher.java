/*
 * Gives each screen an integer id for the game's screen switch; RESULT is an alias holding
 * GAME_OVER's value 4, so both ids select the same screen.
 */
package com.callador.games.nucleardefender.ui;

/**
 * Int ids of the screens that NuclearDefenderGame.showScreen switches to. RESULT, shown when a wave
 * ends, is the game over screen.
 */
public final class Finisher {

    public static final int ABOUT = 1;
    public static final int GAME_HUD = 2;
    public static final int UPGRADES = 3;
    public static final int GAME_OVER = 4;
    public static final int SETTINGS = 5;
    public static final int MAIN_MENU = 6;
    public static final int SPLASH = 7;
    public static final int WEAPON_INFO = 8;
    public static final int RESULT = GAME_OVER;

    /**
     * Private, so the constants are reached only statically.
     */
    private Finisher() {
    }

}
