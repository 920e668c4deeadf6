package com.evnenix.gardenOfWeeden;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Random;

/***
 * @category Utility
 * 
 * This class provides the functionality to read and modify small text files
 * of encrypted key=value lines.
 *
 */
public class FileUtility {
	
	/**
	 * Encryption and decryption must use the same key, or lines already in the files read back as
	 * garbage.
	 */
	private static final String MY_KEY = "www.sample-key.example!";
	
	/***
	 * Removes a file if it exists
	 * @param fileName -- name of the file to delete
	 */
	public void deleteFile(String fileName) {
	    
		File deletefile = new File(fileName);
	    
		if(deletefile.exists()) {
	        deletefile.delete();
	    }   
	}
	
	/***
	 * This method searches through a text file for a specific line.  If the line is found 
	 * only the value is returned
	 *  
	 * @param fileName -- name of the file to scour
	 * @param findString -- name of the line to find and return it's value
	 * @return the value at the specified line, or "-1" if it is not found
	 */
	public String getLine(String fileName, String findString) {
		
		boolean found = false;
		
		String line = null;
		
		try {
			//use buffering, reading one line at a time
			//FileReader always assumes default encoding is OK!
			
			try (BufferedReader br = new BufferedReader(new FileReader(fileName),8)) {
	                
		        while (( line = br.readLine()) != null) {
		        	// Matching is done on decrypted text. The line matches if it contains findString
		        	// anywhere, and the first match wins.
		        	line = decryptText(MY_KEY, line);
		        	if (line.trim().indexOf(findString) >= 0) {
		        		
		        		//keep only the value after the '=', empty if there is none
		        		String[] parts = line.split("=", -1);
		        		line = parts.length > 1 ? parts[1] : "";
		        		found = true;
		        		break;
		        	}
		        }
			}
	        
	        if(!found) {
	        	return "-1";	
	        }
		}
		catch (IOException e) {
			
			e.printStackTrace();
			
			if(!found) {
	        	return "-1";	
	        }
		} 
		
		return line;	
	}
	
	/***
	 * This method removes a line based on the passed in search key and places a new line
	 * in it's place.  The line can be though as being edited when in fact it is just a 
	 * search and destroy
	 * 
	 * @param fileName -- file to edit
	 * @param lineToChange -- the line that will be created and appended
	 */
	public void changeLine(String fileName, String lineToChange) {
		
		//split the string and use the first element as the search key
		//an append the character '='
		String[] tempLine = lineToChange.split("=");
		// The search key includes the '=', so "name=" does not match lines that merely contain
		// "name".
		String searchLine = tempLine[0] + "=";
		
		// Removing first and then appending leaves exactly one line for this key, placed at the
		// end of the file.
		removeLineFromFile(fileName, searchLine);
	    appendLineToFile(fileName, lineToChange);
		
	}
	
	/***
	 * This method appends a line to a text file. 
	 * 
	 * @param fileName -- name of the text file to append
	 * @param lineToAppend -- the new line to be appended
	 */
	public void appendLineToFile(String fileName, String lineToAppend) {
		
		//this will create file if it's not there
		File outFile = new File(fileName);
		
		try {
			FileWriter fstream = new FileWriter(outFile, true);
			BufferedWriter out = new BufferedWriter(fstream,8);
			
			// Each line is encrypted on its own, so lines can be read and rewritten one at a time.
			out.write(encryptText(MY_KEY, lineToAppend));
			out.newLine();
			out.close();
		} 
		catch (IOException ex) {
	        ex.printStackTrace();
	    }
		
	}
	
	/***
	 * This method is a search a destroy - remove every line starting with the given text.
	 * 
	 * @param fileName -- file to edit
	 * @param lineToRemove -- text that starts the lines to remove
	 */
	public void removeLineFromFile(String fileName, String lineToRemove) {
		
		try {
			//use buffering, reading one line at a time
			//FileReader always assumes default encoding is OK!
			
			File inFile = new File(fileName);
			
			if(!inFile.isFile()) {
				return;
			}
			
	        // Kept lines go to a side file, and the original is replaced only after every line has
	        // been read.
	        File tempFile = new File(inFile.getAbsolutePath() + ".tmp"); 
	        		
			BufferedReader br = new BufferedReader(new FileReader(fileName),8);
			
			PrintWriter pw = new PrintWriter(new FileWriter(tempFile));
			
	        String line = null;
	        
	        while (( line = br.readLine()) != null) {
	        	line = decryptText(MY_KEY, line);
	        	if (!line.trim().startsWith(lineToRemove)) {
	        		// Kept lines are encrypted again with the same key, so the rewritten file
	        		// stays readable by getLine.
	        		line = encryptText(MY_KEY, line);
	        		pw.println(line);
	        		pw.flush();
	        	}
	        	
	        }
	        
	        //don't forget to clean up!
	        pw.close();
	        br.close();
	        
	        // If the original can't be deleted, it stays unchanged and the .tmp file is left
	        // behind.
	        if(inFile.delete()) {
	        	tempFile.renameTo(inFile);
	        } 
		} 
		catch (IOException ex) {
	        ex.printStackTrace();
	    }
	}
	
	/***
	 * \brief Encrypts a String plain text value with a particular key.
	 *
	 * @param[in] encryptKey -- The key used for the encryption
	 * @param[in] plainText  -- The text to encrypt 
	 *
	 * @return    -- The encrypted String
	 */
	public String encryptText(String encryptKey, String plainText) {
		
		long finalKey = 0;

    	// The key chars, each times 128, are summed into the Random seed. The same key always
    	// gives the same shift sequence.
    	for(int i = 0; i < encryptKey.length(); i++) {
    		
    		finalKey += encryptKey.charAt(i) * 128;
    	}

    	Random generator = new Random(finalKey);

    	String returnString = "";

    	for(int i = 0; i < plainText.length(); i++) {

    		int temp = plainText.charAt(i);

    		// The shift is 0 to 94. Characters from 32 to 126 wrap within that range. For example,
    		// 'A' (65) + 70 = 135, and 135 - 95 = 40.
    		temp += generator.nextInt(95);

    		if(temp > 126) {
    			
    			temp -= 95;
    		}

    		returnString = returnString + ((char) temp);
    	}

    	return returnString;
	}
	
	/***
	 * \brief Decrypts a String secret text value with the key that was used to encrypt it.
	 *
	 * @param[in] decryptKey  --  The key used for the decryption
	 * @param[in] secretText  -- The text to decrypt
	 * 
	 * @return  -- The decrypted String
	 */
	public String decryptText(String decryptKey, String secretText) {
		
		long finalKey = 0;
		
    	for(int i = 0; i < decryptKey.length(); i++) {
    		
    		finalKey += decryptKey.charAt(i) * 128;
    	}

    	// Same seed as encryptText, so each char is undone by the same shift in the same order.
    	Random generator = new Random(finalKey);

    	String returnString = "";

    	for(int i = 0; i < secretText.length(); i++) {

    		int temp = secretText.charAt(i);
    		
    		temp -= generator.nextInt(95);
    		// This reverses the wrap. For example, 40 - 70 = -30, and -30 + 95 = 65 ('A').
    		if(temp < 32) {

    			temp += 95;
    		}
    		else if(temp > 126) {
    			
    			temp -= 95;
    		}  		

    		returnString = returnString + ((char) temp);
    	}

    	return returnString;
	}

	
}
