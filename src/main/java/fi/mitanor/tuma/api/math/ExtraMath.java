/*
 * Rounds doubles and floats to the nearest half, quarter or tenth by scaling, rounding to a whole
 * number with Math.round, then dividing back.
 */
package fi.mitanor.tuma.api.math;

public class ExtraMath {

    public static double roundToHalf(double value) {
        // For 2.3, 4.6 rounds to 5, giving 2.5. Halves round upward, so -2.25 gives -2.0.
        return (double) Math.round(value * 2) / 2;
    }

    public static float roundToHalf(float value) {
        return (float) Math.round(value * 2) / 2;
    }

    public static double roundToQuarter(double value) {
        return (double) Math.round(value * 4) / 4;
    }

    public static float roundToQuarter(float value) {
        return (float) Math.round(value * 4) / 4;
    }

    public static double roundToTenths(double value) {
        return (double) Math.round(value * 10) / 10;
    }

    public static float roundToTenths(float value) { return (float) Math.round(value * 10) / 10; }

}
