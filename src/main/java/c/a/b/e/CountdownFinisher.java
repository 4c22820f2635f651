package c.a.b.e;

import android.os.CountDownTimer;

class CountdownFinisher extends CountDownTimer {

	final registerForContextMenu outer;

	CountdownFinisher(registerForContextMenu menu, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.outer = menu;
	}

	@Override
	public void onFinish() {
		try {
			if (registerForContextMenu.access$3900(outer) != null && !registerForContextMenu.access$3800(outer)) {
				registerForContextMenu.access$3900(outer).finish();
				registerForContextMenu.access$4000(outer, true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onTick(long millisUntilFinished) {
	}
}
