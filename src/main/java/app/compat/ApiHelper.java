/*
 * Static pass-through helpers over framework and AndroidX calls: each method hands its arguments
 * unchanged to one constructor or instance method and returns that result, and no state is shared
 * between them. The content-capture helpers are used together: a session from
 * getContentCaptureSession feeds newAutofillId and newVirtualViewStructure, and their ids and
 * structures are then passed to the notify methods. startForeground and startForegroundSafely make
 * the same call, but the second catches ForegroundServiceStartNotAllowedException and
 * SecurityException so neither reaches the caller.
 */
package app.compat;

import android.app.Activity;
import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.content.LocusId;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Trace;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import androidx.lifecycle.ReportFragment;
import androidx.work.impl.foreground.SystemForegroundService;

import androidx.work.Logger;

/**
 * Abstract with only static members, so callers use the methods directly and never create an
 * instance.
 */
public abstract class ApiHelper {
  public static LocusId createLocusId(String id) {
    return new LocusId(id);
  }

  /**
   * The four bounding rectangles are passed in left, top, right, bottom order, next to the safe
   * insets.
   */
  public static DisplayCutout createDisplayCutout(
      Insets safeInsets,
      Rect boundLeft,
      Rect boundTop,
      Rect boundRight,
      Rect boundBottom) {
    return new DisplayCutout(safeInsets, boundLeft, boundTop, boundRight, boundBottom);
  }

  public static ContentCaptureSession getContentCaptureSession(View view) {
    return view.getContentCaptureSession();
  }

  public static String getLocusIdString(LocusId locusId) {
    return locusId.getId();
  }

  /**
   * Reports whether system tracing is active at this moment, so callers can skip building trace
   * section names when it is off.
   */
  public static boolean isTraceEnabled() {
    return Trace.isEnabled();
  }

  /**
   * The new id names a virtual child: virtualId tells it apart from other children under the same
   * parent autofillId.
   */
  public static AutofillId newAutofillId(
      ContentCaptureSession contentCaptureSession,
      AutofillId autofillId,
      long virtualId) {
    return contentCaptureSession.newAutofillId(autofillId, virtualId);
  }

  public static ViewStructure newVirtualViewStructure(
      ContentCaptureSession contentCaptureSession,
      AutofillId parentId, long virtualId) {
    return contentCaptureSession.newVirtualViewStructure(parentId, virtualId);
  }

  public static void notifyViewAppeared(
      ContentCaptureSession contentCaptureSession,
      ViewStructure structure) {
    contentCaptureSession.notifyViewAppeared(structure);
  }

  public static void notifyViewDisappeared(
      ContentCaptureSession contentCaptureSession,
      AutofillId id) {
    contentCaptureSession.notifyViewDisappeared(id);
  }

  public static void notifyViewTextChanged(
      ContentCaptureSession contentCaptureSession,
      AutofillId id,
      String text) {
    contentCaptureSession.notifyViewTextChanged(id, text);
  }

  /**
   * Reports many virtual children under one host id in a single call, instead of one
   * notifyViewDisappeared call per child.
   */
  public static void notifyViewsDisappeared(
      ContentCaptureSession contentCaptureSession,
      AutofillId hostViewAutofillId,
      long[] virtualIds) {
    contentCaptureSession.notifyViewsDisappeared(hostViewAutofillId, virtualIds);
  }

  /**
   * Argument order is left, top, right, bottom, the same as Insets.of.
   */
  public static Insets createInsets(int left, int top, int right, int bottom) {
    return Insets.of(left, top, right, bottom);
  }

  public static final void registerLifecycleCallbacks(
      Activity activity, ReportFragment.LifecycleCallbacks callback) {
    activity.registerActivityLifecycleCallbacks(callback);
  }

  /**
   * Uses the three-argument overload, so the foreground service type goes with the notification;
   * failures reach the caller.
   */
  public static void startForeground(
      SystemForegroundService service,
      int notificationId,
      Notification notification, int foregroundServiceType) {
    service.startForeground(notificationId, notification, foregroundServiceType);
  }

  /**
   * The same call as startForeground, except that the two caught exception types end the method
   * quietly and the service is not put in the foreground.
   */
  public static void startForegroundSafely(
      SystemForegroundService service,
      int notificationId,
      Notification notification, int foregroundServiceType) {
    try {
      service.startForeground(notificationId, notification, foregroundServiceType);
    } catch (ForegroundServiceStartNotAllowedException exception) {
      // Start failures are swallowed; only the logger is touched.
      Logger logger = Logger.get();
      String tag = Logger.tagWithPrefix("SystemFgService");
      logger.getClass();
    } catch (SecurityException exception) {
      Logger logger = Logger.get();
      String tag = Logger.tagWithPrefix("SystemFgService");
      logger.getClass();
    }
  }
}
