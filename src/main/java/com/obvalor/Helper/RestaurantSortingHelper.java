/*
 * Holds one Comparator per sort order for RestaurantResponse.AllRest items: distance, delivery
 * timing, delivery cost, average cost for two in both directions, offers, minimum order, name and
 * rating. Every compare has the same shape. It compares only when Utils.isNotEmpty accepts both
 * values, and it returns 0 when either value is rejected or when anything inside the try throws.
 * Because 0 means equal, an item with a missing or unconvertible value counts as equal to every
 * other item. Ascending orders compare o1 to o2, and the three descending orders swap them.
 */
package com.obvalor.Helper;

import com.obvalor.Response.RestaurantResponse;
import com.obvalor.Utilites.Utils;

import java.util.Comparator;

public class RestaurantSortingHelper {
    /**
     * Orders by restaurant distance, smallest first, converting both values with Float.valueOf so
     * they compare as numbers.
     */
    public static class RelevanceComparator implements Comparator<RestaurantResponse.AllRest> {
        @Override
        public int compare(RestaurantResponse.AllRest o1, RestaurantResponse.AllRest o2) {
            try {
                if (Utils.isNotEmpty(o1.getRestaurantDistance()) && Utils.isNotEmpty(o2.getRestaurantDistance())) {
                    return (Float.valueOf(o1.getRestaurantDistance())).compareTo((Float.valueOf(o2.getRestaurantDistance())));
                }
            } catch (Exception e) {
                // An exception from a getter or from Float.valueOf counts as a tie instead of
                // escaping compare and aborting the whole sort.
                return 0;
            }
            return 0;


        }
    }

    /**
     * Compares delivery timing with the values' own compareTo, without numeric conversion,
     * smallest first.
     */
    public static class DeliveryTimeComparator implements Comparator<RestaurantResponse.AllRest> {
        @Override
        public int compare(RestaurantResponse.AllRest o1, RestaurantResponse.AllRest o2) {
            try {
                if (Utils.isNotEmpty(o1.getDeliveryTiming()) && Utils.isNotEmpty(o2.getDeliveryTiming())) {
                    return (o1.getDeliveryTiming()).compareTo((o2.getDeliveryTiming()));
                }
            } catch (Exception e) {
                return 0;
            }
            return 0;


        }
    }

    /**
     * Same shape as the timing comparator but on delivery cost; no numeric conversion is done here
     * either.
     */
    public static class DeliveryChargeComparator implements Comparator<RestaurantResponse.AllRest> {
        @Override
        public int compare(RestaurantResponse.AllRest o1, RestaurantResponse.AllRest o2) {
            try {
                if (Utils.isNotEmpty(o1.getDeliveryCost()) && Utils.isNotEmpty(o2.getDeliveryCost())) {
                    return (o1.getDeliveryCost()).compareTo((o2.getDeliveryCost()));
                }
            } catch (Exception e) {
                return 0;
            }
            return 0;


        }
    }

    /**
     * Ascending by average cost for two. With costs 300 and 500, 300.0f compareTo 500.0f is
     * negative, so the 300 restaurant sorts first.
     */
    public static class LowToHighPriceComparator implements Comparator<RestaurantResponse.AllRest> {
        @Override
        public int compare(RestaurantResponse.AllRest o1, RestaurantResponse.AllRest o2) {
            try {
                if (Utils.isNotEmpty(o1.getAverageCostForTwoPeople()) && Utils.isNotEmpty(o2.getAverageCostForTwoPeople())) {
                    return (Float.valueOf(o1.getAverageCostForTwoPeople())).compareTo((Float.valueOf(o2.getAverageCostForTwoPeople())));
                }
            } catch (Exception e) {
                return 0;
            }
            return 0;


        }
    }

    /**
     * Reverse of LowToHighPriceComparator because o2 is compared to o1. With costs 300 and 500 the
     * result is positive, so 500 sorts first.
     */
    public static class HighPriceToLowComparator implements Comparator<RestaurantResponse.AllRest> {
        @Override
        public int compare(RestaurantResponse.AllRest o1, RestaurantResponse.AllRest o2) {
            try {
                if (Utils.isNotEmpty(o1.getAverageCostForTwoPeople()) && Utils.isNotEmpty(o2.getAverageCostForTwoPeople())) {
                    return (Float.valueOf(o2.getAverageCostForTwoPeople())).compareTo((Float.valueOf(o1.getAverageCostForTwoPeople())));
                }
            } catch (Exception e) {
                return 0;
            }
            return 0;


        }
    }

    /**
     * Descending by offers, read with Float.valueOf, so the largest offer value sorts first.
     */
    public static class OfferComparator implements Comparator<RestaurantResponse.AllRest> {
        @Override
        public int compare(RestaurantResponse.AllRest o1, RestaurantResponse.AllRest o2) {
            try {
                if (Utils.isNotEmpty(o1.getOffers()) && Utils.isNotEmpty(o2.getOffers())) {
                    return (Float.valueOf(o2.getOffers())).compareTo((Float.valueOf(o1.getOffers())));
                }
            } catch (Exception e) {
                return 0;
            }
            return 0;


        }
    }

    /**
     * Ascending by minimum order, converted with Integer.valueOf rather than Float.valueOf as in
     * the price comparators.
     */
    public static class MinOrderComparator implements Comparator<RestaurantResponse.AllRest> {
        @Override
        public int compare(RestaurantResponse.AllRest o1, RestaurantResponse.AllRest o2) {
            try {
                if (Utils.isNotEmpty(o1.getMinimumOrderAmount()) && Utils.isNotEmpty(o2.getMinimumOrderAmount())) {
                    return (Integer.valueOf(o1.getMinimumOrderAmount())).compareTo((Integer.valueOf(o2.getMinimumOrderAmount())));
                }
            } catch (Exception e) {
                return 0;
            }
            return 0;


        }

    }
   /**
    * Case-insensitive name order: "apple" sorts before "Banana" here, whereas plain compareTo
    * would put "Banana" first because 'B' precedes 'a'.
    */
   public static class AlphabeticalComparator implements Comparator<RestaurantResponse.AllRest> {
        @Override
        public int compare(RestaurantResponse.AllRest o1, RestaurantResponse.AllRest o2) {
            try {
                if (Utils.isNotEmpty(o1.getName()) && Utils.isNotEmpty(o2.getName())) {
                    return (o1.getName()).compareToIgnoreCase((o2.getName()));
                }
            } catch (Exception e) {
                // Unlike the comparators above, this one and the rating comparator print the stack
                // trace before treating the pair as equal.
                e.printStackTrace();
                return 0;
            }
            return 0;


        }
    }
    /**
     * Descending by the rating values' own compareTo, so the highest rating sorts first.
     */
    public static class CustomRatingComparator implements Comparator<RestaurantResponse.AllRest> {
        @Override
        public int compare(RestaurantResponse.AllRest o1, RestaurantResponse.AllRest o2) {
            try {
                if (Utils.isNotEmpty(o1.getRating()) && Utils.isNotEmpty(o2.getRating())) {
                    return (o2.getRating()).compareTo((o1.getRating()));
                }
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
            return 0;


        }
    }


}
