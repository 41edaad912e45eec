/*
 * Shows contacts in a RecyclerView with a name search and an invite button on each row. The
 * constructor keeps the given list as the full set and copies it into the shown list, which is the
 * list that counts, ids and binding read. filter() rebuilds the shown list from the full set and
 * tells a callback whether nothing matched, while refreshList() replaces the shown list outright.
 * A tap on a row or on its invite button hands that contact to the refresh callback.
 */
package com.obvalor.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.CallbackListener.CallbackRefresh;
import com.obvalor.R;
import com.obvalor.RoomDB.ContactEntity;
import com.obvalor.Utilites.Utils;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class AdapterContactList extends RecyclerView.Adapter<AdapterContactList.Holder> {

    Context context;
    ArrayList<ContactEntity> allContacts = new ArrayList<>();
    /**
     * Rows are counted, looked up and bound from this list only, never from allContacts.
     */
    ArrayList<ContactEntity> shownContacts = new ArrayList<>();
    CallbackRefresh refreshCallback;

    public AdapterContactList(Context context, ArrayList<ContactEntity> allContacts, CallbackRefresh refreshCallback) {
        this.context = context;
        this.refreshCallback = refreshCallback;
        this.allContacts = allContacts;
        // This is a copy, so clearing the shown list in filter() leaves the caller's list intact.
        shownContacts.addAll(allContacts);
    }

    /**
     * Reports to the callback passed in here, not to the field. A non-empty query keeps contacts
     * whose name contains it, ignoring case; for example "an" keeps "Anna" and "Ryan". An empty
     * query shows every contact again.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void filter(String text, CallbackRefresh refreshCallback) {

        shownContacts.clear();

        if (text.length() > 0) {
            for (int i = 0; i < allContacts.size(); i++) {
                // The name and the query are both lowercased before matching.
                if (allContacts.get(i).getName().toLowerCase().contains(text.toLowerCase())) {
                    shownContacts.add(allContacts.get(i));
                }
            }
        } else {
            shownContacts.addAll(allContacts);
        }

        // Passes true when the shown list ended empty, for example for a query found in no name.
        refreshCallback.onRefresh(shownContacts.size() == 0);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return shownContacts.size();
    }

    @Override
    public long getItemId(int position) {
        return shownContacts.get(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull Holder holder, int position) {

        try {
            ContactEntity contact = shownContacts.get(position);
            String typeText = "";

            // Email is preferred: a contact with both an email and a phone shows only the email
            // under the name.
            if (Utils.isNotEmpty(contact.getEmail())) {
                typeText = contact.getEmail();
            } else {
                typeText = contact.getPhone();
            }

            holder.tvName.setText(contact.getName() + "\n" + typeText);

            boolean isInvited = contact.getIsInvited();

            // Synced contacts get no invite button. Among the rest, an uninvited contact gets the
            // black rounded background and the invite label, and an invited one loses its
            // background and shows the sent label.
            holder.btnInvite.setVisibility(contact.getIsSynced() ? View.GONE : View.VISIBLE);
            holder.btnInvite.setBackgroundResource(!isInvited ? R.drawable.bg_round_black : 0);
            holder.btnInvite.setText(context.getString(isInvited ? R.string.invitationSent : R.string.invite));

            // Both listeners hand the same contact to the same callback, so the receiver cannot
            // tell a row tap from an invite tap.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refreshCallback.onRefresh(contact);
                }
            });
            holder.btnInvite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refreshCallback.onRefresh(contact);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @NonNull
    @NotNull
    @Override
    public Holder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_row, parent, false);
        return new Holder(view);
    }

    /**
     * Only the shown list is replaced, by a copy of the given list. filter() still starts from the
     * list passed to the constructor.
     */
    public void refreshList(@NotNull ArrayList<ContactEntity> allContacts) {
        shownContacts = new ArrayList<>(allContacts);
        notifyDataSetChanged();
    }

    public static class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.ivUserImg)
        ImageView ivUserImg;
        @BindView(R.id.btnInvite)
        Button btnInvite;

        public Holder(@NonNull @NotNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
