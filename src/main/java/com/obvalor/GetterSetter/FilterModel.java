package com.obvalor.GetterSetter;

import com.obvalor.Response.ListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The restaurant list's filter and sort choices. Each list holds the selected items; the sort
 * list holds at most one, whose id is the sort type. setSavedFilters keeps a copy of the current
 * choices, which the change checks compare against and the reset methods go back to.
 */
public class FilterModel {

    private List<ListResponse> sortByList = new ArrayList<>();
    private List<ListResponse> facilityList = new ArrayList<>();
    private List<ListResponse> foodTypeList = new ArrayList<>();
    private List<ListResponse> restaurantStatusList = new ArrayList<>();
    private List<ListResponse> cuisinesList = new ArrayList<>();

    private List<ListResponse> savedSortByList = new ArrayList<>();
    private List<ListResponse> savedFacilityList = new ArrayList<>();
    private List<ListResponse> savedFoodTypeList = new ArrayList<>();
    private List<ListResponse> savedRestaurantStatusList = new ArrayList<>();
    private List<ListResponse> savedCuisinesList = new ArrayList<>();

    public List<ListResponse> getSortByList() {
        return sortByList;
    }

    public void setSortByList(List<ListResponse> sortByList) {
        this.sortByList = sortByList;
    }

    public List<ListResponse> getFacilityList() {
        return facilityList;
    }

    public void setFacilityList(List<ListResponse> facilityList) {
        this.facilityList = facilityList;
    }

    public List<ListResponse> getFoodTypeList() {
        return foodTypeList;
    }

    public void setFoodTypeList(List<ListResponse> foodTypeList) {
        this.foodTypeList = foodTypeList;
    }

    public List<ListResponse> getRestaurantStatusList() {
        return restaurantStatusList;
    }

    public void setRestaurantStatusList(List<ListResponse> restaurantStatusList) {
        this.restaurantStatusList = restaurantStatusList;
    }

    public List<ListResponse> getCuisinesList() {
        return cuisinesList;
    }

    public void setCuisinesList(List<ListResponse> cuisinesList) {
        this.cuisinesList = cuisinesList;
    }

    /**
     * Copies the current choices as the saved state. The lists set here are the adapters' live
     * selection lists, so only copies stay as they were.
     */
    public void setSavedFilters() {
        savedSortByList = new ArrayList<>(sortByList);
        savedFacilityList = new ArrayList<>(facilityList);
        savedFoodTypeList = new ArrayList<>(foodTypeList);
        savedRestaurantStatusList = new ArrayList<>(restaurantStatusList);
        savedCuisinesList = new ArrayList<>(cuisinesList);
    }

    public boolean isAnyFilterChange() {
        return isChanged(facilityList, savedFacilityList)
                || isChanged(foodTypeList, savedFoodTypeList)
                || isChanged(restaurantStatusList, savedRestaurantStatusList)
                || isChanged(cuisinesList, savedCuisinesList);
    }

    public boolean isAnySortChange() {
        return isChanged(sortByList, savedSortByList);
    }

    /**
     * Puts the saved filter choices back into the current lists in place, so an adapter that holds
     * one of these lists as its selection gets them back too.
     */
    public void resetFilters() {
        restore(facilityList, savedFacilityList);
        restore(foodTypeList, savedFoodTypeList);
        restore(restaurantStatusList, savedRestaurantStatusList);
        restore(cuisinesList, savedCuisinesList);
    }

    /**
     * The sort list becomes a new copy of the saved one: the sort adapter refills its own
     * selection from this list, which may be that same selection list.
     */
    public void resetSort() {
        sortByList = new ArrayList<>(savedSortByList);
    }

    /**
     * Empties every filter and the sort choice. The saved state stays until setSavedFilters.
     */
    public void clearFilters() {
        facilityList.clear();
        foodTypeList.clear();
        restaurantStatusList.clear();
        cuisinesList.clear();
        sortByList = new ArrayList<>();
    }

    /**
     * Selections are compared as sets, so picking the same items in another order is no change.
     */
    private static boolean isChanged(List<ListResponse> current, List<ListResponse> saved) {
        return current.size() != saved.size() || !current.containsAll(saved);
    }

    private static void restore(List<ListResponse> current, List<ListResponse> saved) {
        current.clear();
        current.addAll(saved);
    }
}
