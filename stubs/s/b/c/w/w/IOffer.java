// Stand-in for one offer of the ad SDK's offer wall (an ad service, not rebuilt here). Its points
// start at 0: no one earns any here, only a test's own call may set them.
package s.b.c.w.w;

import android.content.Context;

public final class IOffer {

	final int adId;

	final String name;

	public int points;

	IOffer(int adId) {
		this.adId = adId;
		this.name = "offer" + adId;
	}

	public void spendPoints(Context context, int score, IONotifier notifier) {
		if (points < score) {
			notifier.spendAdPointsFailed(adId, name);
		} else {
			points -= score;
			notifier.spendAdPointsSuccess(adId, score, name);
		}
	}
}
