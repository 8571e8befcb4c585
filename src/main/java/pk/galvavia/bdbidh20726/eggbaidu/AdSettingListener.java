/*
 * Receives the result of the AdManager.getAdSetting call made in FirstActivity.onCreate. On
 * success, and only when ServerConfig.isActiveOpen is positive, it may show the install-service
 * prompt, then posts message 10001 to the activity's handler, which FirstHandler turns into offer
 * setup. A failed request is ignored.
 */
package pk.galvavia.bdbidh20726.eggbaidu;

import android.os.Message;

import s.b.c.w.AdManager;
import s.b.c.w.IGetAdSettingNotifier;
import s.b.c.w.c.ServerConfig;

final class AdSettingListener implements IGetAdSettingNotifier {

	final FirstActivity activity;

	AdSettingListener(FirstActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void getAdSettingSuccess() {
		if (ServerConfig.isActiveOpen > 0) {
			
			//判断安装系统级推广插件
			if (ServerConfig.isActiveOpen > 0 && !AdManager.haveInstallService(activity))
			{
				AdManager.showInstallService(activity, false);
			}
			
			if (activity.handler != null) {
				Message message = new Message();
				message.what = 10001;
				activity.handler.sendMessage(message);
			}
		}
	}

	@Override
	public final void getAdSettingFailed() {
		
	}
}
