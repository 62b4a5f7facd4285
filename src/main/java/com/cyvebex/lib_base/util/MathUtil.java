/*
 * Computes the maximum, the minimum and a two-decimal average of a double array.
 */
package com.cyvebex.lib_base.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class MathUtil {

    public static double max(double[] datas) {
        // The search starts from the first element, so an empty array throws
        // ArrayIndexOutOfBoundsException.
        double dt = datas[0];
        for (double data : datas) {
            if (dt < data) {
                dt = data;
            }
        }
        return dt;
    }

    public static double min(double[] datas) {
        double dt = datas[0];
        for (double data : datas) {
            if (dt > data) {
                dt = data;
            }
        }
        return dt;
    }

    public static double avg(double[] datas) {
        double count = 0;
        for (double data : datas) {
            count += data;
        }
        // Rounds half-up to two places: {1, 2, 2} gives 1.666… and then 1.67. An empty array gives
        // NaN, which the BigDecimal constructor rejects with NumberFormatException.
        return new BigDecimal(count / datas.length).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

}
