/*
 * Lists users with their full name, a profile image loaded through Utils.glide, and one contact
 * line. Tapping a row opens CustomConversationActivity for that user. The intent carries the
 * encrypted user id, the displayed name, takeOrder false and isDirect true. tvDate is bound in
 * Holder but not filled by this adapter.
 */
package com.obvalor.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.Chat.CustomConversationActivity;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.Utilites.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AdapterCheckedInUsers extends RecyclerView.Adapter<AdapterCheckedInUsers.Holder> {
    Context context;
    List<ListResponse> items = new ArrayList<>();

    public AdapterCheckedInUsers(Context context, List<ListResponse> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        final ListResponse item = items.get(position);

        holder.tvName.setText(item.getFirstName() + " " + item.getLastName());

        Utils.glide(context, item.getImage(), holder.ivProfileImg);

        // The contact line prefers the email and falls back to the phone when Utils.isNotEmpty
        // rejects the email. The initial assignment is always overwritten by the branch below.
        String msg = item.getEmail();
        if (Utils.isNotEmpty(item.getEmail()))
            msg = item.getEmail();
        else
            msg = item.getPhone();
        holder.tvMessage.setText(msg);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(context, CustomConversationActivity.class);
                    intent.putExtra("userId", item.getEncryptedId());
                    // The display name is read back from the TextView, so it is the same "first
                    // last" string shown in the row.
                    intent.putExtra("displayName", holder.tvName.getText().toString());
                    intent.putExtra("takeOrder", false);
                    intent.putExtra("isDirect", true);
                    context.startActivity(intent);
                } catch (Exception ex) {
                    Utils.showToastError(context, ex.getMessage());
                }
            }
        });
    }

    @NotNull
    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_checked_in_user, parent, false);
        return new Holder(view);
    }

    public static class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvMessage)
        TextView tvMessage;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.ivProfileImg)
        CircleImageView ivProfileImg;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
