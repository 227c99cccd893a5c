/*
 * Event carrying a type string, a name and a whole AddressBean; nothing here checks type, so
 * senders and receivers must agree on its values.
 */
package com.quatalio.trilateralshop.bean;

public class AddressEvent {

    private String type;
    private String name;
    private AddressBean addressBean;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public AddressBean getAddressBean() {
        return addressBean;
    }

    public void setAddressBean(AddressBean addressBean) {
        this.addressBean = addressBean;
    }
}
