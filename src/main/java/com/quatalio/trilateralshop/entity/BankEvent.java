/*
 * Empty class with no fields, constructors or methods, so every instance carries no state.
 */
package com.quatalio.trilateralshop.entity;

public class BankEvent {
}
