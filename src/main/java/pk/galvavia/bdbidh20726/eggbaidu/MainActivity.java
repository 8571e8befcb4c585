/*
 * Shows the shared category list from BaikeApplicaiton as an expandable list with every group
 * open, under the title FirstActivity passed as "text_title".
 */
package pk.galvavia.bdbidh20726.eggbaidu;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import pk.galvavia.bdbidh20726.eggbaidu.model.Category;
import pk.galvavia.bdbidh20726.eggbaidu.adpater.ExpandableListAdapter;

public class MainActivity extends Activity {
    private List<Category> categories;
    private ExpandableListView listView;
    private TextView titleView;
    private BaikeApplicaiton app;
    private String title;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//去掉标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //获取BaikeApplicaiton对象
       app = (BaikeApplicaiton) this.getApplication();
        //从程序基类获取内容
        categories =app.getCategories();
        // Nothing parsed or saved: the list opens with no groups.
        if (categories == null) categories = new ArrayList<Category>();
		DisplayMetrics dm = getResources().getDisplayMetrics();
      	// Scales 13 by screen density and truncates: density 2.0 gives 26, and 1.5 gives 19 (19.5
      	// cut down). The adapter receives this value with the list view and categories.
      	int density=(int) (dm.density * 13);
        setContentView(R.layout.activity_main);
        listView = findViewById(R.id.expandableListView);
        listView.setAdapter(new ExpandableListAdapter(density,listView,this,categories));
        // A null indicator removes the default expand arrow from group rows.
        listView.setGroupIndicator(null);
        // Every group starts expanded.
        for(int i=0;i<categories.size();i++) //默认展开所有选项
        {
          listView.expandGroup(i);
        }
        titleView = findViewById(R.id.activity_main_text_title);
        //设置标题
        title = getIntent().getStringExtra("text_title");
        titleView.setText(title);
    	
	}
	

}
