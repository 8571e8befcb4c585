/*
 * Shows one article. The intent's positions pick a category and item from the shared list, and the
 * item's note names an assets file that is read as UTF-8 and loaded into a WebView under a base
 * URL built from the cache server. All four bottom layouts share one ReadClickListener, and GoBack
 * closes the screen.
 */
package pk.galvavia.bdbidh20726.eggbaidu;

import android.app.Activity;
import android.content.Intent;
import android.framework.util.FileUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import s.b.c.w.c.ServerConfig;

import pk.galvavia.bdbidh20726.eggbaidu.model.Article;

public class ReadActivity extends Activity {
	
	    public static final String TAG = ReadActivity.class.getSimpleName();
		private BaikeApplicaiton app; // 定义全局变量
		private TextView titleView;
		private int groupPosition; // 标记选中的条目
		private int childPosition; // 标记选中的条目
		private Article article;
		private WebView webView;
		private LinearLayout firstLayout;
		private LinearLayout secondLayout;
		private LinearLayout thirdLayout;
		private LinearLayout fourthLayout;
		//定义监听器
		private View.OnClickListener clickListener = new ReadClickListener(this);
		
		
		public void GoBack(View view)
		{
			finish();
		}

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			Intent intent = getIntent();
			// 去掉标题栏
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			// 获取选中的条目
			groupPosition = getIntent().getIntExtra("groupPosition", 1);
			childPosition = getIntent().getIntExtra("childPosition", 1);
			app = (BaikeApplicaiton) getApplication();
			// 从程序基类中取article对象
			article = app.getCategories().get(groupPosition).getItems()
					.get(childPosition);
			setContentView(R.layout.activity_read);
			titleView = findViewById(R.id.read_group_view_textview);
			// The header text comes from the "itemText" extra, not from the article.
			titleView.setText(intent.getStringExtra("itemText"));
			
			webView = (WebView)findViewById(R.id.activity_read_webview);
			webView.setBackgroundColor(Color.TRANSPARENT);
			// ReadWebViewClient keeps followed links inside this WebView.
			webView.setWebViewClient(new ReadWebViewClient(this));
			WebSettings webSettings = webView.getSettings();
			webSettings.setDefaultTextEncodingName("UTF-8");
			// 设置支持JavaScript
			webSettings.setJavaScriptEnabled(true);
			// Zoom is reported as supported, but the built-in zoom controls stay off.
			webSettings.setSupportZoom(true);
			// 支持缩放，默认为true。是下面那个的前提。
			webSettings.setBuiltInZoomControls(false);
			// 设置内置的缩放控件。若为false，则该WebView不可缩放
			// 缩放至屏幕的大小
			webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
			
			String data = FileUtil.readAssetsFileToString(getApplicationContext(), article.getNote(),"UTF-8");
			String baseURL = "http://"
					+ ServerConfig.getCacheServer(getApplicationContext())
					+ "/";
			// A null mime type lets WebView treat the data as text/html, and no history URL is
			// kept.
			webView.loadDataWithBaseURL(baseURL, data, null, "UTF-8", null);
			// 底部导航部分
			firstLayout = findViewById(R.id.read_linear_01);
			secondLayout = findViewById(R.id.read_linear_02);
			thirdLayout = findViewById(R.id.read_linear_03);
			fourthLayout = findViewById(R.id.read_linear_04);
			// 设置监听事件
			firstLayout.setOnClickListener(clickListener);
			secondLayout.setOnClickListener(clickListener);
			thirdLayout.setOnClickListener(clickListener);
			fourthLayout.setOnClickListener(clickListener);
			
		}
		
		

}
