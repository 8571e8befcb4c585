/*
 * Callback given to IOfferFactory.getPoints from FirstActivity.onResume. When an offer reports a
 * positive score, it asks that offer to spend the whole amount, with itself as the callback again.
 * Each successful spend adds the score to ScoreConfig.localTotalScore, saves it and reports it
 * through ConsoleUtil. Both failure callbacks do nothing.
 */
package pk.galvavia.bdbidh20726.eggbaidu;

import android.framework.util.Mylog;

import b.m.b.m.ConsoleUtil;

import s.b.c.w.w.IONotifier;
import s.b.c.w.w.IOffer;
import s.b.c.w.w.IOfferFactory;
import s.b.c.w.w.ScoreConfig;

final class OfferNotifier implements IONotifier {

	final FirstHandler handler;

	OfferNotifier(FirstHandler handler) {
		this.handler = handler;
	}

	@Override
	public final void getAdPointsFailed(int adId, String offerName) {
		
	}

	@Override
	public final void getAdPointsSuccess(int adId, int score) {

		// A zero or negative score is skipped. The offer is looked up by the ad id turned into a
		// string.
		if (score > 0) {
			IOffer offer = IOfferFactory.get(
					handler.activity.getApplicationContext(),
					String.valueOf(adId));
			
			if (offer != null) {
				
				offer.spendPoints(handler.activity.getApplicationContext(), score,
						this);
				
			}
		}
	}

	@Override
	public final void spendAdPointsFailed(int adId, String offerName) {
		
	}

	@Override
	public final void spendAdPointsSuccess(int adId, int score, String offerName) {
		
		
		Mylog.d(FirstActivity.TAG,"---------adId=" + adId + "------spendScore=" + score);
		
		// init runs before the add, so the sum builds on the value init sets: a total of 50 after
		// init plus a score of 30 saves 80.
		ScoreConfig.init(handler.activity.getApplicationContext());
		
		Mylog.d(FirstActivity.TAG,"------1---------ScoreConfig.localTotalScore=" + ScoreConfig.localTotalScore);
		
		ScoreConfig.localTotalScore += score;
		ScoreConfig.save(handler.activity.getApplicationContext());
		
		Mylog.d(FirstActivity.TAG,"------2---------ScoreConfig.localTotalScore=" + ScoreConfig.localTotalScore);
		
		
		ConsoleUtil.addScoreToMaliServer(handler.activity.getApplicationContext(), score, adId, offerName);
		
	}
}
