/*
 * Static Android helpers, grouped as four nested classes: c_file builds cache and app paths on
 * external storage, c_fun wraps device, network, input-method, notification and time-label calls,
 * c_bitmap reads, scales and writes images, and c_preference stores single string settings. The
 * groups call each other: Compress_srcFile_2_SdcardFile reads the image size through c_bitmap,
 * gets a new file path from c_file whose name comes from c_fun.uuid_create, then writes the scaled
 * image through c_bitmap. Notifications and the IMEI getter record values through c_preference. No
 * class holds mutable state; the directory getters create any missing directory on each call, so
 * callers need no setup order.
 */
package com.oblalio.library.helper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.ExifInterface;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.text.ClipboardManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RemoteViews;

import com.oblalio.library.R;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Has no fields or methods of its own, only the four static nested classes below.
 */
public class c_helper {

	/**
	 * 
	 * @describe 关于图片、语音、APK包文件缓存的操作类
	 */
	public static class c_file {
		public static Boolean open(String str_file_path) {

			return true;
		}

		/**
		 * 
		 * @Title: CopySdcardFile
		 * @Description: 文件拷贝
		 * @param @param fromFile
		 * @param @param toFile
		 * @param @param rewrite
		 * @param @return
		 */
		public static boolean CopySdcardFile(File fromFile, File toFile, Boolean rewrite) {

			// Returns false without touching toFile when the source is missing, is not a regular
			// file, or cannot be read, or when toFile exists and rewrite is false. Any IO failure
			// during the copy also returns false.
			if (!fromFile.exists() || !fromFile.isFile() || !fromFile.canRead())
				return false;
			// The parent directory is created before the overwrite check, so a refused copy can
			// still leave new empty directories. getParentFile returns null for a bare relative
			// name, and this line then throws.
			if (!toFile.getParentFile().exists())
				toFile.getParentFile().mkdirs();
			if (toFile.exists() && !rewrite)
				return false;
			// With rewrite true an existing target is deleted first; FileOutputStream would
			// truncate it on open in any case.
			if (toFile.exists() && rewrite)
				toFile.delete();

			FileInputStream fis_from = null;
			FileOutputStream fos_to = null;
			try {
				fis_from = new FileInputStream(fromFile);
				fos_to = new FileOutputStream(toFile);
				// Copies in 1024-byte chunks and writes only the c bytes actually read, so a short
				// last chunk is not padded; read returns -1 at end of file, which ends the loop.
				byte[] bt = new byte[1024];
				int c;
				while ((c = fis_from.read(bt)) > 0) {
					fos_to.write(bt, 0, c); // 将内容写到新文件当中
				}
				// On success the streams are closed here; the catch path closes whichever streams
				// were opened and returns false.
				fis_from.close();
				fos_to.close();

			} catch (Exception ex) {
				ex.printStackTrace();
				try {
					if (fis_from != null)
						fis_from.close();
					if (fos_to != null)
						fos_to.close();
				} catch (IOException e) {
				}
				return false;

			}
			return true;
		}

		/**
		 * 
		 * @Title: Compress_srcFile_2_SdcardFile
		 * @Description: 压缩图片
		 * @param @param src_path
		 * @param @param width
		 * @param @param density
		 * @param @param b_is_png
		 * @param @return
		 */
		public static String Compress_srcFile_2_SdcardFile(String src_path, int width, int density, Boolean b_is_png) {
			// The EXIF orientation is read before decoding because the scaled bitmap is written as
			// a new file with no metadata; the value is copied onto that file below. If reading
			// fails it stays 0.
			int orientation = 0;
			try {
				ExifInterface exif = new ExifInterface(src_path);
				orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
			} catch (IOException e) {
				e.printStackTrace();
			}

			String str = null;

			ArrayList<Integer> bmp_size = c_bitmap.get_bmp_size(src_path);
			// If either side of the source is smaller than the requested width, the target width
			// becomes the source width. Example: 800x600 with width 1024 gives 600 < 1024, so
			// width becomes 800; 3000x2000 keeps 1024. An undecodable file reports -1, so width
			// becomes -1 and the load below returns null.
			if (bmp_size.get(0) < width || bmp_size.get(1) < width) {
				width = bmp_size.get(0);
			}

			Bitmap bitmap = c_bitmap.load_and_adjust_size_by_file_name(src_path, width, density);
			if (null != bitmap) {
				// The cache file is first created empty and then overwritten by the save; its name
				// ends in .jpg whichever format b_is_png picks.
				str = cache_create_cache_file_by_file_name_for_pic();
				if (b_is_png) {
					c_bitmap.save_bitmap_to_disk_file(bitmap, str);
				} else {
					// JPEG output uses quality 70; PNG output goes through
					// save_bitmap_to_disk_file at quality 100.
					c_bitmap.save_bitmap_to_disk_file_by_jpeg(bitmap, str, 70);
				}
			}
			// 图片加载失败时没有输出文件，无需写入方向信息
			if (null != str) {
				try {
					ExifInterface newExif = new ExifInterface(str);
					// Writes the orientation as a decimal string; a source with no orientation tag
					// gets ORIENTATION_UNDEFINED.
					newExif.setAttribute(ExifInterface.TAG_ORIENTATION, "" + orientation);
					newExif.saveAttributes();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			// Null when the source could not be decoded, otherwise the path of the compressed
			// copy.
			return str;

		}

		/**
		 * Builds a path for a new APK: the 32-character hex name from uuid_create plus .apk, under
		 * one directory per character of its first five characters. Example: a name starting 3fa9c
		 * lands in apk_x/3/f/a/9/c/. Only the directories are created, not the file.
		 */
		public static String cache_create_cache_file_by_file_name_for_apk() {
			StringBuilder sb = new StringBuilder();
			String str_uuid_file_name = c_fun.uuid_create() + ".apk";
			String str_left_5 = str_uuid_file_name.substring(0, 5);
			for (int i = 0; i < str_left_5.length(); i++) {
				String str_one = str_left_5.substring(i, i + 1);
				sb.append(str_one);
				sb.append("/");
			}

			String str_file_path = get_app_dir_for_apk() + sb.toString();
			File file = new File(str_file_path);
			if (!file.exists()) {
				file.mkdirs();
			}

			str_file_path = str_file_path + str_uuid_file_name;

			return str_file_path;
		}

		/**
		 * Uses the caller's name instead of a random one. An empty name gives .apk, four
		 * characters, and substring throws StringIndexOutOfBoundsException; one character is
		 * enough, e.g. x gives x.apk in directories x/./a/p/k/.
		 */
		public static String cache_create_cache_file_by_file_name_for_apk(String file_name) {
			String str_uuid_file_name = file_name + ".apk";
			return cache_create_cache_file_by_file_name_for_apk_ex(str_uuid_file_name);
		}

		/**
		 * Same directory scheme as the random APK path; creates the directories but not the file.
		 */
		private static String cache_create_cache_file_by_file_name_for_apk_ex(String str_uuid_file_name) {
			StringBuilder sb = new StringBuilder();
			String str_left_5 = str_uuid_file_name.substring(0, 5);
			for (int i = 0; i < str_left_5.length(); i++) {
				String str_one = str_left_5.substring(i, i + 1);
				sb.append(str_one);
				sb.append("/");
			}

			String str_file_path = get_app_dir_for_apk() + sb.toString();
			File file = new File(str_file_path);
			if (!file.exists()) {
				file.mkdirs();
			}

			str_file_path = str_file_path + str_uuid_file_name;

			return str_file_path;
		}

		/**
		 * Same scheme as the APK path but under the audio directory with an .amr name, and it also
		 * creates the empty file. A failed createNewFile is ignored and the path is returned
		 * anyway.
		 */
		public static String cache_create_cache_file_by_file_name_for_audio() {
			StringBuilder sb = new StringBuilder();
			String str_uuid_file_name = c_fun.uuid_create() + ".amr";
			String str_left_5 = str_uuid_file_name.substring(0, 5);
			for (int i = 0; i < str_left_5.length(); i++) {
				String str_one = str_left_5.substring(i, i + 1);
				sb.append(str_one);
				sb.append("/");
			}

			String str_file_path = get_app_dir_for_audio() + sb.toString();
			File file = new File(str_file_path);
			if (!file.exists()) {
				file.mkdirs();
			}

			str_file_path = str_file_path + str_uuid_file_name;

			File file_ex = new File(str_file_path);
			if (!file_ex.exists()) {
				try {
					file_ex.createNewFile();
				} catch (IOException e) {
				}
			}

			return str_file_path;
		}

		/**
		 * 
		 * @return String
		 */
		public static String cache_create_cache_file_by_file_name_for_pic() {
			StringBuilder sb = new StringBuilder();
			String str_uuid_file_name = c_fun.uuid_create() + ".jpg";
			String str_left_5 = str_uuid_file_name.substring(0, 5);
			for (int i = 0; i < str_left_5.length(); i++) {
				String str_one = str_left_5.substring(i, i + 1);
				sb.append(str_one);
				sb.append("/");
			}
			// Clears the prefix built above, so the new .jpg sits directly in the picture
			// directory; the empty file is created before the path is returned.
			sb.delete(0, sb.length());

			String str_file_path = get_app_dir_for_pic() + sb.toString();
			File file = new File(str_file_path);
			if (!file.exists()) {
				file.mkdirs();
			}

			str_file_path = str_file_path + str_uuid_file_name;

			File file_ex = new File(str_file_path);
			if (!file_ex.exists()) {
				try {
					file_ex.createNewFile();
				} catch (IOException e) {
				}
			}

			return str_file_path;
		}

		/**
		 * Names shorter than five characters are used whole, so any length works, including empty.
		 * The prefix is cleared as in the picture path, so the result is the picture directory
		 * itself, created if missing.
		 */
		public static String cache_create_cache_file_dir_by_file_name(String str_uuid_file_name) {
			StringBuilder sb = new StringBuilder();
			String str_left_5 = null;
			if (str_uuid_file_name.length() < 5) {
				str_left_5 = str_uuid_file_name;
			} else {
				str_left_5 = str_uuid_file_name.substring(0, 5);
			}

			for (int i = 0; i < str_left_5.length(); i++) {
				String str_one = str_left_5.substring(i, i + 1);
				sb.append(str_one);
				sb.append("/");
			}
			sb.delete(0, sb.length());

			String str_file_path = get_app_dir_for_pic() + sb.toString();
			File file = new File(str_file_path);
			if (!file.exists()) {
				file.mkdirs();
			}

			return str_file_path;
		}

		/**
		 * 
		 * @return String
		 */
		public static String cache_create_cache_file_by_file_url(String str_uuid_file_name) {
			// Needs at least five characters or substring throws. The prefix is discarded, so the
			// result is the picture directory path, which get_app_dir_for_pic creates if missing.
			StringBuilder sb = new StringBuilder();
			String str_left_5 = str_uuid_file_name.substring(0, 5);
			for (int i = 0; i < str_left_5.length(); i++) {
				String str_one = str_left_5.substring(i, i + 1);
				sb.append(str_one);
				sb.append("/");
			}
			sb.delete(0, sb.length());

			String str_file_path = get_app_dir_for_pic() + sb.toString();

			return str_file_path;
		}

		/**
		 * 
		 * @return String
		 * @note 获得sd卡根目录
		 */
		public static String get_sdcard_root_dir() {
			// All app paths below start from this external storage root, which ends in a slash so
			// names can be appended directly.
			return Environment.getExternalStorageDirectory().getPath() + "/";
		}

		/**
		 * Name of the app's root folder on external storage; every get_app_dir_for_* path is built
		 * on it.
		 */
		private static final String m_str_app_dir_root_name = "weme";

		/**
		 * 
		 * @return String
		 * @note 获取sd卡应用根目录
		 */
		public static String get_app_dir_for_root() {
			// Each get_app_dir_for_* call rechecks and creates its directory; a failed mkdirs,
			// e.g. with storage unmounted, is not reported and the path is still returned.
			String str_path = get_sdcard_root_dir() + m_str_app_dir_root_name + "/";
			File dirFile = new File(str_path);
			if (!dirFile.exists()) {
				dirFile.mkdirs();
			}
			return str_path;
		}

		// 日志路径
		private static final String m_str_app_dir_log = "log";

		public static String get_app_dir_for_log() {
			String str_path = get_app_dir_for_root() + m_str_app_dir_log + "/";
			File dirFile = new File(str_path);
			if (!dirFile.exists()) {
				dirFile.mkdirs();
			}
			return str_path;
		}

		// 网页根路径
		private static final String m_str_app_dir_web = "web";

		public static String get_app_dir_for_web() {
			String str_path = get_app_dir_for_root() + m_str_app_dir_web + "/";
			File dirFile = new File(str_path);
			if (!dirFile.exists()) {
				dirFile.mkdirs();
			}
			return str_path;
		}

		/**
		 * 
		 * @return String
		 * @note 应用图片缓存路径
		 */
		private static final String m_str_app_dir_pic = ".weme_pic_im";

		public static String get_app_dir_for_pic() {
			String str_path = get_app_dir_for_root() + m_str_app_dir_pic + "/";
			File dirFile = new File(str_path);
			if (!dirFile.exists()) {
				dirFile.mkdirs();
			}
			return str_path;
		}

		/**
		 * 
		 * @return String语音路径
		 */
		private static final String m_str_app_dir_audio = ".audio_x";

		public static String get_app_dir_for_audio() {
			String str_path = get_app_dir_for_root() + m_str_app_dir_audio + "/";
			File dirFile = new File(str_path);
			if (!dirFile.exists()) {
				dirFile.mkdirs();
			}
			return str_path;
		}

		/**
		 * 
		 * @return String二维码图片路径
		 */

		private static final String m_str_app_dir_qbar_pic = "weme_qbar_pic";

		public static String get_app_dir_for_qbar_pic() {
			String str_path = get_app_dir_for_root() + m_str_app_dir_qbar_pic + "/";
			File dirFile = new File(str_path);
			if (!dirFile.exists()) {
				dirFile.mkdirs();
			}
			return str_path;
		}

		/**
		 * 
		 * @return String APk包路径
		 */
		private static final String m_str_app_dir_apk = "apk_x";

		public static String get_app_dir_for_apk() {
			String str_path = get_app_dir_for_root() + m_str_app_dir_apk + "/";
			File dirFile = new File(str_path);
			if (!dirFile.exists()) {
				dirFile.mkdirs();
			}
			return str_path;
		}

		/**
		 * 
		 * @return Boolean
		 * @note 判断sd卡是否加载成功
		 */
		public static Boolean is_sdcard_ok() {
			// True only for MEDIA_MOUNTED; a read-only mount counts as not ok.
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				return true;
			} else {
				return false;
			}
		}

		/**
		 * 
		 * @param path
		 * @return 获取本地文件大小
		 */
		public static long get_local_file_size(String path) {
			// Returns 0 for a null path or a missing file, so an empty existing file and an absent
			// one look the same.
			long size = 0;
			if (path != null) {
				File file = new File(path);
				if (file.exists()) {
					size = file.length();
				}
			}
			return size;
		}



		public static boolean file_exist(String file_path) {

			File file = new File(file_path);

			return file.exists();
		}

		public static String get_apk_info_path() {
			// Builds the path only; unlike the directory getters it creates neither the gameinfo
			// directory nor the file.
			final String path = Environment.getExternalStorageDirectory() + "/weme/gameinfo/" + "info.txt";

			return path;
		}

		public static void delete_folder(String str_folder_path) {
			delete_folder(new File(str_folder_path));
		}

		/**
		 * Deletes depth-first, children before their directory, because File.delete fails on a
		 * non-empty directory. When listFiles returns null on an IO error, only the directory
		 * delete is tried. A path that doesn't exist is neither file nor directory and is left
		 * alone; failed deletes are not reported.
		 */
		public static void delete_folder(File file) {
			if (file.isFile()) {
				file.delete();
				return;
			}

			if (file.isDirectory()) {
				File[] childFiles = file.listFiles();
				if (childFiles == null || childFiles.length == 0) {
					file.delete();
					return;
				}

				for (int i = 0; i < childFiles.length; i++) {
					delete_folder(childFiles[i]);
				}
				file.delete();
			}
		}

		/**
		 * 
		 * @Title: get_sdcard_remained_size
		 * @Description: 获取sdcard剩余可用块数
		 * @param @return
		 */
		public static long get_sdcard_remained_size() {

			// Returns a count of free blocks, not bytes; multiply by the StatFs block size for
			// bytes, e.g. 100000 blocks of 4096 bytes is 409600000 bytes.
			File path = Environment.getExternalStorageDirectory();
			StatFs stat = new StatFs(path.getPath());
			long availableBlocks = stat.getAvailableBlocks();

			return availableBlocks;

		}

	}

	/**
	 * 
	 * @describe 常用公用函数
	 */
	public static class c_fun {

		/**
		 * 
		 * @Title: sqliteEscape
		 * @Description: sqlite转码
		 * @param @param keyWord
		 * @param @return
		 */
		public static String sqliteEscape(String keyWord) {
			// Doubles every single quote so the value fits in a single-quoted SQL literal: it's
			// becomes it''s. A null argument throws.
			keyWord = keyWord.replace("'", "''");
			return keyWord;
		}

		/**
		 * 
		 * @brief 获取屏幕宽度
		 * @return int
		 */
		public static int get_screen_width(Activity activity) {
			int width = 0;
			if (null == activity || activity.isFinishing()) {
				return width;
			}
			// Below API 13 Display.getWidth is used; from API 13 getSize is called through
			// reflection. Any reflection failure leaves 0, the same value returned for a null or
			// finishing activity.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
				width = activity.getWindowManager().getDefaultDisplay().getWidth();
			} else {
				try {
					Point outSize = new Point();
					Display display = activity.getWindowManager().getDefaultDisplay();
					Class clazz = display.getClass();
					Method m1 = clazz.getDeclaredMethod("getSize", Point.class);
					m1.invoke(display, outSize);
					width = outSize.x;
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
			return width;
		}

		/**
		 * 
		 * @Title: get_screen_height
		 * @Description: 获取屏幕高度
		 * @param @param activity
		 * @param @return
		 */
		public static int get_screen_height(Activity activity) {
			int height = 0;
			if (null == activity || activity.isFinishing()) {
				return height;
			}
			// Same path as get_screen_width, reading y instead of x.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
				height = activity.getWindowManager().getDefaultDisplay().getHeight();
			} else {
				try {
					Point outSize = new Point();
					Display display = activity.getWindowManager().getDefaultDisplay();
					Class clazz = display.getClass();
					Method m1 = clazz.getDeclaredMethod("getSize", Point.class);
					m1.invoke(display, outSize);
					height = outSize.y;
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
			return height;
		}

		public static boolean isInteger(String str) {
			// Optional sign, then any number of digits with no length limit: 123, -5 and +0 match,
			// but so do the empty string, a lone sign, and 30 digits that won't fit in an int.
			Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
			return pattern.matcher(str).matches();
		}

		/**
		 * 
		 * @Title: inRangeOfView
		 * @Description: 判断 点 是否落在某视图范围内
		 * @param @param view 某视图
		 * @param @param ev 点
		 * @param @return
		 */
		public static boolean inRangeOfView(View view, MotionEvent ev) {
			// Compares raw screen coordinates with the view's on-screen box, inclusive on every
			// edge: a view at x 100 with width 50 accepts raw x from 100 through 150.
			int[] location = new int[2];
			view.getLocationOnScreen(location);
			int x = location[0];
			int y = location[1];

			if (ev.getRawX() < x || ev.getRawX() > (x + view.getWidth()) || ev.getRawY() < y || ev.getRawY() > (y + view.getHeight())) {
				return false;
			}
			return true;
		}

		/**
		 * 
		 * @Title: start_shaking
		 * @Description: 开始震动 ，震动模式 [震动阈值，震动时间（单位为ms）,……]
		 * @param @param start_time 振动阈值
		 * @param @param end_time 振动时间
		 */
		public static void start_shaking(Context context, int start_time, int end_time) {
			// 需要 android.permission.VIBRATE 权限
			if (null != context) {
				Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
				if (null != vibrator) {
					// In a vibration pattern the first entry is the delay before turning on and
					// the second the on time, both in milliseconds; repeat index -1 plays it once.
					long[] time = { start_time, end_time };
					vibrator.vibrate(time, -1);
				}
			}
		}

		/**
		 * 
		 * @brief 回到桌面
		 * @return void
		 */
		public static void gohome(Context context) {
			// Opens the home screen by starting the ACTION_MAIN intent in CATEGORY_HOME; the app's
			// process keeps running.
			Intent in = new Intent(Intent.ACTION_MAIN);
			in.addCategory(Intent.CATEGORY_HOME);
			context.startActivity(in);

		}

		/**
		 * 
		 * @brief URL解码
		 * @return String
		 */
		public static String html_url_decoder(String str_url) {
			// Returned unchanged if decoding throws, e.g. on a malformed escape such as %zz. The
			// one-argument decode uses the platform default charset, and a plus sign decodes to a
			// space.
			String s_decode = "00000000";
			try {
				s_decode = URLDecoder.decode(str_url);

			} catch (Exception e) {

			}

			return s_decode;

		}

		/**
		 * 
		 * @brief 去掉html标签
		 * @return String
		 */
		public static String html_from_string(String str_url) {
			// Parses the string as HTML and keeps only its text, so tags are dropped and entities
			// such as &amp; become their characters.
			String s_decode = Html.fromHtml(str_url).toString();
			return s_decode;

		}

		/**
		 * 
		 * @brief 根据字节长度判断
		 * @return Boolean
		 */
		public static Boolean str_by_byte_length(String str, int length_str) {
			// Counts GBK bytes: ASCII characters take one byte and common Chinese characters two,
			// so ab中 is 4 bytes and passes for length_str 4 but not 5.
			boolean flag_status = false;
			try {

				byte[] bytes = str.getBytes("GBK");
				if (bytes.length >= length_str) {
					flag_status = true;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			return flag_status;

		}

		/**
		 * 
		 * @brief 截取字符串 长度不够
		 * @return String
		 */
		public static String string_sub_string_by_byte_length_by_gbk(String str, int length) {

			String s = "";
			try {

				byte[] bytes = str.getBytes("GBK");
				// length is in GBK bytes. A length beyond the encoded size returns the whole string.
				// Cutting through a two-byte character leaves a replacement character at the end.
				s = new String(bytes, 0, Math.min(length, bytes.length), "GBK");

			} catch (UnsupportedEncodingException e) {

			}

			return s;

		}

		/**
		 * 
		 * @brief 后台执行linux命令
		 * @return Boolean
		 */
		public static Boolean run_linux_cmd(String str_linux_cmd_path) {
			Boolean b_result = true;

			try {
				// Runs the command in a shell: the trailing & puts it in the background so exit
				// can end the shell at once, and waitFor returns when the shell exits. The result
				// is true unless starting or writing to the shell throws; the command's own exit
				// status is not checked.
				Process process = Runtime.getRuntime().exec("sh");

				DataOutputStream dos = new DataOutputStream(process.getOutputStream());
				dos.writeBytes(str_linux_cmd_path + " " + "&\n");
				dos.writeBytes("exit \n");
				dos.flush();

				process.waitFor();

			} catch (Exception e) {
				b_result = false;
			}

			return b_result;
		}

		public static Boolean is_system_snapshot_ok() {
			// Only checks that the screencap binary exists at that path; it is not run.
			return (new File("/system/bin/screencap")).exists();
		}

		public static Boolean is_weme_top_level_activity_window(Context context) {
			String str_app_top_activity = get_current_top_activity_window_name(context);
			String str_myself_package_name = context.getPackageName();

			// Compares the top activity's class name, not its package, with this app's package
			// name, so it holds only for activity classes under that package prefix. With no task
			// reported the name is empty and the result is false.
			if (str_app_top_activity.startsWith(str_myself_package_name)) {
				return true;

			}

			return false;

		}

		/*
		 * 获得顶层Activity的类名
		 */
		public static String get_current_top_activity_window_name(Context context) {
			String re_str = "";
			ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
			// Asks for the most recent task only; a null or empty list yields an empty string.
			List<ActivityManager.RunningTaskInfo> rti = am.getRunningTasks(1);
			if (rti != null && rti.size() > 0) {
				re_str = rti.get(0).topActivity.getClassName();
			}

			return re_str;

		}

		/*
		 * 获得当前页面的包名
		 */
		public static String getCurrentTopPageName(Context mContext) {
			String str = "";
			try {
				ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
				// An empty task list makes get(0) throw, which the catch turns into an empty
				// result.
				ComponentName cn = am.getRunningTasks(1).get(0).topActivity;
				str = cn.getPackageName();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return str;
		}

		/**
		 * 
		 * @describe 根据id获取string
		 */
		public static String string_load_by_id(Context context, int n_id) {
			return context.getResources().getString(n_id);
		}

		/**
		 * 
		 * @brief 根据手机的分辨率单位px转成dp (像素转dp)
		 * @return int
		 */
		public static int screen_px_2_dp(Context context, float n_px_value) {
			if (null == context) {
				return 0;
			}
			float scale = context.getResources().getDisplayMetrics().density;
			// Adding 0.5 before the cast rounds to nearest for positive values: 45 px at density
			// 2.0 gives 22.5 + 0.5 = 23 dp.
			return (int) (n_px_value / scale + 0.5f);
		}

		/**
		 * 
		 * @brief dp 转像素px
		 * @return int
		 */
		public static int screen_dp_2_px(Context context, float n_dp_value) {
			if (null == context) {
				return 0;
			}
			float scale = context.getResources().getDisplayMetrics().density;
			// 10 dp at density 1.5 gives 15 + 0.5 = 15.5, cast to 15 px; 11 dp gives 16.5 + 0.5 =
			// 17.
			return (int) (n_dp_value * scale + 0.5f);
		}

		/**
		 * 
		 * @return String
		 * @note 返回一个uuid + md5 的char型字符串
		 */
		public static String uuid_create() {
			// Hashes a random double joined to a random UUID, so the result is always 32 lowercase
			// hex characters; the cache path helpers take the first five of them.
			double weme_double_rand = Math.random();
			UUID tmp_uuid = UUID.randomUUID();
			String str = String.valueOf(weme_double_rand) + tmp_uuid.toString();
			return get_md5_str(str);
		}

		/**
		 * 
		 * @param str
		 * @return String
		 * @note 将用户的字符串转成数据库字符串(转义单引号)
		 */
		public static String convert_string_2_db_string(String str) {
			if (null == str) {
				str = "";
			}
			// Null becomes an empty string. replaceAll treats its first argument as a regex, but a
			// single quote has no special meaning there, so this doubles quotes just like
			// sqliteEscape.
			return str.replaceAll("'", "''");
		}

		public static HashMap<String, Object> get_hash_map() {

			return new HashMap<String, Object>();

		}

		// 线程等待
		public static void sleep_ex(int n) {
			try {
				// An interrupt ends the sleep early and is swallowed, so the caller can't tell a
				// full wait from a cut one.
				Thread.sleep(n);
			} catch (InterruptedException e) {
			}
		}

		public static void show_notify_information(Context context, String str_notify_id, Bitmap bi_sys_head, String str_notify_ticker_text, String str_notify_title, String str_notify_content, Class<? extends Activity> classx, String str_from, int n_icon_in_notify,
				Integer n_notify_by_sound) {
			// The flag is stored before the notification is built, so it is set even if a later
			// step throws.
			c_preference.set(context, "weme_notify_exist", "yes");
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
				lowNotification(context, str_notify_id, bi_sys_head, str_notify_ticker_text, str_notify_title, str_notify_content, classx, str_from, n_icon_in_notify, n_notify_by_sound);
			} else {

				Intent notificationIntent = new Intent(context, classx);
				notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				notificationIntent.putExtra("key_chat_window_user_receive_id", str_notify_id);
				// str_notify_id must parse as an int: a non-numeric id throws
				// NumberFormatException here before anything is shown. The same id is also passed
				// as a string under the chat key.
				notificationIntent.putExtra("n_id", Integer.parseInt(str_notify_id));
				notificationIntent.putExtra("from", str_from);

				// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every call
				// and replaces its extras, so a tap carries the extras from the latest call.
				PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

				Notification notification = new Notification(n_icon_in_notify, str_notify_ticker_text, System.currentTimeMillis());

				{
					{
						// n_notify_by_sound picks default effects: 0 sound and vibration, 1 sound
						// only, 2 vibration only, 3 or any other value neither. A null Integer
						// throws when unboxed here.
						if (0 == n_notify_by_sound) {
							notification.defaults |= Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
						} else if (1 == n_notify_by_sound) {
							notification.defaults |= Notification.DEFAULT_SOUND;
						} else if (2 == n_notify_by_sound) {
							notification.defaults |= Notification.DEFAULT_VIBRATE;
						} else if (3 == n_notify_by_sound) {

						}

					}
					notification.defaults |= Notification.DEFAULT_LIGHTS;
					// 点击后自动取消
					notification.flags |= Notification.FLAG_AUTO_CANCEL;
					// 闪光灯提醒
					notification.flags |= Notification.FLAG_SHOW_LIGHTS;

					// 设置灯光颜色和闪动频率
					notification.ledARGB = Color.GREEN;
					notification.ledOnMS = 1;
					notification.ledOffMS = 0;

					notification.tickerText = str_notify_ticker_text;

					// Custom layout: the picture falls back to the team head drawable when no
					// bitmap is given, and the content line is set to GONE when its text is empty;
					// a null str_notify_content throws at isEmpty.
					RemoteViews notify_layout = new RemoteViews(context.getPackageName(), R.layout.notification_layout);
					notification.contentView = notify_layout;

					if (null == bi_sys_head) {
						notification.contentView.setImageViewResource(R.id.id_notify_user_picture, R.drawable.weme_team_head);
					} else {
						notification.contentView.setImageViewBitmap(R.id.id_notify_user_picture, bi_sys_head);
					}

					notification.contentView.setTextViewText(R.id.id_notify_user_title, str_notify_title);

					if (str_notify_content.isEmpty()) {
						notification.contentView.setViewVisibility(R.id.id_notify_user_content, View.GONE);
					} else {
						notification.contentView.setViewVisibility(R.id.id_notify_user_content, View.VISIBLE);
					}
					notification.contentView.setTextViewText(R.id.id_notify_user_content, str_notify_content);

					// The time line shows 24-hour HH:mm in the default locale, e.g. 09:05.
					SimpleDateFormat formatter = new SimpleDateFormat("HH:mm", Locale.getDefault());
					String str_time = formatter.format(new Date(System.currentTimeMillis()));
					notification.contentView.setTextViewText(R.id.id_nofify_time, str_time);
				}

				notification.contentIntent = contentIntent;
				NotificationManager nManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
				// Every call posts with notification id 0, so a new notification replaces the
				// previous one instead of stacking.
				nManager.notify(0, notification);

			}
		}

		/**
		 * Used before API 11: same intent, extras and sound rules as show_notify_information, but
		 * the system's standard layout through setLatestEventInfo instead of the custom view.
		 */
		private static void lowNotification(Context context, String str_notify_id, Bitmap bi_sys_head, String str_notify_ticker_text, String str_notify_title, String str_notify_content, Class<? extends Activity> classx, String str_from, int n_icon_in_notify,
				Integer n_notify_by_sound) {
			Intent notificationIntent = new Intent(context, classx);
			notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			notificationIntent.putExtra("key_chat_window_user_receive_id", str_notify_id);
			notificationIntent.putExtra("n_id", Integer.parseInt(str_notify_id));
			notificationIntent.putExtra("from", str_from);

			PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

			Notification notification = new Notification(n_icon_in_notify, str_notify_ticker_text, System.currentTimeMillis());

			{
				{
					if (0 == n_notify_by_sound) {
						notification.defaults |= Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
					} else if (1 == n_notify_by_sound) {
						notification.defaults |= Notification.DEFAULT_SOUND;
					} else if (2 == n_notify_by_sound) {
						notification.defaults |= Notification.DEFAULT_VIBRATE;
					} else if (3 == n_notify_by_sound) {

					}

				}
				notification.defaults |= Notification.DEFAULT_LIGHTS;
				// 点击后自动取消
				notification.flags |= Notification.FLAG_AUTO_CANCEL;
				// 闪光灯提醒
				notification.flags |= Notification.FLAG_SHOW_LIGHTS;

				// 设置灯光颜色和闪动频率
				notification.ledARGB = Color.GREEN;
				notification.ledOnMS = 1;
				notification.ledOffMS = 0;

				notification.tickerText = str_notify_ticker_text;

				// Replaces the icon given to the constructor, so on this path the small icon is
				// the team head drawable whatever n_icon_in_notify holds.
				notification.icon = R.drawable.weme_team_head;

				notification.setLatestEventInfo(context, str_notify_title, str_notify_content, contentIntent);
			}
			NotificationManager nManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			nManager.notify(0, notification);
		}

		// 字符串md5算法
		public static String get_md5_str(String sourceStr) {
			MessageDigest md = null;
			try {
				md = MessageDigest.getInstance("MD5");
				md.reset();
				// Hashes the UTF-8 bytes, so the same text gives the same digest whatever the
				// device's default charset.
				md.update(sourceStr.getBytes("UTF-8"));
			} catch (NoSuchAlgorithmException e) {

			} catch (UnsupportedEncodingException e) {

			}
			// Each digest byte becomes two lowercase hex digits, with a leading zero for values
			// below 0x10 (0x0a gives 0a), so the MD5 result is 32 characters.
			byte[] result = md.digest();
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < result.length; i++) {
				if (Integer.toHexString(0xFF & result[i]).length() == 1) {
					sb.append("0").append(Integer.toHexString(0xFF & result[i]));
				} else {
					sb.append(Integer.toHexString(0xFF & result[i]));
				}
			}
			return sb.toString();
		}

		/**
		 * 
		 * @brief 联网检测
		 * @return Boolean
		 */
		public static Boolean is_network_ok(Context context) {
			if (null == context) {
				return false;
			}
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (null != cm) {
				NetworkInfo ni = cm.getActiveNetworkInfo();
				// Requires an active network reporting both isConnected and the CONNECTED state; a
				// network still connecting, or none at all, gives false.
				if (null != ni && ni.isConnected() && ni.getState() == NetworkInfo.State.CONNECTED) {
					return true;
				} else {
					return false;
				}
			} else {
				return false;
			}
		}

		/**
		 * 
		 * @brief 关闭进程
		 * @return void
		 */
		public static void app_kill_me() {
			android.os.Process.killProcess(android.os.Process.myPid()); // 获取PID
			System.exit(0); // 常规java、c#的标准退出法，返回值为0代表正常退出
		}

		/*
		 * 获取图片的uri地址
		 */
		public static String getAbsoluteImagePath(Activity activity, Uri uri) {
			String imagePath = "";
			String[] proj = { MediaStore.Images.Media.DATA };
			// Reads the file path column for a content URI; managedQuery ties the cursor to the
			// activity's lifecycle. With a null cursor or no rows, as for a file URI, the URI's
			// path part is returned instead.
			Cursor cursor = activity.managedQuery(uri, proj, null, null, null);
			if (cursor != null && cursor.getCount() > 0) {
				int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
				cursor.moveToFirst();
				if (cursor.getCount() > 0) {
					imagePath = cursor.getString(column_index);
				}
			} else {
				imagePath = uri.getPath();
			}
			return imagePath;
		}

		/**
		 * 
		 * @Title: is_mobile_nums
		 * @Description: 判断手机号码
		 * @param @param mobiles 手机号码
		 * @param @return
		 */
		public static boolean is_mobile_nums(String mobiles) {

			// Accepts exactly 11 digits: 13 or 14 and any digit, 15 and any digit but 4, or 18 and
			// any digit, then eight more digits. In [^4,\\D] the comma is a literal and \\D rules
			// out non-digits. Example: 13800000000 matches, 15400000000 does not.
			Pattern p = Pattern.compile("^((13[0-9])|(14[0-9])|(15[^4,\\D])|(18[0,0-9]))\\d{8}$");
			Matcher m = p.matcher(mobiles);
			return m.matches();
		}

		/**
		 * @return if have chinise return true。
		 */
		public static boolean isChineseByREG(String strName) {
			if (strName == null) {
				return false;
			}
			String regex = "[\\u4E00-\\u9FBF]+";

			// find looks for any character from U+4E00 to U+9FBF anywhere in the trimmed text, so
			// one Chinese character among Latin letters is enough: abc中 gives true.
			return Pattern.compile(regex).matcher(strName.trim()).find();

		}

		/**
		 * 
		 * @Title: isConSpeCharacters
		 * @Description: 是否不包含特殊字符（只含中文、字母、数字、-、_和空白时返回true）
		 * @param @param string
		 * @param @return
		 */
		public static boolean isConSpeCharacters(String string) {

			// Every part of the pattern can match empty, so replaceAll strips each run of Chinese
			// characters (U+4E00 to U+9FA5), letters, digits, hyphens, underscores and whitespace.
			// Anything left means another character was present: a-b_1 becomes empty and gives
			// true, a!b leaves ! and gives false. An empty input also gives true.
			String regEx = "[\u4e00-\u9fa5]*[a-z]*[A-Z]*\\d*-*_*\\s*";
			String str = string.replaceAll(regEx, "");
			if (str.length() == 0) {
				return true;
			}

			return false;
		}

		/**
		 * 
		 * @Title: getPhoneImei
		 * @Description: 获取手机imei值
		 * @param @param context
		 * @param @return
		 */
		public static String getPhoneImei(Context context) {

			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

			// getDeviceId needs the phone-state permission; a null or empty id becomes na.
			String imei = tm.getDeviceId();// imei值

			if (TextUtils.isEmpty(imei)) {

				imei = "na";
			}

			return imei;
		}

		/**
		 * 
		 * @Title: getPhoneMacAddress
		 * @Description: 获取手机mac地址
		 * @param context
		 * @return
		 */
		public static String getPhoneMacAddress(Context context) {

			String mac = "";
			InputStreamReader inputStreamReader = null;
			LineNumberReader lineNumberReader = null;
			try {
				WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
				WifiInfo info = wifi.getConnectionInfo();
				mac = info.getMacAddress();
				// When the WiFi API gives no MAC, the first line of the wlan0 sysfs address file
				// is read by running cat; if that yields nothing, mac stays empty and becomes na
				// below.
				if (TextUtils.isEmpty(mac)) {
					Process process = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address");
					inputStreamReader = new InputStreamReader(process.getInputStream());
					lineNumberReader = new LineNumberReader(inputStreamReader);
					String line = lineNumberReader.readLine();
					if (line != null)
						mac = line.trim();
				}
			} catch (IOException e) {

				e.printStackTrace();
			} finally {
				if (inputStreamReader != null) {
					try {
						inputStreamReader.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				if (lineNumberReader != null) {
					try {
						lineNumberReader.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}

			if (TextUtils.isEmpty(mac)) {
				mac = "na";
			}
			return mac;
		}

		/**
		 * 
		 * @Title: getPhoneNum
		 * @Description: 获取手机sim卡号码
		 * @param @param context
		 * @param @return
		 */
		public static String getPhoneNum(Context context) {
			TelephonyManager phoneMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

			// A null or empty line number becomes na.
			String phoneNum = phoneMgr.getLine1Number();// 获取手机号码

			if (TextUtils.isEmpty(phoneNum)) {
				phoneNum = "na";
			}

			return phoneNum;
		}

		/**
		 * 
		 * @Title: getPhoneApiNum
		 * @Description: 获取手机系统版本号
		 * @param @return
		 */
		public static String getPhoneApiNum() {

			String release = Build.VERSION.RELEASE;// 手机系统版本，如4.2.1

			return release;
		}

		/**
		 * 
		 * @Title: getPhoneEquipmentId
		 * @Description: 获取手机设备号
		 * @param @return
		 */
		@SuppressLint("DefaultLocale")
		public static String getPhoneEquipmentId() {

			String str = Build.MODEL;// 手机型号

			str = str.replaceAll(" ", "").toLowerCase();// 去空格转小写

			return str;
		}

		/**
		 * 
		 * @brief 获取手机联网方式
		 * @return String
		 */
		public static String getNetWorkType(Context context) {

			// Returns 1 for WiFi, 2 for mobile data, 3 when there is no active network, and stays
			// na for any other active type, such as TYPE_ETHERNET.
			String netType = "na";

			ConnectivityManager connectMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

			NetworkInfo info = connectMgr.getActiveNetworkInfo();

			if (info != null) {

				if (info.getType() == ConnectivityManager.TYPE_WIFI) {

					// WiFi网络

					netType = "1";

				} else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {

					// 移动网络

					netType = "2";

				}
			} else {

				// 无网络

				netType = "3";

			}

			return netType;
		}

		/**
		 * 
		 * @brief 获取手机IMEI并保存到配置中
		 */
		public static String get_phone_imei(Activity activity) {

			TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE); // 取出IMEI
			// Stores the IMEI under m_user_phone_imei before returning it; getDeviceId is called
			// twice, and a null id removes the key, since putString with null acts as remove.
			c_preference.set(activity, "m_user_phone_imei", tm.getDeviceId());

			return tm.getDeviceId();
		}

		public static String get_device_id(Context c) {
			// Falls back in order: IMEI, the WiFi MAC from WifiManager, then the first line of the
			// wlan0 sysfs address file; if all are missing the result is an empty string, never
			// null.
			String imei = ((TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
			if (imei == null || imei.length() == 0) {
				String wifimac_addr = null;
				WifiManager wm = (WifiManager) c.getSystemService(Context.WIFI_SERVICE);
				if (wm != null) {
					WifiInfo info = wm.getConnectionInfo();
					if (info != null) {
						wifimac_addr = info.getMacAddress();
					}
				}
				imei = wifimac_addr;
				if (imei == null || imei.length() == 0) {
					InputStreamReader inputStreamReader = null;
					LineNumberReader lineNumberReader = null;
					try {
						Process process = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address");
						inputStreamReader = new InputStreamReader(process.getInputStream());
						lineNumberReader = new LineNumberReader(inputStreamReader);
						String line = lineNumberReader.readLine();
						if (line != null) {
							imei = line.trim();
						}
					} catch (IOException e) {
						e.printStackTrace();
					} finally {
						if (inputStreamReader != null) {
							try {
								inputStreamReader.close();
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
						if (lineNumberReader != null) {
							try {
								lineNumberReader.close();
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
				}
			}
			if (imei == null) {
				imei = "";
			}
			return imei;
		}

		/**
		 * 
		 * @brief 隐藏键盘 无参数 这个函数是用于隐藏当前显示的输入法使用
		 * @return void
		 */
		public static void input_method_hide_secode(Activity activity) {
			// peekDecorView returns null when the window has no decor yet, and the token is null
			// while the view is detached; either case skips the call because there is no window to
			// hide the keyboard from.
			View decor_view = activity.getWindow().peekDecorView();
			if (null != decor_view && null != decor_view.getWindowToken()) {
				InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(decor_view.getWindowToken(), 0);
			}
		}

		/**
		 * 
		 * @brief 隐藏键盘
		 * @return void
		 */
		public static void input_method_hide(Context context, View v) {
			InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
			inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);

		}

		/**
		 * @note 显示键盘
		 */
		public static void input_method_show(Context context, View view) {
			// The view is made focusable and given focus first because showSoftInput acts only on
			// the focused view.
			view.setFocusable(true);
			view.setFocusableInTouchMode(true);
			view.requestFocus();
			InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
			imm.showSoftInput(view, 0);
		}

		/**
		 * 
		 * @brief 输入法是否处于激活状态
		 * @return boolean
		 */
		public static boolean input_method_is_show(Context context) {
			InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
			// isActive reports whether any view is currently active in the input method, not
			// whether the keyboard is on screen.
			return imm.isActive();

		}

		/**
		 * 
		 * @brief 隐藏输入法窗口EditText失去焦点
		 * @return boolean
		 */
		public static boolean input_method_is_show(Context context, EditText editText) {
			boolean b_flag = false;
			InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
			// Probes by hiding: hideSoftInputFromWindow returns true when it changed the state, so
			// a shown keyboard is hidden, shown again and true is returned; if it was already
			// hidden nothing changes and the result is false.
			if (imm.hideSoftInputFromWindow(editText.getWindowToken(), 0)) {
				imm.showSoftInput(editText, 0);
				b_flag = true;
			}
			return b_flag;
		}

		/**
		 * 
		 * @param time_long
		 *            时间戳(毫秒)
		 * @return
		 */
		public static String change_chat_time(long time_long) {

			String time_type_str = "";

			// A zero timestamp returns null rather than an empty string, so callers must handle
			// both.
			if (0 == time_long)
			{
				return null;
			}

			try {
				Calendar calendar = Calendar.getInstance();
				Calendar current_calendar = Calendar.getInstance();
				calendar.setTimeInMillis(time_long);
				current_calendar.setTimeInMillis(System.currentTimeMillis());
				int year = calendar.get(Calendar.YEAR);
				int month = calendar.get(Calendar.MONTH) + 1;
				int day = calendar.get(Calendar.DAY_OF_MONTH);
				int hours = calendar.get(Calendar.HOUR_OF_DAY);
				int minutes = calendar.get(Calendar.MINUTE);
				int current_year = current_calendar.get(Calendar.YEAR);
				int current_month = current_calendar.get(Calendar.MONTH) + 1;
				int current_day = current_calendar.get(Calendar.DAY_OF_MONTH);
				int current_hours = current_calendar.get(Calendar.HOUR_OF_DAY);
				int current_minutes = current_calendar.get(Calendar.MINUTE);

				// Compares calendar fields with the device clock in the default time zone. In the
				// same hour a gap up to 5 minutes gives 刚刚 or n分钟前: 10:10 against 10:13 gives
				// 3分钟前, against 10:40 gives 今天 10:10, and a later time in the same hour gives 刚刚.
				// Other dates give 今天 HH:mm, 昨天 HH:mm, or yyyy-MM-dd with a trailing space.
				if (year == current_year && month == current_month) {
					if (day == current_day) {
						if (hours == current_hours) {
							if (minutes == current_minutes || current_minutes - minutes < 1) {
								time_type_str = "刚刚";
							} else if (minutes + 1 == current_minutes || minutes - current_minutes >= 1 && minutes - current_minutes < 2) {
								time_type_str = "1分钟前";
							} else if (minutes + 2 == current_minutes || minutes - current_minutes >= 2 && minutes - current_minutes < 3) {
								time_type_str = "2分钟前";
							} else if (minutes + 3 == current_minutes || minutes - current_minutes >= 3 && minutes - current_minutes < 4) {
								time_type_str = "3分钟前";
							} else if (minutes + 4 == current_minutes || minutes - current_minutes >= 4 && minutes - current_minutes < 5) {
								time_type_str = "4分钟前";
							} else if (minutes + 5 == current_minutes || minutes - current_minutes >= 5 && minutes - current_minutes < 6) {
								time_type_str = "5分钟前";
							} else {
								time_type_str = "今天" + " " + ((hours >= 10) ? hours : "0" + hours) + ":" + ((minutes >= 10) ? minutes : "0" + minutes);
							}
						} else {
							time_type_str = "今天" + " " + ((hours >= 10) ? hours : "0" + hours) + ":" + ((minutes >= 10) ? minutes : "0" + minutes);
						}
					} else {
						// Days are compared only within one month, so the last day of the previous
						// month takes the date branch instead of 昨天.
						if (day + 1 == current_day) {
							time_type_str = "昨天" + " " + ((hours >= 10) ? hours : "0" + hours) + ":" + ((minutes >= 10) ? minutes : "0" + minutes);
						} else {
							time_type_str = ((year >= 10) ? year : "0" + year) + "-" + ((month >= 10) ? month : "0" + month) + "-" + ((day >= 10) ? day : "0" + day) + " ";
						}
					}

				} else if (year == current_year && month != current_month) {
					time_type_str = ((year >= 10) ? year : "0" + year) + "-" + ((month >= 10) ? month : "0" + month) + "-" + ((day >= 10) ? day : "0" + day) + " ";
				} else {
					time_type_str = ((year >= 10) ? year : "0" + year) + "-" + ((month >= 10) ? month : "0" + month) + "-" + ((day >= 10) ? day : "0" + day) + " ";
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

			return time_type_str;
		}

		/**
		 * Measures against server_time in seconds: up to 30 seconds gives 刚刚, under an hour n 分钟前
		 * with at least 1, under ten hours n 小时前, otherwise a today or yesterday time or a
		 * yyyy-MM-dd date with no trailing space. Month and year boundaries count as yesterday
		 * only from the last day of a month to the 1st.
		 */
		@SuppressLint("SimpleDateFormat")
		public static String change_chat_time(long time_long, long server_time) {
			String time_type_str = "";
			if (0 == time_long)
			{
				return null;
			}

			try {
				SimpleDateFormat formatter = new SimpleDateFormat("dd");
				Calendar calendar = Calendar.getInstance();
				Calendar current_calendar = Calendar.getInstance();
				calendar.setTimeInMillis(time_long);
				current_calendar.setTimeInMillis(server_time);
				int year = calendar.get(Calendar.YEAR);
				int month = calendar.get(Calendar.MONTH) + 1;
				int day = calendar.get(Calendar.DAY_OF_MONTH);
				int hours = calendar.get(Calendar.HOUR_OF_DAY);
				int minutes = calendar.get(Calendar.MINUTE);
				int seconds = calendar.get(Calendar.SECOND);
				int current_year = current_calendar.get(Calendar.YEAR);
				int current_month = current_calendar.get(Calendar.MONTH) + 1;
				int current_day = current_calendar.get(Calendar.DAY_OF_MONTH);
				int current_hours = current_calendar.get(Calendar.HOUR_OF_DAY);
				int current_minutes = current_calendar.get(Calendar.MINUTE);
				int current_seconds = current_calendar.get(Calendar.SECOND);
				if (year == current_year && month == current_month) {
					if (day == current_day) {
						if (hours == current_hours) {
							// Same hour: differ is the absolute gap in seconds within the hour,
							// e.g. 10:05:00 against 10:07:40 gives 160, shown as 2 分钟前; 45 seconds
							// shows 1 分钟前 because 45 / 60 is 0.
							int differ = Math.abs(current_minutes * 60 + current_seconds - (minutes * 60 + seconds));
							if (differ <= 30) {
								time_type_str = "刚刚";
							} else {
								time_type_str = (differ / 60 == 0 ? 1 : differ / 60) + " 分钟前";
							}
						} else if (hours != current_hours) {
							// Same day, different hour: seconds since midnight are compared, e.g.
							// 08:05:00 against 12:35:00 gives 16200, shown as 4 小时前; ten hours or
							// more shows 今天在 HH:mm.
							int differ = Math.abs((current_hours * 60 + current_minutes) * 60 + current_seconds - ((hours * 60 + minutes) * 60 + seconds));
							if (differ <= 30) {
								time_type_str = "刚刚";
							} else if (differ > 30 && differ < 3600) {
								time_type_str = (differ / 60 == 0 ? 1 : differ / 60) + " 分钟前";
							} else if (differ >= 3600 && differ < 3600 * 10) {
								time_type_str = (differ / 60 / 60) + " 小时前";
							} else {
								time_type_str = "今天在 " + ((hours >= 10) ? hours : "0" + hours) + ":" + ((minutes >= 10) ? minutes : "0" + minutes);
							}
						}
					} else {
						if (day + 1 == current_day) {
							// Yesterday: 24 hours are added to now so the gap spans midnight, e.g.
							// 23:50:00 against 00:10:00 gives 87000 - 85800 = 1200 seconds, shown
							// as 20 分钟前.
							int differ = Math.abs((((current_hours + 24) * 60 + current_minutes) * 60 + current_seconds) - ((hours * 60 + minutes) * 60 + seconds));
							if (differ <= 30) {
								time_type_str = "刚刚";
							} else if (differ > 30 && differ < 3600) {
								time_type_str = (differ / 60 == 0 ? 1 : differ / 60) + " 分钟前";
							} else if (differ >= 3600 && differ < 3600 * 10) {
								time_type_str = (differ / 60 / 60) + " 小时前";
							} else {
								time_type_str = "昨天在 " + ((hours >= 10) ? hours : "0" + hours) + ":" + ((minutes >= 10) ? minutes : "0" + minutes);
							}
						} else {
							time_type_str = year + "-" + ((month >= 10) ? month : "0" + month) + "-" + ((day >= 10) ? day : "0" + day);
						}
					}
				} else if (year == current_year && month != current_month) {
					// Moves calendar to the last day of the message's month, after its fields were
					// read, and formats it as dd, e.g. 30 for April; that is always two digits, so
					// it compares cleanly with String.valueOf(day). The match needs the message on
					// that day and now on the 1st of the next month, then uses the yesterday gap
					// sum.
					calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
					String last = formatter.format(calendar.getTime());
					if ((month + 1 == current_month) && (String.valueOf(day).equals(last) && (current_day == 1))) {
						int differ = Math.abs(((current_hours + 24) * 60 + current_minutes) * 60 + current_seconds - ((hours * 60 + minutes) * 60 + seconds));
						if (differ <= 30) {
							time_type_str = "刚刚";
						} else if (differ > 30 && differ < 3600) {
							time_type_str = (differ / 60 == 0 ? 1 : differ / 60) + " 分钟前";
						} else if (differ >= 3600 && differ < 3600 * 10) {
							time_type_str = (differ / 60 / 60) + " 小时前";
						} else {
							time_type_str = year + "-" + ((month >= 10) ? month : "0" + month) + "-" + ((day >= 10) ? day : "0" + day);
						}
					} else {
						time_type_str = year + "-" + ((month >= 10) ? month : "0" + month) + "-" + ((day >= 10) ? day : "0" + day);

					}
				} else {
					// Year boundary: the same check for the last day of December against 1 January
					// of the next year.
					calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
					String last = formatter.format(calendar.getTime());
					if (((year + 1 == current_year) && (month == 12)) && (current_month == 1) && (String.valueOf(day).equals(last)) && (current_day == 1)) {
						int differ = Math.abs(((current_hours + 24) * 60 + current_minutes) * 60 + current_seconds - ((hours * 60 + minutes) * 60 + seconds));
						if (differ <= 30) {
							time_type_str = "刚刚";
						} else if (differ > 30 && differ < 3600) {
							time_type_str = (differ / 60 == 0 ? 1 : differ / 60) + " 分钟前";
						} else if (differ >= 3600 && differ < 3600 * 10) {
							time_type_str = (differ / 60 / 60) + " 小时前";
						} else {
							time_type_str = year + "-" + ((month >= 10) ? month : "0" + month) + "-" + ((day >= 10) ? day : "0" + day);
						}
					} else {
						time_type_str = year + "-" + ((month >= 10) ? month : "0" + month) + "-" + ((day >= 10) ? day : "0" + day);

					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

			return time_type_str;
		}

		/**
		 * 
		 * @brief 根据当前的时间戳 来显示 时间格式
		 * @return String
		 */
		public static String change_im_time(long time_long, long server_time) {

			// Same labels and branches as the one-argument change_chat_time, but now comes from
			// server_time instead of the device clock.
			String time_type_str = "";

			if (0 == time_long)
			{
				return null;
			}

			try {
				Calendar calendar = Calendar.getInstance();
				Calendar current_calendar = Calendar.getInstance();
				calendar.setTimeInMillis(time_long);
				current_calendar.setTimeInMillis(server_time);
				int year = calendar.get(Calendar.YEAR);
				int month = calendar.get(Calendar.MONTH) + 1;
				int day = calendar.get(Calendar.DAY_OF_MONTH);
				int hours = calendar.get(Calendar.HOUR_OF_DAY);
				int minutes = calendar.get(Calendar.MINUTE);
				int current_year = current_calendar.get(Calendar.YEAR);
				int current_month = current_calendar.get(Calendar.MONTH) + 1;
				int current_day = current_calendar.get(Calendar.DAY_OF_MONTH);
				int current_hours = current_calendar.get(Calendar.HOUR_OF_DAY);
				int current_minutes = current_calendar.get(Calendar.MINUTE);

				if (year == current_year && month == current_month) {
					if (day == current_day) {
						if (hours == current_hours) {
							if (minutes == current_minutes || current_minutes - minutes < 1) {
								time_type_str = "刚刚";
							} else if (minutes + 1 == current_minutes || minutes - current_minutes >= 1 && minutes - current_minutes < 2) {
								time_type_str = "1分钟前";
							} else if (minutes + 2 == current_minutes || minutes - current_minutes >= 2 && minutes - current_minutes < 3) {
								time_type_str = "2分钟前";
							} else if (minutes + 3 == current_minutes || minutes - current_minutes >= 3 && minutes - current_minutes < 4) {
								time_type_str = "3分钟前";
							} else if (minutes + 4 == current_minutes || minutes - current_minutes >= 4 && minutes - current_minutes < 5) {
								time_type_str = "4分钟前";
							} else if (minutes + 5 == current_minutes || minutes - current_minutes >= 5 && minutes - current_minutes < 6) {
								time_type_str = "5分钟前";
							} else {
								time_type_str = "今天" + " " + ((hours >= 10) ? hours : "0" + hours) + ":" + ((minutes >= 10) ? minutes : "0" + minutes);
							}
						} else {
							time_type_str = "今天" + " " + ((hours >= 10) ? hours : "0" + hours) + ":" + ((minutes >= 10) ? minutes : "0" + minutes);
						}
					} else {
						if (day + 1 == current_day) {
							time_type_str = "昨天" + " " + ((hours >= 10) ? hours : "0" + hours) + ":" + ((minutes >= 10) ? minutes : "0" + minutes);
						} else {
							time_type_str = ((year >= 10) ? year : "0" + year) + "-" + ((month >= 10) ? month : "0" + month) + "-" + ((day >= 10) ? day : "0" + day) + " ";
						}
					}

				} else if (year == current_year && month != current_month) {
					time_type_str = ((year >= 10) ? year : "0" + year) + "-" + ((month >= 10) ? month : "0" + month) + "-" + ((day >= 10) ? day : "0" + day) + " ";
				} else {
					time_type_str = ((year >= 10) ? year : "0" + year) + "-" + ((month >= 10) ? month : "0" + month) + "-" + ((day >= 10) ? day : "0" + day) + " ";
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

			return time_type_str;

		}

		/**
		 * 
		 * @Title: copy_text_2_Clipboard
		 * @Description: 复制文本到粘贴板
		 * @param @param context
		 * @param @param str 要粘贴的文本
		 */
		public static void copy_text_2_Clipboard(Context context, String str) {
			ClipboardManager clipBoard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
			// Uses the older android.text.ClipboardManager, which holds plain text only.
			clipBoard.setText(str);

		}

		/**
		 * 
		 * @brief 手机是否获取root权限
		 * @return Boolean
		 */
		public static boolean is_system_had_root() {
			int snapshot_type = -1;
			// Counts as rooted when su exits 0 and the screencap binary exists, or else when the
			// framebuffer device can be read; snapshot_type only records which case matched.
			if (getRootAhth() && is_system_snapshot_ok()) {
				snapshot_type = 0;
			} else {
				File framebuffer = new File("/dev/graphics/fb0");
				if (framebuffer.exists() && framebuffer.canRead()) {
					snapshot_type = 1;
				}
			}

			return -1 != snapshot_type;
		}

		public static boolean getRootAhth() {
			Process process = null;
			DataOutputStream os = null;
			try {
				// Starts su and tells it to exit at once; exit code 0 means su gave a shell. A
				// missing su binary makes exec throw, which returns false, and waitFor blocks
				// until su ends.
				process = Runtime.getRuntime().exec("su");
				os = new DataOutputStream(process.getOutputStream());
				os.writeBytes("exit\n");
				os.flush();
				int exitValue = process.waitFor();
				if (exitValue == 0) {
					return true;
				} else {
					return false;
				}
			} catch (Exception e) {
				Log.d("*** DEBUG ***", "Unexpected error - Here is what I know: " + e.getMessage());
				return false;
			} finally {
				try {
					if (os != null) {
						os.close();
					}
					process.destroy();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		/**
		 * 
		 * @brief 得到目标设备的密度
		 * @return float
		 */
		public static float get_device_target_density(Activity activity) {
			if (null == activity) {
				return 0;
			}

			DisplayMetrics outMetrics = new DisplayMetrics();
			activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
			// density is the scale factor, e.g. 2.0 for a 320 dpi screen, the same value
			// screen_dp_2_px reads from resources.
			return outMetrics.density;
		}

		public static int get_densityDpi(Context context) {

			DisplayMetrics dm = context.getResources().getDisplayMetrics();

			// densityDpi is the dots-per-inch bucket, e.g. 320, while density is that value
			// divided by 160.
			return dm.densityDpi;
		}

		/**
		 * 
		 * @brief 判断包是否在运行的进程中
		 * @return boolean
		 */
		public static boolean is_package_in_task(Context context, String packageName) {

			ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
			List<ActivityManager.RunningAppProcessInfo> mlist = am.getRunningAppProcesses();
			if (mlist != null) {
				for (ActivityManager.RunningAppProcessInfo info : mlist) {
					if (null != info) {
						// Matches whole process names, so a process named packageName:remote
						// doesn't count for packageName.
						if (info.processName.equals(packageName)) {
							return true;
						}
					}
				}
			}
			return false;

		}

		/**
		 * 
		 * @brief 获取顶层任务的包名
		 * @return String
		 */
		public static String get_package_is_in_top(Context context) {

			String packageName = null;
			ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
			// Reads the base activity of the most recent task, the one that started it, not the
			// one on top; up to 100 tasks are requested but only the first is used.
			List<ActivityManager.RunningTaskInfo> mlist = am.getRunningTasks(100);
			if (mlist != null) {
				ActivityManager.RunningTaskInfo info = mlist.get(0);
				packageName = info.baseActivity.getPackageName();

			}

			return packageName;

		}

		/**
		 * 
		 * @Title: isAction
		 * @Description: 判断应用程序在前后台
		 * @param @param context 是否在当前的返回true
		 * @param @return
		 */
		public static boolean isAction(Context context) {
			ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
			List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
			// Looks at the top activity of the most recent task; true only when its package equals
			// this app's package.
			if (!tasks.isEmpty()) {
				ComponentName topActivity = tasks.get(0).topActivity;
				if (topActivity.getPackageName().equals(context.getPackageName())) {
					return true;
				}
				return false;
			}
			return false;
		}

		/**
		 * 
		 * @Title: playMusic
		 * @Description: 播放声音
		 * @param @param context
		 * @param @param res 声音资源id
		 */
		public static void playMusic(Context context, int res)
		{
			// MediaPlayer.create returns a prepared player, so start can follow at once; the
			// completion listener resets and releases it, so each call's player frees itself after
			// playback.
			MediaPlayer mMediaPlayer = MediaPlayer.create(context, res);
			mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC); // 音频类型
			mMediaPlayer.start();
			// 当播放完毕的时候触发
			mMediaPlayer.setOnCompletionListener(new OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					mp.reset();
					mp.release();
				}
			});
		}

		/**
		 * 
		 * @Title: getAmrDuration
		 * @Description: 获取amr播放器时长
		 * @param @param file
		 * @param @return
		 * @param @throws IOException
		 */
		public static long getAmrDuration(File file) throws IOException {
			long duration = -1;
			// Lookup table indexed by the 4-bit value taken from each frame header byte below; the
			// chosen entry plus one is how far the position moves.
			int[] packedSize = { 12, 13, 15, 17, 19, 20, 26, 31, 5, 0, 0, 0, 0, 0, 0, 0 };
			RandomAccessFile randomAccessFile = null;
			try {
				randomAccessFile = new RandomAccessFile(file, "rw");
				long length = file.length();// 文件的长度
				int pos = 6;// 设置初始位置
				int frameCount = 0;// 初始帧数
				int packedPos = -1;

				byte[] datas = new byte[1];// 初始数据值
				// Walks frames from offset 6: bits 3 to 6 of each header byte pick a table entry,
				// e.g. 0x3C gives (0x3C >> 3) & 0x0F = 7, and one frame is counted per step. A
				// short read sets duration from the file length before the frame count is added.
				// Opening with rw creates a missing file, and an empty file skips the loop and
				// returns -1.
				while (pos <= length) {
					randomAccessFile.seek(pos);
					if (randomAccessFile.read(datas, 0, 1) != 1) {
						duration = length > 0 ? ((length - 6) / 650) : 0;
						break;
					}
					packedPos = (datas[0] >> 3) & 0x0F;
					pos += packedSize[packedPos] + 1;
					frameCount++;
				}

				// Each counted frame adds 20 to duration, which starts at -1 unless the short-read
				// branch set it.
				duration += frameCount * 20;// 帧数*20
			} finally {
				if (randomAccessFile != null) {
					randomAccessFile.close();
				}
			}
			return duration;
		}
	}

	/**
	 * 
	 * @describe 图片的读取、缩放与保存
	 */
	public static class c_bitmap {

		/**
		 * 
		 * @return ArrayList<Integer> 图片的宽和高，不解码像素
		 */
		public static ArrayList<Integer> get_bmp_size(String path) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			// inJustDecodeBounds fills only outWidth and outHeight and returns no bitmap, so the
			// size is read without allocating pixel memory.
			BitmapFactory.decodeFile(path, options);
			// A file that can't be decoded reports -1 for both.
			ArrayList<Integer> bmp_size = new ArrayList<Integer>();
			bmp_size.add(options.outWidth);
			bmp_size.add(options.outHeight);
			return bmp_size;
		}

		/**
		 * 
		 * @return Bitmap 按宽度等比缩放的图片，解码失败时为null
		 */
		public static Bitmap load_and_adjust_size_by_file_name(String path, int width, int density) {
			// Decodes the whole image at full size before scaling, so a large source needs memory
			// for both bitmaps at once.
			Bitmap src = BitmapFactory.decodeFile(path);
			if (null == src) {
				return null;
			}
			// Keeps the aspect ratio: height = round(srcHeight * width / srcWidth), at least 1.
			// Example: 4000x3000 to width 800 gives 600; a 1000x1 strip to width 100 gives
			// round(0.1) = 0, raised to 1. A width of 0 or less makes createScaledBitmap throw.
			int height = Math.max(1, Math.round((float) src.getHeight() * width / src.getWidth()));
			Bitmap bitmap = Bitmap.createScaledBitmap(src, width, height, true);
			// Only the density tag changes, not the pixels; it controls how the bitmap is scaled
			// when drawn.
			bitmap.setDensity(density);
			return bitmap;
		}

		public static void save_bitmap_to_disk_file(Bitmap bitmap, String path) {
			save_bitmap_to_disk_file_by_format(bitmap, path, Bitmap.CompressFormat.PNG, 100);
		}

		public static void save_bitmap_to_disk_file_by_jpeg(Bitmap bitmap, String path, int quality) {
			save_bitmap_to_disk_file_by_format(bitmap, path, Bitmap.CompressFormat.JPEG, quality);
		}

		/**
		 * Creates or truncates the file at path; an IO error is printed and swallowed, so callers
		 * can't tell whether the file was written. For PNG the quality argument is ignored, since
		 * PNG is lossless.
		 */
		private static void save_bitmap_to_disk_file_by_format(Bitmap bitmap, String path, Bitmap.CompressFormat format, int quality) {
			try {
				FileOutputStream fos = new FileOutputStream(path);
				bitmap.compress(format, quality, fos);
				fos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 
	 * @describe 应用配置
	 */
	public static class c_preference {

		/**
		 * Writes to the app's default shared preferences; show_notify_information and
		 * get_phone_imei store their values through here.
		 */
		public static void set(Context context, String key, String value) {
			// commit writes at once, so the value is stored when set returns.
			PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).commit();
		}
	}
}
