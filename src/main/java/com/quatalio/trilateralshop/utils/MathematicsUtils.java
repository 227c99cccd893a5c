/*
 * Rounds a double to one decimal place, half up, starting from its shortest decimal text, so 1.15
 * gives "1.2".
 */
package com.quatalio.trilateralshop.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MathematicsUtils {

    //保留一位小数（四舍五入），如 12.345 → "12.3"，5 → "5.0"
    public static String format1(double value) {
        return new BigDecimal(Double.toString(value)).setScale(1, RoundingMode.HALF_UP).toPlainString();
    }
}
