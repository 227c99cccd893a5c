package com.quatalio.trilateralshop.entity;

/**
 * County list answer (App/County); same shape as ProvinceEntity, whose items carry the county_id.
 */
public class CountyEntity extends ProvinceEntity {
}
