/*
 * Follows the reading path. FirstActivity's begin button, gated by the VIP check, starts
 * MainActivity with a title extra. MainActivity lists the parsed categories as expanded groups of
 * article rows, and a row tap starts ReadActivity, which renders the article into a WebView. The
 * parsed list lives in BaikeApplicaiton and is saved to a file at launch, so ReadActivity can
 * reload it when memory holds none.
 */
package pk.galvavia.bdbidh20726.eggbaidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.framework.util.AndroidDrawableCacheUtil;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowWebView;

import pk.galvavia.bdbidh20726.eggbaidu.model.Category;
import pk.galvavia.bdbidh20726.eggbaidu.util.DrawableHelper;
import pk.galvavia.bdbidh20726.eggbaidu.util.JsonParser;
import pk.galvavia.bdbidh20726.eggbaidu.util.PathHelper;
import s.b.c.w.SpendScoreUtil;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest {

	/**
	 * The paid flag is static in the SpendScoreUtil stub, so it is cleared after each test to keep
	 * one test's purchase from opening the list in another.
	 */
	@After
	public void unpaid() {
		SpendScoreUtil.setPaid(false);
	}

	/** Starts the app, passes the VIP check by the test's own call and taps "begin reading". */
	static MainActivity openList() throws Exception {
		FirstActivity first = (FirstActivity) StartTest.launch().get();
		SpendScoreUtil.setPaid(true);
		first.findViewById(R.id.first_begin_read).performClick();
		// Robolectric only records the started intent, so the activity is built here from that
		// intent to carry its extras across.
		Intent intent = shadowOf(first).getNextStartedActivity();
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}

	static TextView text(View view, int id) {
		return view.findViewById(id);
	}

	@Test
	public void beginReadingOpensTheListOnlyWhenPaid() throws Exception {
		FirstActivity first = (FirstActivity) StartTest.launch().get();
		View button = first.findViewById(R.id.first_begin_read);

		button.performClick();
		assertNull(shadowOf(first).getNextStartedActivity());

		SpendScoreUtil.setPaid(true);
		button.performClick();
		Intent intent = shadowOf(first).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		// The title passed on is the same text FirstActivity shows as its own title.
		assertEquals("动物小百科", intent.getStringExtra("text_title"));
	}

	@Test
	public void listShowsExpandedCategoriesAndArticleRows() throws Exception {
		MainActivity main = openList();
		ExpandableListView listView = main.findViewById(R.id.expandableListView);
		ExpandableListAdapter adapter = listView.getExpandableListAdapter();

		assertEquals("动物小百科", ((TextView) main.findViewById(R.id.activity_main_text_title)).getText().toString());
		// Two groups come from the bundled category list, and each group's header shows its
		// category name.
		assertEquals(2, adapter.getGroupCount());
		assertEquals("海洋动物",
				text(adapter.getGroupView(1, true, null, listView), R.id.group_view_textview).getText().toString());
		assertTrue(listView.isGroupExpanded(0) && listView.isGroupExpanded(1));
		// Group 0 is still expanded after a collapse call.
		listView.collapseGroup(0);
		assertTrue(listView.isGroupExpanded(0));

		// white space removed, cut to 25 characters, "..." added
		View row = adapter.getChildView(0, 0, false, null, listView);
		assertEquals("梅花鹿", text(row, R.id.item_menu_text_title).getText().toString());
		assertEquals("梅花鹿身上有白色的斑点，像一朵朵梅花。它们喜欢在清...",
				text(row, R.id.item_menu_text_essay).getText().toString());
		Drawable image = ((ImageView) row.findViewById(R.id.item_menu_image)).getDrawable();
		// The row's image is the very object the cache holds under the article's asset path, and
		// it is 70 pixels wide.
		assertSame(AndroidDrawableCacheUtil.getDrawable("images/deer.png"), image);
		assertEquals(70, ((BitmapDrawable) image).getBitmap().getWidth());

		// a short text still gets "...", and an article naming no image shows hero_1
		row = adapter.getChildView(0, 1, false, null, listView);
		assertEquals("松鼠尾巴又大又蓬松。...", text(row, R.id.item_menu_text_essay).getText().toString());
		image = ((ImageView) row.findViewById(R.id.item_menu_image)).getDrawable();
		// The cache key for the fallback image is "resId" followed by this resource id, so the
		// test pins the id that the key is built from.
		assertEquals(2130837548, R.drawable.hero_1);
		assertSame(AndroidDrawableCacheUtil.getDrawable("resId" + R.drawable.hero_1), image);
		assertEquals(70, ((BitmapDrawable) image).getBitmap().getWidth());
		// A width of 70 with a height of at most 70 means the fallback was fitted into a 70 by 70
		// box.
		assertTrue(((BitmapDrawable) image).getBitmap().getHeight() <= 70);
	}

	@Test
	public void listOpensWithNoRowsWhenNothingWasParsed() {
		BaikeApplicaiton app = (BaikeApplicaiton) RuntimeEnvironment.getApplication();
		// The activity is built without the launcher, so nothing was parsed into the application
		// and the adapter has no groups.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ExpandableListView listView = main.findViewById(R.id.expandableListView);
		assertEquals(0, listView.getExpandableListAdapter().getGroupCount());

		// a category with an empty article array keeps null items
		app.setCategories(JsonParser.parseCategories("{\"cl\":[{\"id\":1,\"na\":\"n\",\"al\":[]}]}"));
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		listView = main.findViewById(R.id.expandableListView);
		// An empty article array leaves the category's items null, and the adapter counts that as
		// zero children instead of failing.
		assertEquals(1, listView.getExpandableListAdapter().getGroupCount());
		assertEquals(0, listView.getExpandableListAdapter().getChildrenCount(0));
	}

	@Test
	public void tappingARowOpensTheReaderAndBackClosesIt() throws Exception {
		MainActivity main = openList();
		ExpandableListView listView = main.findViewById(R.id.expandableListView);
		listView.getExpandableListAdapter().getChildView(1, 0, false, null, listView)
				.findViewById(R.id.item_menu_linear).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		ReadActivity read = Robolectric.buildActivity(ReadActivity.class, intent).setup().get();

		assertEquals("海豚", ((TextView) read.findViewById(R.id.read_group_view_textview)).getText().toString());
		WebView webView = (WebView) read.findViewById(R.id.activity_read_webview);
		ShadowWebView.LoadDataWithBaseURL page = shadowOf(webView).getLastLoadDataWithBaseURL();
		// Relative links in the page resolve against the cache server from ServerConfig, which the
		// stub fixes to localhost.
		assertEquals("http://localhost/", page.baseUrl);
		assertEquals("UTF-8", page.encoding);
		assertTrue(page.data.contains("<h2>海豚</h2>"));

		// Returning true means the activity handles the link itself, and it does so by loading the
		// URL into the same WebView.
		assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "http://localhost/a.html"));
		assertEquals("http://localhost/a.html", shadowOf(webView).getLastLoadedUrl());

		read.findViewById(R.id.read_back).performClick();
		assertTrue(read.isFinishing());
	}

	@Test
	public void savedListIsReloadedWhenMemoryHoldsNone() throws Exception {
		FirstActivity first = (FirstActivity) StartTest.launch().get();
		BaikeApplicaiton app = (BaikeApplicaiton) first.getApplication();
		List<Category> parsed = app.getCategories();
		// Clearing the in-memory list forces ReadActivity to restore it from the file saved at
		// launch.
		app.setCategories(null);

		Intent intent = new Intent(app, ReadActivity.class)
				.putExtra("groupPosition", 1).putExtra("childPosition", 1).putExtra("itemText", "海龟");
		ReadActivity read = Robolectric.buildActivity(ReadActivity.class, intent).setup().get();

		// A new list object shows the list was read back from the file rather than kept from
		// before.
		assertNotSame(parsed, app.getCategories());
		assertEquals("森林动物", app.getCategories().get(0).getName());
		WebView webView = (WebView) read.findViewById(R.id.activity_read_webview);
		assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("<h2>海龟</h2>"));
	}

	@Test
	public void listIsSavedOnTheSdCardWhenOneIsMounted() throws Exception {
		// The state is set before launch so that the save made during startup already sees mounted
		// external storage.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		BaikeApplicaiton app = (BaikeApplicaiton) StartTest.launch().get().getApplication();

		File saved = new File(PathHelper.resolvePath(app, "catagorylist.dat"));
		// With storage mounted, the name resolves under a .newbaike folder in external storage.
		assertEquals(new File(Environment.getExternalStorageDirectory(), ".newbaike/catagorylist.dat"), saved);
		assertTrue(saved.exists());
	}

	@Test
	public void parserDropsBadInputAndKeepsOptionalFieldsOptional() {
		String article = "{\"ai\":1,\"ti\":\"t\",\"in\":\"i\",\"af\":\"a.html\"}";
		List<Category> categories = JsonParser.parseCategories(
				"{\"cl\":[{\"id\":1,\"na\":\"n\",\"al\":[" + article + "]},{\"id\":2,\"na\":\"m\",\"al\":[]}]}");
		// An article with no image field has a null image name, and a category with an empty
		// article array has null items, not an empty list.
		assertNull(categories.get(0).getItems().get(0).getImageName());
		assertNull(categories.get(1).getItems());

		// one category without "na" drops them all; so does bad JSON or an empty list
		assertNull(JsonParser.parseCategories("{\"cl\":[{\"id\":1,\"al\":[" + article + "]}]}"));
		assertNull(JsonParser.parseCategories("not json"));
		assertNull(JsonParser.parseCategories("{\"cl\":[]}"));
		// one article without "af" drops its category's items
		assertNull(JsonParser.parseCategories(
				"{\"cl\":[{\"id\":1,\"na\":\"n\",\"al\":[{\"ai\":1,\"ti\":\"t\",\"in\":\"i\"}]}]}").get(0).getItems());
		// The single-field parsers also return null for a missing key or for unreadable JSON.
		assertNull(JsonParser.parseName("{}"));
		assertNull(JsonParser.parseIntro("not json"));
	}

	@Test
	public void missingImageAssetGivesNoDrawable() {
		// A missing asset and a null name both give null rather than throwing.
		assertNull(DrawableHelper.loadDrawable(RuntimeEnvironment.getApplication(), "images/missing.png"));
		assertNull(DrawableHelper.loadDrawable(RuntimeEnvironment.getApplication(), null));
	}
}
