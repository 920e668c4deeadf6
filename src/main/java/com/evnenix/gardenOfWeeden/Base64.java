package com.evnenix.gardenOfWeeden;

import java.nio.charset.StandardCharsets;

// Gives the Base64 text of a string, as the Scrambler uses it.
public class Base64
{
	// Encodes the string's UTF-8 bytes with the platform's own encoder.
	public static String encode(String input)
	{
		// Fully qualified, since this class's name hides java.util.Base64.
		return java.util.Base64.getEncoder().encodeToString(input.getBytes(StandardCharsets.UTF_8));
	}
}
