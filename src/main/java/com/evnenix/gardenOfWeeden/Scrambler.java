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
		
		int position = 0;
		int key = -20;
		for (int i = 0; i < source.length; i++)
		{
			destination[position] = (char) (byte) ((byte) source[i] + key);
			position++;
		}
		
		String newScramble = new String(destination);
		
        // Second phase, encode it with base64.
        String encoded = Base64.encode(newScramble);
        
        return encoded;
	}
}
