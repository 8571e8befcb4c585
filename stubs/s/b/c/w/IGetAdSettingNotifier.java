// Stand-in for the ad SDK (an ad and billing service, not rebuilt here): the ad settings callback.
package s.b.c.w;

public interface IGetAdSettingNotifier {

	void getAdSettingSuccess();

	void getAdSettingFailed();
}
