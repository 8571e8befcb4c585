// Stand-in for the ad SDK (an ad service, not rebuilt here): the offer points callbacks.
package s.b.c.w.w;

public interface IONotifier {

	void getAdPointsFailed(int adId, String offerName);

	void getAdPointsSuccess(int adId, int score);

	void spendAdPointsFailed(int adId, String offerName);

	void spendAdPointsSuccess(int adId, int score, String offerName);
}
