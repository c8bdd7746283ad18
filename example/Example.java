import org.wellevo.gava.FixedRecord;
import org.wellevo.gava.FxModify;
import org.wellevo.gava.Timer;

public class Example
{

	private static final int WIDTH = 8;


	public static void main(final String[] args)
	{
		if (args.length < 2) {
			System.err.println("usage: java -cp target/classes example/Example.java VALUE VALUE [VALUE...]");
			System.exit(1);
		}

		final Timer timer = new Timer();
		timer.start();

		// one field of WIDTH bytes per argument, padded with blanks or cut to fit
		final FixedRecord record = new FixedRecord(args.length * WIDTH);
		for (int i = 0; i < args.length; i += 1) {
			record.set(args[i], i * WIDTH, WIDTH);
		}
		System.out.println("record:       [" + record + "]");
		System.out.println("second field: [" + record.get(WIDTH, WIDTH) + "]");

		final FixedRecord copy = new FixedRecord(args.length * WIDTH, (byte) '.');
		System.out.println("copied:       " + record.copyTo(copy));

		// the copy pads with its own filler when a field is set again
		final FxModify<String> upper = s -> s.toUpperCase();
		copy.set(upper.run(copy.get(WIDTH, WIDTH).trim()), WIDTH, WIDTH);
		System.out.println("modified:     [" + copy + "]");

		timer.stop();
		System.out.println("took " + timer.getElapsed() + " ms");
	}

}
