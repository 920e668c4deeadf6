package com.evnenix.gardenOfWeeden;

// This class is used to scramble any string with the bytes we want.
public class Scrambler
{
	public Scrambler()
    {
    }
	
	// This method simply shifts each byte in the input string by a fixed key.
	public String scramble(String input)
	{
		// First phase, shift the bytes and make new string.
		char[] source = input.toCharArray();
		char[] destination = new char[source.length];
		
		int key = -20;
		for (int i = 0; i < source.length; i++)
		{
			// The byte cast keeps only the low 8 bits and sign-extends them, so 'A' (65) becomes
			// 45 but a char below 20 becomes 0xFFxx.
			destination[i] = (char) (byte) (source[i] + key);
		}
		
        // Second phase, encode it with base64.
        return Base64.encode(new String(destination));
	}
}
