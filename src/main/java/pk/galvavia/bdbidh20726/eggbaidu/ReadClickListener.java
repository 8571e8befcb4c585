/*
 * Click listener shared by ReadActivity's four bottom layouts. Its onClick does nothing, so taps
 * on them have no effect.
 */
package pk.galvavia.bdbidh20726.eggbaidu;

import android.view.View;

final class ReadClickListener implements View.OnClickListener {

		final ReadActivity readActivity;

		ReadClickListener(ReadActivity readActivity) {
			this.readActivity = readActivity;
		}

		@Override
		public final void onClick(View view) {
		}
	}
