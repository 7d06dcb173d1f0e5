/*
 * Inflates activity_support_chat and binds the support chat screen into one holder. bind walks
 * twenty-two lookups in a fixed order: first four included layouts, each handed to its own binding
 * class, then the header, conversation, scroll and skeleton views, ending with viewRipple. The
 * running id i names the first missing view in the NullPointerException thrown at the end.
 * Twenty-one values reach the constructor. The replay-audio binding, llProfileView and tvTyping
 * are checked but dropped, and the root is passed twice, as both root and rootView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tellevel.R;

import de.hdodenhof.circleimageview.CircleImageView;
import viewbinding.ViewFinder;

public final class SupportChatBinding {
  /**
   * When built by bind, this holds the same view as rootView, because bind passes the one cast
   * root for both parameters.
   */
  public final LinearLayoutCompat root;

  public final LayoutAudioRecorderAndReplayBinding incAudioRecord;

  public final SkeletonChatSupportBinding incChatSkeleton;

  public final ChatBottomMessageSendBinding incSendMessage;

  public final AppCompatImageView ivAgentMarkStatus;

  /**
   * Despite the iv prefix, this field and ivCountMessage are TextViews; bind casts to TextView, so
   * the layout must declare compatible types.
   */
  public final TextView ivAgentStatus;

  public final AppCompatImageView ivChatBgPattern;

  public final TextView ivCountMessage;

  public final CircleImageView ivUserProfile;

  public final LinearLayoutCompat llBack;

  public final LinearLayoutCompat llChatConversation;

  public final LinearLayoutCompat llMainSend;

  public final FrameLayout llScrollBottom;

  public final LinearLayoutCompat llSkeletonView;

  /**
   * When built by bind, this field refers to the same LinearLayoutCompat as root.
   */
  public final LinearLayoutCompat rootView;

  public final RecyclerView rvChatSupport;

  public final TextView tvChatAgentName;

  /**
   * tvEndChat is a LinearLayoutCompat, not a TextView, and the lookup cast requires that type.
   */
  public final LinearLayoutCompat tvEndChat;

  public final TextView tvProfileName;

  public final TextView tvStickyDate;

  /**
   * viewRipple is fetched without a cast, so any View type satisfies the check.
   */
  public final View viewRipple;

  /**
   * Assigns each argument to the field of the same name without checks; bind is the path that
   * verifies each view exists before calling this.
   */
  public SupportChatBinding(final LinearLayoutCompat root, final LayoutAudioRecorderAndReplayBinding incAudioRecord,
      final SkeletonChatSupportBinding incChatSkeleton, final ChatBottomMessageSendBinding incSendMessage,
      final AppCompatImageView ivAgentMarkStatus, final TextView ivAgentStatus,
      final AppCompatImageView ivChatBgPattern, final TextView ivCountMessage,
      final CircleImageView ivUserProfile, final LinearLayoutCompat llBack,
      final LinearLayoutCompat llChatConversation, final LinearLayoutCompat llMainSend,
      final FrameLayout llScrollBottom, final LinearLayoutCompat llSkeletonView,
      final LinearLayoutCompat rootView, final RecyclerView rvChatSupport,
      final TextView tvChatAgentName, final LinearLayoutCompat tvEndChat,
      final TextView tvProfileName, final TextView tvStickyDate, final View viewRipple) {
    this.root = root;
    this.incAudioRecord = incAudioRecord;
    this.incChatSkeleton = incChatSkeleton;
    this.incSendMessage = incSendMessage;
    this.ivAgentMarkStatus = ivAgentMarkStatus;
    this.ivAgentStatus = ivAgentStatus;
    this.ivChatBgPattern = ivChatBgPattern;
    this.ivCountMessage = ivCountMessage;
    this.ivUserProfile = ivUserProfile;
    this.llBack = llBack;
    this.llChatConversation = llChatConversation;
    this.llMainSend = llMainSend;
    this.llScrollBottom = llScrollBottom;
    this.llSkeletonView = llSkeletonView;
    this.rootView = rootView;
    this.rvChatSupport = rvChatSupport;
    this.tvChatAgentName = tvChatAgentName;
    this.tvEndChat = tvEndChat;
    this.tvProfileName = tvProfileName;
    this.tvStickyDate = tvStickyDate;
    this.viewRipple = viewRipple;
  }

  public static SupportChatBinding bind(final View rootView) {
    // i is reassigned before every lookup, so the throw at the bottom names whichever id failed
    // first. For example, with llMainSend missing, eleven earlier lookups succeeded and the
    // message names llMainSend.
    int i = R.id.incAudioRecord;
    View incAudioRecord = ViewFinder.findView(R.id.incAudioRecord, rootView);
    if (incAudioRecord != null) {
      // Each included view is passed to its own binding class as soon as it is found, so those
      // nested holders are built before the lookups that follow.
      LayoutAudioRecorderAndReplayBinding _incAudioRecord = LayoutAudioRecorderAndReplayBinding.bind(incAudioRecord);
      i = R.id.incChatReplayAudio;
      View incChatReplayAudio = ViewFinder.findView(R.id.incChatReplayAudio, rootView);
      if (incChatReplayAudio != null) {
        // The call is made, but its result is discarded, so no field exposes the replay-audio
        // views.
        ChatReplayAudioBinding.bind(incChatReplayAudio);
        i = R.id.incChatSkeleton;
        View incChatSkeleton = ViewFinder.findView(R.id.incChatSkeleton, rootView);
        if (incChatSkeleton != null) {
          SkeletonChatSupportBinding _incChatSkeleton = SkeletonChatSupportBinding.bind(incChatSkeleton);
          // The layout id is incSendMessageView, but the field it fills is incSendMessage; a
          // missing include is reported under the layout id.
          i = R.id.incSendMessageView;
          View incSendMessageView = ViewFinder.findView(R.id.incSendMessageView, rootView);
          if (incSendMessageView != null) {
            ChatBottomMessageSendBinding _incSendMessage = ChatBottomMessageSendBinding.bind(incSendMessageView);
            i = R.id.ivAgentMarkStatus;
            AppCompatImageView ivAgentMarkStatus = (AppCompatImageView) ViewFinder.findView(R.id.ivAgentMarkStatus, rootView);
            if (ivAgentMarkStatus != null) {
              i = R.id.ivAgentStatus;
              TextView ivAgentStatus = (TextView) ViewFinder.findView(R.id.ivAgentStatus, rootView);
              if (ivAgentStatus != null) {
                i = R.id.ivChatBgPattern;
                AppCompatImageView ivChatBgPattern = (AppCompatImageView) ViewFinder.findView(R.id.ivChatBgPattern, rootView);
                if (ivChatBgPattern != null) {
                  i = R.id.ivCountMessage;
                  TextView ivCountMessage = (TextView) ViewFinder.findView(R.id.ivCountMessage, rootView);
                  if (ivCountMessage != null) {
                    i = R.id.ivUserProfile;
                    CircleImageView ivUserProfile = (CircleImageView) ViewFinder.findView(R.id.ivUserProfile, rootView);
                    if (ivUserProfile != null) {
                      i = R.id.llBack;
                      LinearLayoutCompat llBack = (LinearLayoutCompat) ViewFinder.findView(R.id.llBack, rootView);
                      if (llBack != null) {
                        i = R.id.llChatConversation;
                        LinearLayoutCompat llChatConversation = (LinearLayoutCompat) ViewFinder.findView(R.id.llChatConversation, rootView);
                        if (llChatConversation != null) {
                          i = R.id.llMainSend;
                          LinearLayoutCompat llMainSend = (LinearLayoutCompat) ViewFinder.findView(R.id.llMainSend, rootView);
                          if (llMainSend != null) {
                            // llProfileView is required and cast to RelativeLayout, yet it is
                            // never passed to the constructor.
                            i = R.id.llProfileView;
                            RelativeLayout llProfileView = (RelativeLayout) ViewFinder.findView(R.id.llProfileView, rootView);
                            if (llProfileView != null) {
                              i = R.id.llScrollBottom;
                              FrameLayout llScrollBottom = (FrameLayout) ViewFinder.findView(R.id.llScrollBottom, rootView);
                              if (llScrollBottom != null) {
                                i = R.id.llSkeletonView;
                                LinearLayoutCompat llSkeletonView = (LinearLayoutCompat) ViewFinder.findView(R.id.llSkeletonView, rootView);
                                if (llSkeletonView != null) {
                                  // The root is cast here, mid-chain. A root that is not a
                                  // LinearLayoutCompat throws ClassCastException after fifteen
                                  // lookups have passed and before rvChatSupport is checked.
                                  LinearLayoutCompat rootView_ = (LinearLayoutCompat) rootView;
                                  i = R.id.rvChatSupport;
                                  RecyclerView rvChatSupport = (RecyclerView) ViewFinder.findView(R.id.rvChatSupport, rootView);
                                  if (rvChatSupport != null) {
                                    i = R.id.tvChatAgentName;
                                    TextView tvChatAgentName = (TextView) ViewFinder.findView(R.id.tvChatAgentName, rootView);
                                    if (tvChatAgentName != null) {
                                      i = R.id.tvEndChat;
                                      LinearLayoutCompat tvEndChat = (LinearLayoutCompat) ViewFinder.findView(R.id.tvEndChat, rootView);
                                      if (tvEndChat != null) {
                                        i = R.id.tvProfileName;
                                        TextView tvProfileName = (TextView) ViewFinder.findView(R.id.tvProfileName, rootView);
                                        if (tvProfileName != null) {
                                          i = R.id.tvStickyDate;
                                          TextView tvStickyDate = (TextView) ViewFinder.findView(R.id.tvStickyDate, rootView);
                                          if (tvStickyDate != null) {
                                            // Like llProfileView, tvTyping must exist as a
                                            // TextView but is not kept.
                                            i = R.id.tvTyping;
                                            TextView tvTyping = (TextView) ViewFinder.findView(R.id.tvTyping, rootView);
                                            if (tvTyping != null) {
                                              i = R.id.viewRipple;
                                              View viewRipple = ViewFinder.findView(R.id.viewRipple, rootView);
                                              if (viewRipple != null) {
                                                return new SupportChatBinding(rootView_, _incAudioRecord, _incChatSkeleton, _incSendMessage, ivAgentMarkStatus, ivAgentStatus, ivChatBgPattern, ivCountMessage, ivUserProfile, llBack, llChatConversation, llMainSend, llScrollBottom, llSkeletonView, rootView_, rvChatSupport, tvChatAgentName, tvEndChat, tvProfileName, tvStickyDate, viewRipple);
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached by falling out of any failed null check. getResourceName turns i into the full
    // resource name, for example naming tvStickyDate when that lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
  }

  public static SupportChatBinding inflate(final LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root element, so its layout
    // attributes take effect only once the view is added to a container.
    return inflate(inflater, null, false);
  }

  public static SupportChatBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    // Inflating with attachToParent false makes the returned view the layout root that bind
    // expects. The manual addView gives the same attachment and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_support_chat, parent, false);

    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
