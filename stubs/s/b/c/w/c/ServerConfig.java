// Stand-in for the ad SDK's server settings (an ad service, not rebuilt here).
package s.b.c.w.c;

import android.content.Context;

public final class ServerConfig {

	/** Offers are on when positive; AdManager.getAdSetting sets it. */
	public static int isActiveOpen;

	private static final String[] AD_ID_CODES = { "1001", "1002" };

	/** Pages' relative links resolve against this machine. */
	private static final String CACHE_SERVER = "localhost";

	public static String[] getAdIdCodes(Context context) {
		return AD_ID_CODES;
	}

	public static String getCacheServer(Context context) {
		return CACHE_SERVER;
	}
}
