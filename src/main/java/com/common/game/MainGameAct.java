/*
 * Hosts the engine's renderer in a GLSurfaceView, registers itself as the current activity on each
 * resume, and forwards named calls straight to the engine on whatever thread calls them.
 */
package com.common.game;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

import com.common.common.act.v2.ActManager;

import engine.GameEngine;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The game's activity: it shows the game engine's GL view and hands the SDK's callbacks, by
 * method name, to the engine.
 */
public class MainGameAct extends Activity {

	private GLSurfaceView gameGLSurfaceView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		gameGLSurfaceView = new GLSurfaceView(this);
		gameGLSurfaceView.setRenderer(new GameEngine());
		setContentView(gameGLSurfaceView);
	}

	@Override
	protected void onResume() {
		super.onResume();
		gameGLSurfaceView.onResume();
		// Registered only after the GL view resumes, so whoever finds this activity current also
		// finds its GL thread running.
		ActManager.getInstance().setCurrentAct(this);
	}

	@Override
	protected void onPause() {
		gameGLSurfaceView.onPause();
		super.onPause();
	}

	public GLSurfaceView getGameGLSurfaceView() {
		return gameGLSurfaceView;
	}

	public String commonCallbackByMap(String method, HashMap<String, Object> args) {
		// Returns the engine's string reply unchanged; no thread switch happens here.
		return GameEngine.callByMap(method, args);
	}

	public String commonCallbackByList(String method, List<Map<String, String>> args) {
		return GameEngine.callByList(method, args);
	}
}
