/*
 * Integer x,y point with the text form "x;y", so serializing (3,-4) gives "3;-4" and parsing that
 * text restores the same coordinates.
 */
package com.callador.games.nucleardefender.model;

public final class GridPoint {

    public static final GridPoint ORIGIN = new GridPoint();

    private static final String SEPARATOR;

    static {
        ORIGIN.y = 0;
        SEPARATOR = ";";
    }

    public int x, y;

    public static String serialize(GridPoint point) {
        return point.x + SEPARATOR + point.y;
    }

    public static GridPoint parse(String point) {
        // Text without a semicolon yields only one part, so reading parts[1] throws.
        String[] parts = point.split(SEPARATOR);
        GridPoint result = new GridPoint();
        result.x = Integer.parseInt(parts[0]);
        result.y = Integer.parseInt(parts[1]);
        return result;
    }

}
