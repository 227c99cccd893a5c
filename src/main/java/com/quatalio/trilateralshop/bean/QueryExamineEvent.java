package com.quatalio.trilateralshop.bean;

/**
 * Asks the mine page to query the merchant application status again.
 */
public class QueryExamineEvent {
}
