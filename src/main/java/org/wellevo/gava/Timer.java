/*
 * Measures elapsed wall-clock milliseconds with pause and resume, keeping all state in one long.
 */
package org.wellevo.gava;

/**
 * Simple Timer utility class
 * 
 */
public class Timer
{

	/**
	 * Zero means reset, positive means running (the shifted start time), and negative means
	 * stopped (minus the elapsed time).
	 */
	private long t = 0;


	public Timer()
	{
		reset();
	}


	public Timer reset()
	{
		this.t = 0;
		return this;
	}


	public boolean isRunning()
	{
		return t > 0;
	}


	public void start()
	{
		if (isRunning()) {
			return;
		} else {
			// Adding the current time to the stored negative elapsed value resumes counting from
			// where stop left off.
			t = System.currentTimeMillis() + t;
		}
	}


	public void stop()
	{
		final long now = System.currentTimeMillis();

		if (isRunning()) {
			this.t = -(now - this.t);
		}
	}


	public long getElapsed()
	{
		long now = System.currentTimeMillis();

		if (isRunning()) {
			return now - t;
		} else {
			return -t;
		}
	}

}
