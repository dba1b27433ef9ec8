package engine;

import android.opengl.GLSurfaceView;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the game engine, a host that is not rebuilt here: the real one is a native library
 * that draws the game and runs its scripts. This renderer draws nothing. The engine's receiving end
 * logs each call that MainGameAct hands it (method, args, thread), keeps the calls in order for its
 * caller to read, and answers with the reply its caller set for that method, null when none was set.
 */
public class GameEngine implements GLSurfaceView.Renderer {

	private static final String TAG = "GameEngine";

	/** One call as the engine received it; args is the map or list as given, null stays null. */
	public static class Call {
		public final String method;
		public final Object args;
		public final String thread;

		Call(String method, Object args, String thread) {
			this.method = method;
			this.args = args;
			this.thread = thread;
		}

		@Override
		public String toString() {
			return method + " " + args + " on " + thread;
		}
	}

	private static final List<Call> calls = new ArrayList<>();

	private static final Map<String, String> replies = new HashMap<>();

	public static synchronized void setReply(String method, String reply) {
		replies.put(method, reply);
	}

	public static synchronized List<Call> getCalls() {
		return new ArrayList<>(calls);
	}

	public static synchronized void clear() {
		calls.clear();
		replies.clear();
	}

	public static String callByMap(String method, HashMap<String, Object> args) {
		return receive(method, args);
	}

	public static String callByList(String method, List<Map<String, String>> args) {
		return receive(method, args);
	}

	private static synchronized String receive(String method, Object args) {
		Call call = new Call(method, args, Thread.currentThread().getName());
		calls.add(call);
		Log.i(TAG, "received " + call);
		return replies.get(method);
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
	}

	@Override
	public void onDrawFrame(GL10 gl) {
	}
}
