/*
 * Runs the app once without a device: it launches the game, sends three events and one synchronous
 * question through the bridge, then prints each call the engine recorded with its thread.
 */
package app.bridge;

import android.app.Activity;

import com.common.common.act.v2.ActManager;

import engine.GameEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Starts the game: `mvn -B test -Dtest=StartGame`. Android (Robolectric) launches the app from its
 * manifest; then, as the SDK would, a few callbacks go through GameCallbackBridge, and what the game
 * engine stand-in received is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {

	@Test
	public void start() throws Exception {
		// Sends Robolectric's captured Log output, including the engine's received lines, to
		// standard output.
		ShadowLog.stream = System.out;
		ActivityController<? extends Activity> game = LaunchedGame.launch();
		System.out.println("Launched " + game.get() + "; current: " + ActManager.getInstance().getCurrentAct());

		GameCallbacks sdk = GameCallbackBridge.getInstance();
		sdk.onAdsClicked(3);
		sdk.onPlatSucceeded("order-1", "{\"product\":\"gems\"}");
		List<Map<String, String>> orders = new ArrayList<>();
		Map<String, String> order = new HashMap<>();
		order.put("orderID", "order-0");
		orders.add(order);
		sdk.onFailedOrdersByPlatFetched(orders);
		// The reply is set before the question, so 1500 comes back as the int 1500; unset, the
		// null reply would give 0.
		GameEngine.setReply("getTotalUserGold", "1500");
		System.out.println("getTotalUserGold answered " + sdk.getTotalUserGold());
		// The three events run later on the GL thread, so without this wait the printed list could
		// lack them.
		LaunchedGame.awaitGlThread();

		System.out.println("The game received:");
		for (GameEngine.Call call : GameEngine.getCalls()) {
			System.out.println("  " + call);
		}
		LaunchedGame.finish(game);
	}
}
