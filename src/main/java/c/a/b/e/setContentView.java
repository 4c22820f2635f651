package c.a.b.e;

import android.graphics.ImageFormat;
import android.os.Process;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class setContentView {

	public static final boolean setContentView_2 = false;
	public static final String valueOf;
	public static final String openContextMenu;
	public static final String onOptionsItemSelected;
	public static final String registerForContextMenu;
	public static final int unregisterForContextMenu = 2;
	private static char cipherChar;
	private static long longKey;
	private static int mask;
	private static int slot;
	private static int state;

	static {
		slot = 1;
		initState();
		int hashA = 1345933991 + ImageFormat.getBitsPerPixel(0);
		char seedA = (char) (24833 - (Process.myPid() >> 22));
		Object[] holder;
		Object[] holder1 = holder = new Object[1];
		decode("", "", hashA, seedA, "\0\0\0\0", holder);
		valueOf = ((String) holder1[0]).intern();

		int keyCode = KeyEvent.keyCodeFromString("");
		char seedB = (char) ExpandableListView.getPackedPositionGroup(0L);
		Object[] holder2;
		Object[] holder3 = holder2 = new Object[1];
		decode("", "", keyCode, seedB, "\0\0\0\0", holder2);
		onOptionsItemSelected = ((String) holder3[0]).intern();

		float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
		int hashB = (fraction > 0.0F ? 1 : (fraction == 0.0F ? 0 : -1)) - 1718579030;
		float friction = ViewConfiguration.getScrollFriction();
		char seedC = (char) (1 - (friction > 0.0F ? 1 : (friction == 0.0F ? 0 : -1)));
		Object[] holder4;
		Object[] holder5 = holder4 = new Object[1];
		decode("", "", hashB, seedC, "\0\0\0\0", holder4);
		registerForContextMenu = ((String) holder5[0]).intern();

		int hashC = -533546078 - (Process.myPid() >> 22);
		char seedD = (char) (22776 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
		Object[] holder6;
		Object[] holder7 = holder6 = new Object[1];
		decode("", "", hashC, seedD, "\0\0\0\0", holder6);
		openContextMenu = ((String) holder7[0]).intern();

		int counter = state + 101;
		slot = counter % 128;
		int parity = counter % 2;
	}

	// Decodes the obfuscated data string and stores the result in result[0].
	private static void decode(String key1, String data, int shift, char seed, String key2, Object[] result) {
		char[] key2Chars = (char[]) (key2 != null ? key2.toCharArray() : key2);
		char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
		char[] key1Chars = (char[]) (key1 != null ? key1.toCharArray() : key1);
		String decoded;
		synchronized (c.b.e.setContentView.onOptionsItemSelected) {
			char[] state1 = (char[]) key1Chars.clone();
			char[] state2 = (char[]) key2Chars.clone();
			state1[0] = (char) (seed ^ state1[0]);
			state2[2] += (char) shift;
			int len = dataChars.length;
			char[] out = new char[len];
			c.b.e.setContentView.setContentView = 0;
			while (c.b.e.setContentView.setContentView < len) {
				int idx2 = (c.b.e.setContentView.setContentView + 2) % 4;
				int idx3 = (c.b.e.setContentView.setContentView + 3) % 4;
				c.b.e.setContentView.registerForContextMenu = (char) ((state1[c.b.e.setContentView.setContentView % 4] * 32718 + state2[idx2]) % 65535);
				state2[idx3] = (char) ((state1[idx3] * 32718 + state2[idx2]) / 65535);
				state1[idx3] = c.b.e.setContentView.registerForContextMenu;
				int index = c.b.e.setContentView.setContentView;
				char dataChar = dataChars[c.b.e.setContentView.setContentView];
				out[index] = (char) (int) (state1[idx3] ^ dataChar ^ longKey ^ mask ^ cipherChar);
				c.b.e.setContentView.setContentView++;
			}
			decoded = new String(out);
		}
		result[0] = decoded;
	}

	static void initState() {
		longKey = 0L;
		cipherChar = '\u74ac';
		mask = 0;
	}
}
