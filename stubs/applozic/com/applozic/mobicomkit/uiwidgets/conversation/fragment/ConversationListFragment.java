/*
 * Part of the stand-in for the Applozic chat SDK (com.applozic.mobicomkit.uiwidgets), which no
 * registry here serves: the list of the logged-in user's conversations, latest first, with their
 * unread counts and a search box, as kept by the stand-in chat server
 * (com.applozic.mobicomkit.StandInChatServer). A tap opens the conversation in ConversationActivity.
 */
package com.applozic.mobicomkit.uiwidgets.conversation.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applozic.mobicomkit.StandInChatServer;
import com.applozic.mobicomkit.api.account.user.MobiComUserPreference;
import com.applozic.mobicomkit.uiwidgets.conversation.activity.ConversationActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ConversationListFragment extends Fragment {

    private EditText searchBox;
    private TextView emptyView;
    private final ConversationAdapter adapter = new ConversationAdapter();
    private final Runnable refresher = this::refresh;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);

        searchBox = new EditText(context);
        searchBox.setHint("Search");
        searchBox.setSingleLine(true);
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refresh();
            }
        });
        column.addView(searchBox, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        FrameLayout listFrame = new FrameLayout(context);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        listFrame.addView(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        emptyView = new TextView(context);
        emptyView.setText("No conversations");
        emptyView.setGravity(Gravity.CENTER);
        listFrame.addView(emptyView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        column.addView(listFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return column;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (requireActivity() instanceof AppCompatActivity && ((AppCompatActivity) requireActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity) requireActivity()).getSupportActionBar().setTitle("Chats");
        }
        StandInChatServer.get(requireContext()).addChangeListener(refresher);
        refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        StandInChatServer.get(requireContext()).removeChangeListener(refresher);
    }

    /** Empties the search box; true when there was a search to close. */
    public boolean clearSearch() {
        if (searchBox == null || searchBox.getText().length() == 0) {
            return false;
        }
        searchBox.setText("");
        return true;
    }

    /** Shows the conversations whose name or last message holds the search text. */
    private void refresh() {
        if (!isResumed()) {
            return;
        }
        String me = MobiComUserPreference.getInstance(requireContext()).getUserId();
        String search = searchBox.getText().toString().trim().toLowerCase(Locale.getDefault());
        List<StandInChatServer.Conversation> shown = new ArrayList<>();
        for (StandInChatServer.Conversation conversation : StandInChatServer.get(requireContext()).conversations(me)) {
            String title = String.valueOf(conversation.getTitle()).toLowerCase(Locale.getDefault());
            String last = conversation.getLastMessage() == null ? "" : String.valueOf(conversation.getLastMessage().getMessage()).toLowerCase(Locale.getDefault());
            if (search.isEmpty() || title.contains(search) || last.contains(search)) {
                shown.add(conversation);
            }
        }
        adapter.setConversations(shown);
        emptyView.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private final class ConversationAdapter extends RecyclerView.Adapter<ConversationAdapter.Holder> {

        private final List<StandInChatServer.Conversation> conversations = new ArrayList<>();

        void setConversations(List<StandInChatServer.Conversation> newConversations) {
            conversations.clear();
            conversations.addAll(newConversations);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return conversations.size();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(parent.getContext());
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            StandInChatServer.Conversation conversation = conversations.get(position);
            holder.title.setText(conversation.getTitle());
            holder.lastMessage.setText(conversation.getLastMessage() == null ? "" : conversation.getLastMessage().getMessage());
            holder.unread.setText(String.valueOf(conversation.getUnreadCount()));
            holder.unread.setVisibility(conversation.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(v -> ((ConversationActivity) requireActivity()).openConversation(
                    conversation.getUserId(), conversation.getTitle(), conversation.getGroupId(), conversation.getTitle()));
        }

        final class Holder extends RecyclerView.ViewHolder {
            final TextView title;
            final TextView lastMessage;
            final TextView unread;

            Holder(Context context) {
                super(new LinearLayout(context));
                int unit = Math.round(8 * context.getResources().getDisplayMetrics().density);
                LinearLayout row = (LinearLayout) itemView;
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setPadding(2 * unit, unit, 2 * unit, unit);
                LinearLayout texts = new LinearLayout(context);
                texts.setOrientation(LinearLayout.VERTICAL);
                title = new TextView(context);
                title.setTypeface(Typeface.DEFAULT_BOLD);
                lastMessage = new TextView(context);
                lastMessage.setSingleLine(true);
                texts.addView(title);
                texts.addView(lastMessage);
                row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                unread = new TextView(context);
                unread.setTextColor(Color.WHITE);
                unread.setGravity(Gravity.CENTER);
                unread.setMinWidth(3 * unit);
                unread.setPadding(unit / 2, unit / 4, unit / 2, unit / 4);
                GradientDrawable badge = new GradientDrawable();
                badge.setColor(Color.rgb(0x43, 0xA0, 0x47));
                badge.setCornerRadius(2 * unit);
                unread.setBackground(badge);
                row.addView(unread);
            }
        }
    }
}
