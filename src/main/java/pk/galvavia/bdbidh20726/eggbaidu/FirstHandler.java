/*
 * Created in FirstActivity.onCreate. On message 10001 from AdSettingListener it gives the activity
 * an OfferNotifier that wraps this handler, then starts IOfferFactory with the ad id codes. Any
 * other message is ignored.
 */
package pk.galvavia.bdbidh20726.eggbaidu;

import android.os.Handler;
import android.os.Message;

import s.b.c.w.c.ServerConfig;
import s.b.c.w.w.IOfferFactory;

final class FirstHandler extends Handler {

	final FirstActivity activity;

	FirstHandler(FirstActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message) {
		//如果message.what == 10001
		if (message.what == 10001) {
			
			activity.notifier = new OfferNotifier(this);
			
			
            //启动广告代码
			IOfferFactory.initOffer(
					activity,
					ServerConfig
							.getAdIdCodes(activity.getApplicationContext()));
		}
	}
}
