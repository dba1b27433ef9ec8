/*
 * Holds one process-wide reference to the activity that resumed last, in a volatile field so other
 * threads read the latest one; it is null until the first resume and never cleared here.
 */
package com.common.common.act.v2;

import android.app.Activity;

/**
 * Keeps the activity that is now in front. An activity makes itself current when it resumes, so
 * a later activity replaces an earlier one.
 */
public class ActManager {

	private static final ActManager instance = new ActManager();

	private volatile Activity currentAct;

	private ActManager() {
	}

	public static ActManager getInstance() {
		return instance;
	}

	public Activity getCurrentAct() {
		return currentAct;
	}

	public void setCurrentAct(Activity act) {
		currentAct = act;
	}
}
