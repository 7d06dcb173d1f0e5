/*
 * Binds the layout_chat_type_audio layout, exposing a play/pause icon, a seek bar, file name and
 * caption text views, two duration text views and two LinearLayoutCompat containers, one of them
 * the root. inflate creates the tree and bind resolves children in a fixed order. The first absent
 * required id stops the lookups and is reported in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;
import viewbinding.ViewFinder;

public final class ChatTypeAudioBinding {
  @NonNull
  public final AppCompatImageView ivPlayPause;

  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llLineAudio;

  @NonNull
  public final SeekBar seekBarAudio;

  @NonNull
  public final TextView tvAudioFileName;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationTemp;

  /**
   * The root is the second parameter, after ivPlayPause, not the first; callers must pass
   * arguments in exactly this order.
   */
  public ChatTypeAudioBinding(@NonNull AppCompatImageView ivPlayPause,
      @NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat llLineAudio,
      @NonNull SeekBar seekBarAudio, @NonNull TextView tvAudioFileName,
      @NonNull TextView tvCaption, @NonNull TextView tvDuration, @NonNull TextView tvDurationTemp) {
    this.ivPlayPause = ivPlayPause;
    this.rootView = rootView;
    this.llLineAudio = llLineAudio;
    this.seekBarAudio = seekBarAudio;
    this.tvAudioFileName = tvAudioFileName;
    this.tvCaption = tvCaption;
    this.tvDuration = tvDuration;
    this.tvDurationTemp = tvDurationTemp;
  }

  public static ChatTypeAudioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id first, so when a lookup returns null the break carries that id to the
      // throw. For example, a layout without tvCaption yields a message naming tvCaption.
      id = R.id.ivPlayPause;
      AppCompatImageView ivPlayPause = ViewFinder.findChildViewById(R.id.ivPlayPause, rootView);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.llAudioRound;
      LinearLayoutCompat llAudioRound = ViewFinder.findChildViewById(R.id.llAudioRound, rootView);
      if (llAudioRound == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a LinearLayoutCompat throws
      // ClassCastException only after ivPlayPause and llAudioRound were found, and before any
      // later missing id is reported.
      LinearLayoutCompat rootView1 = (LinearLayoutCompat) rootView;

      id = R.id.llLineAudio;
      LinearLayoutCompat llLineAudio = ViewFinder.findChildViewById(R.id.llLineAudio, rootView);
      if (llLineAudio == null) {
        break missingId;
      }

      id = R.id.seekBarAudio;
      SeekBar seekBarAudio = ViewFinder.findChildViewById(R.id.seekBarAudio, rootView);
      if (seekBarAudio == null) {
        break missingId;
      }

      id = R.id.tvAudioFileName;
      TextView tvAudioFileName = ViewFinder.findChildViewById(R.id.tvAudioFileName, rootView);
      if (tvAudioFileName == null) {
        break missingId;
      }

      id = R.id.tvCaption;
      TextView tvCaption = ViewFinder.findChildViewById(R.id.tvCaption, rootView);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewFinder.findChildViewById(R.id.tvDuration, rootView);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvDurationTemp;
      TextView tvDurationTemp = ViewFinder.findChildViewById(R.id.tvDurationTemp, rootView);
      if (tvDurationTemp == null) {
        break missingId;
      }

      // rootView1 fills the rootView field, and ivPlayPause goes first to match the constructor
      // signature.
      return new ChatTypeAudioBinding(ivPlayPause, rootView1, llLineAudio, seekBarAudio,
          tvAudioFileName, tvCaption, tvDuration, tvDurationTemp);
    }
    // getResourceName expands the numeric id to its package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ChatTypeAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatTypeAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, supplies layout params while attachment is deferred to addView below; a
    // true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_chat_type_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
