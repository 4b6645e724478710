package com.talnerix.common.util;

/**
 * Angle of a gesture segment within its quadrant.
 */
public class MathUtil {

    /**
     * Angle in degrees, 0 to 90, between the X axis and a line rising y over x (both not negative).
     */
    public static double computeAngle(float y, float x) {
        return Math.toDegrees(Math.atan2(Math.abs(y), Math.abs(x)));
    }
}
