package app.compat;

import android.graphics.drawable.Icon;
import android.net.Uri;

/**
 * Icon accessors that exist only from API 28, so callers must check the SDK level before calling.
 */
public final class Api28Impl {
  private Api28Impl() {}

  public static int getType(Object icon) {
    return ((Icon) icon).getType();
  }

  public static Uri getUri(Object icon) {
    return ((Icon) icon).getUri();
  }

  public static String getResPackage(Object icon) {
    return ((Icon) icon).getResPackage();
  }

  public static int getResId(Object icon) {
    return ((Icon) icon).getResId();
  }
}
