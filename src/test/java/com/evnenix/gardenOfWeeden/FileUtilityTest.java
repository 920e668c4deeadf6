/*
 * Exercises FileUtility's key=value record file through its public calls: records are appended,
 * looked up by key, changed, removed, and the file deleted. Encrypting and decrypting text is
 * checked as a round trip. Each test starts with no file, because the rule gives a fresh folder
 * and file() only builds a path.
 */
package com.evnenix.gardenOfWeeden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.nio.file.Files;

import com.sun.management.UnixOperatingSystemMXBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileUtilityTest {

	/**
	 * A new folder is made before each test and deleted after it, so records.txt never carries
	 * over between tests.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private FileUtility util = new FileUtility();

	private File file() {
		return new File(folder.getRoot(), "records.txt");
	}

	@Test
	public void appendedRecordsReadBackAndAreNotPlainOnDisk() throws Exception {
		String file = file().getPath();
		util.appendLineToFile(file, "name=Rita");
		util.appendLineToFile(file, "money=250");
		assertEquals("Rita", util.getLine(file, "name"));
		assertEquals("250", util.getLine(file, "money"));
		// The raw bytes are read without FileUtility to show that neither the key nor the value is
		// stored as plain text.
		String disk = new String(Files.readAllBytes(file().toPath()));
		assertFalse(disk.contains("Rita"));
		assertFalse(disk.contains("money"));
	}

	@Test
	public void missingKeyOrFileGivesMinusOne() {
		String file = file().getPath();
		// The file does not exist yet, and the lookup still gives "-1" rather than throwing.
		assertEquals("-1", util.getLine(file, "name"));
		util.appendLineToFile(file, "name=Rita");
		assertEquals("-1", util.getLine(file, "money"));
	}

	@Test
	public void changeLineLeavesOneLineForItsKeyOnly() throws Exception {
		String file = file().getPath();
		util.appendLineToFile(file, "moneybag=5");
		util.appendLineToFile(file, "money=250");
		// The test expects the "moneybag" line to stay, so "money" must not match it as a prefix.
		util.changeLine(file, "money=300");
		assertEquals("300", util.getLine(file, "money="));
		assertEquals("5", util.getLine(file, "moneybag"));
		// Two lines means the old money line was replaced, not joined by a third.
		assertEquals(2, Files.readAllLines(file().toPath()).size());
	}

	@Test
	public void removeLineKeepsTheOthersAndDeleteFileRemovesIt() {
		String file = file().getPath();
		util.appendLineToFile(file, "name=Rita");
		util.appendLineToFile(file, "money=250");
		util.appendLineToFile(file, "nickname=Ri");
		util.removeLineFromFile(file, "nickname");
		// Looking up "nick", a prefix of the removed key, gives "-1".
		assertEquals("-1", util.getLine(file, "nick"));
		assertEquals("Rita", util.getLine(file, "name"));
		assertEquals("250", util.getLine(file, "money"));
		util.deleteFile(file);
		assertFalse(file().exists());
	}

	@Test
	public void lineWithoutValueGivesEmptyValueAndLookupsCloseTheFile() {
		String file = file().getPath();
		util.appendLineToFile(file, "level=");
		util.appendLineToFile(file, "bonus");
		// The cast works only on a Unix-like JVM and throws ClassCastException elsewhere.
		UnixOperatingSystemMXBean os = (UnixOperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean();
		long open = os.getOpenFileDescriptorCount();
		// There are sixty lookups in all, so leaking one descriptor per lookup would go well past
		// the margin of ten.
		for (int i = 0; i < 20; i++) {
			// Both "level=" with nothing after it and "bonus" with no '=' read back as an empty
			// value.
			assertEquals("", util.getLine(file, "level"));
			assertEquals("", util.getLine(file, "bonus"));
			assertEquals("-1", util.getLine(file, "money"));
		}
		assertTrue(os.getOpenFileDescriptorCount() < open + 10);
	}

	@Test
	public void decryptUndoesEncryptWithTheSameKey() {
		String text = "Garden of 42 ~weeds!";
		String secret = util.encryptText("a key", text);
		assertNotEquals(text, secret);
		assertEquals(text, util.decryptText("a key", secret));
	}
}
