package com.quatalio.trilateralshop.bean;

/**
 * Posted by a picture page when it is tapped; closes the picture viewer.
 */
public class PicEvent {
}
