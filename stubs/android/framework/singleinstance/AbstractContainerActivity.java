// Stand-in for the library base class of the ad SDK's container screen: an Activity that names its main view.
package android.framework.singleinstance;

import android.app.Activity;

public abstract class AbstractContainerActivity extends Activity {

	public abstract Class<?> getMainView();
}
