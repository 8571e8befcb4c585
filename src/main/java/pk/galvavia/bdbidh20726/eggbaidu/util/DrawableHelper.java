/*
 * Builds small drawables for article rows and caches them by name. loadDrawable checks the shared
 * cache first. Only on a miss does it open the named asset, decode it, shrink it with
 * createThumbnail and cache the result under the asset name, so each asset is decoded once while
 * it stays cached.
 */
package pk.galvavia.bdbidh20726.eggbaidu.util;

import android.content.Context;
import android.framework.util.AndroidDrawableCacheUtil;
import android.framework.util.AndroidImageUtil;
import android.framework.util.FileCloseUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

public final class DrawableHelper {

  public static Drawable loadDrawable(Context context, String imageName) {
    Drawable drawable = null;
    // A null name skips the lookup and returns null.
    if (imageName != null) {
      drawable = AndroidDrawableCacheUtil.getDrawable(imageName);
      if (drawable == null) {
        InputStream inputStream = null;
        try {
          inputStream = context.getAssets().open(imageName);
          if (inputStream != null) {
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            drawable = createThumbnail(bitmap);
            bitmap.recycle();
            AndroidDrawableCacheUtil.putDrawable(imageName, drawable);
          }
        } catch (IOException e) {
          // A missing or unreadable asset is only logged. The method then returns null, nothing is
          // cached, and the next call tries the asset again.
          e.printStackTrace();
        } finally {
          // Runs on every path, including when open threw and the stream is still null.
          FileCloseUtil.closeInputStream(inputStream);
        }
      }
    }
    return drawable;
  }

  public static Drawable createThumbnail(Bitmap bitmap) {
    // A fixed 70 by 70 bound is passed to the scaling utility for every thumbnail.
    int scaleWidth = 70, scaleHeight = 70;
    Bitmap newBitmap = AndroidImageUtil.scaleToLimitScreen(bitmap, scaleWidth, scaleHeight);
    return new BitmapDrawable(newBitmap);
  }
}
