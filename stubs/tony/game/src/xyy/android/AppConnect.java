package tony.game.src.xyy.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.LinearLayout;

/**
 * Stand-in for the ad, offer-wall and points service, which can't be reached here. Ads, offers,
 * "more apps" and feedback only log a line, and getConfig has no online values. The points account
 * is real and kept in SharedPreferences, so it outlives a restart; like the network service, each
 * answer reaches its notifier later, posted to the main looper.
 */
public class AppConnect {
	private static final String TAG = "AppConnect";
	private static final String CURRENCY = "积分";
	private static AppConnect instance;
	private Context context;

	public static AppConnect getInstance(String appId, String channel, Context context) {
		Log.i(TAG, "setup " + appId + " " + channel);
		return getInstance(context);
	}

	public static AppConnect getInstance(Context context) {
		if (instance == null) {
			instance = new AppConnect();
		}
		instance.context = context.getApplicationContext();
		return instance;
	}

	public void initPopAd(Context context) {
		Log.i(TAG, "initPopAd");
	}

	public void showBannerAd(Context context, LinearLayout layout) {
		Log.i(TAG, "showBannerAd");
	}

	public void showPopAd(Context context) {
		Log.i(TAG, "showPopAd");
	}

	public void showMore(Context context) {
		Log.i(TAG, "showMore");
	}

	public void showOffers(Context context) {
		Log.i(TAG, "showOffers");
	}

	public void showFeedback(Context context) {
		Log.i(TAG, "showFeedback");
	}

	public void close() {
	}

	public String getConfig(String key) {
		return "";
	}

	public void getPoints(UpdatePointsNotifier notifier) {
		answer(notifier, total());
	}

	public void awardPoints(int amount, UpdatePointsNotifier notifier) {
		answer(notifier, save(total() + amount));
	}

	public void spendPoints(int amount, final UpdatePointsNotifier notifier) {
		if (total() < amount) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				public void run() {
					notifier.getUpdatePointsFailed("积分不足");
				}
			});
		} else {
			answer(notifier, save(total() - amount));
		}
	}

	private SharedPreferences account() {
		return context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
	}

	private int total() {
		return account().getInt("points", 0);
	}

	private int save(int total) {
		account().edit().putInt("points", total).commit();
		return total;
	}

	private void answer(final UpdatePointsNotifier notifier, final int total) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				notifier.getUpdatePoints(CURRENCY, total);
			}
		});
	}
}
