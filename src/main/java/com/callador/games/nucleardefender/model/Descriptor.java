/*
 * Mutable holder for three public strings with no logic of its own.
 */
package com.callador.games.nucleardefender.model;

public final class Descriptor {

    public String name, label, value;

}
