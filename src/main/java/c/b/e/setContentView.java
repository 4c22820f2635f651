package c.b.e;

public final class setContentView {

	public static final Object onOptionsItemSelected = new Object();
	public static int setContentView;
	public static char registerForContextMenu;
}
