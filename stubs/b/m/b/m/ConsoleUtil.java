// Stand-in for the ad SDK's score report (an ad service, not rebuilt here). There is no such
// server, so the report is only logged.
package b.m.b.m;

import android.content.Context;
import android.util.Log;

public final class ConsoleUtil {

	public static void addScoreToMaliServer(Context context, int score, int adId, String offerName) {
		Log.d("ConsoleUtil", "score report: adId=" + adId + " score=" + score + " offer=" + offerName);
	}
}
