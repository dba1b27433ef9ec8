/*
 * Declares every SDK-to-game callback as an abstract method, so one concrete subclass must answer
 * all of them, and gives that subclass two logging helpers that share one tag.
 * GameCallbackBridgeTest expects most void callbacks to reach the game engine later, on the
 * current game activity's GL thread and in call order, as a named call with a key-value map. It
 * expects the tested value-returning methods (changeUserGold, getTotalUserGold, onGameSocket,
 * isInstallVersion) to ask the engine on the caller's own thread and convert its string reply.
 * Events sent while the current game has no GL view are expected to be dropped.
 */
package app.bridge;

import android.util.Log;

import java.util.List;
import java.util.Map;

/**
 * The callbacks that the SDK sends to the game. GameCallbackBridge implements each of them; this
 * class adds only the two log helpers that the bridge writes through, both under one tag.
 */
public abstract class GameCallbacks {

	/**
	 * Shared by both helpers, so every line a subclass logs through them can be filtered under one
	 * logcat tag.
	 */
	private static final String TAG = "GameCallbacks";

	protected void logDebug(String msg) {
		Log.d(TAG, msg);
	}

	protected void logInfo(String msg) {
		Log.i(TAG, msg);
	}

	public abstract void onCustomServerDataCallback(String state, String key, String info);

	public abstract void onCancelFileToWatchResult(int code);

	public abstract void onHongbaoUserScore(int successOrFail, String result);

	public abstract void onAfterShareApp(int platType);

	public abstract void onQRCodeCreated(String path);

	public abstract void onRanklistQueryRank(int code, String result);

	public abstract void onCertificationChecked(int result);

	public abstract void onHongbaoExchangeScore(int successOrFail, String result);

	public abstract void onServerLoginUploadData(int code, String key, String value);

	public abstract void onSendMessageToWatchResult(int code);

	public abstract void onWatchConnectState(int state);

	@Deprecated
	public abstract void onNeedCertification(int result);

	public abstract void onSubscriptionResult(String productId, int status, String expiresDate);

	public abstract void onSetVideoButtonStatus(int status);

	/**
	 * The test expects nothing to reach the game engine for this callback, unlike
	 * onCameraAlbumPermission, which goes out as cameraAlbumPermissionCallback.
	 */
	public abstract void onPhotoCameraAuthorizationShown(int showDialog, int type);

	public abstract void onCameraAlbumPermission(boolean isCameraPermission);

	public abstract void onGameLoginResult(int code, String userInfo);

	public abstract void onLoginUserInfo(String jsonData);

	public abstract void onLoginUploadUserData(int code, String key);

	public abstract void onAdsClicked(int adzType);

	public abstract void onRedeemAllInfo(String code, String msg);

	/**
	 * Carries no data: the test expects serverLoginUserOverCallBack with an empty map, unlike the
	 * null args of onAppEnterForeground.
	 */
	public abstract void onServerLoginUserOver();

	public abstract int launchMiniGame(int code, String msg);

	public abstract void onServerFileSelected(String path);

	public abstract void onExchangeCodeVerify(String code, String msg);

	public abstract void onOfferWallAdsReward(String adsCode, int reward);

	public abstract void onAfterVideoFailed(int videoFlag);

	public abstract int getGameId();

	public abstract void onGdprInAppShown(int requestType, int resultCode, String msg);

	/**
	 * Asset callbacks are expected to send assetName under the key moduleName; sizes stay longs,
	 * for example 2048 and 50.
	 */
	public abstract void onGoogleAssetDownloadSchedule(String assetName, long totalSize, long downloadSize);

	public abstract void onPayFailed(String orderId, String errorMsg);

	public abstract void onInAppMsgUrlSet(String url);

	public abstract void onHongbaoThirdUserLogin(int successOrFail, String result);

	public abstract void onBigAdsGameOverRequested(int result);

	public abstract void onRedeemOffCode(String code, String msg);

	public abstract void onAppServerLogin(int code, String userInfo);

	public abstract void onWatchFileReceived(String filePath);

	public abstract void onServerLogoutCancel(String state);

	public abstract void onThirdSensitiveInfoChecked(String result);

	public abstract void onImagePicked(String path);

	public abstract void onAigcAsk(String code, String msg);

	public abstract void onServerLoginTokenInvalid();

	public abstract void onServerLoginResult(int type);

	/**
	 * The test expects info to arrive under the key value, not info, next to code, userId and key.
	 */
	public abstract void onLoginUserDataWithUserId(int code, String userId, String key, String info);

	/**
	 * Order callbacks are expected to share buyProductCallBack and differ by type: 2 here with an
	 * empty errorMsg, 3 for onPlatSucceeded with its message under errorMsg, 4 for onPayFailed
	 * with the failure text.
	 */
	public abstract void onNewOrderStarted(String orderId);

	public abstract void onServerLoginUnBind(String state);

	public abstract void onServerLoginStateInvalid();

	public abstract void onServerLoginBind(String state);

	public abstract void onServerLoginGetUnionCode(String state);

	/**
	 * Expected keys differ from the parameter names: province goes out as state and district as
	 * subLocality; lat and lng stay doubles.
	 */
	public abstract void onLocationResult(int type, String country, String province, String city, String district, double lat, double lng);

	public abstract void onServerLoginAccountExit();

	public abstract void onCopy2SystemDcim(int status);

	/**
	 * Expected as trackPayResultToServer with the keys ordrID, ordrStatus, resMsg and finishDate,
	 * the last kept as a long.
	 */
	public abstract void onTrackPayResultToServer(String orderId, String orderStatus, String orderMsg, long finishDate);

	public abstract void onWatchConnectInit(int state);

	public abstract void onAfterComment();

	/**
	 * Answered with the engine's string reply; the short port goes out as is, so 40000 cast to
	 * short arrives as -25536 (40000 minus 65536).
	 */
	public abstract String onGameSocket(String msg, String ip, short port);

	public abstract void onTrackPlatPayResult(String orderId, String orderStatus, String orderMsg, String platOrderId, long finishDate, String receipt);

	public abstract void onRanklistAddRankData(int code, String result);

	/**
	 * True only when the engine replies exactly 1; the test expects true, 0 and null to give
	 * false, and the question carries null args.
	 */
	public abstract boolean isInstallVersion();

	public abstract void onUnZipPathToPath(int code, String path);

	public abstract void onWatchMessageReceived(String message);

	@Deprecated
	public abstract void onVideoShow(int videoFlag);

	public abstract void onGoogleAssetDownloadSuccess(String assetName, String assetPath);

	public abstract void onUserCenterClosed();

	public abstract void onCancelAccount(int code, int status, String result);

	public abstract void onWallpaperSetForResult(boolean result);

	public abstract void onScreenSizeChanged(int width, int height);

	/**
	 * The test expects the caller's own list object to reach failedOrdersByPlatCallback, not a
	 * copy, so the game sees the same instance.
	 */
	public abstract void onFailedOrdersByPlatFetched(List<Map<String, String>> list);

	public abstract void onRedeemGetCode(String code, String msg);

	public abstract void onHongbaoUserRule(int successOrFail, String result);

	public abstract void onBackKeyBoard();

	public abstract void onAppEnterBackground();

	public abstract void onRefundProductFetched(List<Map<String, String>> list);

	/**
	 * Only videoFlag is expected to reach afterVideo; rewardTime is not among the args.
	 */
	public abstract void onAfterVideo(int videoFlag, long rewardTime);

	public abstract void onGameServiceUserInfo(int code, String userInfo);

	public abstract void onServerLoginStateExit();

	public abstract void onServerLoginUpdatePhoneMail(String state);

	public abstract void onServerCustomDataUploaded(String state, String key);

	public abstract void onInterstitialResult(int result);

	public abstract void onPlatSucceeded(String orderId, String message);

	public abstract void onSensitiveWordChecked(String word);

	public abstract void onServerLoginCallBack(String state);

	public abstract void onExchangeCodeConfirm(String code, String msg);

	/**
	 * Expected to reach the game as onAppEnterForeground with null args rather than an empty map.
	 */
	public abstract void onAppEnterForeground();

	public abstract void onWatchSendFileProgress(long percent);

	public abstract void onRanklistQueryRankList(int code, String result);

	public abstract void onFixOrdersByPlatFetched(List<Map<String, String>> list);

	public abstract void onServerLogout(String state);

	public abstract void onLoginUserData(int code, String key, String info);

	public abstract void onCancelAccountStatus(int code, int status, String result);

	public abstract void onRanklistUserRankList(int code, String result);

	public abstract void onInterstitialClosed();

	public abstract void onGoogleAssetDownloadFail(String assetName, int errorCode);

	public abstract void onLocationByIp(String code, String msg);

	public abstract void onServerLoginUploadDataResult(int code, String key);

	public abstract void onTestModeChecked(String code);

	/**
	 * Parsed from the engine's string reply as an int; anything that does not parse, such as null,
	 * empty, 4.0 or 2147483648 (one past the int maximum), gives 0, while -5 gives -5.
	 */
	public abstract int getTotalUserGold();

	public abstract void onSendFileToWatchResult(int code);

	public abstract void onClosedOfferWallAdsPage(String adsCode);

	/**
	 * Codes stay strings on the way to the game: redeemVerifyCode gets 200 as the text 200, not a
	 * number.
	 */
	public abstract void onRedeemVerifyCode(String code, String msg);

	public abstract void onCertification(int result);

	/**
	 * Expected to send num under the key number and return the engine's reply as an int, 75 for
	 * the reply 75, on the caller's thread.
	 */
	public abstract int changeUserGold(int num);

	public abstract void onHongbaoLogin(int successOrFail, String result);

	public abstract void noOpCallback();

	public abstract void noOpStringCallback(String any);

	public abstract void noOpListCallback(List<Map<String, String>> any);

	public abstract void noOpResetCallback();
}
