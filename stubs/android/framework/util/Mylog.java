// Stand-in for the utility library's logger: android.util.Log.
package android.framework.util;

import android.util.Log;

public final class Mylog {

	public static void d(String tag, String msg) {
		Log.d(tag, msg);
	}
}
