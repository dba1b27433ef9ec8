/*
 * Checks, through a real launch of the activity, that each SDK callback reaches the game engine
 * under the expected method name and argument keys, on the GL thread and in call order, and that
 * synchronous questions are answered on the caller's thread. Each test starts from an emptied
 * engine record and a freshly launched game and tears the game down afterwards, so recorded calls
 * and the current activity do not carry over. The last tests pin reply parsing and the dropping of
 * events when the current game has no GL view.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.common.common.act.v2.ActManager;
import com.common.game.MainGameAct;

import engine.GameEngine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One test a job of ../shared/JOBS.md, through the game as Android launches it and the bridge as
 * the SDK reaches it, then the rules those jobs rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class GameCallbackBridgeTest {

	private ActivityController<? extends Activity> game;

	/**
	 * The bridge singleton, reached only through its GameCallbacks type.
	 */
	private final GameCallbacks sdk = GameCallbackBridge.getInstance();

	@Before
	public void launch() throws Exception {
		// GameEngine keeps calls and replies in static fields, so they must be emptied before each
		// test or calls from earlier tests would be counted.
		GameEngine.clear();
		game = LaunchedGame.launch();
	}

	@After
	public void finish() {
		LaunchedGame.finish(game);
	}

	/**
	 * Builds a map from alternating keys and values, so args("code", 1) gives {code=1}; an odd
	 * count throws ArrayIndexOutOfBoundsException and a non-String key throws ClassCastException.
	 */
	private static HashMap<String, Object> args(Object... keysAndValues) {
		HashMap<String, Object> args = new HashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			args.put((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		return args;
	}

	/** Waits for the GL thread, then asserts that the game received exactly these calls there, in order. */
	private static void assertGameReceived(Object... methodsAndArgs) throws InterruptedException {
		LaunchedGame.awaitGlThread();
		List<GameEngine.Call> calls = GameEngine.getCalls();
		// The count is checked first, so an extra or absent call fails with the full list in the
		// message instead of an index error.
		assertEquals(calls.toString(), methodsAndArgs.length / 2, calls.size());
		for (int i = 0; i < calls.size(); i++) {
			assertEquals(methodsAndArgs[2 * i], calls.get(i).method);
			assertEquals(methodsAndArgs[2 * i + 1], calls.get(i).args);
			// GLSurfaceView names its render thread starting with GLThread, so this shows the
			// event was queued to the GL view rather than handed to the engine directly.
			assertTrue(calls.get(i).thread, calls.get(i).thread.startsWith("GLThread"));
		}
	}

	@Test
	public void job01_launchMakesTheGameCurrentWithItsGlView() throws Exception {
		MainGameAct act = (MainGameAct) game.get();
		assertSame(act, ActManager.getInstance().getCurrentAct());
		assertNotNull(act.getGameGLSurfaceView());
		// The GL view must be the first child of the content frame, that is, the view passed to
		// setContentView.
		assertSame(act.getGameGLSurfaceView(), ((ViewGroup) act.findViewById(android.R.id.content)).getChildAt(0));

		// A second launch must replace the first as current, since each resume overwrites the
		// single stored activity.
		ActivityController<? extends Activity> later = LaunchedGame.launch();
		assertSame(later.get(), ActManager.getInstance().getCurrentAct());
		LaunchedGame.finish(later);
	}

	@Test
	public void job02_ads() throws Exception {
		sdk.onAdsClicked(3);
		sdk.onAfterVideo(1, 99L);
		assertGameReceived("adsClickCallback", args("adzType", 3), "afterVideo", args("videoFlag", 1));
	}

	@Test
	public void job03_purchasesShareBuyProductCallBackByType() throws Exception {
		sdk.onNewOrderStarted("o1");
		sdk.onPlatSucceeded("o2", "{\"sku\":\"gems\"}");
		sdk.onPayFailed("o3", "declined");
		sdk.onTrackPayResultToServer("o2", "done", "paid", 1700000000000L);
		// Order outcomes share one method name and differ by type: 2 started, 3 succeeded, 4
		// failed; errorMsg is empty for a new order.
		assertGameReceived(
				"buyProductCallBack", args("type", 2, "orderID", "o1", "errorMsg", ""),
				"buyProductCallBack", args("type", 3, "orderID", "o2", "errorMsg", "{\"sku\":\"gems\"}"),
				"buyProductCallBack", args("type", 4, "orderID", "o3", "errorMsg", "declined"),
				"trackPayResultToServer", args("ordrID", "o2", "ordrStatus", "done", "resMsg", "paid", "finishDate", 1700000000000L));
	}

	@Test
	public void job03_orderListsReachTheGameAsTheCallersList() throws Exception {
		List<Map<String, String>> orders = new ArrayList<>();
		orders.add(Collections.singletonMap("orderID", "o9"));
		sdk.onFailedOrdersByPlatFetched(orders);
		assertGameReceived("failedOrdersByPlatCallback", orders);
		// assertSame checks identity, so the list must arrive without copying.
		assertSame(orders, GameEngine.getCalls().get(0).args);
	}

	@Test
	public void job04_loginAndAccount() throws Exception {
		sdk.onGameLoginResult(1, "{\"id\":7}");
		sdk.onLoginUserDataWithUserId(0, "u7", "level", "12");
		assertGameReceived(
				"loginCallback", args("code", 1, "userInfo", "{\"id\":7}"),
				"loginGetUserDataWithUserIdCallback", args("code", 0, "userId", "u7", "key", "level", "value", "12"));
	}

	@Test
	public void job05_serverLoginWithoutUi() throws Exception {
		sdk.onServerLoginCallBack("ok");
		sdk.onServerLoginUserOver();
		// An event without data sends an empty map, which equals args() but not null.
		assertGameReceived("serverNoUiLoginCallBack", args("state", "ok"), "serverLoginUserOverCallBack", args());
	}

	@Test
	public void job06_redPackets() throws Exception {
		sdk.onHongbaoExchangeScore(1, "{\"score\":5}");
		assertGameReceived("hongbaoExchangeScoreCallback", args("successOrFail", 1, "result", "{\"score\":5}"));
	}

	@Test
	public void job07_codesGoOutAsStrings() throws Exception {
		sdk.onRedeemVerifyCode("200", "valid");
		sdk.onExchangeCodeConfirm("404", "unknown");
		assertGameReceived(
				"redeemVerifyCode", args("code", "200", "msg", "valid"),
				"exchangeCodeConfirm", args("code", "404", "msg", "unknown"));
	}

	@Test
	public void job08_rankLists() throws Exception {
		sdk.onRanklistQueryRankList(0, "[{\"rank\":1}]");
		assertGameReceived("ranklistQueryRankListCallback", args("code", 0, "result", "[{\"rank\":1}]"));
	}

	@Test
	public void job09_watch() throws Exception {
		sdk.onWatchMessageReceived("hi");
		sdk.onWatchSendFileProgress(42L);
		assertGameReceived(
				"receiveDataFromWatchOnMessageCallBack", args("msg", "hi"),
				"querySendFileToWatchProgress", args("progress", 42L));
	}

	@Test
	public void job10_assetDownloads() throws Exception {
		sdk.onGoogleAssetDownloadSchedule("level2", 2048L, 50L);
		sdk.onGoogleAssetDownloadFail("level3", -2);
		assertGameReceived(
				"downloadGoogleAssetScheduleCallBack", args("moduleName", "level2", "totalSize", 2048L, "downloadSize", 50L),
				"downloadGoogleAssetFailCallBack", args("moduleName", "level3", "errorCode", -2));
	}

	@Test
	public void job11_synchronousQuestionsAreAnsweredOnTheCallersThread() {
		// Replies are set before asking, because the synchronous calls return whatever the engine
		// answers at that moment.
		GameEngine.setReply("changeUserGold", "75");
		GameEngine.setReply("gameSocket", "pong");
		GameEngine.setReply("isInstallVersion", "1");
		assertEquals(75, sdk.changeUserGold(25));
		assertEquals("pong", sdk.onGameSocket("ping", "localhost", (short) 40000));
		assertTrue(sdk.isInstallVersion());

		List<GameEngine.Call> calls = GameEngine.getCalls();
		assertEquals(3, calls.size());
		assertEquals("changeUserGold", calls.get(0).method);
		assertEquals(args("number", 25), calls.get(0).args);
		assertEquals("gameSocket", calls.get(1).method);
		// 40000 does not fit a short; the cast at the call wraps it to 40000 - 65536 = -25536.
		assertEquals(args("socketMsg", "ping", "ip", "localhost", "port", (short) -25536), calls.get(1).args);
		assertEquals("isInstallVersion", calls.get(2).method);
		assertEquals(null, calls.get(2).args);
		for (GameEngine.Call call : calls) {
			// No awaitGlThread here: these calls must already be recorded, on this test's own
			// thread.
			assertEquals(Thread.currentThread().getName(), call.thread);
		}
	}

	@Test
	public void job12_lifecycleAndScreen() throws Exception {
		sdk.onAppEnterForeground();
		sdk.onScreenSizeChanged(1080, 1920);
		assertGameReceived("onAppEnterForeground", null, "changeGlViewSize", args("width", 1080, "height", 1920));
	}

	@Test
	public void job13_imagesAndFiles() throws Exception {
		sdk.onPhotoCameraAuthorizationShown(1, 2);
		sdk.onCameraAlbumPermission(true);
		sdk.onUnZipPathToPath(0, "/data/level2");
		// Three callbacks but two expected calls: the authorization notice sends nothing.
		assertGameReceived(
				"cameraAlbumPermissionCallback", args("permission", Boolean.TRUE),
				"unZipPathToPathCallback", args("code", 0, "info", "/data/level2"));
	}

	@Test
	public void job14_otherSdkAnswers() throws Exception {
		sdk.onAfterComment();
		sdk.onLocationResult(1, "CN", "Zhejiang", "Hangzhou", "Xihu", 30.25, 120.16);
		assertGameReceived(
				"afterComment", null,
				"locationCallback", args("type", 1, "country", "CN", "state", "Zhejiang", "city", "Hangzhou",
						"subLocality", "Xihu", "lat", 30.25, "lng", 120.16));
	}

	@Test
	public void intRepliesFallBackToZeroWhenTheyDoNotParse() {
		// 4.0 is not an integer and 2147483648 is one past Integer.MAX_VALUE, so both, like null
		// and empty, fall back to 0.
		String[] replies = {"-5", null, "", "4.0", "2147483648"};
		int[] expected = {-5, 0, 0, 0, 0};
		for (int i = 0; i < replies.length; i++) {
			GameEngine.setReply("getTotalUserGold", replies[i]);
			assertEquals(String.valueOf(replies[i]), expected[i], sdk.getTotalUserGold());
		}
	}

	@Test
	public void booleanReplyIsTrueOnlyForOne() {
		// Text that means true elsewhere, such as true, still gives false; only the reply 1
		// counts, as job11 shows.
		for (String reply : new String[] {"true", "0", null}) {
			GameEngine.setReply("isInstallVersion", reply);
			assertFalse(String.valueOf(reply), sdk.isInstallVersion());
		}
	}

	@Test
	public void eventIsDroppedWhileTheCurrentGameHasNoGlView() {
		// The activity is built but never created, so its GL view is still null when it becomes
		// current.
		ActManager.getInstance().setCurrentAct(Robolectric.buildActivity(MainGameAct.class).get());
		sdk.onAdsClicked(3);
		sdk.onPlatSucceeded("o2", "ok");
		// Checked at once with no GL wait, since there is no GL thread to wait for; nothing may
		// have been recorded.
		assertTrue(GameEngine.getCalls().isEmpty());
	}
}
