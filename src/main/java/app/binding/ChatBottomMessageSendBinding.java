/*
 * Binds the layout_chat_bottom_message_send layout, the chat screen's bottom message-send bar, to
 * typed fields. bind looks up each required view by id in a fixed order and wraps the included
 * reply layout in ChatReplayLayoutBinding. It then builds a holder in which three pairs of fields
 * refer to the same view object, so code may use either name of a pair. The holder keeps no field
 * for the view passed to bind. A missing id aborts with a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.emoji2.emojipicker.EmojiPickerView;

import com.tellevel.R;
import viewbinding.ViewFinder;

public final class ChatBottomMessageSendBinding {
  /**
   * Both this field and etMessage are set from the same constructor argument, so they always refer
   * to one edit text.
   */
  @NonNull
  public final AppCompatEditText edtSendMessageNew;
  @NonNull
  public final AppCompatEditText etMessage;

  /**
   * emojiPickerView and llEmojiPicker hold one and the same picker view; despite its ll prefix,
   * llEmojiPicker is an EmojiPickerView.
   */
  @NonNull
  public final EmojiPickerView emojiPickerView;
  @NonNull
  public final EmojiPickerView llEmojiPicker;

  /**
   * Holds the binding of the include with id incChatReplay, not the raw included view.
   */
  @NonNull
  public final ChatReplayLayoutBinding chatReplay;

  @NonNull
  public final AppCompatImageView ivChooseFiles;

  /**
   * ivEmojiKeyboard and ivEmoji are the same image view, found under the id ivEmojiKeyboard.
   */
  @NonNull
  public final AppCompatImageView ivEmojiKeyboard;
  @NonNull
  public final AppCompatImageView ivEmoji;

  @NonNull
  public final LinearLayoutCompat llAudioRecord;

  /**
   * This is a child looked up under the id llRoot, not the view passed to bind.
   */
  @NonNull
  public final LinearLayoutCompat llRoot;

  @NonNull
  public final LinearLayoutCompat llSendMessage;

  /**
   * Takes eight views and fills eleven fields, because three of the arguments are each assigned to
   * two fields.
   */
  public ChatBottomMessageSendBinding(
      @NonNull AppCompatEditText edtSendMessageNew, @NonNull EmojiPickerView emojiPickerView,
      @NonNull ChatReplayLayoutBinding chatReplay, @NonNull AppCompatImageView ivChooseFiles,
      @NonNull AppCompatImageView ivEmojiKeyboard, @NonNull LinearLayoutCompat llAudioRecord,
      @NonNull LinearLayoutCompat llRoot, @NonNull LinearLayoutCompat llSendMessage) {
    this.edtSendMessageNew = edtSendMessageNew;
    this.etMessage = edtSendMessageNew;
    this.emojiPickerView = emojiPickerView;
    this.llEmojiPicker = emojiPickerView;
    this.chatReplay = chatReplay;
    this.ivChooseFiles = ivChooseFiles;
    this.ivEmojiKeyboard = ivEmojiKeyboard;
    this.ivEmoji = ivEmojiKeyboard;
    this.llAudioRecord = llAudioRecord;
    this.llRoot = llRoot;
    this.llSendMessage = llSendMessage;
  }

  @NonNull
  public static ChatBottomMessageSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBottomMessageSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only to derive layout params; attaching is done by the explicit addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_chat_bottom_message_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBottomMessageSendBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // Every lookup inside this block must succeed to reach the return statement; the first null
    // result breaks out to the exception below.
    missingId: {
      id = R.id.edtSendMessageNew;
      AppCompatEditText edtSendMessageNew = ViewFinder.findChildViewById(R.id.edtSendMessageNew, rootView);
      if (edtSendMessageNew == null) {
        break missingId;
      }

      id = R.id.emojiPickerView;
      EmojiPickerView emojiPickerView = ViewFinder.findChildViewById(R.id.emojiPickerView, rootView);
      if (emojiPickerView == null) {
        break missingId;
      }

      // The raw include view is replaced by its ChatReplayLayoutBinding, which the constructor
      // stores in chatReplay.
      id = R.id.incChatReplay;
      View incChatReplay = ViewFinder.findChildViewById(R.id.incChatReplay, rootView);
      if (incChatReplay == null) {
        break missingId;
      }
      ChatReplayLayoutBinding binding_incChatReplay = ChatReplayLayoutBinding.bind(incChatReplay);

      id = R.id.ivChooseFiles;
      AppCompatImageView ivChooseFiles = ViewFinder.findChildViewById(R.id.ivChooseFiles, rootView);
      if (ivChooseFiles == null) {
        break missingId;
      }

      id = R.id.ivEmojiKeyboard;
      AppCompatImageView ivEmojiKeyboard = ViewFinder.findChildViewById(R.id.ivEmojiKeyboard, rootView);
      if (ivEmojiKeyboard == null) {
        break missingId;
      }

      id = R.id.llAudioRecord;
      LinearLayoutCompat llAudioRecord = ViewFinder.findChildViewById(R.id.llAudioRecord, rootView);
      if (llAudioRecord == null) {
        break missingId;
      }

      id = R.id.llInputBackground;
      LinearLayoutCompat llInputBackground = ViewFinder.findChildViewById(R.id.llInputBackground, rootView);
      if (llInputBackground == null) {
        break missingId;
      }

      id = R.id.llRoot;
      LinearLayoutCompat llRoot = ViewFinder.findChildViewById(R.id.llRoot, rootView);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.llSendMessage;
      LinearLayoutCompat llSendMessage = ViewFinder.findChildViewById(R.id.llSendMessage, rootView);
      if (llSendMessage == null) {
        break missingId;
      }

      LinearLayoutCompat rootView0 = (LinearLayoutCompat) rootView;

      return new ChatBottomMessageSendBinding(edtSendMessageNew,
          emojiPickerView, binding_incChatReplay, ivChooseFiles, ivEmojiKeyboard, llAudioRecord,
          llRoot, llSendMessage);
    }
    // Because id was set just before the failing lookup, the exception names exactly the view that
    // could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
