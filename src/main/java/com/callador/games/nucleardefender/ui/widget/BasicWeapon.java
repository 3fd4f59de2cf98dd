/*
 * Adds nothing to BaseWeapon; all its behaviour comes from the base class defaults.
 */
package com.callador.games.nucleardefender.ui.widget;

public final class BasicWeapon extends BaseWeapon {
}
