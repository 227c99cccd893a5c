package com.quatalio.trilateralshop.entity;

/**
 * City list answer (App/City); same shape as ProvinceEntity, whose items carry the city_id.
 */
public class CityEntity extends ProvinceEntity {
}
