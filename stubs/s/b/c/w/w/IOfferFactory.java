// Stand-in for the ad SDK's offer wall (an ad service, not rebuilt here): the open offers, by ad id.
package s.b.c.w.w;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class IOfferFactory {

	private static final Map<String, IOffer> OFFERS = new HashMap<String, IOffer>();

	public static void initOffer(Context context, String[] adIdCodes) {
		for (String code : adIdCodes) {
			OFFERS.put(code, new IOffer(Integer.parseInt(code)));
		}
	}

	public static IOffer get(Context context, String adId) {
		return OFFERS.get(adId);
	}

	public static void getPoints(Context context, String[] adIdCodes, IONotifier notifier) {
		for (String code : adIdCodes) {
			IOffer offer = OFFERS.get(code);
			if (offer != null && notifier != null) {
				notifier.getAdPointsSuccess(offer.adId, offer.points);
			}
		}
	}

	public static void closeAll(Context context) {
		OFFERS.clear();
	}
}
