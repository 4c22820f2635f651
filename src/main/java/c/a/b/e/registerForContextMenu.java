package c.a.b.e;

import android.app.Activity;

public class registerForContextMenu {

	private Activity activity;
	private boolean finished;

	public registerForContextMenu(Activity activity) {
		this.activity = activity;
	}

	static Activity access$3900(registerForContextMenu menu) {
		return menu.activity;
	}

	static boolean access$3800(registerForContextMenu menu) {
		return menu.finished;
	}

	static boolean access$4000(registerForContextMenu menu, boolean finished) {
		return menu.finished = finished;
	}

	public void startCountdown(long millisInFuture, long countDownInterval) {
		new CountdownFinisher(this, millisInFuture, countDownInterval).start();
	}
}
