/*
 * Shows menu items in a RecyclerView with name, description, prices, image, label, spice and
 * food-type icons, and quantity controls that report cart changes to a CallbackOnLocalCart. The
 * constructor's list stays as the full source, while displayedList holds the rows actually bound;
 * refreshList replaces them and searchFoodItem filters the source by name. isMore keeps one
 * expanded-description flag per displayed row and is re-created, all collapsed, whenever
 * displayedList changes. With a null callback, cart controls start hidden and no cart listeners
 * are attached. A plus tap on an item without attributes passes registration, opening-hours and
 * menu checks before adding one unit; items with attributes open an AttributesDialog instead.
 */
package com.obvalor.Adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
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
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.CallbackListener.CallbackOnLocalCart;
import com.obvalor.CallbackListener.CallbackOnSpannableClick;
import com.obvalor.CallbackListener.CallbackRefresh;
import com.obvalor.Fragment.AttributesDialog;
import com.obvalor.Fragment.FullScreenImage;
import com.obvalor.Network.ApiData;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.Utilites.BaseActivity;
import com.obvalor.Utilites.Utils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import static com.obvalor.Enums.ORDER_TYPE.isDelivery;
import static com.obvalor.Enums.ORDER_TYPE.isDineIn;
import static com.obvalor.Enums.ORDER_TYPE.isTakeaway;
import static com.obvalor.Utilites.Utils.getFloat;
import static com.obvalor.Utilites.Utils.getFoodTypeIcon;
import static com.obvalor.Utilites.Utils.getInt;
import static com.obvalor.Utilites.Utils.getMenuItemLabel;
import static com.obvalor.Utilites.Utils.getMenuLabelText;
import static com.obvalor.Utilites.Utils.getSpicyDrawable;
import static com.obvalor.Utilites.Utils.glideLoadMenu;
import static com.obvalor.Utilites.Utils.isNotEmpty;
import static com.obvalor.Utilites.Utils.round;
import static com.obvalor.Utilites.Utils.showToastInfo;
import static com.obvalor.Utilites.Utils.showToastWarning;

public class AdapterMenuLocal extends RecyclerView.Adapter<AdapterMenuLocal.ViewHolder> {

    private final Context context;
    /**
     * May be null; a null callback turns off every cart control through isMenuEnable.
     */
    CallbackOnLocalCart localCartCallback;
    /**
     * Full item list kept by reference from the constructor; only searchFoodItem reads it, so it
     * filters this list, not whatever refreshList last supplied.
     */
    private final List<ListResponse> list;
    /**
     * Rows currently shown; getItemCount and onBindViewHolder both index this list, so it must be
     * replaced before notifyDataSetChanged is called.
     */
    List<ListResponse> displayedList = new ArrayList<>();

    /**
     * Indexed by displayed position, so its length has to match displayedList; each method that
     * rebuilds the rows rebuilds this array too.
     */
    private boolean[] isMore;
    /**
     * Fixed for the adapter's life; the ViewHolder constructor also reads it to set initial
     * visibility.
     */
    private final boolean isMenuEnable;
    private int selectedPos = -1;
    /**
     * Last full-screen image dialog opened, kept so a tap while it is still visible does not open
     * a second one.
     */
    private FullScreenImage fullScreenImageDialog;

    public AdapterMenuLocal(Context context, RecyclerView recyclerView, List<ListResponse> list, CallbackOnLocalCart localCartCallback) {
        this.list = list;
        this.context = context;
        this.localCartCallback = localCartCallback;
        // Copies the items, so filtering or clearing displayedList never changes the caller's
        // list.
        displayedList.addAll(list);

        // A new boolean array starts all false, so every description begins collapsed.
        isMore = new boolean[displayedList.size()];
        isMenuEnable = localCartCallback != null;
        selectedPos = -1;
    }

    @Override
    public int getItemCount() {
        return displayedList.size();
    }

    @Override
    public void onBindViewHolder(@NotNull final ViewHolder holder, final int position) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @SuppressLint("SetTextI18n")
            @Override
            public void run() {
                // The item is read once here and captured by every listener below, so each
                // listener acts on the item bound at this position.
                final ListResponse response = displayedList.get(position);

                // A serial number prefixes the name when present, e.g. srNo "12" gives "12. "
                // before the capitalized name; an empty one gives just the name.
                holder.tvName.setText((!isNotEmpty(response.getSrNo()) ? "" : (response.getSrNo() + ". ")) + Utils.capitalize(response.getName()));

                //----------------------Set description data------------------------------------
                String data = response.getDescription();
                // Assumes a non-null description; an empty one hides the view.
                holder.tvDesc.setVisibility(data.length() > 0 ? View.VISIBLE : View.GONE);

                // Only texts longer than 100 characters get the read more / read less link;
                // isMore[position] decides which form is shown.
                if (data.length() > 100) {
                    Utils.setSpannableData(holder.tvDesc, isMore[position], data, context.getString(R.string.readMore), context.getString(R.string.readLess), new CallbackOnSpannableClick() {
                        @Override
                        public void onSpannableClick(Object obj) {
                            // The link reports the new expanded state, and notifyDataSetChanged
                            // rebinds rows so the text is redrawn in that state.
                            isMore[position] = (boolean) obj;
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onTextClick() {
                            // Taps on the plain text are passed to the row layout so it still
                            // behaves like a row click.
                            holder.layout.performClick();
                        }
                    });
                } else
                    holder.tvDesc.setText(data);

                //-----------------------set Price data-----------------------------------------
                holder.tvPrice.setText(ApiData.getInstance().getCurrencyType() + round(response.getPrice()));
                // Shown struck through (flag set in ViewHolder), and hidden when the original
                // price parses to 0.
                holder.tvOriginalPrice.setText(ApiData.getInstance().getCurrencyType() + round(response.getOriginalPrice()));
                holder.tvOriginalPrice.setVisibility(getFloat(response.getOriginalPrice()) == 0 ? View.GONE : View.VISIBLE);

                //-----------------------set data-----------------------------------------
                if (isNotEmpty(response.getImage()))
                    glideLoadMenu(context, ApiData.getInstance().getImageBasePath() + response.getImage(), holder.imageView);
                else holder.imageView.setVisibility(View.GONE);

                // Label icon and text are shown or hidden together; INVISIBLE keeps their space so
                // the row layout does not shift.
                if (isNotEmpty(response.getItemLabel())) {
                    holder.ivLabel.setImageResource(getMenuItemLabel(response.getItemLabel()));
                    holder.tvLabel.setText(getMenuLabelText(context, response.getItemLabel()));
                    holder.ivLabel.setVisibility(View.VISIBLE);
                    holder.tvLabel.setVisibility(View.VISIBLE);
                } else {
                    holder.ivLabel.setVisibility(View.INVISIBLE);
                    holder.tvLabel.setVisibility(View.INVISIBLE);
                }

                // Spice level 0 hides the icon; any other level picks the drawable from
                // getSpicyDrawable.
                holder.ivSpicy.setImageResource(getSpicyDrawable(getInt(response.getSpiceLevel())));
                holder.ivSpicy.setVisibility(getInt(response.getSpiceLevel()) == 0 ? View.GONE : View.VISIBLE);
                holder.imgFoodType.setImageResource(getFoodTypeIcon(getInt(response.getFoodType())));
                // Hidden only when the food type is null, not when it is 0.
                holder.imgFoodType.setVisibility(response.getFoodType() != null ? View.VISIBLE : View.GONE);

                // A quantity of 0 shows the single add button (llAdd) when the menu is enabled. Any other quantity shows
                // the plus/minus stepper instead.
                holder.ivPlus.setVisibility(response.getTotalQuantity() == 0 ? View.GONE : View.VISIBLE);
                holder.ivMinus.setVisibility(response.getTotalQuantity() == 0 ? View.GONE : View.VISIBLE);

                // tvQty and tvTotalQty both show the same quantity; tvTotalQty is only updated
                // when the menu is enabled.
                holder.tvQty.setText(response.getTotalQuantity() + "");
                holder.layoutAdd.setVisibility(response.getTotalQuantity() == 0 ? View.GONE : View.VISIBLE);
                // The add button needs both an enabled menu and a zero quantity; with quantity 2
                // it is hidden and the stepper shows.
                holder.llAdd.setVisibility(isMenuEnable && response.getTotalQuantity() == 0 ? View.VISIBLE : View.GONE);

                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Prevents stacking image dialogs from quick repeated taps.
                        if (fullScreenImageDialog != null && fullScreenImageDialog.isVisible())
                            return;
                        // The context must be a BaseActivity, since the dialog needs its fragment
                        // manager.
                        final FragmentActivity activity = (BaseActivity) context;
                        fullScreenImageDialog = new FullScreenImage(ApiData.getInstance().getImageBasePath() + response.getImage());
                        fullScreenImageDialog.show(activity.getSupportFragmentManager(), fullScreenImageDialog.getTag());
                    }
                });


                if (isMenuEnable) {
                    // An item with a non-empty attribute list is chosen through a dialog rather
                    // than added directly.
                    final boolean isAttributes = response.getAttributeList() != null && response.getAttributeList().size() > 0;
                    // The attribute sign only marks items not yet in the cart.
                    holder.ivAttrSign.setVisibility(isAttributes && response.getTotalQuantity() == 0 ? View.VISIBLE : View.GONE);
                    holder.tvTotalQty.setText(response.getTotalQuantity() + "");

                    holder.llAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The add button reuses the plus handler, so both paths run the same
                            // checks.
                            holder.ivPlus.performClick();
                        }
                    });
                    holder.ivPlus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!isAttributes) {
                                // Dine-in orders skip the registration and opening-hours checks;
                                // the menu-enabled check below applies to every order type.
                                if (!isDineIn()) {
                                    if (!ApiData.getInstance().isRestaurantRegistered()) {
                                        showToastInfo(context, context.getString(R.string.restaurantNotRegisteredInfo));
                                        return;
                                    }
                                    // When closed, takeaway and delivery each show their own
                                    // warning; any other order type returns without a message.
                                    if (!ApiData.getInstance().isRestaurantOpen()) {
                                        if (isTakeaway())
                                            showToastWarning(context, context.getString(R.string.TakeawayClosedMsg));
                                        else if (isDelivery())
                                            showToastWarning(context, context.getString(R.string.DeliveryClosedMsg));
                                        else return;
                                        return;
                                    }
                                }
                                if (!ApiData.getInstance().isMenuEnable()) {
                                    showToastInfo(context, context.getString(R.string.menuDisableInfo));
                                    return;
                                }
                                // true asks the callback to add one unit of this item.
                                localCartCallback.onUpdateLocalCart(true, response);
                                return;
                            }

                            // The dialog receives the cart callback and reports the chosen
                            // attributes itself; the context must be an AppCompatActivity.
                            AttributesDialog dialog = new AttributesDialog(response, localCartCallback);
                            dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), dialog.getTag());
                        }
                    });

                    holder.ivMinus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Removing goes straight to the callback with false, with none of the
                            // checks that adding needs.
                            localCartCallback.onUpdateLocalCart(false, response);
                        }
                    });
                }
            }
        });
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for correct layout params but not attached; RecyclerView
        // attaches rows itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_menu_local, parent, false);
        return new ViewHolder(v);
    }


    /**
     * Replaces only the displayed rows and resets all descriptions to collapsed; the source list
     * used by searchFoodItem is left as it was.
     */
    public void refreshList(List<ListResponse> list) {
        selectedPos = -1;
        displayedList.clear();
        displayedList.addAll(list);
        isMore = new boolean[list.size()];
        notifyDataSetChanged();
    }

    /**
     * Non-static so the constructor can read isMenuEnable to set the initial state of the cart
     * controls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvAdd)
        TextView tvAdd;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvDesc)
        TextView tvDesc;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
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
        @BindView(R.id.llAdd)
        LinearLayoutCompat llAdd;
        @BindView(R.id.cardView)
        CardView cardView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The strike-through is applied once per holder, since reused holders keep their paint
            // flags.
            tvOriginalPrice.setPaintFlags(tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            ivAttrSign.setVisibility(isMenuEnable ? View.VISIBLE : View.GONE);
            layoutAdd.setVisibility(isMenuEnable ? View.VISIBLE : View.GONE);
            llAdd.setVisibility(isMenuEnable ? View.VISIBLE : View.GONE);
            // Nothing in this adapter changes layoutQty afterwards.
            layoutQty.setVisibility(View.INVISIBLE);
            // Starts hidden; the bind step only loads an image when the item has one.
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps items whose lowercased, trimmed name contains the lowercased text, e.g. "pan" matches
     * "Paneer Tikka"; empty text matches every item. The callback gets true when nothing matched,
     * before the list is redrawn.
     */
    public void searchFoodItem(String text, CallbackRefresh callback) {
        displayedList.clear();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getName().toLowerCase().trim().contains(text.toLowerCase())) {
                displayedList.add(list.get(i));
            }
        }
        isMore = new boolean[displayedList.size()];
        callback.onRefresh(displayedList.size() == 0 ? true : false);
        notifyDataSetChanged();
    }
}
