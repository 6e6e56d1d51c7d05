package mx.com.torderio.app.mimomento_torderio.activities;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import mx.com.torderio.app.mimomento_torderio.R;

/**
 * Join page opened from the entry screen's "Únete". It lives on the same host as
 * DetalleMomentoActivity.LINK.
 */
public class WebActivity extends Activity {

	static final String URL = "http://catalog.example/mx_es-mx/unete";

	WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.web);
		webView = (WebView)findViewById(R.id.webView);
		webView.loadUrl(URL);
	}
}
