/*
 * Start screen: reads cata.json from assets, decrypts it with DES when an apk.dat key exists,
 * stores categories and summary in BaikeApplicaiton, and shows the title and a shortened intro. It
 * then requests ad settings. AdSettingListener posts to handler, and FirstHandler sets notifier
 * and starts offers, so onResume passes a null notifier until that chain has run. Beginread opens
 * MainActivity only when SpendScoreUtil confirms the offer, and Back must be pressed twice within
 * 3 seconds to exit.
 */
package pk.galvavia.bdbidh20726.eggbaidu;

import android.app.Activity;
import android.content.Intent;
import android.framework.util.DES;
import android.framework.util.FileUtil;
import android.framework.util.Mylog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import s.b.c.w.AdManager;
import s.b.c.w.SpendScoreUtil;
import s.b.c.w.c.ServerConfig;
import s.b.c.w.w.IONotifier;
import s.b.c.w.w.IOfferFactory;

import pk.galvavia.bdbidh20726.eggbaidu.util.JsonParser;

public class FirstActivity extends Activity {

    public static final String TAG = FirstActivity.class.getSimpleName();
	
	//定义点击次数记录值
    private int clickCount = 0; 
    
    //定义基类
    private BaikeApplicaiton app; 
    
    //定义titleView
    private TextView titleView;  
    
    //定义textView
    private TextView introView;
    private String titleText;
  //点2次退出的第一次点击反推，计算是否在3秒内点了第二次
    private long lastBackTime = 0; 
    /**
     * Created in onCreate and read by AdSettingListener, which skips posting while it is null.
     */
    Handler handler;
    
    /**
     * Assigned by FirstHandler on message 10001 and null before that.
     */
    IONotifier notifier;
    
    //响应按钮事件
public void Beginread(View view) {
    	
		// Asks SpendScoreUtil with the ad id codes, a cost of 100, the prompt text and the
		// 100.data name. Only a true result opens MainActivity, passing the title the view
		// currently shows as "text_title".
		if (SpendScoreUtil.hasSpendOffer(this, ServerConfig.getAdIdCodes(getApplicationContext()), "获取VIP权限", 100, "您的当前CURRENCY_NAME是totalScore，消耗needScoreCURRENCY_NAME，立即获得本软件的VIP无限制权限，查看隐藏VIP内容。\n感谢您对我们的支持！","100.data")) {
			
			Intent intent = new Intent(this,MainActivity.class);
			intent.putExtra("text_title", titleView.getText().toString());
			startActivity(intent);
		}
    	
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        //去掉标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
      //获取BaikeApplicaiton对象
        app = (BaikeApplicaiton) getApplication();
        //获取配置文件内容
        String key = FileUtil.readAssetsFileToString(this, "apk.dat");
        
        //获取数据
        String jsonstring = FileUtil.readAssetsFileToString(this, "cata.json"); 
        //如果没有配置文件
        if (key == null) { 
        	
            // Without apk.dat, the JSON is parsed as plain text.
            app.setCategories(JsonParser.parseCategories(jsonstring));
            this.titleText = JsonParser.parseName(jsonstring);
            app.setSummary(JsonParser.parseIntro(jsonstring));
        } else {     
        	
        	// The key is split on dots and the second-to-last piece becomes the DES key: "a.b.c"
        	// gives "b". With fewer than three pieces nothing is loaded, and title and summary
        	// stay null.
        	String[] strs = key.split("\\.");
        	//如果有配置文件，继续获取密钥里面的解密字点
        	if (strs != null && strs.length > 2) {  
        		
        		//获取解密字点
        		String data = strs[strs.length - 2];  
        		
        		// The same cipher text is decoded three times, once per field. An exception leaves
        		// any later fields unset and is only printed.
        		try {
        			//生成解密对象
					DES des = new DES(data);
					//更新新的内容
					app.setCategories(JsonParser.parseCategories(des.decode(jsonstring)));
					//更新自定义标题内容
					this.titleText = JsonParser.parseName(des.decode(jsonstring));
					//更新简介
					app.setSummary(JsonParser.parseIntro(des.decode(jsonstring)));
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
		}
        
        setContentView(R.layout.activity_first);
        //获取标题控件
        this.titleView = findViewById(R.id.first_item_title); 
        //获取简介控件
        this.introView = findViewById(R.id.first_item_introduce);  
        //标题内容
        titleView.setText(this.titleText); 
        // The summary is null when neither branch above set it; it is then shown as empty.
        String text = app.getSummary();
        if (text == null) text = "";
        
        // A 45-character summary shows its first 30 characters plus "...", a 10-character one
        // shows all 10 plus "...", and an empty one shows just "...".
        if(text.length() > 30)
        {
        	introView.setText(text.substring(0,30)+"...");
        }else
        {
        	introView.setText(text+"...");
        }
        //明确程序运行句柄
        handler = new FirstHandler(this);
        
        // The handler must already exist here, because the listener's success path posts to it.
        AdManager.getAdSetting(this, new AdSettingListener(this));
        
    }

    @Override
    public void onDestroy() {
		IOfferFactory.closeAll(getApplicationContext());

		super.onDestroy();
	}
    
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
         
        boolean result = true;
         
        if((keyCode == KeyEvent.KEYCODE_BACK)){
            // A first press, or a second press that comes too late, stamps the time and shows the
            // toast.
            clickCount++; 
             
            if (clickCount > 1) {
                // Presses at 0 s and 2 s exit. Presses at 0 s and 4 s reset the count to 1, so the
                // second press starts a new 3-second window.
                if(System.currentTimeMillis() - lastBackTime < 3000)     {
                    finish();
                    // System.exit ends the whole process, not only this activity.
                    System.exit(0);
                }else     {
                    clickCount = 1;
                }
            }
             
            if(clickCount == 1){
                lastBackTime = System.currentTimeMillis();
                Toast toast = Toast.makeText(this, "连按两次退出", Toast.LENGTH_SHORT);
                //设置显示位置
                toast.setGravity(Gravity.BOTTOM, 0, 0);
                toast.show();
            }
        }else{
            // Keys other than Back get default handling.
            result = super.onKeyDown(keyCode, event);
        }
         
        return result;
    }
    
    
	@Override
	public void onResume() {

		Mylog.d(TAG,"-------onResume--------------");
		// Points are queried only while the server config is active, on every resume.
		if (ServerConfig.isActiveOpen > 0) {
			IOfferFactory.getPoints(this, ServerConfig.getAdIdCodes(getApplicationContext()),notifier);
		}

		super.onResume();
	}
}
