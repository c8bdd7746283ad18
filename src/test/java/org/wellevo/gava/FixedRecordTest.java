/*
 * Checks FixedRecord, a fixed-length run of bytes filled with a filler byte, by writing fields
 * with set, reading them with get, getBytes and toString, and clearing or copying records; each
 * test starts from a fresh record.
 */
package org.wellevo.gava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FixedRecordTest
{

	@Test
	public void fillsFieldsFromStrings()
	{
		final FixedRecord r = new FixedRecord(8);
		assertEquals("        ", r.toString());
		r.set("ab", 0, 3);
		r.set("cd", 3, 3);
		// Each field is padded to its length, so "ab" at offset 0, length 3 becomes "ab ", and the
		// untouched bytes 6 and 7 stay blank.
		assertEquals("ab cd   ", r.toString());
		r.set("whole");
		assertEquals("whole   ", r.toString());
	}


	@Test
	public void padsWithRecordOrGivenFillerCutsAndBlanks()
	{
		final FixedRecord r = new FixedRecord(6, (byte) '.');
		r.set("a", 0, 3);
		r.set("b", 3, 3, (byte) '-');
		// A filler passed to set applies to that field only, while the record's '.' pads the first
		// field.
		assertEquals("a..b--", r.toString());
		r.set("toolong", 0, 2);
		// Text longer than its field is cut, so "toolong" keeps "to", and byte 2 keeps its earlier
		// '.'.
		assertEquals("to.b--", r.toString());
		r.set(3, 2);
		// Setting only an offset and length fills bytes 3 and 4 with the record's filler and
		// leaves the '-' at 5.
		assertEquals("to...-", r.toString());
		r.set(null);
		// A null string blanks the whole record with its filler.
		assertEquals("......", r.toString());
	}


	@Test
	public void writesBytesAndChars()
	{
		final FixedRecord r = new FixedRecord(5);
		r.set(new byte[] { 'x', 'y' }, 0, 3);
		r.set((byte) 'z', 3);
		r.set('w', 4);
		assertEquals("xy zw", r.toString());
	}


	@Test
	public void bytesArePaddedWithGivenFillerAndCut()
	{
		final FixedRecord r = new FixedRecord(5, (byte) '.');
		r.set("abcdef".getBytes(), 0, 2);
		r.set(new byte[] { 'c' }, 2, 2, (byte) '-');
		assertEquals("abc-.", r.toString());
	}


	@Test
	public void readsFieldsBack()
	{
		final FixedRecord r = new FixedRecord(6);
		r.set("abcdef");
		assertEquals("bc", r.get(1, 2));
		assertEquals('c', r.get(2));
		assertEquals('a', r.getBytes()[0]);
		assertEquals(6, r.getBytes().length);
		// A length of -1 reads from offset 2 to the end.
		assertEquals("cdef", r.get(2, -1));
		r.set("\u00e9\u00ff", 0, 2);
		assertEquals("\u00e9\u00ff", r.get(0, 2));
		assertEquals('\u00ff', r.get(1));
		assertEquals("\u00e9\u00ffcdef", r.toString());
	}


	@Test
	public void clearsRecordAndRange()
	{
		final FixedRecord r = new FixedRecord(6);
		r.set("abcdef");
		r.reset(1, 3);
		assertEquals("a  def", r.toString());
		r.reset(4, 100);
		// A length past the end clears only up to the record's end, here bytes 4 and 5.
		assertEquals("a  d  ", r.toString());
		r.reset();
		assertEquals("      ", r.toString());
	}


	@Test
	public void copiesBetweenRecordsOfOneSize()
	{
		final FixedRecord a = new FixedRecord(3);
		final FixedRecord b = new FixedRecord(3);
		a.set("abc");
		assertTrue(a.copyTo(b));
		assertEquals("abc", b.toString());
		b.set("xyz");
		assertTrue(a.copyFrom(b));
		assertEquals("xyz", a.toString());
	}


	@Test
	public void copyRefusedForOtherSizeOrNullLeavesTarget()
	{
		final FixedRecord a = new FixedRecord(3);
		final FixedRecord b = new FixedRecord(4);
		a.set("abc");
		b.set("wxyz");
		assertFalse(a.copyTo(b));
		assertFalse(b.copyFrom(a));
		// Refused copies return false and leave the target as it was.
		assertEquals("wxyz", b.toString());
		assertFalse(a.copyTo(null));
		assertFalse(a.copyFrom(null));
		assertEquals("abc", a.toString());
	}

}
