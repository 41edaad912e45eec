/*
 * Displays a restaurant menu in sections with tabs, a super-menu spinner, food-type switches, a
 * search list and a jump-to-section "short menu". init reads the menu already held in the ApiData
 * singleton, and setValues fills the spinner and registers the listeners. Each spinner selection
 * calls initMenuAdapters, which builds the section adapter, the short-menu adapter and a scroll
 * listener for that menu. Tabs, list scroll position and short menu are kept in step through the
 * shared fields selectedTabPos and scrollOnTabSelect. Choosing a language reloads the menu through
 * apiGetMenu and runs setValues again, and refreshCart keeps a cart copy that each new section
 * adapter is reset with.
 */
package com.obvalor.Fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.obvalor.Activity.MenuRestaurant;
import com.obvalor.Adapters.AdapterMenuLocal;
import com.obvalor.Adapters.AdapterMenuSectionNew;
import com.obvalor.Adapters.AdapterShortMenu;
import com.obvalor.CallbackListener.CallbackMenuTimer;
import com.obvalor.CallbackListener.CallbackOnItemClick;
import com.obvalor.CallbackListener.CallbackOnLocalCart;
import com.obvalor.CallbackListener.CallbackOnRefresh;
import com.obvalor.CallbackListener.CallbackOnResponse;
import com.obvalor.CallbackListener.CallbackRefresh;
import com.obvalor.Enums.FoodType;
import com.obvalor.Enums.ORDER_TYPE;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.ApiData;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.Response.MenuResponse;
import com.obvalor.RoomDB.CartEntity;
import com.obvalor.Utilites.ActiveModule;
import com.obvalor.Utilites.BaseActivity;
import com.obvalor.Utilites.UserPreferences;
import com.obvalor.Utilites.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

@SuppressLint("ValidFragment")
public class DetailMenuFragmentLocal extends BaseFragment implements CompoundButton.OnCheckedChangeListener, CallbackOnItemClick {

    /**
     * isMenuTimeChecked becomes true the first time a spinner entry is accepted; after that,
     * selections are loaded even when the menu is outside its time window.
     */
    private boolean isMenuTimeChecked, isLoadMore;
    public String selectedLang;
    LinearLayoutManager layoutManager;
    AdapterMenuSectionNew sectionAdapter;
    AdapterShortMenu shortMenuAdapter;
    /**
     * Index of the tab treated as current; read and written by selectTab, onTabPositionSelected
     * and refreshShortMenu.
     */
    int selectedTabPos;
    private CommonListDialog languagesDialog;
    private MenuResponse menuData;
    /**
     * The fragment's own list, filled by refreshCart; it is replayed into every new section
     * adapter built by initMenuAdapters, so switching menus keeps cart quantities.
     */
    private final List<CartEntity> cartList = new ArrayList<>();
    @BindView(R.id.rvMenu)
    RecyclerView rvMenu;
    @BindView(R.id.rvSearch)
    RecyclerView rvSearch;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.rlTopBar)
    RelativeLayout rlTopBar;
    @BindView(R.id.layoutDetailMenu)
    RelativeLayout layoutDetailMenu;
    @BindView(R.id.llShortMenu)
    LinearLayout llShortMenu;
    @BindView(R.id.spinnerMenu)
    Spinner spinnerMenu;
    @BindView(R.id.rvShortMenu)
    RecyclerView rvShortMenu;
    @BindView(R.id.rlNoDataFound)
    RelativeLayout rlNoDataFound;
    @BindView(R.id.rlLoader)
    RelativeLayout rlLoader;
    @BindView(R.id.tvSelectedLan)
    TextView tvSelectedLan;
    @BindView(R.id.ivTranslate)
    ImageView ivTranslate;
    @BindView(R.id.ivSearchEnable)
    ImageView ivSearchEnable;
    @BindView(R.id.tvShortMenu)
    TextView tvShortMenu;
    // Search Detail
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.rlSpinnerMenu)
    RelativeLayout rlSpinnerMenu;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.tvCloseSearch)
    TextView tvCloseSearch;
    @BindView(R.id.etItemName)
    EditText etSearch;
    // Filter
    @BindView(R.id.llMenuFilter)
    LinearLayout layoutFilter;
    @BindView(R.id.ivFilter)
    ImageView ivFilter;
    private AdapterMenuLocal adapterSearchMenu;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.switchVeg)
    SwitchCompat switchVeg;
    @BindView(R.id.switchNonVeg)
    SwitchCompat switchNonVeg;
    @BindView(R.id.switchVegan)
    SwitchCompat switchVegan;
    /**
     * Null when the no-argument constructor is used; initMenuAdapters then skips restoring cart
     * values.
     */
    private CallbackOnLocalCart callback;
    /**
     * selectTab sets this to false before selecting a tab programmatically, so the tab listener
     * does not scroll the list back; onTabPositionSelected sets it to true again.
     */
    boolean scrollOnTabSelect = true;
    /**
     * Kept so initMenuAdapters can remove the previous listener before adding a new one; otherwise
     * every menu switch would stack another listener on rvMenu.
     */
    RecyclerView.OnScrollListener menuScrollListener;


    /**
     * Resets the selected position stored in ApiData each time the fragment is built; apiGetMenu
     * later sets it from the chosen language.
     */
    public DetailMenuFragmentLocal() {
        ApiData.getInstance().setSelectedPos(-1);
    }

    @SuppressLint("ValidFragment")
    public DetailMenuFragmentLocal(CallbackOnLocalCart callback) {
        this.callback = callback;
        ApiData.getInstance().setSelectedPos(-1);
    }


    /**
     * Refreshes the short menu right after filtering, because the adapter's titles and counts
     * change with the food type.
     */
    private void filter(FoodType type) {
        sectionAdapter.refreshTabs(type);
        refreshShortMenu();
    }

    /**
     * All seven combinations with at least one switch on are covered, and the all-off case also
     * falls through to ALL; for example veg and vegan on with non-veg off gives VEG_VEGAN.
     */
    private FoodType getFoodType() {
        if (switchVeg.isChecked() && !switchNonVeg.isChecked() && !switchVegan.isChecked())
            return FoodType.VEG;
        else if (switchNonVeg.isChecked() && !switchVeg.isChecked() && !switchVegan.isChecked())
            return FoodType.NON_VEG;
        else if (switchVegan.isChecked() && !switchNonVeg.isChecked() && !switchVeg.isChecked())
            return FoodType.VEGAN;
        else if (switchVeg.isChecked() && switchNonVeg.isChecked() && !switchVegan.isChecked())
            return FoodType.VEG_NON_VEG;
        else if (switchVeg.isChecked() && switchNonVeg.isChecked() && switchVegan.isChecked())
            return FoodType.ALL;
        else if (switchVegan.isChecked() && switchNonVeg.isChecked() && !switchVeg.isChecked())
            return FoodType.NON_VEG_VEGAN;
        else if (switchVegan.isChecked() && switchVeg.isChecked() && !switchNonVeg.isChecked())
            return FoodType.VEG_VEGAN;
        else return FoodType.ALL;
    }


    @SuppressLint("ClickableViewAccessibility")
    private void init() {
        rlLoader.setVisibility(View.GONE);

        // If ApiData has no restaurant or menu data, menuData stays null, nothing is populated and
        // only the tab listener and layout manager are set up.
        if (ApiData.getInstance().getRestaurantData() != null && ApiData.getInstance().getRestaurantData().getMenuData() != null)
            menuData = ApiData.getInstance().getRestaurantData().getMenuData();

        if (menuData != null && menuData.isSuccess()) {
            // Currency and image base path are written to ApiData before setValues builds the
            // spinner and adapters.
            ApiData.getInstance().setCurrencyType(menuData.getCurrencyType());
            ApiData.getInstance().setImageBasePath(menuData.getImageBasePath());
            setValues();
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Both user taps and selectTab's programmatic selections arrive here;
                // scrollOnTabSelect tells them apart.
                onTabPositionSelected(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // The layout manager is attached after setValues has run; onTabPositionSelected and the
        // scroll listener use this field.
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setSmoothScrollbarEnabled(true);
        rvMenu.setLayoutManager(layoutManager);
        rvMenu.setHasFixedSize(true);
    }


    private void setFilterSelection() {
        if (sectionAdapter != null) {
            filter(getFoodType());
        }
        // The empty state shows when there is no adapter yet or the adapter's finalList is empty
        // after filtering, for example when only the vegan switch is on and no item matches.
        rlNoDataFound.setVisibility(sectionAdapter == null || sectionAdapter.finalList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    private void setSuperMenu() {
        // Spinner positions index into menuKeys, so position n selects the n-th key in the menu
        // map's iteration order.
        final List<String> menuKeys = new ArrayList<>();
        for (Map.Entry<String, LinkedHashMap<String, List<ListResponse>>> entry : menuData.getMenuMap().entrySet())
            menuKeys.add(entry.getKey());


        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_white_menu_item, menuKeys);
        adapter.setDropDownViewResource(R.layout.spinner_menu_item);
        spinnerMenu.setAdapter(adapter);
        spinnerMenu.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
                try {
                    // For orders that are not dine-in, the selected menu's from/to times are
                    // checked against the server's current time and the result is stored in
                    // ApiData; any exception here, such as a missing time entry, falls back to an
                    // enabled menu.
                    if (!ORDER_TYPE.isDineIn()) {
                        ListResponse response = menuData.getMenuTime().get(menuKeys.get(position));
                        ((BaseActivity) getActivity()).isMenuEnable(menuData.getCurrentTime(), 0, response.getFromTime(), response.getToTime(), new CallbackMenuTimer() {
                            @Override
                            public void onMenuTime(boolean isEnable, long minutes, boolean timer) {
                                ApiData.getInstance().setMenuEnable(isEnable);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ApiData.getInstance().setMenuEnable(true);
                }

                try {
                    // During the first pass a disabled menu moves the spinner to the next entry,
                    // which fires this listener again, and the last entry is always accepted. With
                    // three menus where the first two are disabled, selection goes 0, then 1, then
                    // 2, and menu 2 is loaded.
                    if (!ApiData.getInstance().isMenuEnable() && position != (spinnerMenu.getCount() - 1) && !isMenuTimeChecked) {
                        spinnerMenu.setSelection(position + 1);
                    } else {
                        isMenuTimeChecked = true;
                        // Each switch that is on is turned off after the adapters are built; every
                        // setChecked call fires onCheckedChanged, which schedules a delayed filter
                        // refresh.
                        initMenuAdapters(menuData.getMenuMap().get(menuKeys.get(position)));
                        if (switchVeg.isChecked()) switchVeg.setChecked(false);
                        if (switchNonVeg.isChecked()) switchNonVeg.setChecked(false);
                        if (switchVegan.isChecked()) switchVegan.setChecked(false);
                    }
                } catch (Exception ignore) {
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Retail mode hides the spinner with INVISIBLE, so it keeps its space, and removes the
        // filter icon entirely.
        rlSpinnerMenu.setVisibility(ActiveModule.isRetail() ? View.INVISIBLE : View.VISIBLE);
        ivFilter.setVisibility(ActiveModule.isRetail() ? View.GONE : View.VISIBLE);
    }

    private void setUpSearch() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke filters the search adapter, which exists only after showSearch;
                // the callback's true value shows the no-data view.
                ivClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                if (adapterSearchMenu != null) {
                    adapterSearchMenu.searchFoodItem(String.valueOf(s), new CallbackRefresh<Boolean>() {
                        @Override
                        public void onRefresh(Boolean t) {
                            rlNoDataFound.setVisibility(t ? View.VISIBLE : View.GONE);
                        }
                    });
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void setValues() {
        if (menuData.getMenuMap() != null) {
            setSuperMenu();
            // Switch listeners and the search watcher are registered only when a menu map exists.
            switchNonVeg.setOnCheckedChangeListener(this);
            switchVeg.setOnCheckedChangeListener(this);
            switchVeg.setOnCheckedChangeListener(this);
            switchVegan.setOnCheckedChangeListener(this);
            setUpSearch();
        }
        // A null or empty menu map hides the top bar and tabs and shows the no-data view.
        rlTopBar.setVisibility(menuData.getMenuMap() == null || menuData.getMenuMap().size() == 0 ? View.INVISIBLE : View.VISIBLE);
        tabLayout.setVisibility(menuData.getMenuMap() == null || menuData.getMenuMap().size() == 0 ? View.GONE : View.VISIBLE);
        rlNoDataFound.setVisibility(menuData.getMenuMap() == null || menuData.getMenuMap().size() == 0 ? View.VISIBLE : View.GONE);

        // The loader is hidden 300 ms after the values are set, not immediately.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                rlLoader.setVisibility(View.GONE);
            }
        }, 300);
    }

    /**
     * Sends user, restaurant, order type and the language's id as lang_code, and shows this
     * fragment's own loader in place of ApiCalls' loader. On success it replaces menuData, updates
     * both this label and the host MenuRestaurant's label, and reruns setValues, which rebuilds
     * the spinner and adapters. On failure, or on any exception such as a host that is not
     * MenuRestaurant, it only hides the loader.
     */
    public void apiGetMenu(final ListResponse language) {
        HashMap<String, String> mapData = new HashMap<>();
        mapData.put("user_id", UserPreferences.getInstance().getUserId());
        mapData.put("restaurant_id", ApiData.getInstance().getRestaurantId());
        mapData.put("delivery_type", ApiData.getInstance().getOrderTypeForApi());
        mapData.put("lang_code", language.getId());

        rlLoader.setVisibility(View.VISIBLE);
        ApiCalls.getInstance(getActivity()).setEnableLoader(false).apiCall(RestClient.get().getMenu(mapData), new CallbackOnResponse<MenuResponse>() {
            @Override
            public void onApiResponse(boolean isSuccess, MenuResponse response) {
                try {
                    if (isSuccess) {
                        menuData = response;
                        selectedLang = language.getName();
                        tvSelectedLan.setText(Utils.getString(language.getName()));
                        ApiData.getInstance().setCurrencyType(menuData.getCurrencyType());
                        ApiData.getInstance().setImageBasePath(menuData.getImageBasePath());
                        ApiData.getInstance().setSelectedPos(language.getSelectedPos());
                        setValues();
                        ((MenuRestaurant) getActivity()).tvSelectedLang.setText(selectedLang);
                    } else rlLoader.setVisibility(View.GONE);
                } catch (Exception e) {
                    rlLoader.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick(R.id.ivClear)
    void clearText() {
        // Clearing fires onTextChanged with empty text, which hides the clear icon and runs the
        // search with an empty query.
        etSearch.getText().clear();
    }

    @OnClick(R.id.tvCloseSearch)
    public void closeSearch() {
        // The text is cleared after the panel is hidden; the watcher still runs and resets the
        // search adapter with an empty query.
        llSearch.setVisibility(View.GONE);
        rlNoDataFound.setVisibility(View.GONE);
        tvShortMenu.setVisibility(View.VISIBLE);
        Utils.hideKeyBoard(etSearch);
        etSearch.setText("");
    }

    void onTabPositionSelected(int position) {
        try {
            // Tab selections that arrive before any rows are laid out are ignored completely, and
            // neither selectedTabPos nor scrollOnTabSelect is updated.
            if (rvMenu.getChildCount() == 0) return;
            if (scrollOnTabSelect) {
                // Scrolls so the row returned by getItemPos for this tab sits at the top, with
                // zero offset.
                layoutManager.scrollToPositionWithOffset(sectionAdapter.getItemPos(position), 0);
            }
            scrollOnTabSelect = true;
            selectedTabPos = position;
            refreshShortMenu();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void initMenuAdapters(Map<String, List<ListResponse>> dataMap) {
        // A new adapter is created on each spinner selection and is given the tab layout, the list
        // and the cart callback.
        sectionAdapter = new AdapterMenuSectionNew(context, tabLayout, dataMap, rvMenu, callback);

        rvMenu.setAdapter(sectionAdapter);
        if (callback != null) {
            // Restores quantities from the last refreshCart, so counts survive a change of super
            // menu.
            sectionAdapter.resetCartValues((List<CartEntity>) cartList);
        }

        // On a short-menu tap, selectTab moves the tab without scrolling, showShortMenu closes the
        // open panel, and setting the flag before calling onTabPositionSelected forces the scroll.
        // The scroll still happens when the tab was already selected and selectTab did nothing.
        shortMenuAdapter = new AdapterShortMenu(getActivity(), dataMap, new CallbackOnRefresh() {
            @Override
            public void onRefresh() {
                selectTab(shortMenuAdapter.selectedPos);
                showShortMenu();
                scrollOnTabSelect = true;
                onTabPositionSelected(shortMenuAdapter.selectedPos);
            }
        });
        rvShortMenu.setAdapter(shortMenuAdapter);

        if (menuScrollListener != null) {
            rvMenu.removeOnScrollListener(menuScrollListener);
        }
        menuScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    // Maps the first visible row to its section through getSecPos and highlights
                    // that tab without scrolling the list back.
                    selectTab(sectionAdapter.getSecPos(layoutManager.findFirstVisibleItemPosition()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        rvMenu.addOnScrollListener(menuScrollListener);
    }

    void selectTab(int position) {
        try {
            // Acts only on a change; the flag stops the tab listener from scrolling the list that
            // caused the change. A missing tab throws, and the exception is caught below.
            if (selectedTabPos != position) {
                scrollOnTabSelect = false;
                tabLayout.getTabAt(position).select();
                selectedTabPos = position;
                refreshShortMenu();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void refreshShortMenu() {
        if (shortMenuAdapter == null || sectionAdapter == null) return;
        // Passes the adapter's current titles and item counts, which reflect the active food
        // filter.
        shortMenuAdapter.selectedPos = selectedTabPos;
        shortMenuAdapter.refresh(sectionAdapter.titleList, sectionAdapter.itemCountList);
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.switchNonVeg:
            case R.id.switchVeg:
            case R.id.switchVegan:
                // Waits 250 ms on a background thread, then runs setFilterSelection on the UI
                // thread, or skips it if the fragment is no longer attached. Each toggle starts
                // its own thread, so clearing three switches schedules three refreshes.
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(250);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        Activity activity = getActivity();
                        if (activity != null) activity.runOnUiThread(() -> setFilterSelection());
                    }
                }.start();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views must be bound before init, because init and everything it calls use the bound
        // fields.
        View view = inflater.inflate(R.layout.fragment_detail_menu_new, container, false);
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    @Override
    public void onItemClick(Object object) {
        // Called by the language dialog, which is created with this fragment as its listener; the
        // picked item is treated as a language ListResponse.
        apiGetMenu((ListResponse) object);
    }

    public void refreshCart(List<CartEntity> cartList) {
        // Copies the entries into the fragment's own list, so later changes to the caller's list
        // do not change the stored cart.
        this.cartList.clear();
        this.cartList.addAll(cartList);
        if (sectionAdapter != null)
            sectionAdapter.resetCartValues(cartList);
        // The search adapter is only told to redraw; it is not given the new cart list.
        if (adapterSearchMenu != null)
            adapterSearchMenu.notifyDataSetChanged();
    }

    public void refreshCartOld(List<ListResponse> cartList) {
    }

    @OnClick(R.id.ivFilter)
    void showFilters() {
        layoutFilter.setLayoutAnimation(Utils.getRightToLeftAnimator(getActivity()));
        // Toggles the filter panel and sets the right-to-left animation on every toggle.
        layoutFilter.setVisibility(layoutFilter.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.ivSearch)
    void showSearch() {
        // Search opens only after a menu with at least one section title has loaded. The search
        // adapter is rebuilt on every open from all sections merged under the current food type.
        if (sectionAdapter == null || sectionAdapter.titleList.size() == 0) return;
        etSearch.requestFocus();
        Utils.showKeyboard(etSearch);
        llSearch.setVisibility(View.VISIBLE);
        tvShortMenu.setVisibility(View.GONE);
        rvSearch.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapterSearchMenu = new AdapterMenuLocal(getActivity(), rvSearch, sectionAdapter.mergeAllMenuNew(getFoodType()), callback);
        rvSearch.setAdapter(adapterSearchMenu);
    }

    @OnClick({R.id.ivTranslate, R.id.tvSelectedLan})
    void translateMenu() {
        // Guest users get the guest dialog in place of the language list.
        if (UserPreferences.getInstance().isGuestUser()) {
            Utils.showGuestUserDialog(getActivity());
            return;
        }

        // A new dialog is created only if none exists or the previous one is no longer added, so
        // repeated taps do not stack dialogs.
        if (languagesDialog == null || !languagesDialog.isAdded()) {
            languagesDialog = new CommonListDialog(this, Utils.getMenuLangList(getActivity()));
            languagesDialog.show(getChildFragmentManager(), languagesDialog.getTag());
        }
    }

    @OnClick({R.id.ivSearchEnable, R.id.tvShortMenu})
    void showShortMenu() {
        // Does nothing until a menu with items has loaded. Closing is delayed 400 ms and restores
        // the menu label; opening is immediate, with the animation direction chosen by language
        // id, where id 8 uses left-to-right and every other id uses right-to-left.
        if (sectionAdapter == null || sectionAdapter.finalList.size() == 0)
            return;
        if (llShortMenu.isShown()) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    llShortMenu.setVisibility(View.GONE);
                    tvShortMenu.setText(R.string.menu);
                }
            }, 400);
        } else {
            llShortMenu.setVisibility(View.VISIBLE);
            llShortMenu.setLayoutAnimation(Utils.getInt(UserPreferences.getInstance().getLanguageId()) != 8 ? Utils.getRightToLeftAnimator(getActivity()) : Utils.getLeftToRightAnimator(getActivity()));
            rvShortMenu.setLayoutAnimation(Utils.getDownToUpAnimation(getActivity()));
            tvShortMenu.setText(R.string.close);
        }
    }
}
