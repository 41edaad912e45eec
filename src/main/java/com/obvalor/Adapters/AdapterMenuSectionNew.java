/*
 * Shows a menu as one flat RecyclerView list in which a title row precedes the items of each
 * section, and keeps a TabLayout with one tab per shown section. The constructor copies the
 * section map into unfiltered master lists. refreshTabs filters those by food type into titleList
 * and list, and optimizeList flattens them into finalList, which drives the item count, view types
 * and binding. Item rows show prices, labels and an add/plus/minus stepper that reports cart
 * changes through CallbackOnLocalCart, and resetCartValues writes cart quantities back onto the
 * rows.
 */
package com.obvalor.Adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.obvalor.CallbackListener.CallbackOnLocalCart;
import com.obvalor.CallbackListener.CallbackOnSpannableClick;
import com.obvalor.Enums.FoodType;
import com.obvalor.Enums.ORDER_TYPE;
import com.obvalor.Fragment.AttributesDialog;
import com.obvalor.Fragment.FullScreenImage;
import com.obvalor.Network.ApiData;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.RoomDB.CartEntity;
import com.obvalor.Utilites.BaseActivity;
import com.obvalor.Utilites.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class AdapterMenuSectionNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Unfiltered section titles and item lists in map iteration order; only the constructor adds
     * to them, and filtering reads them without changing them.
     */
    private final List<String> allTitleList = new ArrayList<>();
    private final List<List<ListResponse>> allList = new ArrayList<>();
    /**
     * Currently shown sections: titleList.get(i) names list.get(i), and both must stay the same
     * length because optimizeList walks them together.
     */
    public List<String> titleList = new ArrayList<>();
    /**
     * Item count of each shown section as text, parallel to titleList.
     */
    public List<String> itemCountList = new ArrayList<>();
    public List<List<ListResponse>> list = new ArrayList<>();
    /**
     * Flattened rows: a title-only placeholder for each section followed by its items.
     */
    public List<ListResponse> finalList = new ArrayList<>();
    final Context context;
    final boolean isMenuEnable;
    CallbackOnLocalCart localCartCallback;
    TabLayout tabLayout;
    FullScreenImage fullScreenImageDialog;
    /**
     * Read-more state per adapter position, parallel to finalList; each optimizeList call
     * reallocates it with every entry false.
     */
    boolean[] isMore;

    public AdapterMenuSectionNew(Context context, TabLayout tabLayout, Map<String, List<ListResponse>> map, RecyclerView recycler, CallbackOnLocalCart localCallback) {
        this.context = context;
        this.localCartCallback = localCallback;
        this.tabLayout = tabLayout;

        // Section order follows the map's iteration order, so tabs and headers appear in that
        // order.
        for (Map.Entry<String, List<ListResponse>> entry : map.entrySet()) {
            allTitleList.add(entry.getKey());
            allList.add(entry.getValue());
            itemCountList.add("" + entry.getValue().size()); //used for items count
        }
        // Without a cart callback the stepper stays hidden and no cart click listeners are set.
        isMenuEnable = localCallback != null;

        titleList.addAll(allTitleList);
        list.addAll(allList);
        // Builds finalList and the tabs at once, so the adapter is complete when construction
        // returns.
        optimizeList();

    }

    void setupTabs() {
        tabLayout.removeAllTabs();
        for (int i = 0; i < titleList.size(); i++) {
            // Each title becomes a tab at its own index, and only the first is selected.
            tabLayout.addTab(tabLayout.newTab().setText(titleList.get(i)), i, i == 0);
        }
    }


    @Override
    public int getItemCount() {
        return finalList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 9 = section header (no id), 10 = menu item
        return (finalList.get(position).getId()) == null ? BaseActivity.VIEW_SECTION : BaseActivity.VIEW_ITEM;
    }

    /**
     * Adapter position of a section's header: one header per earlier section plus the items of
     * those sections, counted from list. With section sizes 3 and 2, section 1 is at 1 + 3 = 4.
     */
    public int getItemPos(int sectionPos) {
        int pos = 0;
        if (sectionPos != 0) {
            for (int i = 0; i < sectionPos; i++) {
                pos = pos + list.get(i).size();
            }
        }
        return sectionPos + pos;
    }

    /**
     * Inverse of getItemPos: returns the section that contains an adapter position. After section
     * i the running total counts its items, and adding i counts the headers after the first. With
     * sizes 3 and 2, position 3 gives 3 + 0 >= 3, so section 0. Position 4 fails at i = 0, then
     * gives 5 + 1 >= 4, so section 1. Positions past the end fall back to 0.
     */
    public int getSecPos(int itemPos) {
        int pos = 0;

        for (int i = 0; i < list.size(); ++i) {
            pos += list.get(i).size();

            if (pos + i >= itemPos) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Returns every item that passes the food-type filter, taken from the unfiltered sections
     * without header rows; adapter state is left untouched.
     */
    public List<ListResponse> mergeAllMenuNew(FoodType currentFoodType) {
        List<ListResponse> filterList = new ArrayList<>();
        for (int i = 0; i < allList.size(); i++) {
            filterList.addAll(getFilterList(currentFoodType, allList.get(i)));
        }

        return filterList;
    }


    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // Headers and items are both ListResponse rows; the view type, chosen by a null id,
        // decides which holder arrives here.
        ListResponse response = finalList.get(position);

        if (holder instanceof SectionHolder) {
            ((SectionHolder) holder).tvSectionName.setText(response.getTitle());
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context);
            mLinearLayoutManager.setSmoothScrollbarEnabled(true);
        } else if (holder instanceof ItemHolder) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                @SuppressLint("SetTextI18n")
                public void run() {
                    // The binding runs inside runOnUiThread, so context must be an Activity;
                    // position and response are captured from this bind call.
                    ItemHolder itemHolder = ((ItemHolder) holder);
                    // The bottom spacer view shows only under the very last row.
                    itemHolder.view.setVisibility(position == finalList.size() - 1 ? View.VISIBLE : View.GONE);
                    itemHolder.tvName.setText((Utils.isNotEmpty(response.getSrNo()) ? response.getSrNo() + ". " : "") + Utils.capitalize(response.getName()));
                    String desc = response.getDescription();
                    // getDescription must return non-null here, because its length is read
                    // directly.
                    itemHolder.tvDesc.setVisibility(desc.length() > 0 ? View.VISIBLE : View.GONE);

                    // Descriptions over 100 characters get read-more/read-less spans.
                    // isMore[position] keeps the expanded state, and a toggle stores the new state
                    // and redraws every row.
                    if (desc.length() > 100) {
                        Utils.setSpannableData(itemHolder.tvDesc, isMore[position], desc, context.getString(R.string.readMore), context.getString(R.string.readLess), new CallbackOnSpannableClick() {
                            @Override
                            public void onSpannableClick(Object obj) {
                                isMore[position] = (boolean) obj;
                                notifyDataSetChanged();
                            }

                            @Override
                            public void onTextClick() {
                                // Taps on the description text itself are forwarded to the row
                                // layout.
                                itemHolder.layout.performClick();
                            }
                        });
                    } else {
                        itemHolder.tvDesc.setText(desc);
                    }
                    // Both prices are prefixed with the currency type from ApiData and rounded by
                    // Utils.round.
                    itemHolder.tvPrice.setText(ApiData.getInstance().getCurrencyType() + Utils.round(response.getPrice()));
                    itemHolder.tvOriginalPrice.setText(ApiData.getInstance().getCurrencyType() + Utils.round(response.getOriginalPrice()));
                    // The struck-through original price is hidden when it parses to zero.
                    itemHolder.tvOriginalPrice.setVisibility(Utils.getFloat(response.getOriginalPrice()) == 0 ? View.GONE : View.VISIBLE);
                    if (Utils.isNotEmpty(response.getImage())) {
                        Utils.glideLoadMenu(context, ApiData.getInstance().getImageBasePath() + response.getImage(), itemHolder.imageView);
                    } else {
                        itemHolder.imageView.setVisibility(View.GONE);
                    }

                    if (Utils.isNotEmpty(response.getItemLabel())) {
                        itemHolder.ivLabel.setImageResource(Utils.getMenuItemLabel(response.getItemLabel()));
                        itemHolder.tvLabel.setText(Utils.getMenuLabelText(context, response.getItemLabel()));
                        itemHolder.ivLabel.setVisibility(View.VISIBLE);
                        itemHolder.tvLabel.setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE rather than GONE keeps the label's space in the layout.
                        itemHolder.ivLabel.setVisibility(View.INVISIBLE);
                        itemHolder.tvLabel.setVisibility(View.INVISIBLE);
                    }
                    itemHolder.ivSpicy.setImageResource(Utils.getSpicyDrawable(Utils.getInt(response.getSpiceLevel())));
                    // Spice level 0 hides the icon.
                    itemHolder.ivSpicy.setVisibility(Utils.getInt(response.getSpiceLevel()) == 0 ? View.GONE : View.VISIBLE);
                    itemHolder.imgFoodType.setImageResource(Utils.getFoodTypeIcon(Utils.getInt(response.getFoodType())));
                    itemHolder.tvQty.setText("" + response.getTotalQuantity());
                    itemHolder.imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Ignores taps while a full-screen image opened earlier is still
                            // showing, so dialogs do not stack; context must be a BaseActivity.
                            if (fullScreenImageDialog != null && fullScreenImageDialog.isVisible()) {
                                return;
                            }
                            BaseActivity activity = (BaseActivity) context;
                            fullScreenImageDialog = new FullScreenImage(ApiData.getInstance().getImageBasePath() + response.getImage());
                            fullScreenImageDialog.show(activity.getSupportFragmentManager(), fullScreenImageDialog.getTag());
                        }
                    });

                    if (isMenuEnable) {
                        // An item with attributes goes through AttributesDialog instead of a
                        // direct add.
                        final boolean isAttrAvailable = (response.getAttributeList() != null && response.getAttributeList().size() > 0);
                        // With zero in the cart only the add button shows, plus the attribute
                        // marker if attributes exist; from one upward the plus/minus stepper
                        // replaces them.
                        itemHolder.ivAttrSign.setVisibility(isAttrAvailable && (response.getTotalQuantity() == 0) ? View.VISIBLE : View.GONE);
                        itemHolder.layoutAdd.setVisibility(response.getTotalQuantity() == 0 ? View.GONE : View.VISIBLE);
                        itemHolder.llAdd.setVisibility(response.getTotalQuantity() == 0 ? View.VISIBLE : View.GONE);
                        itemHolder.ivPlus.setVisibility(response.getTotalQuantity() == 0 ? View.GONE : View.VISIBLE);
                        itemHolder.ivMinus.setVisibility(response.getTotalQuantity() == 0 ? View.GONE : View.VISIBLE);
                        itemHolder.imgFoodType.setVisibility(response.getFoodType() == null ? View.GONE : View.VISIBLE);
                        itemHolder.tvTotalQty.setText("" + response.getTotalQuantity());

                        itemHolder.llAdd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Delegates to the plus button, so both entry points share its
                                // checks.
                                itemHolder.ivPlus.performClick();
                            }
                        });

                        itemHolder.ivPlus.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (isAttrAvailable) {
                                    // The dialog is given the item and the cart callback.
                                    AttributesDialog fd = new AttributesDialog(response, localCartCallback);
                                    fd.show(((AppCompatActivity) context).getSupportFragmentManager(), fd.getTag());
                                } else if (ORDER_TYPE.isDineIn() || ApiData.getInstance().isRestaurantRegistered()) {
                                    // dine-in orders skip the opening-hours check
                                    if (ORDER_TYPE.isDineIn() || ApiData.getInstance().isRestaurantOpen()) {
                                        // Adding needs dine-in or a registered restaurant, then
                                        // dine-in or open hours, then an enabled menu. A closed
                                        // restaurant with an order type other than takeaway or
                                        // delivery shows no message.
                                        if (ApiData.getInstance().isMenuEnable()) {
                                            localCartCallback.onUpdateLocalCart(true, response);
                                        } else {
                                            Utils.showToastInfo(context, context.getString(R.string.menuDisableInfo));
                                        }
                                    } else if (ORDER_TYPE.isTakeaway()) {
                                        Utils.showToastWarning(context, context.getString(R.string.TakeawayClosedMsg));
                                    } else if (ORDER_TYPE.isDelivery()) {
                                        Utils.showToastWarning(context, context.getString(R.string.DeliveryClosedMsg));
                                    }
                                } else {
                                    Utils.showToastInfo(context, context.getString(R.string.restaurantNotRegisteredInfo));
                                }
                            }
                        });
                        itemHolder.ivMinus.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Removing passes none of the checks that guard adding.
                                localCartCallback.onUpdateLocalCart(false, response);
                            }
                        });
                    }
                }
            });

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header rows inflate card_menu_section and item rows card_menu_local; any other view type
        // yields null.
        if (viewType == BaseActivity.VIEW_SECTION) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_menu_section, parent, false);
            return new SectionHolder(view);
        } else if (viewType == BaseActivity.VIEW_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_menu_local, parent, false);
            return new ItemHolder(view);
        }
        return null;
    }


    /**
     * Rebuilds finalList from titleList and list: for each section a new ListResponse carrying
     * only the title, whose null id makes it a header row, then that section's items. Sizes 3 and
     * 2 give 7 rows, with headers at 0 and 4. Tabs are rebuilt first, and isMore is resized, which
     * collapses every expanded description.
     */
    public void optimizeList() {
        finalList.clear();
        setupTabs();
        for (int i = 0; i < titleList.size(); i++) {
            ListResponse response = new ListResponse();
            response.setTitle(titleList.get(i));
            finalList.add(response);
            finalList.addAll(list.get(i));
        }
        isMore = new boolean[finalList.size()];
        notifyDataSetChanged();
    }

    /**
     * Re-derives the shown sections from the full lists; a section left empty by the filter gets
     * no tab, header or count. Any exception is logged and swallowed, which can leave titleList,
     * list and itemCountList partly rebuilt without optimizeList having run.
     */
    public void refreshTabs(FoodType currentFoodType) {
        try {
            list.clear();
            titleList.clear();
            itemCountList.clear();
            for (int i = 0; i < allList.size(); i++) {
                List<ListResponse> filtermenuList = getFilterList(currentFoodType, allList.get(i));
                if (filtermenuList.size() > 0) {
                    list.add(filtermenuList);
                    titleList.add(allTitleList.get(i));
                    itemCountList.add("" + filtermenuList.size());
                }
            }
            optimizeList();
        } catch (Exception e) {
            Log.e("menufilterException", "" + e.getMessage());
        }
    }

    /**
     * Copies matching items into a new list and leaves the input unchanged. A FoodType value the
     * switch does not handle keeps nothing.
     */
    public List<ListResponse> getFilterList(FoodType currentFoodType, List<ListResponse> list) {
        List<ListResponse> filterList = new ArrayList<>();
        if (currentFoodType == FoodType.ALL) {
            filterList.addAll(list);
        } else {
            for (int i = 0; i < list.size(); i++) {
                // item food type codes: 1 = veg, 2 = non-veg, 3 = egg, 4 = vegan
                int foodType = Utils.getInt(list.get(i).getFoodType());
                switch (currentFoodType) {
                    case VEG:
                        if (foodType == 1) {
                            filterList.add(list.get(i));
                        }
                        break;

                    case NON_VEG:
                        if (foodType == 2) {
                            filterList.add(list.get(i));
                        }
                        break;
                    case EGG:
                        // EGG keeps both egg and veg items.
                        if (foodType == 3 || foodType == 1) {
                            filterList.add(list.get(i));
                        }
                        break;

                    case VEGAN:
                        if (foodType == 4) {
                            filterList.add(list.get(i));
                        }
                        break;
                    case VEG_NON_VEG:
                        if (foodType == 1 || foodType == 2) {
                            filterList.add(list.get(i));
                        }
                        break;
                    case VEG_VEGAN:
                        if (foodType == 1 || foodType == 4) {
                            filterList.add(list.get(i));
                        }
                        break;

                    case NON_VEG_VEGAN:
                        // NON_VEG_VEGAN keeps non-veg, egg and vegan items.
                        if ((foodType == 2 || foodType == 3 || foodType == 4)) {
                            filterList.add(list.get(i));
                        }
                        break;
                }
            }
        }
        return filterList;
    }

    /**
     * Static because a header row needs no adapter state.
     */
    public static class SectionHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvSectionName)
        TextView tvSectionName;
        @BindView(R.id.layoutParent)
        LinearLayout layoutParent;

        public SectionHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Inner, not static, so its constructor can read the adapter's isMenuEnable.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvDesc)
        TextView tvDesc;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvAdd)
        TextView tvAdd;
        @BindView(R.id.llAdd)
        LinearLayoutCompat llAdd;
        @BindView(R.id.tvOriginalPrice)
        TextView tvOriginalPrice;
        @BindView(R.id.tvTotalQty)
        TextView tvTotalQty;
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.ivAttrSign)
        ImageView ivAttrSign;
        @BindView(R.id.ivMinus)
        ImageView ivMinus;
        @BindView(R.id.ivPlus)
        ImageView ivPlus;
        @BindView(R.id.imgFoodType)
        ImageView imgFoodType;
        @BindView(R.id.ivLabel)
        ImageView ivLabel;
        @BindView(R.id.ivSpicy)
        ImageView ivSpicy;
        @BindView(R.id.tvLabel)
        TextView tvLabel;
        @BindView(R.id.tvQty)
        TextView tvQty;
        @BindView(R.id.layoutQty)
        LinearLayout layoutQty;
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.layoutAdd)
        LinearLayout layoutAdd;
        @BindView(R.id.rlItem)
        RelativeLayout rlItem;
        @BindView(R.id.cardView)
        CardView cardView;
        @BindView(R.id.view)
        View view;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Adds strike-through to the original price text.
            tvOriginalPrice.setPaintFlags(tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            ivAttrSign.setVisibility(isMenuEnable ? View.VISIBLE : View.GONE);
            layoutAdd.setVisibility(isMenuEnable ? View.VISIBLE : View.GONE);
            llAdd.setVisibility(isMenuEnable ? View.VISIBLE : View.GONE);
            // Initial state: the quantity layout starts invisible and the image gone. When the
            // menu is enabled, onBindViewHolder then sets the stepper parts for each item.
            layoutQty.setVisibility(View.INVISIBLE);
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Zeroes all rows, then adds each cart entry's quantity to every row with the same item id;
     * header rows are skipped because their id is null. Quantities add up, so entries of 2 and 1
     * for one item give 3, while setQuantity and setCartId keep the last matching entry. Each
     * match triggers notifyItemChanged, so the loops cost cart size times row count.
     */
    public void resetCartValues(List<CartEntity> cartList) {
        resetQuantity();
        for (int i = 0; i < cartList.size(); i++) {
            for (int j = 0; j < finalList.size(); j++) {
                if (finalList.get(j).getId() != null && finalList.get(j).getId().equals(cartList.get(i).getItemId())) {
                    finalList.get(j).addTotalQuantity(Utils.getInt(cartList.get(i).getQuantity()));
                    finalList.get(j).setQuantity(cartList.get(i).getQuantity());
                    finalList.get(j).setCartId(cartList.get(i).getCartId());
                    notifyItemChanged(j);
                }
            }
        }
    }

    /**
     * Only rows with a non-zero total are reset, to total 0 and default quantity 1, and redrawn.
     */
    public void resetQuantity() {
        for (int i = 0; i < finalList.size(); i++) {
            if (finalList.get(i).getTotalQuantity() != 0) {
                finalList.get(i).setTotalQuantity(0);
                finalList.get(i).setDefaultQty(1);
                notifyItemChanged(i);
            }
        }
    }
}
