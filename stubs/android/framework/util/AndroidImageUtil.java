// Stand-in for the utility library's image helper.
package android.framework.util;

import android.graphics.Bitmap;

public final class AndroidImageUtil {

	/** A new bitmap that fits within maxWidth by maxHeight, aspect kept; never the source itself. */
	public static Bitmap scaleToLimitScreen(Bitmap bitmap, int maxWidth, int maxHeight) {
		float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(),
				(float) maxHeight / bitmap.getHeight()));
		Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
				Math.max(1, (int) (bitmap.getHeight() * scale)), true);
		return scaled != bitmap ? scaled : bitmap.copy(bitmap.getConfig(), false);
	}
}
