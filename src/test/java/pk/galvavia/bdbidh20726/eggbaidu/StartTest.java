/*
 * Checks the first screen the launcher opens: the launcher is FirstActivity, it shows the book
 * title and a shortened intro, and startup saves the category list file. Other test classes reuse
 * launch to get a started FirstActivity.
 */
package pk.galvavia.bdbidh20726.eggbaidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import pk.galvavia.bdbidh20726.eggbaidu.util.PathHelper;

/** Starts the app as its launcher does: the manifest's launcher activity, in Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@SuppressWarnings("unchecked")
	static ActivityController<? extends Activity> launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The launcher comes from the manifest, so the manifest must declare one; without it the
		// intent is null and the next line throws.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher =
				(Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		// setup runs the activity through create, start and resume, so startup work is done before
		// this returns.
		return Robolectric.buildActivity(launcher, intent).setup();
	}

	@Test
	public void startShowsTitleAndIntroAndSavesTheCategoryList() throws Exception {
		Activity activity = launch().get();

		assertTrue(activity instanceof FirstActivity);
		assertEquals("动物小百科",
				((TextView) activity.findViewById(R.id.first_item_title)).getText().toString());
		// The intro is cut short and ends with "...", like the list's article rows.
		assertEquals("这是一本关于常见动物的小百科，介绍它们的样子、习性和生活的地...",
				((TextView) activity.findViewById(R.id.first_item_introduce)).getText().toString());
		assertTrue(new File(PathHelper.resolvePath(activity.getApplication(), "catagorylist.dat")).exists());
	}
}
