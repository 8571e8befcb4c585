/*
 * WebView client for ReadActivity that keeps navigation inside the view: each link is loaded into
 * the same WebView and reported as handled, so no outside browser opens. Key events get default
 * handling.
 */
package pk.galvavia.bdbidh20726.eggbaidu;

import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class ReadWebViewClient extends WebViewClient {

	final ReadActivity readActivity;

	ReadWebViewClient(ReadActivity readActivity) {
		this.readActivity = readActivity;
	}

	@Override
	public final boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
		return super.shouldOverrideKeyEvent(view, event);
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Returning true after loadUrl stops WebView from handling the same URL again.
		view.loadUrl(url);
		return true;
	}
}
