/*
 * Starts the activity named by the package's launch intent through Robolectric, and lets callers
 * wait until the current game's GL thread has drained its queue.
 */
package app.bridge;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.common.common.act.v2.ActManager;
import com.common.game.MainGameAct;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Launches the game as Android does, from the manifest's launch intent, and waits for the events
 * queued on its GL thread. Used by StartGame and the tests.
 */
final class LaunchedGame {

	private LaunchedGame() {
	}

	static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
		Context app = RuntimeEnvironment.getApplication();
		// Null when the manifest declares no launcher activity, which would fail with a
		// NullPointerException on the next line.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> act = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// setup drives the activity through create, start and resume, so its onResume has already
		// made it current on return.
		return Robolectric.buildActivity(act, launch).setup();
	}

	/** Returns once the current activity's GL thread has run every event queued before this call. */
	static void awaitGlThread() throws InterruptedException {
		// GLSurfaceView runs queued events in order, so once this latch drops every earlier event
		// has run; the current activity must be a MainGameAct with a GL view.
		final CountDownLatch done = new CountDownLatch(1);
		((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView().queueEvent(new Runnable() {
			@Override
			public void run() {
				done.countDown();
			}
		});
		// Bounded at ten seconds, so a stopped GL thread fails the run instead of hanging it.
		assertTrue("GL thread did not run the queued events", done.await(10, TimeUnit.SECONDS));
	}

	/** Pauses, stops and destroys the activity, which ends its GL thread. */
	static void finish(ActivityController<? extends Activity> game) {
		game.pause().stop().destroy();
	}
}
