/*
 * Binds the layout_chat_type_voice_message layout: a play and pause icon with its container, a
 * WaveformSeekBar, and duration text views. inflate creates the layout and passes its root to
 * bind. bind checks its required children in a fixed order and casts the root partway through. It
 * builds the binding only once every check has passed. The first missing child ends in a
 * NullPointerException naming its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;
import com.tellevel.views.audio.WaveformSeekBar;

import viewbinding.ViewFinder;

public final class VoiceMessageBinding {
  @NonNull
  public final AppCompatImageView ivPlayPause;

  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llVoiceMsgPlayPause;

  @NonNull
  public final WaveformSeekBar sbPlayAudioTime;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationTemp;

  /**
   * Unlike the other bindings here, the first parameter is ivPlayPause, not the root. rootView and
   * llVoiceMsgPlayPause share a type, so swapping them would still compile.
   */
  public VoiceMessageBinding(@NonNull AppCompatImageView ivPlayPause,
      @NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llVoiceMsgPlayPause, @NonNull WaveformSeekBar sbPlayAudioTime,
      @NonNull TextView tvDuration, @NonNull TextView tvDurationTemp) {
    this.ivPlayPause = ivPlayPause;
    this.rootView = rootView;
    this.llVoiceMsgPlayPause = llVoiceMsgPlayPause;
    this.sbPlayAudioTime = sbPlayAudioTime;
    this.tvDuration = tvDuration;
    this.tvDurationTemp = tvDurationTemp;
  }

  @NonNull
  public static VoiceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the call returns the message layout itself. addView
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.layout_chat_type_voice_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ivPlayPause;
      AppCompatImageView ivPlayPause = (AppCompatImageView) ViewFinder.findChildById(id, rootView);
      if (ivPlayPause == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root that is not a LinearLayoutCompat throws
      // ClassCastException after ivPlayPause is found but before llVoiceMsgPlayPause is checked.
      LinearLayoutCompat llVoiceMsg = (LinearLayoutCompat) rootView;

      id = R.id.llVoiceMsgPlayPause;
      LinearLayoutCompat llVoiceMsgPlayPause = (LinearLayoutCompat) ViewFinder.findChildById(id, rootView);
      if (llVoiceMsgPlayPause == null) {
        break missingId;
      }

      id = R.id.sbPlayAudioTime;
      // The view must be a WaveformSeekBar or a subclass. A standard SeekBar under this ID fails
      // with ClassCastException.
      WaveformSeekBar sbPlayAudioTime = (WaveformSeekBar) ViewFinder.findChildById(id, rootView);
      if (sbPlayAudioTime == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = (TextView) ViewFinder.findChildById(id, rootView);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvDurationTemp;
      TextView tvDurationTemp = (TextView) ViewFinder.findChildById(id, rootView);
      if (tvDurationTemp == null) {
        break missingId;
      }

      id = R.id.tvFileInfo;
      TextView tvFileInfo = (TextView) ViewFinder.findChildById(id, rootView);
      if (tvFileInfo == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, with the cast root second.
      return new VoiceMessageBinding(ivPlayPause, llVoiceMsg, llVoiceMsgPlayPause,
          sbPlayAudioTime, tvDuration, tvDurationTemp);
    }
    // id holds the ID of the lookup that broke out, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
