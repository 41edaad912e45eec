/*
 * Holds typed references to the 45 child views of R.layout.mobicom_message_list_new, together with
 * its LinearLayout root. An instance comes only from inflate, which inflates the layout,
 * optionally adds it to a parent and then calls bind, or from calling bind on a tree that is
 * already inflated. bind resolves each id in turn and builds the holder only when all of them
 * resolve; otherwise it stops at the first missing id and throws. The fields, the constructor
 * parameters and the lookups all follow one order, alphabetical by field name. Every reference is
 * final and set once in the private constructor.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applozic.mobicomkit.uiwidgets.conversation.mention.MentionAutoCompleteTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obvalor.R;

public final class MobicomMessageListNewBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind casts the inflated root to this type, so the layout's top
   * element must be a LinearLayout or a subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.applozicLabel. Several ids here are already camelCase and match their field
   * names exactly, while snake_case ids such as attach_button become camelCase fields such as
   * attachButton.
   */
  @NonNull
  public final TextView applozicLabel;

  @NonNull
  public final ImageButton attachButton;

  @NonNull
  public final TextView attachedFile;

  @NonNull
  public final RelativeLayout attachmentLayout;

  @NonNull
  public final FrameLayout audioRecordFrameLayout;

  @NonNull
  public final ImageView audioRecordIconImageView;

  @NonNull
  public final ImageButton closeAttachmentLayout;

  @NonNull
  public final FrameLayout contextFrameLayout;

  /**
   * Typed as MentionAutoCompleteTextView from the applozic uiwidgets package, so the layout must
   * declare that class or a subclass at R.id.conversation_message. A plain AutoCompleteTextView at
   * that id fails the cast in bind.
   */
  @NonNull
  public final MentionAutoCompleteTextView conversationMessage;

  @NonNull
  public final ImageButton conversationSend;

  @NonNull
  public final LinearLayout editTextLinearLayout;

  @NonNull
  public final FrameLayout emojiconsFrameLayout;

  @NonNull
  public final ImageButton emoticonsBtn;

  @NonNull
  public final TextView emptyConversation;

  /**
   * Typed as EditText rather than TextView, so the element at R.id.error_edit_text_view must be an
   * EditText or a subclass of it for bind to succeed.
   */
  @NonNull
  public final EditText errorEditTextView;

  @NonNull
  public final LinearLayout extendedSendingOptionLayout;

  /**
   * Declared only as ImageButton, while messageDropDown is typed FloatingActionButton. Because
   * FloatingActionButton extends ImageButton, the layout may use either class at this id, but
   * callers see only ImageButton methods unless they cast.
   */
  @NonNull
  public final ImageButton fabStartNew;

  @NonNull
  public final LinearLayout individualMessageSendLayout;

  @NonNull
  public final TextView isTyping;

  @NonNull
  public final LinearLayout mainEditTextLinearLayout;

  @NonNull
  public final ImageView mediaContainer;

  @NonNull
  public final ProgressBar mediaUploadProgressBar;

  @NonNull
  public final FloatingActionButton messageDropDown;

  /**
   * messageList and mobicomMessageTemplateView are both RecyclerView and are told apart only by
   * their ids, R.id.messageList and R.id.mobicomMessageTemplateView.
   */
  @NonNull
  public final RecyclerView messageList;

  /**
   * Bound from R.id.message_unread_count_textView. The capital V in the id is kept, which gives
   * TextView in the field name.
   */
  @NonNull
  public final TextView messageUnreadCountTextView;

  @NonNull
  public final RecyclerView mobicomMessageTemplateView;

  /**
   * Bound from R.id.mobicom_multimedia_options1. The trailing digit is carried unchanged into the
   * field name.
   */
  @NonNull
  public final GridView mobicomMultimediaOptions1;

  @NonNull
  public final TextView noConversations;

  @NonNull
  public final ImageButton recordButton;

  @NonNull
  public final TextView recordingTimeTextView;

  @NonNull
  public final Button scheduleOption;

  @NonNull
  public final FrameLayout scheduleOptionFrame;

  /**
   * Comes from the snake_case id R.id.secret_message_spinner, while secretMessageSpinnerFrame
   * comes from the camelCase id R.id.secretMessageSpinnerFrame. Both naming styles appear in this
   * one layout.
   */
  @NonNull
  public final Spinner secretMessageSpinner;

  @NonNull
  public final FrameLayout secretMessageSpinnerFrame;

  @NonNull
  public final FrameLayout sendTypeFrame;

  /**
   * sendTypeSpinner and its sendTypeFrame both use camelCase ids, unlike spinnerShow, which comes
   * from R.id.spinner_show.
   */
  @NonNull
  public final Spinner sendTypeSpinner;

  @NonNull
  public final ImageView slideImageView;

  /**
   * Bound from R.id.slide_LinearLayout. The mixed-case segment is kept, so the field is
   * slideLinearLayout.
   */
  @NonNull
  public final LinearLayout slideLinearLayout;

  @NonNull
  public final TextView slideToCancelTextView;

  @NonNull
  public final Spinner spinnerShow;

  @NonNull
  public final LinearLayout statusMessageLayout;

  /**
   * Typed as SwipeRefreshLayout from androidx.swiperefreshlayout, so the element at
   * R.id.swipe_container must be that class or a subclass, and that library must be on the
   * classpath for this class to compile.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView txtPoweredByApplozic;

  @NonNull
  public final LinearLayout userNotAbleToChatLayout;

  /**
   * The last field and the last lookup in bind. A view added to the layout must get a field, a
   * constructor parameter, an assignment and a lookup, placed at the same position in each.
   */
  @NonNull
  public final TextView userNotAbleToChatTextView;

  /**
   * Arguments are positional, and many parameters share a type, such as the TextView and
   * FrameLayout ones. Swapping two arguments of the same type still compiles but binds the wrong
   * view, so the call in bind must keep exactly this order.
   */
  private MobicomMessageListNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applozicLabel, @NonNull ImageButton attachButton,
      @NonNull TextView attachedFile, @NonNull RelativeLayout attachmentLayout,
      @NonNull FrameLayout audioRecordFrameLayout, @NonNull ImageView audioRecordIconImageView,
      @NonNull ImageButton closeAttachmentLayout, @NonNull FrameLayout contextFrameLayout,
      @NonNull MentionAutoCompleteTextView conversationMessage,
      @NonNull ImageButton conversationSend, @NonNull LinearLayout editTextLinearLayout,
      @NonNull FrameLayout emojiconsFrameLayout, @NonNull ImageButton emoticonsBtn,
      @NonNull TextView emptyConversation, @NonNull EditText errorEditTextView,
      @NonNull LinearLayout extendedSendingOptionLayout,
      @NonNull ImageButton fabStartNew, @NonNull LinearLayout individualMessageSendLayout,
      @NonNull TextView isTyping, @NonNull LinearLayout mainEditTextLinearLayout,
      @NonNull ImageView mediaContainer, @NonNull ProgressBar mediaUploadProgressBar,
      @NonNull FloatingActionButton messageDropDown, @NonNull RecyclerView messageList,
      @NonNull TextView messageUnreadCountTextView,
      @NonNull RecyclerView mobicomMessageTemplateView,
      @NonNull GridView mobicomMultimediaOptions1, @NonNull TextView noConversations,
      @NonNull ImageButton recordButton, @NonNull TextView recordingTimeTextView,
      @NonNull Button scheduleOption, @NonNull FrameLayout scheduleOptionFrame,
      @NonNull Spinner secretMessageSpinner, @NonNull FrameLayout secretMessageSpinnerFrame,
      @NonNull FrameLayout sendTypeFrame, @NonNull Spinner sendTypeSpinner,
      @NonNull ImageView slideImageView, @NonNull LinearLayout slideLinearLayout,
      @NonNull TextView slideToCancelTextView, @NonNull Spinner spinnerShow,
      @NonNull LinearLayout statusMessageLayout, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView txtPoweredByApplozic, @NonNull LinearLayout userNotAbleToChatLayout,
      @NonNull TextView userNotAbleToChatTextView) {
    // Nothing is checked here. The constructor is private and bind is its only caller, so non-null
    // values depend on the checks bind makes first.
    this.rootView = rootView;
    this.applozicLabel = applozicLabel;
    this.attachButton = attachButton;
    this.attachedFile = attachedFile;
    this.attachmentLayout = attachmentLayout;
    this.audioRecordFrameLayout = audioRecordFrameLayout;
    this.audioRecordIconImageView = audioRecordIconImageView;
    this.closeAttachmentLayout = closeAttachmentLayout;
    this.contextFrameLayout = contextFrameLayout;
    this.conversationMessage = conversationMessage;
    this.conversationSend = conversationSend;
    this.editTextLinearLayout = editTextLinearLayout;
    this.emojiconsFrameLayout = emojiconsFrameLayout;
    this.emoticonsBtn = emoticonsBtn;
    this.emptyConversation = emptyConversation;
    this.errorEditTextView = errorEditTextView;
    this.extendedSendingOptionLayout = extendedSendingOptionLayout;
    this.fabStartNew = fabStartNew;
    this.individualMessageSendLayout = individualMessageSendLayout;
    this.isTyping = isTyping;
    this.mainEditTextLinearLayout = mainEditTextLinearLayout;
    this.mediaContainer = mediaContainer;
    this.mediaUploadProgressBar = mediaUploadProgressBar;
    this.messageDropDown = messageDropDown;
    this.messageList = messageList;
    this.messageUnreadCountTextView = messageUnreadCountTextView;
    this.mobicomMessageTemplateView = mobicomMessageTemplateView;
    this.mobicomMultimediaOptions1 = mobicomMultimediaOptions1;
    this.noConversations = noConversations;
    this.recordButton = recordButton;
    this.recordingTimeTextView = recordingTimeTextView;
    this.scheduleOption = scheduleOption;
    this.scheduleOptionFrame = scheduleOptionFrame;
    this.secretMessageSpinner = secretMessageSpinner;
    this.secretMessageSpinnerFrame = secretMessageSpinnerFrame;
    this.sendTypeFrame = sendTypeFrame;
    this.sendTypeSpinner = sendTypeSpinner;
    this.slideImageView = slideImageView;
    this.slideLinearLayout = slideLinearLayout;
    this.slideToCancelTextView = slideToCancelTextView;
    this.spinnerShow = spinnerShow;
    this.statusMessageLayout = statusMessageLayout;
    this.swipeContainer = swipeContainer;
    this.txtPoweredByApplozic = txtPoweredByApplozic;
    this.userNotAbleToChatLayout = userNotAbleToChatLayout;
    this.userNotAbleToChatTextView = userNotAbleToChatTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same LinearLayout that bind received. Every bound field is a descendant of it.
    return rootView;
  }

  @NonNull
  public static MobicomMessageListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so attributes on
    // the root element that need a parent are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobicomMessageListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent.
    // Adding the view is left to the step below, so root is always the layout itself and never
    // parent.
    View root = inflater.inflate(R.layout.mobicom_message_list_new, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attaching, so if it throws for a missing id, the inflated tree has
    // already been added to parent and stays there.
    return bind(root);
  }

  @NonNull
  public static MobicomMessageListNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup starts again from rootView rather than from a container found earlier. A view's
    // depth does not matter, only that its id appears somewhere under rootView.
    missingId: {
      id = R.id.applozicLabel;
      TextView applozicLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (applozicLabel == null) {
        break missingId;
      }

      // Example: if applozicLabel resolves but attach_button is absent, the break here leaves id
      // equal to R.id.attach_button and no later lookup runs. A layout missing several views
      // reports only the first of them in this order.
      id = R.id.attach_button;
      ImageButton attachButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (attachButton == null) {
        break missingId;
      }

      id = R.id.attached_file;
      TextView attachedFile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (attachedFile == null) {
        break missingId;
      }

      id = R.id.attachment_layout;
      RelativeLayout attachmentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (attachmentLayout == null) {
        break missingId;
      }

      id = R.id.audio_record_frame_layout;
      FrameLayout audioRecordFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (audioRecordFrameLayout == null) {
        break missingId;
      }

      id = R.id.audio_record_icon_image_view;
      ImageView audioRecordIconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (audioRecordIconImageView == null) {
        break missingId;
      }

      id = R.id.close_attachment_layout;
      ImageButton closeAttachmentLayout = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeAttachmentLayout == null) {
        break missingId;
      }

      id = R.id.contextFrameLayout;
      FrameLayout contextFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contextFrameLayout == null) {
        break missingId;
      }

      id = R.id.conversation_message;
      // If R.id.conversation_message resolves to a view of another class, this cast throws
      // ClassCastException instead of the missing-view NullPointerException below.
      MentionAutoCompleteTextView conversationMessage = (MentionAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (conversationMessage == null) {
        break missingId;
      }

      id = R.id.conversation_send;
      ImageButton conversationSend = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (conversationSend == null) {
        break missingId;
      }

      id = R.id.edit_text_linear_layout;
      LinearLayout editTextLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (editTextLinearLayout == null) {
        break missingId;
      }

      id = R.id.emojicons_frame_layout;
      FrameLayout emojiconsFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (emojiconsFrameLayout == null) {
        break missingId;
      }

      id = R.id.emoticons_btn;
      ImageButton emoticonsBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (emoticonsBtn == null) {
        break missingId;
      }

      id = R.id.emptyConversation;
      TextView emptyConversation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyConversation == null) {
        break missingId;
      }

      id = R.id.error_edit_text_view;
      EditText errorEditTextView = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (errorEditTextView == null) {
        break missingId;
      }

      id = R.id.extended_sending_option_layout;
      LinearLayout extendedSendingOptionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (extendedSendingOptionLayout == null) {
        break missingId;
      }

      id = R.id.fab_start_new;
      ImageButton fabStartNew = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (fabStartNew == null) {
        break missingId;
      }

      id = R.id.individual_message_send_layout;
      LinearLayout individualMessageSendLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (individualMessageSendLayout == null) {
        break missingId;
      }

      id = R.id.isTyping;
      TextView isTyping = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (isTyping == null) {
        break missingId;
      }

      id = R.id.main_edit_text_linear_layout;
      LinearLayout mainEditTextLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainEditTextLinearLayout == null) {
        break missingId;
      }

      id = R.id.media_container;
      ImageView mediaContainer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.media_upload_progress_bar;
      ProgressBar mediaUploadProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (mediaUploadProgressBar == null) {
        break missingId;
      }

      id = R.id.message_drop_down;
      FloatingActionButton messageDropDown = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (messageDropDown == null) {
        break missingId;
      }

      id = R.id.messageList;
      RecyclerView messageList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.message_unread_count_textView;
      TextView messageUnreadCountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageUnreadCountTextView == null) {
        break missingId;
      }

      id = R.id.mobicomMessageTemplateView;
      RecyclerView mobicomMessageTemplateView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mobicomMessageTemplateView == null) {
        break missingId;
      }

      id = R.id.mobicom_multimedia_options1;
      GridView mobicomMultimediaOptions1 = (GridView) ViewBindings.findChildViewById(rootView, id);
      if (mobicomMultimediaOptions1 == null) {
        break missingId;
      }

      id = R.id.noConversations;
      TextView noConversations = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noConversations == null) {
        break missingId;
      }

      id = R.id.record_button;
      ImageButton recordButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.recording_time_text_view;
      TextView recordingTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recordingTimeTextView == null) {
        break missingId;
      }

      id = R.id.scheduleOption;
      Button scheduleOption = (Button) ViewBindings.findChildViewById(rootView, id);
      if (scheduleOption == null) {
        break missingId;
      }

      id = R.id.scheduleOptionFrame;
      FrameLayout scheduleOptionFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (scheduleOptionFrame == null) {
        break missingId;
      }

      id = R.id.secret_message_spinner;
      Spinner secretMessageSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (secretMessageSpinner == null) {
        break missingId;
      }

      id = R.id.secretMessageSpinnerFrame;
      FrameLayout secretMessageSpinnerFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (secretMessageSpinnerFrame == null) {
        break missingId;
      }

      id = R.id.sendTypeFrame;
      FrameLayout sendTypeFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (sendTypeFrame == null) {
        break missingId;
      }

      id = R.id.sendTypeSpinner;
      Spinner sendTypeSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (sendTypeSpinner == null) {
        break missingId;
      }

      id = R.id.slide_image_view;
      ImageView slideImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (slideImageView == null) {
        break missingId;
      }

      id = R.id.slide_LinearLayout;
      LinearLayout slideLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (slideLinearLayout == null) {
        break missingId;
      }

      id = R.id.slide_to_cancel_text_view;
      TextView slideToCancelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (slideToCancelTextView == null) {
        break missingId;
      }

      id = R.id.spinner_show;
      Spinner spinnerShow = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerShow == null) {
        break missingId;
      }

      id = R.id.status_message_layout;
      LinearLayout statusMessageLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (statusMessageLayout == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      // A missing swipe_container is reported only if all lookups before it succeeded, because
      // each failed lookup ends the block at once.
      SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.txtPoweredByApplozic;
      TextView txtPoweredByApplozic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPoweredByApplozic == null) {
        break missingId;
      }

      id = R.id.user_not_able_to_chat_layout;
      LinearLayout userNotAbleToChatLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (userNotAbleToChatLayout == null) {
        break missingId;
      }

      id = R.id.user_not_able_to_chat_textView;
      TextView userNotAbleToChatTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userNotAbleToChatTextView == null) {
        break missingId;
      }

      // Reached only when all 45 lookups succeeded. The root cast to LinearLayout happens here,
      // last, so a root of another type throws ClassCastException only after every child id was
      // found.
      return new MobicomMessageListNewBinding((LinearLayout) rootView, applozicLabel, attachButton,
          attachedFile, attachmentLayout, audioRecordFrameLayout, audioRecordIconImageView,
          closeAttachmentLayout, contextFrameLayout, conversationMessage, conversationSend,
          editTextLinearLayout, emojiconsFrameLayout, emoticonsBtn, emptyConversation,
          errorEditTextView, extendedSendingOptionLayout, fabStartNew, individualMessageSendLayout,
          isTyping, mainEditTextLinearLayout, mediaContainer, mediaUploadProgressBar,
          messageDropDown, messageList, messageUnreadCountTextView, mobicomMessageTemplateView,
          mobicomMultimediaOptions1, noConversations, recordButton, recordingTimeTextView,
          scheduleOption, scheduleOptionFrame, secretMessageSpinner, secretMessageSpinnerFrame,
          sendTypeFrame, sendTypeSpinner, slideImageView, slideLinearLayout, slideToCancelTextView,
          spinnerShow, statusMessageLayout, swipeContainer, txtPoweredByApplozic,
          userNotAbleToChatLayout, userNotAbleToChatTextView);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. An
    // id unknown to these resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced. Callers that catch it
    // can tell which view was missing only from the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
