/*
 * Checks the pure text and time helpers of c_fun: SQL quote escaping, input validation, GBK byte
 * length and cutting, URL and HTML decoding, MD5 and UUID strings, and the chat and IM time
 * labels. The label tests fix both the message time and now through at, so each case is a fixed
 * gap between the two. The exception is chat_time_against_now, which uses the real clock and the
 * one-argument form.
 */
package com.oblalio.library.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.oblalio.library.helper.c_helper.c_fun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/** Text rules and time labels. */
@RunWith(RobolectricTestRunner.class)
public class c_fun_text_test {

	@Test
	public void sql_escape() {
		// Each single quote is doubled, and null gives an empty string.
		assertEquals("it''s", c_fun.sqliteEscape("it's"));
		assertEquals("a''b''", c_fun.convert_string_2_db_string("a'b'"));
		assertEquals("", c_fun.convert_string_2_db_string(null));
	}

	@Test
	public void input_checks() {
		assertTrue(c_fun.isInteger("-12"));
		assertFalse(c_fun.isInteger("1.5"));
		// Eleven digits with an accepted prefix pass, while a different prefix or only ten digits
		// fail.
		assertTrue(c_fun.is_mobile_nums("13812345678"));
		assertFalse(c_fun.is_mobile_nums("15412345678"));
		assertFalse(c_fun.is_mobile_nums("1381234567"));
		// One CJK character is enough to pass, and null is false.
		assertTrue(c_fun.isChineseByREG("abc中"));
		assertFalse(c_fun.isChineseByREG("abc"));
		assertFalse(c_fun.isChineseByREG(null));
		// Letters, CJK, digits, hyphen, underscore and space give true, while an exclamation mark
		// gives false.
		assertTrue(c_fun.isConSpeCharacters("a中-1_ B"));
		assertFalse(c_fun.isConSpeCharacters("a!b"));
	}

	@Test
	public void gbk_length_and_cut() {
		// In GBK, ab中 is 2 plus 2 bytes, so the check is true at 4 and false at 5.
		assertTrue(c_fun.str_by_byte_length("ab中", 4));
		assertFalse(c_fun.str_by_byte_length("ab中", 5));
		// Cutting the 6-byte ab中文 at 4 keeps whole characters up to ab中, and a shorter string is
		// returned whole.
		assertEquals("ab中", c_fun.string_sub_string_by_byte_length_by_gbk("ab中文", 4));
		assertEquals("ab", c_fun.string_sub_string_by_byte_length_by_gbk("ab", 10));
	}

	@Test
	public void url_decode_and_html() {
		assertEquals("a b+c", c_fun.html_url_decoder("a%20b%2Bc"));
		// An invalid escape yields the fixed string 00000000 instead of throwing.
		assertEquals("00000000", c_fun.html_url_decoder("%zz"));
		// Tags are dropped and entities are decoded.
		assertEquals("x & y", c_fun.html_from_string("<b>x</b> &amp; y"));
	}

	@Test
	public void md5_and_uuid() {
		assertEquals("900150983cd24fb0d6963f7d28e17f72", c_fun.get_md5_str("abc"));
		String uuid = c_fun.uuid_create();
		// The UUID is 32 lowercase hex characters without dashes, and it differs on each call.
		assertTrue(uuid.matches("[0-9a-f]{32}"));
		assertNotEquals(uuid, c_fun.uuid_create());
	}

	private static long at(int year, int month, int day, int hours, int minutes, int seconds) {
		Calendar calendar = Calendar.getInstance();
		// clear() zeroes the milliseconds and other fields so times are exact. The month argument
		// is 1-based and shifted for Calendar, and the local time zone applies.
		calendar.clear();
		calendar.set(year, month - 1, day, hours, minutes, seconds);
		return calendar.getTimeInMillis();
	}

	@Test
	public void chat_time_against_now() {
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DAY_OF_MONTH, -3);
		// Three days back, the one-argument form gives the date with a trailing space.
		String date = String.format("%d-%02d-%02d ", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
		assertEquals(date, c_fun.change_chat_time(calendar.getTimeInMillis()));
		assertNull(c_fun.change_chat_time(0));
	}

	@Test
	public void chat_time_against_server() {
		long now = at(2026, 3, 15, 12, 10, 0);
		// 20 s earlier gives the just-now label. 2 min 40 s gives 2 minutes, so minutes are
		// truncated, and 2 h 30 min gives 2 hours.
		assertEquals("刚刚", c_fun.change_chat_time(at(2026, 3, 15, 12, 9, 40), now));
		assertEquals("2 分钟前", c_fun.change_chat_time(at(2026, 3, 15, 12, 7, 50), at(2026, 3, 15, 12, 10, 30)));
		assertEquals("2 小时前", c_fun.change_chat_time(at(2026, 3, 15, 9, 40, 0), now));
		// Earlier the same day but beyond the hour range, the label shows today with the time.
		assertEquals("今天在 01:05", c_fun.change_chat_time(at(2026, 3, 15, 1, 5, 0), now));
		// Half an hour across midnight still gives a minute label, so elapsed time is checked
		// before the calendar day. The same holds for 2 hours across a month change and 80 s
		// across a year change.
		assertEquals("30 分钟前", c_fun.change_chat_time(at(2026, 3, 14, 23, 50, 0), at(2026, 3, 15, 0, 20, 0)));
		assertEquals("昨天在 08:00", c_fun.change_chat_time(at(2026, 3, 14, 8, 0, 0), now));
		assertEquals("2 小时前", c_fun.change_chat_time(at(2026, 2, 28, 23, 0, 0), at(2026, 3, 1, 1, 0, 0)));
		// Two calendar days back, the label is a plain date without a time and without a trailing
		// space.
		assertEquals("2026-02-27", c_fun.change_chat_time(at(2026, 2, 27, 23, 0, 0), at(2026, 3, 1, 1, 0, 0)));
		assertEquals("1 分钟前", c_fun.change_chat_time(at(2025, 12, 31, 23, 59, 0), at(2026, 1, 1, 0, 0, 20)));
		assertEquals("2026-03-05", c_fun.change_chat_time(at(2026, 3, 5, 12, 0, 0), now));
		assertNull(c_fun.change_chat_time(0, now));
	}

	@Test
	public void im_time() {
		long now = at(2026, 3, 15, 10, 5, 0);
		// A message 30 s after now still reads as just now.
		assertEquals("刚刚", c_fun.change_im_time(at(2026, 3, 15, 10, 5, 30), now));
		assertEquals("2分钟前", c_fun.change_im_time(at(2026, 3, 15, 10, 3, 0), now));
		// Six minutes back, the minute label gives way to today with the time.
		assertEquals("今天 10:03", c_fun.change_im_time(at(2026, 3, 15, 10, 3, 0), at(2026, 3, 15, 10, 9, 0)));
		assertEquals("今天 09:03", c_fun.change_im_time(at(2026, 3, 15, 9, 3, 0), now));
		assertEquals("昨天 09:03", c_fun.change_im_time(at(2026, 3, 14, 9, 3, 0), now));
		// A day back across a month or year change gives the date with a trailing space, not the
		// yesterday label.
		assertEquals("2026-01-31 ", c_fun.change_im_time(at(2026, 1, 31, 9, 3, 0), at(2026, 2, 1, 9, 0, 0)));
		assertEquals("2025-12-31 ", c_fun.change_im_time(at(2025, 12, 31, 9, 3, 0), at(2026, 1, 1, 9, 0, 0)));
		assertNull(c_fun.change_im_time(0, now));
	}
}
