/*
 * Holds only two strings, resultStatus and memo, with no code or err fields. Both stay null until
 * they are set.
 */
package com.quatalio.trilateralshop.bean;

public class PayAliResultBean {

    private String resultStatus;
    private String memo;

    public String getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
