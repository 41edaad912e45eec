/*
 * Lists the food-type filters, including combined choices such as VEG_VEGAN.
 */
package com.obvalor.Enums;

public enum FoodType {
    ALL,
    VEG,
    NON_VEG,
    VEGAN,
    EGG,
    VEG_NON_VEG,
    VEG_VEGAN,
    NON_VEG_VEGAN
}
