// Stand-in for the Baidu location SDK's com.baidu.location.LocationClientOption (not served by any registry
// here). A plain stand-in: the settings of a LocationClient; only the scan span changes what the stand-in
// client does (1000 ms or more: it reports again at that interval while started, as the SDK does).
package com.baidu.location;

public class LocationClientOption {
    String coorType;
    boolean isNeedAddress;
    int scanSpan;

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
