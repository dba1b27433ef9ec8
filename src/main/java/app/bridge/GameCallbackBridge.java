/*
 * Relays events from the platform side to the running game. Each callback's arguments become a
 * String-keyed map, which goes with a method name to the current MainGameAct through
 * dispatchMapCallback, or for list results through dispatchListCallback. Most handlers log on the
 * calling thread, fetch the game's GLSurfaceView and post a Runnable with queueEvent, so the map
 * is built and delivered later on the GL thread. The handlers that return a value dispatch at once
 * on the calling thread and turn the game's String reply into an int, a boolean or a pass-through
 * String. One lazily created instance, reached through getInstance, serves every caller.
 */
package app.bridge;

import android.opengl.GLSurfaceView;

import com.common.common.act.v2.ActManager;
import com.common.game.MainGameAct;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Forwards native callbacks to the game, mostly on the game's GL thread.
 */
public class GameCallbackBridge extends GameCallbacks {

	/**
	 * Shared singleton, volatile so that under the Java memory model a thread passing the unlocked
	 * check in getInstance sees a fully constructed object, never a partly published one.
	 */
	private static volatile GameCallbackBridge instance = null;

	/**
	 * Private, so getInstance is the only way to create the bridge and only one instance exists.
	 */
	private GameCallbackBridge() {
		super();
	}

	/**
	 * Hands a named callback with map arguments to the game activity and returns its answer.
	 */
	public static String dispatchMapCallback(String method, HashMap<String, Object> args) {
		// The current activity must be a MainGameAct, or this cast throws ClassCastException. The
		// call runs on the caller's thread. That is the GL thread when it comes from a queued
		// Runnable, and the native caller's own thread for the synchronous handlers. Several
		// callers pass null for args instead of an empty map.
		return ((MainGameAct)(ActManager.getInstance().getCurrentAct())).commonCallbackByMap(method, args);
	}

    /**
     * Hands a named callback with list arguments to the game activity and returns its answer.
     */
    public static String dispatchListCallback(String method, List<Map<String, String>> args) {
        // Same routing and cast rule as dispatchMapCallback, but to commonCallbackByList; the list
        // object is passed on exactly as received, with no copy made here.
        return ((MainGameAct)(ActManager.getInstance().getCurrentAct())).commonCallbackByList(method, args);
    }

	/**
	 * Only the exact string "1" maps to true. For example "1" gives true, while "0", "true", " 1"
	 * and null all give false.
	 */
	private boolean parseBooleanResult(String result) {
		logDebug("getBooleanResult---before:" + result);
		// Calling equals on the literal rather than on result keeps a null reply from throwing.
		boolean retR = "1".equals(result);
		logDebug("getBooleanResult---result:" + retR);
		return retR;
	}

	/**
	 * Converts the game's reply to an int. "42" gives 42, but any reply Integer.parseInt rejects
	 * gives 0: null, an empty string, "4.2", or "3000000000", which overflows int.
	 */
	private int parseIntResult(String result) {
		// The default of 0 is what comes back after a failed parse, so a failure cannot be told
		// apart from a genuine "0" reply.
		int retR = 0;
		try {
			retR = Integer.parseInt(result);
		} catch (NumberFormatException e) {
			// The exception is printed and swallowed, so the caller always gets a number and the
			// failure never propagates.
			e.printStackTrace();
		}
		return retR;
	}

	/**
	 * Double-checked locking: returns the shared bridge, creating it on the first call; the
	 * declared return type is the GameCallbacks base type.
	 */
	public static GameCallbacks getInstance() {
		// Unlocked fast path; once the instance exists, later calls never take the lock.
		if (instance == null) {
			synchronized (GameCallbackBridge.class) {
				// Checked again under the class lock, because two threads can both see null at the
				// first check; only the first to enter creates the object.
				if(instance == null){
					instance = new GameCallbackBridge();
				}
			}
		}
		// Returns the same object on every call after the first.
		return instance;
	}

	/**
	 * Forwards state, key and info to serverNoUiGetCustomServerDataCallBack. Like most handlers
	 * below, it logs here, then defers the dispatch to the GL thread, so this method returns
	 * before the game sees the event.
	 */
	@Override
	public void onCustomServerDataCallback(final String state, final String key, final String info){
		logInfo("serverNoUiGetCustomServerDataCallBack " + "state:"+ state +" key:"+ key +" info:"+ info);
		// The surface belongs to whichever activity is current at this moment.
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		// A null surface means the event is dropped with no retry and no further log.
		if (glSurfaceView != null) {
			// queueEvent runs the Runnable later on the GL thread; the final parameters are
			// captured so their values survive until then.
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					// The map is built inside the Runnable, so each event gets its own map and no
					// map is shared between threads.
					HashMap<String, Object> args = new HashMap<>();
					args.put("state", state);
					args.put("key", key);
					args.put("info", info);
					// dispatchMapCallback reads the current activity again when the Runnable runs,
					// so if the activity changed after queuing, the newer one receives the call;
					// the String it returns is ignored.
					dispatchMapCallback("serverNoUiGetCustomServerDataCallBack", args);
				}
			});
		}
	}

	/**
	 * Sends the int code, boxed as Integer under "code", to cancelFileToWatchCancelResultCallBack,
	 * following the same guarded queue pattern.
	 */
	@Override
	public void onCancelFileToWatchResult(final int code){
		logDebug("cancelFileToWatchCancelResultCallBack");
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("code", code);
					dispatchMapCallback("cancelFileToWatchCancelResultCallBack", args);
				}
			});
		}
	}

	/**
	 * Passes successOrFail and result through unchanged, under the same names, to
	 * hongbaoGetUserScoreCallback; the other hongbao handlers use this same key pair.
	 */
	@Override
	public void onHongbaoUserScore(final int successOrFail, final String result){
		logDebug("hongbaoGetUserScoreCallback---successOrFail:" + successOrFail + ",result:" + result);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("successOrFail", successOrFail);
					args.put("result", result);
					dispatchMapCallback("hongbaoGetUserScoreCallback", args);
				}
			});
		}
	}

	/**
	 * Dispatches afterShareApp with platType, queuing in one chained expression on the surface
	 * returned by getGameGLSurfaceView instead of through a local variable.
	 */
	@Override
	public void onAfterShareApp(final int platType){
		logDebug("afterShareApp， platType：" + platType);
		((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView().queueEvent(new Runnable() {
			@Override
			public void run() {
				HashMap<String, Object> args = new HashMap<>();
				args.put("platType",platType);
				dispatchMapCallback("afterShareApp", args);
			}
		});
	}

	/**
	 * The handler name differs from the game method: the path is delivered to createQRcodeCallback
	 * under the "path" key.
	 */
	@Override
	public void onQRCodeCreated(final String path){
		logDebug("获取二维码的回调, path:"+path);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("path", path);
					dispatchMapCallback("createQRcodeCallback", args);
				}
			});
		}
	}

	/**
	 * Forwards code and result to ranklistQueryRankCallback; the other ranklist handlers use the
	 * same two keys and differ only in the method name.
	 */
	@Override
	public void onRanklistQueryRank(final int code, final String result){
		logDebug("ranklistQueryRankCallback---code:" + code + ",result:" + result);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("code", code);
					args.put("result", result);
					dispatchMapCallback("ranklistQueryRankCallback", args);
				}
			});
		}
	}

	/**
	 * Sends result to checkCertificationedCallback; onCertification sends the same key to
	 * certificationCallback, so only the method name tells the game which event it is.
	 */
	@Override
	public void onCertificationChecked(final int result){
		logDebug("checkCertificationedCallback---result:" + result);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("result", result);
					dispatchMapCallback("checkCertificationedCallback", args);
				}
			});
		}
	}

	/**
	 * Same successOrFail and result pair as the other hongbao handlers, routed to
	 * hongbaoExchangeScoreCallback.
	 */
	@Override
	public void onHongbaoExchangeScore(final int successOrFail, final String result){
		logDebug("hongbaoExchangeScoreCallback---successOrFail:" + successOrFail + ",result:" + result);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("successOrFail", successOrFail);
					args.put("result", result);
					dispatchMapCallback("hongbaoExchangeScoreCallback", args);
				}
			});
		}
	}

	/**
	 * Sends code, key and value to serverLoginGetDataCallBack. onServerLoginUploadDataResult,
	 * which carries no value, goes to serverLoginUploadDataCallBack instead.
	 */
	@Override
	public void onServerLoginUploadData(final int code, final String key, final String value){
		logInfo("serverLoginUploadDataCallBack " + "code:"+ code +" key:"+ key +" value:"+ value);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("code", code);
					args.put("key", key);
					args.put("value", value);
					dispatchMapCallback("serverLoginGetDataCallBack", args);
				}
			});
		}
	}

	/**
	 * The send result code goes to sendMessageToWatchOnSendResultCallBack, the message counterpart
	 * of onSendFileToWatchResult.
	 */
	@Override
	public void onSendMessageToWatchResult(final int code){
		logDebug("sendMessageToWatchSendResultCallBack");
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("code", code);
					dispatchMapCallback("sendMessageToWatchOnSendResultCallBack", args);
				}
			});
		}
	}

	/**
	 * Connection state is delivered under "state" to receiveDataFromWatchOnConnectCallback;
	 * onWatchConnectInit uses the same key with initWatchConnectCallBack.
	 */
	@Override
	public void onWatchConnectState(final int state){
		logDebug("receiveMessageConnectStateCallBack");
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("state", state);
					dispatchMapCallback("receiveDataFromWatchOnConnectCallback", args);
				}
			});
		}
	}

	/**
	 * Marked deprecated, yet it still forwards result to needCertificationCallback on the GL
	 * thread like the active handlers.
	 */
	@Override
	@Deprecated
	public void onNeedCertification(final int result){
		logDebug("needCertificationCallback---result:" + result);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("result", result);
					dispatchMapCallback("needCertificationCallback", args);
				}
			});
		}
	}

	/**
	 * Two keys are renamed on the way out: productId goes under "pProductID" and status under
	 * "iStatue", while expiresDate keeps its name. The game reads these exact strings, so changing
	 * their spelling here stops the values from arriving.
	 */
	@Override
	public void onSubscriptionResult(final String productId, final int status, final String expiresDate){
		logInfo("getSubscriptionResultCallBack---pProductID:" + productId + ",iStatue:" + status + ",expiresDate:" + expiresDate);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("pProductID", productId);
					args.put("iStatue", status);
					args.put("expiresDate", expiresDate);
					dispatchMapCallback("getSubscriptionResultCallBack", args);
				}
			});
		}
	}

	/**
	 * Forwards status to setVideoButtonStatus through the chained queueEvent form.
	 */
	@Override
	public void onSetVideoButtonStatus(final int status){
		logDebug("nativeSetVideoButtonStatus---status:" + status);
		((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView().queueEvent(new Runnable() {
			@Override
			public void run() {
				HashMap<String, Object> args = new HashMap<>();
				args.put("status",status);
				dispatchMapCallback("setVideoButtonStatus", args);
			}
		});
	}

	@Override
	public void onPhotoCameraAuthorizationShown(int showDialog, int type){
		logDebug("showPhotoCameraAuthorizationCallback, 暂无需求，暂不实现");
	}

	/**
	 * The boolean is boxed as Boolean under "permission" for cameraAlbumPermissionCallback.
	 */
	@Override
	public void onCameraAlbumPermission(final boolean isCameraPermission){
		logDebug("图片相册和拍照获取成功的回调, permission:" + isCameraPermission);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("permission", isCameraPermission);
					dispatchMapCallback("cameraAlbumPermissionCallback", args);
				}
			});
		}
	}

	/**
	 * The login result goes to loginCallback with code and userInfo; onAppServerLogin reuses these
	 * exact keys for a different method.
	 */
	@Override
	public void onGameLoginResult(final int code, final String userInfo){
		logDebug("游戏登入回调, code:" + code + ",userInfo:" + userInfo);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("code", code);
					args.put("userInfo", userInfo);
					dispatchMapCallback("loginCallback", args);
				}
			});
		}
	}

	/**
	 * The jsonData string is passed through untouched under "userInfo"; nothing on this side
	 * parses or checks it.
	 */
	@Override
	public void onLoginUserInfo(final String jsonData){
		logDebug("loginGetUserInfoCallback, userInfo:" + jsonData);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("userInfo", jsonData);
					dispatchMapCallback("loginGetUserInfoCallback", args);
				}
			});
		}
	}

	/**
	 * Forwards the int code and the String key to loginUploadUserDataCallback.
	 */
	@Override
	public void onLoginUploadUserData(final int code, final String key){
		logDebug("loginUploadUserDataCallback---code:" + code + ",key:" + key);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("code", code);
					args.put("key", key);
					dispatchMapCallback("loginUploadUserDataCallback", args);
				}
			});
		}
	}

	/**
	 * adzType is passed through as an Integer to adsClickCallback, with no mapping of ad types on
	 * this side.
	 */
	@Override
	public void onAdsClicked(final int adzType){
		logDebug("onAdsClick---adzType: " + adzType);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("adzType", adzType);
					dispatchMapCallback("adsClickCallback", args);
				}
			});
		}
	}

	/**
	 * Here code is a String, not an int, and goes with msg to redeemGetAllInfo. The redeem,
	 * exchange-code, aigc and location-by-IP handlers share this String code and msg shape.
	 */
	@Override
	public void onRedeemAllInfo(final String code, final String msg){
		logDebug("redeemGetAllInfoCallback---code:" + code + ",msg:" + msg);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("code", code);
					args.put("msg", msg);
					dispatchMapCallback("redeemGetAllInfo", args);
				}
			});
		}
	}

	/**
	 * Carries no data: an empty map, not null, goes to serverLoginUserOverCallBack, so the game
	 * receives a map with no entries.
	 */
	@Override
	public void onServerLoginUserOver(){
		logInfo("serverLoginUserOverCallBack");
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					dispatchMapCallback("serverLoginUserOverCallBack", args);
				}
			});
		}
	}

	/**
	 * Runs on the caller's thread instead of the GL queue because the caller needs the game's int
	 * reply at once. A missing or non-numeric reply comes back as 0.
	 */
	@Override
	public int launchMiniGame(final int code, final String msg){
		logDebug("launcherMiniGameCallback---code:" + code + ",msg:" + msg);
		// With no Runnable involved, the map is built and the game handler runs before this method
		// returns.
		HashMap<String, Object> args = new HashMap<>();
		args.put("code", code);
		args.put("msg", msg);
		// For example, a reply of "12" returns 12.
		int retR = parseIntResult(dispatchMapCallback("launcherMiniGameCallback", args));
		logDebug("launcherMiniGameCallback---result:" + retR);
		return retR;
	}

	/**
	 * The selected path goes under "path" to serverFileSelectorCallBack.
	 */
	@Override
	public void onServerFileSelected(final String path){
		logDebug("serverFileSelectorCallBack path:" + path);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("path", path);
					dispatchMapCallback("serverFileSelectorCallBack", args);
				}
			});
		}
	}

	/**
	 * Forwards the String code and msg to exchangeCodeVerify; onExchangeCodeConfirm sends the same
	 * keys to exchangeCodeConfirm.
	 */
	@Override
	public void onExchangeCodeVerify(final String code, final String msg){
		logDebug("exchangeCodeVerifyCallback---code:" + code + ",msg:" + msg);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("code", code);
					args.put("msg", msg);
					dispatchMapCallback("exchangeCodeVerify", args);
				}
			});
		}
	}

	/**
	 * adsCode and the int reward, boxed as Integer, go to offerWallAdsRewardCallback; no reward is
	 * applied on this side.
	 */
	@Override
	public void onOfferWallAdsReward(final String adsCode, final int reward){
		logDebug("offerWallAdsRewardCallback---adsCode:" + adsCode + ",reward:" + reward);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("adsCode", adsCode);
					args.put("reward", reward);
					dispatchMapCallback("offerWallAdsRewardCallback", args);
				}
			});
		}
	}

	/**
	 * Chained form; videoFlag goes to afterVideoFailed.
	 */
	@Override
	public void onAfterVideoFailed(final int videoFlag){
		logDebug("afterVideoFailed---videoFlag:" + videoFlag);
		((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView().queueEvent(new Runnable() {
			@Override
			public void run() {
				HashMap<String, Object> args = new HashMap<>();
				args.put("videoFlag", videoFlag);
				dispatchMapCallback("afterVideoFailed", args);
			}
		});
	}

	/**
	 * Synchronous query: dispatches getGameID with null args on the calling thread and parses the
	 * reply with parseIntResult, so a null, empty or non-numeric reply gives a game id of 0.
	 */
	@Override
	public int getGameId(){
		logDebug("getGameID");
		int retR = parseIntResult(dispatchMapCallback("getGameID", null));
		logDebug("getGameID---result:" + retR);
		return retR;
	}

	/**
	 * resultCode is renamed to "code" in the map, beside requestType and msg, for
	 * showGDPRInAppCallback.
	 */
	@Override
	public void onGdprInAppShown(final int requestType, final int resultCode, final String msg){
		logDebug("showGDPRInAppCallback---requestType:" + requestType + ",code:" + resultCode + ",msg:" + msg);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("requestType", requestType);
					args.put("code", resultCode);
					args.put("msg", msg);
					dispatchMapCallback("showGDPRInAppCallback", args);
				}
			});
		}
	}

	/**
	 * Both sizes are boxed as Long. The asset name goes out under
	 * "moduleName", the key shared with the success and fail download handlers.
	 */
	@Override
	public void onGoogleAssetDownloadSchedule(final String assetName, final long totalSize, final long downloadSize){
		// Nothing here throttles progress reports, so every call queues its own Runnable and the
		// game receives each report in turn.
		logDebug("downloadGoogleAssetScheduleCallBack");
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("moduleName", assetName);
					args.put("totalSize", totalSize);
					args.put("downloadSize", downloadSize);
					dispatchMapCallback("downloadGoogleAssetScheduleCallBack", args);
				}
			});
		}
	}

	/**
	 * The game's buyProductCallBack handler gets type 2 from onNewOrderStarted, 3 from
	 * onPlatSucceeded and 4 here. The type value is the only field that tells these order events
	 * apart, so the three senders must stay in step with the game.
	 */
	@Override
	public void onPayFailed(final String orderId, final String errorMsg){
		logInfo("payFailedCallback---orderId:" + orderId + ",errorMsg:" + errorMsg);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("type", 4);
					args.put("orderID", orderId);
					args.put("errorMsg", errorMsg);
					dispatchMapCallback("buyProductCallBack", args);
				}
			});
		}
	}

	/**
	 * The url parameter goes out under "clickUrl" to setInAppMsgUrl.
	 */
	@Override
	public void onInAppMsgUrlSet(final String url){
		logDebug("setInAppMsgUrl---clickUrl:" + url);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("clickUrl", url);
					dispatchMapCallback("setInAppMsgUrl", args);
				}
			});
		}
	}

	/**
	 * Routes successOrFail and result to hongbaoThirdUserLoginCallback with the shared hongbao
	 * keys.
	 */
	@Override
	public void onHongbaoThirdUserLogin(final int successOrFail, final String result){
		logDebug("hongbaoThirdUserLoginCallback---successOrFail:" + successOrFail + ",result:" + result);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("successOrFail", successOrFail);
					args.put("result", result);
					dispatchMapCallback("hongbaoThirdUserLoginCallback", args);
				}
			});
		}
	}

	/**
	 * Forwards the int result to requestGameOverBigAdsCallback.
	 */
	@Override
	public void onBigAdsGameOverRequested(final int result){
		logDebug("requestGameOverBigAdsCallback---result:" + result);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("result", result);
					dispatchMapCallback("requestGameOverBigAdsCallback", args);
				}
			});
		}
	}

	/**
	 * Same String code and msg pair, sent to redeemOffCode.
	 */
	@Override
	public void onRedeemOffCode(final String code, final String msg){
		logDebug("redeemOffCodeCallback---code:" + code + ",msg:" + msg);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("code", code);
					args.put("msg", msg);
					dispatchMapCallback("redeemOffCode", args);
				}
			});
		}
	}

	/**
	 * Sends "code" and "userInfo", the same keys onGameLoginResult uses, but to the method
	 * "loginAppServerCallback".
	 */
	@Override
	public void onAppServerLogin(final int code, final String userInfo){
		logDebug("loginAppServerCallback, code:" + code + ",userInfo:" + userInfo);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("code", code);
					args.put("userInfo", userInfo);
					dispatchMapCallback("loginAppServerCallback", args);
				}
			});
		}
	}

	/**
	 * The received file path is sent as "filePath" to receiveDataFromWatchOnFileCallback.
	 */
	@Override
	public void onWatchFileReceived(final String filePath){
		logDebug("receiveFileFromWatchCallBack");
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("filePath", filePath);
					dispatchMapCallback("receiveDataFromWatchOnFileCallback", args);
				}
			});
		}
	}

	/**
	 * Forwards state to serverNoUiLogoutCancelCallBack. The serverNoUi handlers that carry a
	 * single string all put it under the "state" key.
	 */
	@Override
	public void onServerLogoutCancel(final String state){
		logInfo("serverNoUiLogoutCancelCallBack " + "state:"+ state);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("state", state);
					dispatchMapCallback("serverNoUiLogoutCancelCallBack", args);
				}
			});
		}
	}

	/**
	 * The result String goes unchanged to checkThirdSensitiveInfoCallback.
	 */
	@Override
	public void onThirdSensitiveInfoChecked(final String result){
		logDebug("checkThirdSensitiveInfoCallback---result:" + result);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("result", result);
					dispatchMapCallback("checkThirdSensitiveInfoCallback", args);
				}
			});
		}
	}

	/**
	 * The image path goes under "path" to imagePickCallback, the same key used by onQRCodeCreated
	 * and onServerFileSelected.
	 */
	@Override
	public void onImagePicked(final String path){
		logDebug("图片相册和拍照获取成功的回调, path:" + path);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("path", path);
					dispatchMapCallback("imagePickCallback", args);
				}
			});
		}
	}

	/**
	 * Forwards code and msg, both Strings, to aigcAskCallback.
	 */
	@Override
	public void onAigcAsk(final String code, final String msg){
		logDebug("aigcAskCallback---code:" + code + ",msg:" + msg);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("code", code);
					args.put("msg", msg);
					dispatchMapCallback("aigcAskCallback", args);
				}
			});
		}
	}

	/**
	 * No payload: an empty map goes to serverNoUiLoginTokenInvalidCallBack.
	 */
	@Override
	public void onServerLoginTokenInvalid(){
		logInfo("serverNoUiLoginTokenInvalidCallBack ");
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					dispatchMapCallback("serverNoUiLoginTokenInvalidCallBack", args);
				}
			});
		}
	}

	/**
	 * type is passed as an Integer to serverLoginResultCallBack.
	 */
	@Override
	public void onServerLoginResult(final int type){
		logInfo("serverLoginResultCallBack---type:" + type);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("type", type);
					dispatchMapCallback("serverLoginResultCallBack", args);
				}
			});
		}
	}

	/**
	 * info is sent under "value", not "info", matching onLoginUserData. userId is the extra key
	 * that sets loginGetUserDataWithUserIdCallback apart from that handler.
	 */
	@Override
	public void onLoginUserDataWithUserId(final int code, final String userId, final String key, final String info){
		logDebug("loginGetUserDataCallback, code:" + code + ",userId:" + userId + ",key:" + key + ",info:" + info);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("code", code);
					args.put("userId", userId);
					args.put("key", key);
					args.put("value", info);
					dispatchMapCallback("loginGetUserDataWithUserIdCallback", args);
				}
			});
		}
	}

	/**
	 * Type 2 in buyProductCallBack. errorMsg is set to an empty string rather than left out, so
	 * the game sees the same three keys for every order event.
	 */
	@Override
	public void onNewOrderStarted(final String orderId){
		logInfo("startNewOrderCallback, orderId:" + orderId);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("type", 2);
					args.put("orderID", orderId);
					args.put("errorMsg", "");
					dispatchMapCallback("buyProductCallBack", args);
				}
			});
		}
	}

	/**
	 * Forwards state to serverNoUiLoginUnBindCallBack.
	 */
	@Override
	public void onServerLoginUnBind(final String state){
		logInfo("serverNoUiLoginUnBindCallBack " + "state:"+ state);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("state", state);
					dispatchMapCallback("serverNoUiLoginUnBindCallBack", args);
				}
			});
		}
	}

	/**
	 * Empty map to serverLoginStateInvalidCallBack.
	 */
	@Override
	public void onServerLoginStateInvalid(){
		logInfo("serverLoginStateInvalidCallBack");
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					dispatchMapCallback("serverLoginStateInvalidCallBack", args);
				}
			});
		}
	}

	/**
	 * Forwards state to serverNoUiLoginBindCallBack.
	 */
	@Override
	public void onServerLoginBind(final String state){
		logInfo("serverNoUiLoginBindCallBack " + "state:"+ state);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("state", state);
					dispatchMapCallback("serverNoUiLoginBindCallBack", args);
				}
			});
		}
	}

	/**
	 * Forwards state to serverNoUiLoginGetUnionCodeCallBack.
	 */
	@Override
	public void onServerLoginGetUnionCode(final String state){
		logInfo("serverNoUiLoginGetUnionCodeCallBack " + "state:"+ state);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("state", state);
					dispatchMapCallback("serverNoUiLoginGetUnionCodeCallBack", args);
				}
			});
		}
	}

	/**
	 * Two renames happen: province goes out as "state" and district as "subLocality", while lat
	 * and lng are boxed as Double. The log line already uses the outgoing key names, so logs match
	 * what the game receives.
	 */
	@Override
	public void onLocationResult(final int type, final String country, final String province, final String city, final String district, final double lat, final double lng){
		logDebug("locationCallback---type:" + type + ",country:" + country + ",state:" + province + ",city:" + city + ",subLocality:" + district + ",lat:" + lat + ",lng:" + lng);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("type", type);
					args.put("country", country);
					args.put("state", province);
					args.put("city", city);
					args.put("subLocality", district);
					args.put("lat", lat);
					args.put("lng", lng);
					dispatchMapCallback("locationCallback", args);
				}
			});
		}
	}

	/**
	 * Empty map to serverNoUiLoginAccountExitCallBack.
	 */
	@Override
	public void onServerLoginAccountExit(){
		logInfo("serverNoUiLoginAccountExitCallBack ");
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					dispatchMapCallback("serverNoUiLoginAccountExitCallBack", args);
				}
			});
		}
	}

	/**
	 * Forwards status to copy2SystemDCIMCallback; the game method spells DCIM in capitals, unlike
	 * this handler's name.
	 */
	@Override
	public void onCopy2SystemDcim(final int status){
		logDebug("copy2SystemDCIMCallback---status:" + status);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("status", status);
					dispatchMapCallback("copy2SystemDCIMCallback", args);
				}
			});
		}
	}

	/**
	 * The keys "ordrID", "ordrStatus" and "resMsg" are spelled as the game reads them, and
	 * finishDate is boxed as Long. onTrackPlatPayResult uses the same keys plus platOrderID and
	 * receipt.
	 */
	@Override
	public void onTrackPayResultToServer(final String orderId, final String orderStatus, final String orderMsg, final long finishDate){
		logInfo("trackPayResultToServer, ordrID:" + orderId + ",ordrStatus:" + orderStatus + ", msg:" + orderMsg + ", finishDate:" + finishDate);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("ordrID", orderId);
					args.put("ordrStatus", orderStatus);
					args.put("resMsg", orderMsg);
					args.put("finishDate", finishDate);
					dispatchMapCallback("trackPayResultToServer", args);
				}
			});
		}
	}

	/**
	 * The initial connection state goes to initWatchConnectCallBack under "state".
	 */
	@Override
	public void onWatchConnectInit(final int state){
		logDebug("initWatchConnect");
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("state", state);
					dispatchMapCallback("initWatchConnectCallBack", args);
				}
			});
		}
	}

	/**
	 * Passes null instead of a map to afterComment, so the game handler has to accept null args.
	 */
	@Override
	public void onAfterComment(){
		logDebug("afterComment");
		((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView().queueEvent(new Runnable() {
			@Override
			public void run() {
				dispatchMapCallback("afterComment", null);
			}
		});
	}

	/**
	 * Runs on the calling thread and returns the game's reply String unchanged, null included. msg
	 * goes out as "socketMsg", and the short port is boxed as Short, not Integer.
	 */
	@Override
	public String onGameSocket(final String msg, final String ip, final short port){
		logDebug("gameSocket---socketMsg:" + msg + ",ip:" + ip + ",port:" + port);
		HashMap<String, Object> args = new HashMap<>();
		args.put("socketMsg", msg);
		args.put("ip", ip);
		args.put("port", port);
		// Whatever the game returns is handed back to the caller with no parsing.
		String retR = dispatchMapCallback("gameSocket", args);
		logDebug("gameSocket---result:" + retR);
		return retR;
	}

	/**
	 * Every argument is forwarded. orderId, orderStatus and orderMsg use the ordrID, ordrStatus
	 * and resMsg keys shared with onTrackPayResultToServer, and finishDate becomes a Long.
	 */
	@Override
	public void onTrackPlatPayResult(final String orderId, final String orderStatus, final String orderMsg, final String platOrderId, final long finishDate, final String receipt){
		logInfo("trackPlatPayResultToServer---ordrID:" + orderId + ",orderStatus:" + orderStatus + ",resMsg:" + orderMsg + ",platOrderID:" + platOrderId + ",finishDate:" + finishDate + ",receipt:" + receipt);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("ordrID", orderId);
					args.put("ordrStatus", orderStatus);
					args.put("resMsg", orderMsg);
					args.put("platOrderID", platOrderId);
					args.put("finishDate", finishDate);
					args.put("receipt", receipt);
					dispatchMapCallback("trackPlatPayResultToServer", args);
				}
			});
		}
	}

	/**
	 * Forwards code and result to ranklistAddRankDataCallback.
	 */
	@Override
	public void onRanklistAddRankData(final int code, final String result){
		logDebug("ranklistAddRankDataCallback---code:" + code + ",result:" + result);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("code", code);
					args.put("result", result);
					dispatchMapCallback("ranklistAddRankDataCallback", args);
				}
			});
		}
	}

	/**
	 * Synchronous with null args. The reply goes through parseBooleanResult, so only an exact "1"
	 * gives true, and "true" or a missing reply reads as false.
	 */
	@Override
	public boolean isInstallVersion(){
		logDebug("isInstallVersion");
		boolean retR = parseBooleanResult(dispatchMapCallback("isInstallVersion", null));
		logDebug("isInstallVersion---result:" + retR);
		return retR;
	}

	/**
	 * The path goes under "info", not "path", for unZipPathToPathCallback, beside code.
	 */
	@Override
	public void onUnZipPathToPath(final int code, final String path){
		logDebug("unZipPathToPathCallback");
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("code", code);
					args.put("info", path);
					dispatchMapCallback("unZipPathToPathCallback", args);
				}
			});
		}
	}

	/**
	 * message becomes "msg" for receiveDataFromWatchOnMessageCallBack.
	 */
	@Override
	public void onWatchMessageReceived(final String message){
		logDebug("receiveMessageFromWatchCallBack");
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("msg", message);
					dispatchMapCallback("receiveDataFromWatchOnMessageCallBack", args);
				}
			});
		}
	}

	/**
	 * Deprecated, but it still forwards videoFlag to videoShow in the chained form.
	 */
	@Override
	@Deprecated
	public void onVideoShow(final int videoFlag){
		logDebug("videoShow---videoFlag:" + videoFlag);
		((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView().queueEvent(new Runnable() {
			@Override
			public void run() {
				HashMap<String, Object> args = new HashMap<>();
				args.put("videoFlag",videoFlag);
				dispatchMapCallback("videoShow", args);
			}
		});
	}

	/**
	 * assetName uses the "moduleName" key shared by the asset download handlers, with assetPath
	 * beside it.
	 */
	@Override
	public void onGoogleAssetDownloadSuccess(final String assetName, final String assetPath){
		logDebug("downloadGoogleAssetSuccessCallBack");
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("moduleName", assetName);
					args.put("assetPath", assetPath);
					dispatchMapCallback("downloadGoogleAssetSuccessCallBack", args);
				}
			});
		}
	}

	/**
	 * Sends an empty map to serverLoginUserCenterCloseCallBack.
	 */
	@Override
	public void onUserCenterClosed(){
		logInfo("serverLoginStateExitCallBack");
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					dispatchMapCallback("serverLoginUserCenterCloseCallBack", args);
				}
			});
		}
	}

	/**
	 * Forwards code, status and result to cancelAccountCallback; onCancelAccountStatus sends the
	 * same three keys to getCancelAccountStatusCallback.
	 */
	@Override
	public void onCancelAccount(final int code, final int status, final String result){
		logDebug("cancelAccountCallback---code:" + code + ",status:" + status + ",result:" + result);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("code", code);
					args.put("status", status);
					args.put("result", result);
					dispatchMapCallback("cancelAccountCallback", args);
				}
			});
		}
	}

	/**
	 * The boolean result is boxed as Boolean for setWallpaperForResult.
	 */
	@Override
	public void onWallpaperSetForResult(final boolean result){
		logDebug("setWallpaperForResult---result:" + result);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("result", result);
					dispatchMapCallback("setWallpaperForResult", args);
				}
			});
		}
	}

	/**
	 * Sends width and height to changeGlViewSize. Because the call is queued, the game sees the
	 * new size on the GL thread, after any events already waiting in that queue.
	 */
	@Override
	public void onScreenSizeChanged(final int width, final int height){
		logDebug("notifyScreenSizeChanged---width:" + width + ",height:" + height);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("width", width);
					args.put("height", height);
					dispatchMapCallback("changeGlViewSize", args);
				}
			});
		}
	}

	/**
	 * No map is built; the list goes straight to failedOrdersByPlatCallback through
	 * dispatchListCallback. The Runnable keeps the caller's list reference rather than a copy, so
	 * the game sees the list as it stands when the Runnable runs. The log renders the whole list
	 * through toString on the calling thread.
	 */
	@Override
	public void onFailedOrdersByPlatFetched(final List<Map<String,String>> list){
		logInfo("getFailedOrdersByPlatCallback---result:" + list);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					dispatchListCallback("failedOrdersByPlatCallback", list);
				}
			});
		}
	}

	/**
	 * Forwards the String code and msg to redeemGetCode.
	 */
	@Override
	public void onRedeemGetCode(final String code, final String msg){
		logDebug("redeemGetCodeCallback---code:" + code + ",msg:" + msg);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("code", code);
					args.put("msg", msg);
					dispatchMapCallback("redeemGetCode", args);
				}
			});
		}
	}

	/**
	 * Forwards successOrFail and result to hongbaoGetUserRuleCallback.
	 */
	@Override
	public void onHongbaoUserRule(final int successOrFail, final String result){
		logDebug("hongbaoGetUserRuleCallback---successOrFail:" + successOrFail + ",result:" + result);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("successOrFail", successOrFail);
					args.put("result", result);
					dispatchMapCallback("hongbaoGetUserRuleCallback", args);
				}
			});
		}
	}

	/**
	 * Chained form with null args, dispatching backKeyBoard.
	 */
	@Override
	public void onBackKeyBoard(){
		logDebug("backKeyBoard");
		((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView().queueEvent(new Runnable() {
			@Override
			public void run() {
				dispatchMapCallback("backKeyBoard", null);
			}
		});
	}

	/**
	 * Guarded form with null args to onAppEnterBackground; onAppEnterForeground mirrors it with
	 * its own method name.
	 */
	@Override
	public void onAppEnterBackground(){
		logDebug("onAppEnterBackground");
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					dispatchMapCallback("onAppEnterBackground", null);
				}
			});
		}
	}

	/**
	 * A list handler like onFailedOrdersByPlatFetched, routed to refundProductCallback with the
	 * same reference-passing behaviour.
	 */
	@Override
	public void onRefundProductFetched(final List<Map<String,String>> list){
		logDebug("getRefundProductCallback---result:" + list);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					dispatchListCallback("refundProductCallback", list);
				}
			});
		}
	}

	/**
	 * Chained form; the map holds the single key "videoFlag" for afterVideo.
	 */
	@Override
	public void onAfterVideo(final int videoFlag, final long rewardTime){
		logDebug("afterVideo---videoFlag:" + videoFlag + ",rewardTime:" + rewardTime);
		((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView().queueEvent(new Runnable() {
			@Override
			public void run() {
				HashMap<String, Object> args = new HashMap<>();
				args.put("videoFlag", videoFlag);
				dispatchMapCallback("afterVideo", args);
			}
		});
	}

	/**
	 * Forwards code and userInfo to gameServiceGetUserInfoCallback.
	 */
	@Override
	public void onGameServiceUserInfo(final int code, final String userInfo){
		logDebug("gameServiceGetUserInfoCallback---code:" + code + ",userInfo:" + userInfo);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("code", code);
					args.put("userInfo", userInfo);
					dispatchMapCallback("gameServiceGetUserInfoCallback", args);
				}
			});
		}
	}

	/**
	 * Empty map to serverLoginStateExitCallBack.
	 */
	@Override
	public void onServerLoginStateExit(){
		logInfo("serverLoginStateExitCallBack");
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					dispatchMapCallback("serverLoginStateExitCallBack", args);
				}
			});
		}
	}

	/**
	 * Forwards state to serverNoUiLoginUpdatePhoneMailCallBack.
	 */
	@Override
	public void onServerLoginUpdatePhoneMail(final String state){
		logInfo("serverNoUiLoginUpdatePhoneMailCallBack " + "state:"+ state);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("state", state);
					dispatchMapCallback("serverNoUiLoginUpdatePhoneMailCallBack", args);
				}
			});
		}
	}

	/**
	 * Sends state and key to serverNoUiUploadCustomServerDataCallBack, the upload counterpart of
	 * onCustomServerDataCallback, which also carries info.
	 */
	@Override
	public void onServerCustomDataUploaded(final String state, final String key){
		logInfo("serverNoUiLoginAccountExitCallBack " + "state:"+ state +" key:"+ key);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("state", state);
					args.put("key", key);
					dispatchMapCallback("serverNoUiUploadCustomServerDataCallBack", args);
				}
			});
		}
	}

	/**
	 * Chained form; result goes to interstitialResultCallback.
	 */
	@Override
	public void onInterstitialResult(final int result){
		logDebug("showInterstitialResultCallback---result:" + result);
		((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView().queueEvent(new Runnable() {
			@Override
			public void run() {
				HashMap<String, Object> args = new HashMap<>();
				args.put("result",result);
				dispatchMapCallback("interstitialResultCallback", args);
			}
		});
	}

	/**
	 * Type 3 in buyProductCallBack. The message travels under "errorMsg" even here, because the
	 * three order events share one key set.
	 */
	@Override
	public void onPlatSucceeded(final String orderId, final String message){
		logInfo("platSucceedCallback---orderId:" + orderId + ",json:" + message);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("type", 3);
					args.put("orderID", orderId);
					args.put("errorMsg", message);
					dispatchMapCallback("buyProductCallBack", args);
				}
			});
		}
	}

	/**
	 * Forwards word to checkSensitiveWordCallback.
	 */
	@Override
	public void onSensitiveWordChecked(final String word){
		logDebug("checkSensitiveWordCallback---word:" + word);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("word", word);
					dispatchMapCallback("checkSensitiveWordCallback", args);
				}
			});
		}
	}

	/**
	 * Forwards state to serverNoUiLoginCallBack.
	 */
	@Override
	public void onServerLoginCallBack(final String state){
		logInfo("serverNoUiLoginCallBack " + "state:"+ state);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("state", state);
					dispatchMapCallback("serverNoUiLoginCallBack", args);
				}
			});
		}
	}

	/**
	 * Forwards the String code and msg to exchangeCodeConfirm.
	 */
	@Override
	public void onExchangeCodeConfirm(final String code, final String msg){
		logDebug("exchangeCodeConfirmCallback---code:" + code + ",msg:" + msg);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("code", code);
					args.put("msg", msg);
					dispatchMapCallback("exchangeCodeConfirm", args);
				}
			});
		}
	}

	/**
	 * Mirror of onAppEnterBackground, dispatching onAppEnterForeground with null args.
	 */
	@Override
	public void onAppEnterForeground(){
		logDebug("onAppEnterForeground");
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					dispatchMapCallback("onAppEnterForeground", null);
				}
			});
		}
	}

	/**
	 * percent is a long sent as "progress", boxed as Long, to querySendFileToWatchProgress; each
	 * report queues its own Runnable.
	 */
	@Override
	public void onWatchSendFileProgress(final long percent){
		logDebug("querySendFileToWatchProgress");
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("progress", percent);
					dispatchMapCallback("querySendFileToWatchProgress", args);
				}
			});
		}
	}

	/**
	 * Forwards code and result to ranklistQueryRankListCallback.
	 */
	@Override
	public void onRanklistQueryRankList(final int code, final String result){
		logDebug("ranklistQueryRankListCallback---code:" + code + ",result:" + result);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("code", code);
					args.put("result", result);
					dispatchMapCallback("ranklistQueryRankListCallback", args);
				}
			});
		}
	}

	/**
	 * Same list pass-through as the other list handlers, to fixOrdersByPlatCallback.
	 */
	@Override
	public void onFixOrdersByPlatFetched(final List<Map<String,String>> list){
		logInfo("getFixOrdersByPlatCallback---result:" + list);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					dispatchListCallback("fixOrdersByPlatCallback", list);
				}
			});
		}
	}

	/**
	 * Forwards state to serverNoUiLogoutCallBack.
	 */
	@Override
	public void onServerLogout(final String state){
		logInfo("serverNoUiLogoutCallBack " + "state:"+ state);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("state", state);
					dispatchMapCallback("serverNoUiLogoutCallBack", args);
				}
			});
		}
	}

	/**
	 * info goes out under "value" for loginGetUserDataCallback, the same renaming as
	 * onLoginUserDataWithUserId.
	 */
	@Override
	public void onLoginUserData(final int code, final String key, final String info){
		logDebug("loginGetUserDataCallback---code:" + code + ",key:" + key + ",info:" + info);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("code", code);
					args.put("key", key);
					args.put("value", info);
					dispatchMapCallback("loginGetUserDataCallback", args);
				}
			});
		}
	}

	/**
	 * Forwards code, status and result to getCancelAccountStatusCallback.
	 */
	@Override
	public void onCancelAccountStatus(final int code, final int status, final String result){
		logDebug("getCancelAccountStatusCallback---code:" + code + ",status:" + status + ",result:" + result);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("code", code);
					args.put("status", status);
					args.put("result", result);
					dispatchMapCallback("getCancelAccountStatusCallback", args);
				}
			});
		}
	}

	/**
	 * Forwards code and result to ranklistQueryUserRankListCallback.
	 */
	@Override
	public void onRanklistUserRankList(final int code, final String result){
		logDebug("ranklistQueryUserRankListCallback---code:" + code + ",result:" + result);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("code", code);
					args.put("result", result);
					dispatchMapCallback("ranklistQueryUserRankListCallback", args);
				}
			});
		}
	}

	/**
	 * Chained form with null args, dispatching interstitialCloseCallback.
	 */
	@Override
	public void onInterstitialClosed(){
		logDebug("nativeInterstitialCloseCallback");
		((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView().queueEvent(new Runnable() {
			@Override
			public void run() {
				dispatchMapCallback("interstitialCloseCallback", null);
			}
		});
	}

	/**
	 * The asset name goes out under "moduleName" like the other download handlers.
	 */
	@Override
	public void onGoogleAssetDownloadFail(final String assetName, final int errorCode){
		// errorCode is boxed as Integer beside the asset name.
		logDebug("downloadGoogleAssetFailCallBack");
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("moduleName", assetName);
					args.put("errorCode", errorCode);
					dispatchMapCallback("downloadGoogleAssetFailCallBack", args);
				}
			});
		}
	}

	/**
	 * Forwards the String code and msg to locationByIpCallback.
	 */
	@Override
	public void onLocationByIp(final String code, final String msg){
		logDebug("locationByIpCallback---code:" + code + ",msg:" + msg);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("code", code);
					args.put("msg", msg);
					dispatchMapCallback("locationByIpCallback", args);
				}
			});
		}
	}

	/**
	 * Only code and key, with no value, go to serverLoginUploadDataCallBack.
	 */
	@Override
	public void onServerLoginUploadDataResult(final int code, final String key){
		logInfo("serverLoginUploadDataCallBack " + "code:"+ code +" key:"+ key);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("code", code);
					args.put("key", key);
					dispatchMapCallback("serverLoginUploadDataCallBack", args);
				}
			});
		}
	}

	/**
	 * The String code goes to checkTestModeCallback.
	 */
	@Override
	public void onTestModeChecked(final String code){
		logDebug("checkTestModeCallback---code:" + code);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("code", code);
					dispatchMapCallback("checkTestModeCallback", args);
				}
			});
		}
	}

	/**
	 * Synchronous like getGameId: null args, reply parsed to an int that is 0 on any parse
	 * failure.
	 */
	@Override
	public int getTotalUserGold(){
		logDebug("getTotalUserGold");
		int retR = parseIntResult(dispatchMapCallback("getTotalUserGold", null));
		logDebug("getTotalUserGold---result:" + retR);
		return retR;
	}

	/**
	 * The send result code goes to sendFileToWatchOnSendResultCallBack.
	 */
	@Override
	public void onSendFileToWatchResult(final int code){
		logDebug("sendFileToWatchSendResultCallBack");
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("code", code);
					dispatchMapCallback("sendFileToWatchOnSendResultCallBack", args);
				}
			});
		}
	}

	/**
	 * Forwards adsCode to closedOfferWallAdsPageCallback.
	 */
	@Override
	public void onClosedOfferWallAdsPage(final String adsCode){
		logDebug("closedOfferWallAdsPageCallback---adsCode:" + adsCode);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("adsCode", adsCode);
					dispatchMapCallback("closedOfferWallAdsPageCallback", args);
				}
			});
		}
	}

	/**
	 * Forwards the String code and msg to redeemVerifyCode.
	 */
	@Override
	public void onRedeemVerifyCode(final String code, final String msg){
		logDebug("redeemVerifyCodeCallback---code:" + code + ",msg:" + msg);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("code", code);
					args.put("msg", msg);
					dispatchMapCallback("redeemVerifyCode", args);
				}
			});
		}
	}

	/**
	 * Forwards result to certificationCallback.
	 */
	@Override
	public void onCertification(final int result){
		logDebug("certificationCallback---result:" + result);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("result", result);
					dispatchMapCallback("certificationCallback", args);
				}
			});
		}
	}

	/**
	 * Synchronous: sends num under "number" to changeUserGold and returns the parsed reply. For
	 * example, "150" returns 150 and "150.0" returns 0.
	 */
	@Override
	public int changeUserGold(final int num){
		logDebug("changeUserGold---number:" + num);
		HashMap<String, Object> args = new HashMap<>();
		args.put("number", num);
		int retR = parseIntResult(dispatchMapCallback("changeUserGold", args));
		logDebug("changeUserGold---result:" + retR);
		return retR;
	}

	/**
	 * Forwards successOrFail and result to hongbaoLoginCallback.
	 */
	@Override
	public void onHongbaoLogin(final int successOrFail, final String result){
		logDebug("hongbaoLoginCallback---successOrFail:" + successOrFail + ",result:" + result);
		GLSurfaceView glSurfaceView = ((MainGameAct)(ActManager.getInstance().getCurrentAct())).getGameGLSurfaceView();
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					HashMap<String, Object> args = new HashMap<>();
					args.put("successOrFail", successOrFail);
					args.put("result", result);
					dispatchMapCallback("hongbaoLoginCallback", args);
				}
			});
		}
	}

	/**
	 * Empty override: the call is accepted and nothing reaches the game.
	 */
	@Override
	public void noOpCallback(){
	}

	/**
	 * The string argument is ignored and nothing is dispatched.
	 */
	@Override
	public void noOpStringCallback(String any) {

	}

	/**
	 * The list argument is ignored and nothing is dispatched.
	 */
	@Override
	public void noOpListCallback(List<Map<String, String>> any) {

	}

	/**
	 * Accepts the call and does nothing.
	 */
	@Override
	public void noOpResetCallback() {
	}

}
