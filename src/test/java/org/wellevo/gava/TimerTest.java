/*
 * Checks Timer's running flag and elapsed milliseconds across start, stop, a second start and
 * reset, using sleeps as lower bounds.
 */
package org.wellevo.gava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TimerTest
{

	@Test
	public void timesWorkAndFreezesWhenStopped() throws InterruptedException
	{
		final Timer t = new Timer();
		assertFalse(t.isRunning());
		t.start();
		assertTrue(t.isRunning());
		Thread.sleep(50);
		assertTrue(t.getElapsed() >= 50);
		t.stop();
		assertFalse(t.isRunning());
		final long frozen = t.getElapsed();
		Thread.sleep(20);
		assertEquals(frozen, t.getElapsed());
	}


	@Test
	public void resumeSkipsStoppedTimeAndResetClears() throws InterruptedException
	{
		final Timer t = new Timer();
		t.start();
		Thread.sleep(50);
		t.stop();
		Thread.sleep(1000);
		t.start();
		Thread.sleep(50);
		final long elapsed = t.getElapsed();
		// Two 50 ms runs give at least 100, and staying under 1000 shows the one-second stopped
		// gap is not counted, so a second start resumes the total.
		assertTrue(elapsed >= 100);
		assertTrue(elapsed < 1000);
		t.reset();
		assertFalse(t.isRunning());
		assertEquals(0, t.getElapsed());
	}

}
