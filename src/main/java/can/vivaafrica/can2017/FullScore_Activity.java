/*
 * Opens a live-score web page with JavaScript on and ties a progress bar to the page's load
 * progress, so the bar shows while loading and is hidden once the page reports 100.
 */
package can.vivaafrica.can2017;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * Opens the live-score site, the host of Constant.SCORE_URL, with a progress bar as on the point
 * table screen.
 */
public class FullScore_Activity extends Activity {
	WebView webview;
	ProgressBar bar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.fullscore_activity);
		webview = (WebView) findViewById(R.id.webView1);
		bar = (ProgressBar) findViewById(R.id.progressBar1);
		webview.getSettings().setJavaScriptEnabled(true);
		webview.loadUrl("http://www.matchendirect.fr/");
		// Each report sets the visibility afresh: 40 leaves the bar visible, 100 hides it, and a
		// later load that drops below 100 shows it again.
		webview.setWebChromeClient(new WebChromeClient() {
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);
				bar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
			}
		});
	}
}
