package com.callador.games.nucleardefender.model;

/** Int-valued enumeration of the two phases. */
public final class Phase {

    /**
     * Values start at 1, so an int field left at its default 0 matches neither phase.
     */
    public static final int FIRST = 1;
    public static final int SECOND = 2;

    private static final int[] VALUES = {FIRST, SECOND};

    protected Phase() {
    }

}
