// Stand-in for the ad SDK's local score store (an ad service, not rebuilt here): SharedPreferences.
package s.b.c.w.w;

import android.content.Context;

public final class ScoreConfig {

	public static int localTotalScore;

	private static final String PREFS = "score_config";

	public static void init(Context context) {
		localTotalScore = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
				.getInt("localTotalScore", 0);
	}

	public static void save(Context context) {
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
				.putInt("localTotalScore", localTotalScore).commit();
	}
}
