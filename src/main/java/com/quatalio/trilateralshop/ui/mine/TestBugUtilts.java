/*
 * Returns a fixed message string from a static helper.
 */
package com.quatalio.trilateralshop.ui.mine;

public class TestBugUtilts {

    public static String bug() {
       return "This is a bug";
    }
}
