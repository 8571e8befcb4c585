// Stand-in for the utility library's drawable cache: in memory, by key.
package android.framework.util;

import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Map;

public final class AndroidDrawableCacheUtil {

	private static final Map<String, Drawable> CACHE = new HashMap<String, Drawable>();

	public static Drawable getDrawable(String key) {
		return CACHE.get(key);
	}

	public static void putDrawable(String key, Drawable drawable) {
		CACHE.put(key, drawable);
	}
}
