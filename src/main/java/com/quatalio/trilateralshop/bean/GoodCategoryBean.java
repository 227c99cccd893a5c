package com.quatalio.trilateralshop.bean;

import java.util.List;

/**
 * One spec group of a good (e.g. colour) with its values, a row of the spec selector.
 */
public class GoodCategoryBean {

    private String name;
    private List<String> values;

    public GoodCategoryBean(String name, List<String> values) {
        this.name = name;
        this.values = values;
    }

    public String getName() {
        return name;
    }

    public List<String> getValues() {
        return values;
    }
}
