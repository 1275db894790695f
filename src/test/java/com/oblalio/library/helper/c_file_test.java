/*
 * Exercises c_file under Robolectric against a JUnit temporary folder: copying with and without
 * overwrite, compressing pictures into the picture folder, how cache files are named, the fixed
 * folder layout under external storage, and file size, existence, deletion and free space. Test
 * files are written and read back as UTF-8 through write and text. Pictures are built by picture
 * and measured by bounds without decoding their pixels. Every test stands alone, and the only
 * state they share is the temporary folder, which the rule recreates for each test, and the
 * shadowed external storage.
 */
package com.oblalio.library.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.os.Environment;

import com.oblalio.library.helper.c_helper.c_file;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

/** Copying, compressing pictures, cache paths, the app's folders, file helpers. */
@RunWith(RobolectricTestRunner.class)
public class c_file_test {

	/**
	 * The rule creates a fresh root before each test and deletes it afterwards, so fixed names
	 * such as from.txt never collide between tests.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File write(String name, String text) throws Exception {
		File file = new File(tmp.getRoot(), name);
		Files.write(file.toPath(), text.getBytes("UTF-8"));
		return file;
	}

	private String text(File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()), "UTF-8");
	}

	@Test
	public void copy_sdcard_file() throws Exception {
		File from = write("from.txt", "hello");
		File to = new File(tmp.getRoot(), "a/b/to.txt");
		// The folders a/b under the target do not exist yet, so success here shows that the copy
		// creates missing parent folders.
		assertTrue(c_file.CopySdcardFile(from, to, false));
		assertEquals("hello", text(to));

		File old = write("old.txt", "an older and longer text");
		// With overwrite true the longer old text is replaced as a whole: any leftover tail would
		// make the read longer than five characters.
		assertTrue(c_file.CopySdcardFile(from, old, true));
		assertEquals("hello", text(old));

		File kept = write("kept.txt", "kept");
		// With overwrite false, an existing target makes the call return false and keeps the
		// target's content.
		assertFalse(c_file.CopySdcardFile(from, kept, false));
		assertEquals("kept", text(kept));

		// A missing source fails even with overwrite on, and the earlier copy in to is left
		// untouched.
		assertFalse(c_file.CopySdcardFile(new File(tmp.getRoot(), "missing"), to, true));
		assertEquals("hello", text(to));
	}

	/**
	 * Builds a solid-colour JPEG of the given size at quality 90, then writes the EXIF orientation
	 * tag into it, so the compressor's handling of that tag can be checked.
	 */
	private String picture(int width, int height, int orientation) throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(0xff336699);
		File file = tmp.newFile();
		FileOutputStream out = new FileOutputStream(file);
		bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		out.close();
		ExifInterface exif = new ExifInterface(file.getPath());
		exif.setAttribute(ExifInterface.TAG_ORIENTATION, "" + orientation);
		exif.saveAttributes();
		return file.getPath();
	}

	private BitmapFactory.Options bounds(String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// In this mode decodeFile fills in only the size and MIME type and returns no bitmap.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		return options;
	}

	@Test
	public void compress_keeps_orientation_as_jpeg() throws Exception {
		// The 400x200 source comes out as 100x50: the width reaches 100 and the height keeps the
		// 2:1 ratio. The orientation tag 6 is carried over to the output.
		String path = c_file.Compress_srcFile_2_SdcardFile(picture(400, 200, 6), 100, 160, false);
		assertTrue(path.startsWith(c_file.get_app_dir_for_pic()));
		BitmapFactory.Options options = bounds(path);
		assertEquals(100, options.outWidth);
		assertEquals(50, options.outHeight);
		assertEquals("image/jpeg", options.outMimeType);
		assertEquals(6, new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0));
	}

	@Test
	public void compress_as_png_small_and_missing() throws Exception {
		// With the last argument true the output is PNG, still scaled to a width of 100.
		BitmapFactory.Options png = bounds(c_file.Compress_srcFile_2_SdcardFile(picture(400, 200, 1), 100, 160, true));
		assertEquals("image/png", png.outMimeType);
		assertEquals(100, png.outWidth);

		// A 50x20 source, already narrower than 100, keeps its size and is not enlarged.
		BitmapFactory.Options small = bounds(c_file.Compress_srcFile_2_SdcardFile(picture(50, 20, 1), 100, 160, false));
		assertEquals(50, small.outWidth);
		assertEquals(20, small.outHeight);

		// A source path that does not exist yields null instead of a path.
		assertNull(c_file.Compress_srcFile_2_SdcardFile(tmp.getRoot() + "/missing.jpg", 100, 160, false));
	}

	@Test
	public void cache_paths() {
		String apk = c_file.get_app_dir_for_apk();
		// The first five characters of the name become nested folders, and the call creates them.
		assertEquals(apk + "g/a/m/e/1/game1.apk", c_file.cache_create_cache_file_by_file_name_for_apk("game1"));
		assertTrue(new File(apk + "g/a/m/e/1").isDirectory());

		String named = c_file.cache_create_cache_file_by_file_name_for_apk();
		// Without a name, the file gets 32 lowercase hex characters, and the first five of them
		// become the folders.
		assertTrue(named, named.substring(apk.length()).matches("([0-9a-f]/){5}[0-9a-f]{32}\\.apk"));

		String audio = c_file.cache_create_cache_file_by_file_name_for_audio();
		assertTrue(audio.substring(c_file.get_app_dir_for_audio().length()).matches("([0-9a-f]/){5}[0-9a-f]{32}\\.amr"));
		// Unlike the named apk path, the audio and picture calls create the file itself, not just
		// its folders.
		assertTrue(new File(audio).isFile());

		String pic = c_file.get_app_dir_for_pic();
		String pic_file = c_file.cache_create_cache_file_by_file_name_for_pic();
		// Picture files sit directly in the picture folder, with no nested folders.
		assertTrue(pic_file.substring(pic.length()).matches("[0-9a-f]{32}\\.jpg"));
		assertTrue(new File(pic_file).isFile());
		// Both calls return the picture folder itself, whatever name or address they are given.
		assertEquals(pic, c_file.cache_create_cache_file_dir_by_file_name("ab"));
		assertEquals(pic, c_file.cache_create_cache_file_by_file_url("http://x/y.jpg"));
	}

	@Test
	public void app_folders() {
		// The expected paths are built from the shadowed external storage path, and every folder
		// path ends with a slash.
		String root = Environment.getExternalStorageDirectory().getPath() + "/";
		assertEquals(root, c_file.get_sdcard_root_dir());
		assertEquals(root + "weme/", c_file.get_app_dir_for_root());
		String[] dirs = { c_file.get_app_dir_for_log(), c_file.get_app_dir_for_web(), c_file.get_app_dir_for_pic(), c_file.get_app_dir_for_audio(), c_file.get_app_dir_for_qbar_pic(), c_file.get_app_dir_for_apk() };
		String[] names = { "log", "web", ".weme_pic_im", ".audio_x", "weme_qbar_pic", "apk_x" };
		for (int i = 0; i < dirs.length; i++) {
			assertEquals(root + "weme/" + names[i] + "/", dirs[i]);
			// Asking for a folder also creates it.
			assertTrue(new File(dirs[i]).isDirectory());
		}
		assertEquals(root + "weme/gameinfo/info.txt", c_file.get_apk_info_path());

		// Only MEDIA_MOUNTED counts as usable; a read-only card does not.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		assertTrue(c_file.is_sdcard_ok());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED_READ_ONLY);
		assertFalse(c_file.is_sdcard_ok());
	}

	@Test
	public void file_size_existence_and_delete() throws Exception {
		File file = write("five.txt", "12345");
		assertEquals(5, c_file.get_local_file_size(file.getPath()));
		// A null path gives a size of 0 instead of an exception.
		assertEquals(0, c_file.get_local_file_size(null));
		assertTrue(c_file.file_exist(file.getPath()));
		assertTrue(c_file.open(file.getPath()));

		File top = tmp.newFolder("top");
		new File(top, "a/b").mkdirs();
		Files.write(new File(top, "a/b/c.txt").toPath(), new byte[3]);
		new File(top, "empty").mkdirs();
		// Removes nested files, an empty subfolder and the top folder itself.
		c_file.delete_folder(top.getPath());
		assertFalse(top.exists());
		// The File overload also removes a plain file.
		c_file.delete_folder(file);
		assertFalse(c_file.file_exist(file.getPath()));

		// Registers 2000 blocks for the storage root, 1500 of them free and 1000 available. The
		// expected 1000 follows the available count, not the free one.
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 2000, 1500, 1000);
		assertEquals(1000, c_file.get_sdcard_remained_size());
	}
}
