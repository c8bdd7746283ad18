/*
 * Holds one fixed-length record as a byte buffer whose fields are addressed by start offset and
 * length. Fields written with set are truncated to their length and padded with a filler byte.
 * Text is read back as ISO-8859-1 strings. Characters are stored by keeping the low 8 bits of each
 * char.
 */
package org.wellevo.gava;

import java.nio.charset.StandardCharsets;

public class FixedRecord
{


	/**
	 * The buffer's size is fixed at construction, and getBytes hands out this same array, so
	 * writes through it change the record.
	 */
	private final byte[] line;
	private final byte filler;


	public FixedRecord(final int size, final byte filler)
	{
		this.line = new byte[size];
		this.filler = filler;
		this.reset();
	}


	public FixedRecord(final int size)
	{
		// The default filler is the ASCII space.
		this(size, (byte) 0x20);
	}


	public void reset(final int start, final int end)
	{
		// Only end is clamped to the record length; for a size 10 record, reset(4, 50) fills
		// indexes 4 to 9.
		int e = end;

		if (this.line.length < e) {
			e = this.line.length;
		}

		for (int i = start; i < e; i += 1) {
			this.line[i] = this.filler;
		}
	}


	public void reset()
	{
		this.reset(0, this.line.length);
	}


	public void set(final String s, final int start, final int length, final byte filler)
	{
		String str = s;

		if (str == null) {
			str = "";
		}

		int sLen = str.length();
		int len = length;

		// The length is capped at the bytes left from start to the record end.
		if (len > this.line.length - start) {
			len = this.line.length - start;
		}

		// Example: in a 10-byte record, set("HELLO", 7, 5) caps len to 3 and writes "HEL" at 7 to
		// 9.
		if (sLen > len) {
			sLen = len;
		}

		for (int i = 0; i < sLen; i += 1) {
			this.line[i + start] = (byte)str.charAt(i);
		}

		// pad the rest of the field after the copied characters
		if (sLen < len) {
			for (int i = sLen; i < len; i += 1) {
				this.line[i + start] = filler;
			}
		}
	}


	public void set(final String s, final int start, final int length)
	{
		this.set(s, start, length, this.filler);
	}


	public void set(final int start, final int length)
	{
		this.set("", start, length, this.filler);
	}


	public void set(final String s)
	{
		this.set(s, 0, this.line.length, this.filler);
	}


	public void set(final byte[] s, final int start, final int length, final byte filler)
	{
		// sLen bytes are copied, and the field from sLen up to length gets the filler.
		int sLen = s.length;
		int len = length;

		if (sLen > len) {
			sLen = len;
		}

		if (sLen > 0) {
			System.arraycopy(s, 0, this.line, start, sLen);
		}

		if (sLen < len) {
			for (int i = sLen; i < len; i += 1) {
				this.line[i + start] = filler;
			}
		}
	}


	public void set(final byte[] s, final int start, final int length)
	{
		this.set(s, start, length, this.filler);
	}


	public void set(final byte b, final int index)
	{
		this.line[index] = b;
	}


	public void set(final char c, final int index)
	{
		this.line[index] = (byte)c;
	}


	public String get(final int start, final int length)
	{
		int len = length;

		// -1 means up to the end of the record
		if (len == -1) {
			len = this.line.length - start;
		}

		return new String(this.line, start, len, StandardCharsets.ISO_8859_1);
	}


	public char get(final int start)
	{
		// Masking with 0xFF maps the byte to 0..255, so 0xE9 yields that char rather than a
		// sign-extended negative value.
		return (char)(this.line[start] & 0xFF);
	}


	@Override
	public String toString()
	{
		return new String(this.line, StandardCharsets.ISO_8859_1);
	}


	public byte[] getBytes()
	{
		return this.line;
	}


	public boolean copyTo(final FixedRecord dst)
	{
		boolean result = false;

		// The copy is done only when both sizes match; otherwise false is returned and dst is left
		// as it was.
		if (dst != null && this.line.length == dst.line.length) {
			System.arraycopy(this.line, 0, dst.line, 0, dst.line.length);

			result = true;
		}

		return result;
	}


	public boolean copyFrom(final FixedRecord src)
	{
		boolean result = false;

		if (src != null && this.line.length == src.line.length) {
			System.arraycopy(src.line, 0, this.line, 0, this.line.length);

			result = true;
		}

		return result;
	}
	
}
