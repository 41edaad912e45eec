/*
 * Stand-in for the Applozic chat SDK
 * (com.applozic.mobicomkit.uiwidgets.conversation.fragment.ConversationFragment), which no registry
 * here serves: one conversation, with a person or a group, as kept by the stand-in chat server
 * (com.applozic.mobicomkit.StandInChatServer). It lists the messages, oldest first, marks them read
 * while shown, and sends what is typed. The attach button opens a grid of attachment options
 * (multimediaPopupGrid); "Gallery" asks the activity for an image with request code 101.
 */
package com.applozic.mobicomkit.uiwidgets.conversation.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applozic.mobicomkit.StandInChatServer;
import com.applozic.mobicomkit.api.account.user.MobiComUserPreference;
import com.applozic.mobicomkit.uiwidgets.conversation.mention.MentionAutoCompleteTextView;
import com.applozic.mobicommons.people.channel.Channel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ConversationFragment extends Fragment {

    private static final String ARG_USER_ID = "userId";
    private static final String ARG_DISPLAY_NAME = "displayName";
    private static final String ARG_GROUP_ID = "groupId";
    private static final String ARG_GROUP_NAME = "groupName";
    /** The request code of the image picker; the chat activity handles its result. */
    static final int REQUEST_GALLERY = 101;

    /** The attachment options, shown above the message box when the attach button is pressed. */
    public GridView multimediaPopupGrid;

    private String userId;
    private String displayName;
    private Integer groupId;
    private String groupName;

    private MentionAutoCompleteTextView messageBox;
    private TextView emptyView;
    private RecyclerView messageList;
    private final MessageAdapter adapter = new MessageAdapter();
    private final Runnable refresher = this::refresh;

    /** A conversation with userId, or with group groupId when that is set. */
    public static ConversationFragment newInstance(String userId, String displayName, Integer groupId, String groupName) {
        Bundle args = new Bundle();
        args.putString(ARG_USER_ID, userId);
        args.putString(ARG_DISPLAY_NAME, displayName);
        if (groupId != null) {
            args.putInt(ARG_GROUP_ID, groupId);
        }
        args.putString(ARG_GROUP_NAME, groupName);
        ConversationFragment fragment = new ConversationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = requireArguments();
        userId = args.getString(ARG_USER_ID);
        displayName = args.getString(ARG_DISPLAY_NAME);
        groupId = args.containsKey(ARG_GROUP_ID) ? args.getInt(ARG_GROUP_ID) : null;
        groupName = args.getString(ARG_GROUP_NAME);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);

        FrameLayout listFrame = new FrameLayout(context);
        messageList = new RecyclerView(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setStackFromEnd(true);
        messageList.setLayoutManager(layoutManager);
        messageList.setAdapter(adapter);
        listFrame.addView(messageList, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        emptyView = new TextView(context);
        emptyView.setText("No messages yet");
        emptyView.setGravity(Gravity.CENTER);
        listFrame.addView(emptyView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        column.addView(listFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        multimediaPopupGrid = new GridView(context);
        multimediaPopupGrid.setNumColumns(3);
        multimediaPopupGrid.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new String[]{"Gallery"}));
        multimediaPopupGrid.setOnItemClickListener((parent, view, position, id) -> {
            hideMultimediaOptionGrid();
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            requireActivity().startActivityForResult(pick, REQUEST_GALLERY);
        });
        multimediaPopupGrid.setVisibility(View.GONE);
        column.addView(multimediaPopupGrid, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        LinearLayout inputRow = new LinearLayout(context);
        inputRow.setOrientation(LinearLayout.HORIZONTAL);
        inputRow.setGravity(Gravity.CENTER_VERTICAL);
        ImageButton attach = new ImageButton(context);
        attach.setImageResource(android.R.drawable.ic_menu_gallery);
        attach.setContentDescription("Attach");
        attach.setOnClickListener(v -> multimediaPopupGrid.setVisibility(
                multimediaPopupGrid.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        inputRow.addView(attach);
        messageBox = new MentionAutoCompleteTextView(context);
        messageBox.setHint("Type a message");
        inputRow.addView(messageBox, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        ImageButton send = new ImageButton(context);
        send.setImageResource(android.R.drawable.ic_menu_send);
        send.setContentDescription("Send");
        send.setOnClickListener(v -> send());
        inputRow.addView(send);
        column.addView(inputRow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return column;
    }

    @Override
    public void onResume() {
        super.onResume();
        StandInChatServer server = StandInChatServer.get(requireContext());
        String title;
        if (groupId != null) {
            Channel channel = server.findChannel(groupId);
            title = channel != null ? channel.getName() : groupName;
            List<String> names = new ArrayList<>();
            if (channel != null) {
                for (String member : channel.getMembers()) {
                    names.add(server.displayName(member, null));
                }
            }
            messageBox.setMentionCandidates(names);
        } else {
            title = server.displayName(userId, displayName);
        }
        if (requireActivity() instanceof AppCompatActivity && ((AppCompatActivity) requireActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity) requireActivity()).getSupportActionBar().setTitle(title);
        }
        server.addChangeListener(refresher);
        refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        StandInChatServer.get(requireContext()).removeChangeListener(refresher);
    }

    public void hideMultimediaOptionGrid() {
        multimediaPopupGrid.setVisibility(View.GONE);
    }

    private String me() {
        return MobiComUserPreference.getInstance(requireContext()).getUserId();
    }

    /** Shows the messages as the server has them now and marks them read. */
    private void refresh() {
        if (!isResumed()) {
            return;
        }
        StandInChatServer server = StandInChatServer.get(requireContext());
        String me = me();
        adapter.setMessages(me, server.messages(me, userId, groupId));
        emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        if (adapter.getItemCount() > 0) {
            messageList.scrollToPosition(adapter.getItemCount() - 1);
        }
        server.markRead(me, userId, groupId);
    }

    private void send() {
        String text = messageBox.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        MobiComUserPreference preference = MobiComUserPreference.getInstance(requireContext());
        try {
            StandInChatServer.get(requireContext()).send(preference.getUserId(), preference.getDisplayName(), userId, displayName, groupId, text);
            messageBox.setText("");
        } catch (Exception e) {
            Toast.makeText(requireContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /** One row per message: mine on the right, others' on the left with the sender's name in groups. */
    private final class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.Holder> {

        private final List<StandInChatServer.Message> messages = new ArrayList<>();
        private String me;

        void setMessages(String me, List<StandInChatServer.Message> newMessages) {
            this.me = me;
            messages.clear();
            messages.addAll(newMessages);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(parent.getContext());
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            StandInChatServer.Message message = messages.get(position);
            boolean mine = TextUtils.equals(me, message.getFrom());
            ((FrameLayout.LayoutParams) holder.bubble.getLayoutParams()).gravity = mine ? Gravity.END : Gravity.START;
            holder.background.setColor(mine ? Color.rgb(0xDC, 0xF8, 0xC6) : Color.rgb(0xEE, 0xEE, 0xEE));
            boolean showName = groupId != null && !mine;
            holder.name.setVisibility(showName ? View.VISIBLE : View.GONE);
            if (showName) {
                holder.name.setText(StandInChatServer.get(holder.itemView.getContext()).displayName(message.getFrom(), message.getFromName()));
            }
            holder.text.setText(message.getMessage());
            holder.time.setText(DateFormat.getTimeFormat(holder.itemView.getContext()).format(new Date(message.getCreatedAtTime())));
            holder.bubble.requestLayout();
        }

        final class Holder extends RecyclerView.ViewHolder {
            final LinearLayout bubble;
            final GradientDrawable background = new GradientDrawable();
            final TextView name;
            final TextView text;
            final TextView time;

            Holder(Context context) {
                super(new FrameLayout(context));
                int unit = Math.round(8 * context.getResources().getDisplayMetrics().density);
                itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                itemView.setPadding(unit, unit / 2, unit, unit / 2);
                bubble = new LinearLayout(context);
                bubble.setOrientation(LinearLayout.VERTICAL);
                bubble.setPadding(unit, unit / 2, unit, unit / 2);
                background.setCornerRadius(unit);
                bubble.setBackground(background);
                name = new TextView(context);
                name.setTypeface(Typeface.DEFAULT_BOLD);
                text = new TextView(context);
                text.setTextColor(Color.BLACK);
                time = new TextView(context);
                time.setTextSize(11);
                time.setGravity(Gravity.END);
                bubble.addView(name);
                bubble.addView(text);
                bubble.addView(time);
                ((FrameLayout) itemView).addView(bubble, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }
}
