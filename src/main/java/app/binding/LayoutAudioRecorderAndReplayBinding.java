/*
 * Gives typed access to an audio recording and playback panel layout: a Chronometer, an
 * AudioRecordView, three image views, a WaveformSeekBar, a text view and three inner containers.
 * It is built by inflating the layout or by wrapping an existing root. bind looks up ten children
 * in order and throws, naming the first one it cannot find. The root is not looked up but cast,
 * and is stored twice, as rootView and as llRecordingContainer.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;
import com.tellevel.views.audio.WaveformSeekBar;
import com.visualizer.amplitude.AudioRecordView;
import viewbinding.ViewFinder;

public final class LayoutAudioRecorderAndReplayBinding {
  /**
   * Same object as llRecordingContainer; bind passes the one cast root to both parameters.
   */
  public final LinearLayoutCompat rootView;

  /**
   * The binding only holds this view; elapsed time is shown through the Chronometer's own base and
   * its start and stop calls.
   */
  public final Chronometer audioRecordTime;

  /**
   * View type from a separate visualizer library; bind fails with ClassCastException if the layout
   * uses another class under this id.
   */
  public final AudioRecordView audioRecordView;

  public final AppCompatImageView ivDeleteRecording;

  public final AppCompatImageView ivPlayPauseAudio;

  public final AppCompatImageView ivRecordingStartPause;

  public final LinearLayoutCompat llRecordingContainer;

  public final LinearLayoutCompat llPlayAudioView;

  public final LinearLayoutCompat llRecordView;

  public final LinearLayoutCompat llSendAudioMessage;

  /**
   * A project-specific view class; the cast in bind requires the layout to declare exactly this
   * type or a subclass.
   */
  public final WaveformSeekBar sbPlayAudioTime;

  public final TextView tvPlayAudioTime;

  public LayoutAudioRecorderAndReplayBinding(LinearLayoutCompat rootView,
      Chronometer audioRecordTime, AudioRecordView audioRecordView,
      AppCompatImageView ivDeleteRecording, AppCompatImageView ivPlayPauseAudio,
      AppCompatImageView ivRecordingStartPause, LinearLayoutCompat llRecordingContainer,
      LinearLayoutCompat llPlayAudioView, LinearLayoutCompat llRecordView,
      LinearLayoutCompat llSendAudioMessage, WaveformSeekBar sbPlayAudioTime,
      TextView tvPlayAudioTime) {
    this.rootView = rootView;
    this.audioRecordTime = audioRecordTime;
    this.audioRecordView = audioRecordView;
    this.ivDeleteRecording = ivDeleteRecording;
    this.ivPlayPauseAudio = ivPlayPauseAudio;
    this.ivRecordingStartPause = ivRecordingStartPause;
    this.llRecordingContainer = llRecordingContainer;
    this.llPlayAudioView = llPlayAudioView;
    this.llRecordView = llRecordView;
    this.llSendAudioMessage = llSendAudioMessage;
    this.sbPlayAudioTime = sbPlayAudioTime;
    this.tvPlayAudioTime = tvPlayAudioTime;
  }

  public static LayoutAudioRecorderAndReplayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutAudioRecorderAndReplayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. Adding the root is left to the
    // check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_audio_recorder_and_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutAudioRecorderAndReplayBinding bind(View rootView) {
    int id;
    // Every lookup sets id first and breaks out on null, so the exception names the exact missing
    // child. For example, if only ivPlayPauseAudio is absent, the first three lookups succeed and
    // the message carries its name.
    missingId: {
      id = R.id.audioRecordTime;
      Chronometer audioRecordTime;
      View audioRecordTimeView = ViewFinder.findChildView(R.id.audioRecordTime, rootView);
      if (audioRecordTimeView == null) {
        break missingId;
      }
      audioRecordTime = (Chronometer) audioRecordTimeView;

      id = R.id.audioRecordView;
      AudioRecordView audioRecordView;
      View audioRecordViewView = ViewFinder.findChildView(R.id.audioRecordView, rootView);
      if (audioRecordViewView == null) {
        break missingId;
      }
      audioRecordView = (AudioRecordView) audioRecordViewView;

      id = R.id.ivDeleteRecording;
      AppCompatImageView ivDeleteRecording;
      View ivDeleteRecordingView = ViewFinder.findChildView(R.id.ivDeleteRecording, rootView);
      if (ivDeleteRecordingView == null) {
        break missingId;
      }
      ivDeleteRecording = (AppCompatImageView) ivDeleteRecordingView;

      id = R.id.ivPlayPauseAudio;
      AppCompatImageView ivPlayPauseAudio;
      View ivPlayPauseAudioView = ViewFinder.findChildView(R.id.ivPlayPauseAudio, rootView);
      if (ivPlayPauseAudioView == null) {
        break missingId;
      }
      ivPlayPauseAudio = (AppCompatImageView) ivPlayPauseAudioView;

      id = R.id.ivRecordingStartPause;
      AppCompatImageView ivRecordingStartPause;
      View ivRecordingStartPauseView = ViewFinder.findChildView(R.id.ivRecordingStartPause, rootView);
      if (ivRecordingStartPauseView == null) {
        break missingId;
      }
      ivRecordingStartPause = (AppCompatImageView) ivRecordingStartPauseView;

      // The root doubles as this container, so there is no lookup and id is left at
      // ivRecordingStartPause. The root must be a LinearLayoutCompat or this cast throws.
      LinearLayoutCompat llRecordingContainer = (LinearLayoutCompat) rootView;

      id = R.id.llPlayAudioView;
      LinearLayoutCompat llPlayAudioView;
      View llPlayAudioViewView = ViewFinder.findChildView(R.id.llPlayAudioView, rootView);
      if (llPlayAudioViewView == null) {
        break missingId;
      }
      llPlayAudioView = (LinearLayoutCompat) llPlayAudioViewView;

      id = R.id.llRecordView;
      LinearLayoutCompat llRecordView;
      View llRecordViewView = ViewFinder.findChildView(R.id.llRecordView, rootView);
      if (llRecordViewView == null) {
        break missingId;
      }
      llRecordView = (LinearLayoutCompat) llRecordViewView;

      id = R.id.llSendAudioMessage;
      LinearLayoutCompat llSendAudioMessage;
      View llSendAudioMessageView = ViewFinder.findChildView(R.id.llSendAudioMessage, rootView);
      if (llSendAudioMessageView == null) {
        break missingId;
      }
      llSendAudioMessage = (LinearLayoutCompat) llSendAudioMessageView;

      id = R.id.sbPlayAudioTime;
      WaveformSeekBar sbPlayAudioTime;
      View sbPlayAudioTimeView = ViewFinder.findChildView(R.id.sbPlayAudioTime, rootView);
      if (sbPlayAudioTimeView == null) {
        break missingId;
      }
      sbPlayAudioTime = (WaveformSeekBar) sbPlayAudioTimeView;

      id = R.id.tvPlayAudioTime;
      TextView tvPlayAudioTime;
      View tvPlayAudioTimeView = ViewFinder.findChildView(R.id.tvPlayAudioTime, rootView);
      if (tvPlayAudioTimeView == null) {
        break missingId;
      }
      tvPlayAudioTime = (TextView) tvPlayAudioTimeView;

      // llRecordingContainer is passed as the first argument and again in its own slot, so
      // rootView and llRecordingContainer end up pointing at one view.
      return new LayoutAudioRecorderAndReplayBinding(llRecordingContainer,
          audioRecordTime, audioRecordView, ivDeleteRecording, ivPlayPauseAudio,
          ivRecordingStartPause, llRecordingContainer, llPlayAudioView, llRecordView,
          llSendAudioMessage, sbPlayAudioTime, tvPlayAudioTime);
    }
    // Reached only by a break from a failed lookup; the numeric id is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
