// Stand-in for the ad SDK (an ad and billing service, not rebuilt here). There is no ad server, so
// the settings answer at once with offers on; the system plug-in is never installed.
package s.b.c.w;

import android.content.Context;
import android.util.Log;

import s.b.c.w.c.ServerConfig;

public final class AdManager {

	public static void getAdSetting(Context context, IGetAdSettingNotifier notifier) {
		ServerConfig.isActiveOpen = 1;
		notifier.getAdSettingSuccess();
	}

	public static boolean haveInstallService(Context context) {
		return false;
	}

	public static void showInstallService(Context context, boolean force) {
		Log.d("AdManager", "install prompt for the ad plug-in is not available here");
	}
}
