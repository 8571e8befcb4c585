// Stand-in for the ad SDK's VIP purchase check (a billing service, not rebuilt here). It answers
// unpaid; only a test's own call to setPaid changes that. It opens, grants and stores nothing.
package s.b.c.w;

import android.content.Context;

public final class SpendScoreUtil {

	private static boolean paid;

	public static void setPaid(boolean value) {
		paid = value;
	}

	public static boolean hasSpendOffer(Context context, String[] adIdCodes, String title,
			int needScore, String message, String fileName) {
		return paid;
	}
}
