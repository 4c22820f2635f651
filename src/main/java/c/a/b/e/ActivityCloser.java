package c.a.b.e;

import android.app.Activity;

public class ActivityCloser {

	private Activity activity;
	private boolean finished;

	public ActivityCloser(Activity activity) {
		this.activity = activity;
	}

	static Activity getActivity(ActivityCloser closer) {
		return closer.activity;
	}

	static boolean isFinished(ActivityCloser closer) {
		return closer.finished;
	}

	static void setFinished(ActivityCloser closer, boolean finished) {
		closer.finished = finished;
	}

	public void startCountdown(long millisInFuture, long countDownInterval) {
		new CountdownFinisher(this, millisInFuture, countDownInterval).start();
	}
}
