/*
 * Turns a colour name or #-value taken from a component attribute into a java.awt.Color.
 */
package org.teldeza.faces.chart.util;

import java.awt.Color;

/**
 * <p>Helpers shared by the chart components.</p>
 */
public class ChartBean {

    /**
     * A java.awt.Color constant name (red, lightGray) or #rrggbb gives that colour; null gives
     * white.
     */
    public static Color getColor(String color) {
        if (color == null) {
            return Color.white;
        }
        if (color.startsWith("#")) {
            // Color.decode parses the hex digits; a malformed value throws its
            // NumberFormatException, which is outside the try.
            return Color.decode(color);
        }
        try {
            // Reads the public static field with that exact name, so "red" and "RED" work and
            // "Red" fails; any failure here becomes IllegalArgumentException.
            return (Color) Color.class.getField(color).get(null);
        } catch (Exception e) {
            throw new IllegalArgumentException("Unknown color : " + color);
        }
    }
}
