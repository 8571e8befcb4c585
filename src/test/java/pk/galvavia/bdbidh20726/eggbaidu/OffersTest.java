/*
 * Drives a launched FirstActivity to check that offer points are spent into stored score, that
 * empty or unknown offers are skipped, how the back key hints, and that ContainerActivity opens
 * bare. The offer stubs keep static state, so each test sets points on an offer fetched by id
 * before acting.
 */
package pk.galvavia.bdbidh20726.eggbaidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.Window;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import s.b.c.w.w.IOffer;
import s.b.c.w.w.IOfferFactory;
import s.b.c.w.w.ScoreConfig;

@RunWith(RobolectricTestRunner.class)
public class OffersTest {

	/**
	 * The cast is unchecked because launch returns a wildcard controller; it holds because the
	 * manifest's launcher is FirstActivity, which StartTest asserts.
	 */
	@SuppressWarnings("unchecked")
	static ActivityController<FirstActivity> start() throws Exception {
		// setup() already runs message 10001, so the offers are open and the notifier is set
		return (ActivityController<FirstActivity>) StartTest.launch();
	}

	@Test
	public void pointsHeldByAnOfferAreSpentSavedAndReported() throws Exception {
		ActivityController<FirstActivity> controller = start();
		FirstActivity activity = controller.get();
		assertNotNull(activity.notifier);
		IOffer offer = IOfferFactory.get(activity, "1001");
		offer.points = 30;

		// A pause and resume triggers the points check: afterwards the offer is drained, and the
		// 30 points are stored and reported.
		controller.pause().resume();

		assertEquals(0, offer.points);
		// The field is cleared first so that init can only get 30 from SharedPreferences, proving
		// the spend was saved and not just held in the static field.
		ScoreConfig.localTotalScore = 0;
		ScoreConfig.init(activity);
		assertEquals(30, ScoreConfig.localTotalScore);
		assertTrue(ShadowLog.getLogsForTag("ConsoleUtil").get(0).msg.contains("score=30"));

		controller.pause().stop().destroy();
		// Destroying the activity closes the open offers, so the factory no longer knows id 1001.
		assertNull(IOfferFactory.get(activity, "1001"));
	}

	@Test
	public void zeroPointsAndUnknownOffersSpendNothing() throws Exception {
		FirstActivity activity = start().get();
		IOffer offer = IOfferFactory.get(activity, "1002");
		offer.points = 5;

		// A zero score and an id with no open offer are both ignored: offer 1002 keeps its 5
		// points, and nothing is reported or stored.
		activity.notifier.getAdPointsSuccess(1002, 0);
		activity.notifier.getAdPointsSuccess(9999, 5);

		assertEquals(5, offer.points);
		assertTrue(ShadowLog.getLogsForTag("ConsoleUtil").isEmpty());
		ScoreConfig.init(activity);
		assertEquals(0, ScoreConfig.localTotalScore);
	}

	@Test
	public void backShowsAHintAndALatePressCountsAsFirst() throws Exception {
		FirstActivity activity = start().get();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertEquals("连按两次退出", ShadowToast.getTextOfLatestToast());
		// After more than three seconds the second press counts as a new first press, so it shows
		// a second hint and does not finish.
		Thread.sleep(3100);
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertEquals(2, ShadowToast.shownToastCount());
		assertFalse(activity.isFinishing());

		// Other keys are not consumed and show no hint.
		assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP,
				new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		assertEquals(2, ShadowToast.shownToastCount());
	}

	@Test
	public void containerOpensWithoutTitleBarAndNamesNoMainView() {
		ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class).setup().get();
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertNull(activity.getMainView());
	}
}
