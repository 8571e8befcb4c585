/*
 * Container screen on AbstractContainerActivity that hides the title bar and returns null from
 * getMainView.
 */
package pk.galvavia.bdbidh20726.eggbaidu;

import android.framework.singleinstance.AbstractContainerActivity;
import android.os.Bundle;
import android.view.Window;

public class ContainerActivity extends AbstractContainerActivity {

	@Override
	public Class<?> getMainView() {
		return null;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature has to run before any content is set, so it comes before
		// super.onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

	}
}
