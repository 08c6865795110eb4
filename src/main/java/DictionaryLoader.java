/*
 * Reads four text resources line by line on a background thread into the owner's Words,
 * Description, Reading and Idioms arrays. The constructor starts the thread at once. run sizes
 * each array from the owner's TOTAL counts and fills them in that order, with short sleeps between
 * files. Only Reading and Idioms are prefilled with "000".
 */
import java.io.IOException;
import java.io.InputStream;

public class DictionaryLoader implements Runnable {
	Thread thread;
	InputStream  inputstream;
	English1 owner;
	public DictionaryLoader(English1 owner) {
		this.owner = owner;
		thread = new Thread(this);
		thread.start();
	}
	/**
	 * Collects bytes up to '\n' (10) or end of stream, casting each to a char, so a '\r' stays in
	 * the line. It returns null only when the stream is already exhausted: "ab\n" yields "ab",
	 * then null.
	 */
	String readLine(InputStream datastream) throws java.io.IOException {
		int nextchar = datastream.read();
		if (nextchar == -1) {
			return null;
		}
		String line = "";
		while(nextchar != -1 && nextchar != 10) {
			line += (char)nextchar;
			nextchar = datastream.read();
		}
		return line;
	}

	void pause(int delay) {
		try {
			Thread.sleep(delay);
		} catch(InterruptedException e) { }
	}

	public void run() {
		owner.Reading = new String[owner.TOTALREADINGS];
		owner.Idioms= new String[owner.TOTALIDIOMS];

		for (int i=0; i< owner.TOTALREADINGS;i++) {
			owner.Reading[i] ="000";
		}

		for (int i=0; i< owner.TOTALIDIOMS;i++) {
			owner.Idioms[i] ="000";
		}

		pause(100);
		inputstream = getClass().getResourceAsStream("words.txt");
		String tempword="000";
		owner.Words = new String[owner.TOTALWORDS];

		for (int i=0; i< owner.TOTALWORDS;i++) {
			try {
				tempword=readLine(inputstream);
				// An end-of-stream null passes this test and is stored. An empty line is skipped,
				// leaving the slot null here.
				if(!"".equals(tempword)) {
					owner.Words[i] = tempword;
				}
			} catch (Exception e) {
				// A failed read is printed, and the loop moves on to the next index.
				e.printStackTrace();

			}
		}

		pause(100);
		try { inputstream.close(); } catch (IOException f) { f.printStackTrace(); }
		inputstream = getClass().getResourceAsStream("definitions.txt");
		String tempdescription ="000";
		owner.Description = new String[owner.TOTALWORDS];
		for (int i=0; i< owner.TOTALWORDS;i++) {
			try {
				tempdescription=readLine(inputstream);
				if(!"".equals(tempdescription)) {
					owner.Description[i] = tempdescription;
				}

			} catch (Exception e) {
				e.printStackTrace();

			}
		}
		pause(100);
		try { inputstream.close(); } catch (IOException f) { f.printStackTrace(); }
		inputstream = getClass().getResourceAsStream("reading.txt");

		for (int i=0; i< owner.TOTALREADINGS;i++) {
			try {
				tempdescription=readLine(inputstream);
				// A skipped blank line keeps the "000" placeholder written at the start of run.
				if(!"".equals(tempdescription)) {
					owner.Reading[i] = tempdescription;
				}

			} catch (Exception e) {
				e.printStackTrace();

			}
		}

		pause(100);
		try { inputstream.close(); } catch (IOException f) { f.printStackTrace(); }
		inputstream = getClass().getResourceAsStream("idioms.txt");
		for (int i=0; i< owner.TOTALIDIOMS;i++) {
			try {
				tempdescription=readLine(inputstream);
				if(!"".equals(tempdescription)) {
					owner.Idioms[i] = tempdescription;
				}
			} catch (Exception e) {
				e.printStackTrace();

			}
		}

		pause(100);
		try {
			inputstream.close();
		} catch (java.io.IOException f) {f.printStackTrace();
		}
		pause(100);
	}
}
