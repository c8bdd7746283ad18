/*
 * Checks that FxModify runs whatever function the caller gives it, here a lambda or String::trim,
 * and returns its result.
 */
package org.wellevo.gava;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FxModifyTest
{

	@Test
	public void runsCallersLambdaAndMethodReference()
	{
		final FxModify<StringBuilder> append = sb -> sb.append('!');
		final FxModify<String> trim = String::trim;
		assertEquals("hi!", append.run(new StringBuilder("hi")).toString());
		assertEquals("hi", trim.run("  hi "));
	}

}
