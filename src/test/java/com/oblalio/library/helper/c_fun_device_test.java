/*
 * Checks the device-facing helpers of c_fun under Robolectric, where each system service is a
 * shadow that the test can preset and read back. The areas covered are screen metrics, touch
 * hit-testing, vibration, going home, shell and root probes, running tasks, notifications,
 * connectivity, the media store, phone identity, the soft keyboard, the clipboard, sound playback
 * and AMR length. set_up gives every test a fresh application and a started activity. Each test
 * then arranges shadow state, calls a helper, and asserts on its return value or on what it left
 * in a shadow. The helpers task, posted_row and picture serve the tests that follow them.
 */
package com.oblalio.library.helper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblalio.library.R;
import com.oblalio.library.helper.c_helper.c_fun;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/** What the helpers ask of the device. */
@RunWith(RobolectricTestRunner.class)
public class c_fun_device_test {

	private Application app;
	private Activity activity;

	@Before
	public void set_up() {
		app = RuntimeEnvironment.getApplication();
		// setup() takes the activity through creation to the resumed, visible state, so its window
		// metrics and content view are usable.
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@Test
	@Config(qualifiers = "w360dp-h640dp-xhdpi")
	public void screen_size_and_density() {
		// The xhdpi qualifier sets density 2.0, so 360 by 640 dp gives 720 by 1280 pixels and 320
		// dpi.
		assertEquals(720, c_fun.get_screen_width(activity));
		assertEquals(1280, c_fun.get_screen_height(activity));
		assertEquals(2.0f, c_fun.get_device_target_density(activity), 0);
		assertEquals(320, c_fun.get_densityDpi(activity));
		// 45 px is 22.5 dp and comes back as 23, so the result is rounded rather than truncated.
		// 10 dp doubles to 20 px.
		assertEquals(23, c_fun.screen_px_2_dp(activity, 45));
		assertEquals(20, c_fun.screen_dp_2_px(activity, 10));
		// A null context, and later a finished activity, both yield 0 instead of throwing.
		assertEquals(0, c_fun.screen_dp_2_px(null, 10));
		assertEquals(0, c_fun.get_screen_width(null));
		activity.finish();
		assertEquals(0, c_fun.get_screen_height(activity));
	}

	@Test
	public void touch_in_view() {
		View view = new View(activity);
		view.layout(0, 0, 100, 50);
		// A touch at the far edges, 100 and 50, still counts as inside, while x 101 is outside, so
		// the bounds check includes the right and bottom edges.
		assertTrue(c_fun.inRangeOfView(view, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 50, 0)));
		assertFalse(c_fun.inRangeOfView(view, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 101, 25, 0)));
	}

	@Test
	public void vibrate() {
		c_fun.start_shaking(app, 100, 400);
		Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
		// The two numbers go straight into the vibration pattern, and a repeat index of -1 means
		// the pattern plays once.
		assertArrayEquals(new long[] { 100, 400 }, shadowOf(vibrator).getPattern());
		assertEquals(-1, shadowOf(vibrator).getRepeat());
		// A null context must not throw.
		c_fun.start_shaking(null, 100, 400);
	}

	@Test
	public void go_home() {
		c_fun.gohome(activity);
		// gohome starts an activity, and the shadow records that intent for inspection.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, intent.getAction());
		assertTrue(intent.hasCategory(Intent.CATEGORY_HOME));
	}

	@Test
	public void shell_and_root_checks() throws Exception {
		File mark = new File(app.getCacheDir(), "mark");
		// The marker file may appear only after run_linux_cmd has returned, so the test polls up
		// to 100 times at 50 ms, five seconds in all.
		assertTrue(c_fun.run_linux_cmd("touch " + mark.getPath()));
		for (int i = 0; i < 100 && !mark.exists(); i++) {
			Thread.sleep(50);
		}
		assertTrue(mark.exists());
		assertEquals(new File("/system/bin/screencap").exists(), c_fun.is_system_snapshot_ok());
		File fb0 = new File("/dev/graphics/fb0");
		// The result depends on the host machine, so the expected value is rebuilt from the same
		// probes: root access together with the screencap check, or a readable framebuffer device.
		boolean root = c_fun.getRootAhth() && c_fun.is_system_snapshot_ok() || fb0.exists() && fb0.canRead();
		assertEquals(root, c_fun.is_system_had_root());
	}

	/**
	 * Builds a task entry from flattened component names. A class part starting with a dot is
	 * resolved against the package in front of the slash.
	 */
	private static ActivityManager.RunningTaskInfo task(String base, String top) {
		ActivityManager.RunningTaskInfo info = new ActivityManager.RunningTaskInfo();
		info.baseActivity = ComponentName.unflattenFromString(base);
		info.topActivity = ComponentName.unflattenFromString(top);
		return info;
	}

	@Test
	public void top_activity_and_tasks() {
		ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
		String mine = app.getPackageName();
		// With no tasks set, the name helpers return empty strings and isAction is false.
		assertEquals("", c_fun.get_current_top_activity_window_name(app));
		assertEquals("", c_fun.getCurrentTopPageName(app));
		assertFalse(c_fun.isAction(app));

		// The base activity is in another package and the top one is in this app, so the helpers
		// report the top class, this package, and the base package as the one on top.
		shadowOf(am).setTasks(Arrays.asList(task("other.app/.Main", mine + "/" + mine + ".Chat")));
		assertEquals(mine + ".Chat", c_fun.get_current_top_activity_window_name(app));
		assertTrue(c_fun.is_weme_top_level_activity_window(app));
		assertEquals(mine, c_fun.getCurrentTopPageName(app));
		assertEquals("other.app", c_fun.get_package_is_in_top(app));
		assertTrue(c_fun.isAction(app));

		// Now the top activity belongs to another package, so both checks turn false even though
		// the base activity is this app's.
		shadowOf(am).setTasks(Arrays.asList(task(mine + "/.Main", "other.app/other.app.Main")));
		assertFalse(c_fun.is_weme_top_level_activity_window(app));
		assertFalse(c_fun.isAction(app));

		// is_package_in_task looks at running processes by their process name, not at tasks.
		ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo("other.app", 1, null);
		shadowOf(am).setProcesses(Arrays.asList(process));
		assertTrue(c_fun.is_package_in_task(app, "other.app"));
		assertFalse(c_fun.is_package_in_task(app, "third.app"));
	}

	@Test
	public void string_by_id() {
		assertEquals(app.getString(android.R.string.ok), c_fun.string_load_by_id(app, android.R.string.ok));
	}

	/**
	 * A concrete public activity class for the notification's content intent to target.
	 */
	public static class chat_activity extends Activity {
	}

	private View posted_row() {
		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// Exactly one notification must be active, so in chat_notification the second post still
		// leaves only one.
		assertEquals(1, shadowOf(nm).getAllNotifications().size());
		// The notification's RemoteViews are inflated into a real view, so its children can be
		// looked up by id.
		return shadowOf(nm).getNotification(0).contentView.apply(app, new FrameLayout(app));
	}

	private static Bitmap picture(View row) {
		return ((BitmapDrawable) ((ImageView) row.findViewById(R.id.id_notify_user_picture)).getDrawable()).getBitmap();
	}

	@Test
	public void chat_notification() {
		c_fun.show_notify_information(app, "42", null, "ticker", "Title", "Body", chat_activity.class, "chat", android.R.drawable.ic_dialog_info, 0);
		View row = posted_row();
		// With a null head picture, the row shows the library's default head image.
		assertTrue(picture(row).sameAs(BitmapFactory.decodeResource(app.getResources(), R.drawable.weme_team_head)));
		assertEquals("Title", ((TextView) row.findViewById(R.id.id_notify_user_title)).getText().toString());
		TextView content = row.findViewById(R.id.id_notify_user_content);
		assertEquals("Body", content.getText().toString());
		assertEquals(View.VISIBLE, content.getVisibility());
		// The time field holds two-digit hours and minutes.
		assertTrue(((TextView) row.findViewById(R.id.id_nofify_time)).getText().toString().matches("\\d\\d:\\d\\d"));
		// Posting also stores a flag in the default shared preferences.
		assertEquals("yes", PreferenceManager.getDefaultSharedPreferences(app).getString("weme_notify_exist", null));

		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// The intent saved inside the PendingIntent carries the id both as text and, parsed, as
		// the integer n_id.
		Intent intent = shadowOf(shadowOf(nm).getNotification(0).contentIntent).getSavedIntent();
		assertEquals(chat_activity.class.getName(), intent.getComponent().getClassName());
		assertEquals("42", intent.getStringExtra("key_chat_window_user_receive_id"));
		assertEquals(42, intent.getIntExtra("n_id", 0));
		assertEquals("chat", intent.getStringExtra("from"));

		Bitmap head = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		head.eraseColor(Color.RED);
		// A given bitmap is shown as it is, and an empty body hides the content field.
		c_fun.show_notify_information(app, "43", head, "ticker", "Title", "", chat_activity.class, "chat", android.R.drawable.ic_dialog_info, 3);
		row = posted_row();
		assertTrue(picture(row).sameAs(head));
		assertEquals(View.GONE, row.findViewById(R.id.id_notify_user_content).getVisibility());
	}

	@Test
	public void network_state_and_type() {
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A connected Wi-Fi network counts as usable and reports type 1. A disconnected mobile
		// network is not usable and reports 2, and no active network reports 3.
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		assertTrue(c_fun.is_network_ok(app));
		assertEquals("1", c_fun.getNetWorkType(app));
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
		assertFalse(c_fun.is_network_ok(app));
		assertEquals("2", c_fun.getNetWorkType(app));
		shadowOf(cm).setActiveNetworkInfo(null);
		assertEquals("3", c_fun.getNetWorkType(app));
		// A null context reports no network.
		assertFalse(c_fun.is_network_ok(null));
	}

	@Test
	public void image_path_from_uri() {
		ContentValues values = new ContentValues();
		values.put(MediaStore.Images.Media.DISPLAY_NAME, "seven.jpg");
		values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
		// Inserts a row into the shadowed media store, which fills the DATA column with a file
		// path ending in .jpg.
		Uri uri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		Cursor cursor = app.getContentResolver().query(uri, new String[] { MediaStore.Images.Media.DATA }, null, null, null);
		cursor.moveToFirst();
		assertTrue(cursor.getString(0).endsWith(".jpg"));
		assertEquals(cursor.getString(0), c_fun.getAbsoluteImagePath(activity, uri));
		Uri empty = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "999");
		// For a uri with no matching row, the helper falls back to the uri's own path.
		assertEquals(empty.getPath(), c_fun.getAbsoluteImagePath(activity, empty));
	}

	@Test
	public void phone_identity() {
		// The permission is granted first, so the telephony reads are allowed.
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
		WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
		android.net.wifi.WifiInfo info = ShadowWifiInfo.newInstance();
		shadowOf(info).setMacAddress("02:11:22:33:44:55");
		shadowOf(wifi).setConnectionInfo(info);
		// Before the phone shadow holds values, the IMEI and the number both come back as na, and
		// the device id falls back to the Wi-Fi MAC address.
		assertEquals("na", c_fun.getPhoneImei(app));
		assertEquals("na", c_fun.getPhoneNum(app));
		assertEquals("02:11:22:33:44:55", c_fun.get_device_id(app));

		shadowOf(tm).setDeviceId("860000000000001");
		shadowOf(tm).setLine1Number("13812345678");
		assertEquals("860000000000001", c_fun.getPhoneImei(app));
		// get_phone_imei also writes the IMEI to the default shared preferences, and from then on
		// the device id prefers the IMEI over the MAC address.
		assertEquals("860000000000001", c_fun.get_phone_imei(activity));
		assertEquals("860000000000001", PreferenceManager.getDefaultSharedPreferences(app).getString("m_user_phone_imei", null));
		assertEquals("860000000000001", c_fun.get_device_id(app));
		assertEquals("13812345678", c_fun.getPhoneNum(app));
		assertEquals("02:11:22:33:44:55", c_fun.getPhoneMacAddress(app));
		assertEquals(Build.VERSION.RELEASE, c_fun.getPhoneApiNum());
		ShadowBuild.setModel("Nexus 5X");
		// The model string is lower-cased and its space removed.
		assertEquals("nexus5x", c_fun.getPhoneEquipmentId());
	}

	@Test
	public void soft_keyboard() {
		EditText edit = new EditText(activity);
		activity.setContentView(edit);
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		c_fun.input_method_show(activity, edit);
		// Showing the keyboard also gives the field focus.
		assertTrue(edit.hasFocus());
		assertTrue(shadowOf(imm).isSoftInputVisible());
		// Asking whether the keyboard is shown must not hide it.
		assertTrue(c_fun.input_method_is_show(activity, edit));
		assertTrue(shadowOf(imm).isSoftInputVisible());
		c_fun.input_method_hide(activity, edit);
		assertFalse(shadowOf(imm).isSoftInputVisible());
		c_fun.input_method_show(activity, edit);
		// input_method_hide_secode needs no view and still hides the keyboard.
		c_fun.input_method_hide_secode(activity);
		assertFalse(shadowOf(imm).isSoftInputVisible());
		// The one-argument check mirrors whether the input method manager is active.
		assertEquals(imm.isActive(), c_fun.input_method_is_show(activity));
	}

	@Test
	public void clipboard() {
		c_fun.copy_text_2_Clipboard(app, "copied");
		ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
		// The copied text becomes the first item of the primary clip.
		assertEquals("copied", clip.getPrimaryClip().getItemAt(0).getText().toString());
	}

	@Test
	public void play_sound_once() {
		final ArrayList<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();
		// Every media source reports a length of 500 ms, and each new player's shadow is collected
		// so its state can be read.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		// the library ships no sound: the host's player takes any resource, with the media info above
		c_fun.playMusic(app, R.drawable.weme_team_head);
		assertEquals(1, players.size());
		assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
		// After 600 ms on the main looper, the 500 ms sound has completed and the player has been
		// released, which the shadow reports as END.
		ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
		assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
	}

	@Test
	public void amr_duration() throws Exception {
		File file = File.createTempFile("voice", ".amr");
		// A 6-byte header is followed by 50 frames of 32 bytes, each with the same first byte and
		// zeros after it. The 1600 frame bytes divided by 650 give 2 by integer division, so the
		// expected value is 1002.
		byte[] data = new byte[6 + 50 * 32];
		System.arraycopy("#!AMR\n".getBytes("US-ASCII"), 0, data, 0, 6);
		for (int pos = 6; pos < data.length; pos += 32) {
			data[pos] = 0x3C;
		}
		Files.write(file.toPath(), data);
		// 50 frames of 20 ms, plus the estimate from the length that the loop's last read adds
		assertEquals(1000 + (data.length - 6) / 650, c_fun.getAmrDuration(file));
		file.delete();
	}
}
