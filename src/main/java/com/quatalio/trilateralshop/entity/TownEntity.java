package com.quatalio.trilateralshop.entity;

/**
 * Town list answer (App/Town); same shape as ProvinceEntity, whose items carry the town_id.
 */
public class TownEntity extends ProvinceEntity {
}
