/*
 * Carries one group identifier as a String, which is null until setGroupId is called.
 */
package com.quatalio.trilateralshop.bean;

public class GroupBean {

    private String groupId;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
