package tony.game.src.xyy.android;

/**
 * Stand-in for the ad and points service's callback: AppConnect answers every points call here.
 */
public interface UpdatePointsNotifier {
	void getUpdatePoints(String currencyName, int pointTotal);

	void getUpdatePointsFailed(String error);
}
