package com.evnenix.gardenOfWeeden;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * A change to either the shift or the encoding breaks this.
 */
public class ScramblerTest {

	@Test
	public void shiftsEachCharThenEncodesBase64() {
		// 'a', 'b', 'c' less 20 are 'M', 'N', 'O', whose Base64 is "TU5P".
		assertEquals("TU5P", new Scrambler().scramble("abc"));
	}
}
