package c.a.b.e;

import android.os.CountDownTimer;

class CountdownFinisher extends CountDownTimer {

	final ActivityCloser closer;

	CountdownFinisher(ActivityCloser closer, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.closer = closer;
	}

	@Override
	public void onFinish() {
		try {
			if (ActivityCloser.getActivity(closer) != null && !ActivityCloser.isFinished(closer)) {
				ActivityCloser.getActivity(closer).finish();
				ActivityCloser.setFinished(closer, true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onTick(long millisUntilFinished) {
	}
}
