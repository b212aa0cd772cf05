/*
 * Static unit conversions for glucose, hemoglobin and weight, with a HALF_UP decimal rounding
 * helper used by the mg/dL to mmol/L conversion.
 */
package com.melsavio.diabetesdiary.utills;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class UnitConverter {

    /**
     * new BigDecimal(double) keeps the exact binary value before rounding, e.g. round(2.25, 1)
     * gives 2.3 because 2.25 is exact in binary. A negative place count throws.
     */
    public static float round(double d, int decimalPlace) {
        if (decimalPlace < 0) {
            throw new IllegalArgumentException();
        }
        BigDecimal bd = new BigDecimal(d);
        bd = bd.setScale(decimalPlace, RoundingMode.HALF_UP);
        return bd.floatValue();
    }

    public static float glucoseToMmolL(float value) {
        // Divides by 18 and keeps one decimal, e.g. 100 gives 5.555…, which rounds to 5.6.
        return round(value / 18.0, 1);
    }


    public static float glucoseToMgDl(float value) {
        // Multiplies by 18 and rounds to a whole number, e.g. 5.6 gives 100.8, returned as 101.0.
        return (int) Math.round((double) (18 * value));
    }

    public static float hemoglobinToGDL(float value) {
        return (float) (1.6114 * value);
    }

    public static float hemoglobinToGL(float value) {
        return (float) (16.114 * value);
    }

    public static float hemoglobinToMGDL(float value) {
        return (float) (1.6114 * value) * 1000;
    }


    public static float hemoglobinToGDLToMmol(float value) {
        return (float) (0.62057 * value);
    }

    public static float hemoglobinToGLToMmol(float value) {
        return (float) (0.0621 * value);
    }

    public static double hemoglobinToMGDLToMmol(float value) {
        return value * 0.001 / 1.6114;
    }

    public static float weightToLB(float value) {
        return (float) (2.20462262 * value);
    }

    public static float weightToKG(float value) {
        return (float) (0.453592 * value);
    }
}
