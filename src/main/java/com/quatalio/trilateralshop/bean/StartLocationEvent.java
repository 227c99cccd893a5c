package com.quatalio.trilateralshop.bean;

/**
 * Posted when a product is added to the store cart: the screen position of the add button and
 * the image to fly into the cart.
 */
public class StartLocationEvent {

    private int[] startLocation;
    private int imageResource;

    public StartLocationEvent(int[] startLocation, int imageResource) {
        this.startLocation = startLocation;
        this.imageResource = imageResource;
    }

    public int[] getStartLocation() {
        return startLocation;
    }

    public int getImageResource() {
        return imageResource;
    }
}
