/*
 * SAX handler that turns each "score" element into a PlayerScoreData holding a name and a money
 * value. Text inside a score element collects in tempLine, and the closing tag splits it on "~".
 * Results sit in a fixed array of up to 1000 entries, which callers read after parsing through
 * getDataSetCount and getPlayerScoreData.
 */
package com.evnenix.gardenOfWeeden;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class XMLHandler extends DefaultHandler
{
    //=========================================================== 
    // Variables
    //
    private boolean inScoreTag = false;
    private int MAX_HIGHSCORES = 1000;
    private PlayerScoreData[] allPlayerScoreDataSets = new PlayerScoreData[MAX_HIGHSCORES];
    /**
     * -1 means no score seen yet, so the count is this index plus one.
     */
    private int dataSetIndex = -1;
    private String tempLine = null;

    //=========================================================== 
    // Getters
    //
    public PlayerScoreData getPlayerScoreData(int thisIndex) {
        return allPlayerScoreDataSets[thisIndex];
    }
    
    public int getDataSetCount() {
    	return dataSetIndex + 1;
    }

    //=========================================================== 
    // Implemented Methods
    //
    @Override
    public void startDocument() throws SAXException
    {
        // Nothing to do
    }

    @Override
    public void endDocument() throws SAXException
    {
        // Nothing to do
    }

    /** 
     * Gets called when a tag is opened
     */
    @Override
    public void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SAXException
    {
        // Reset on every opening tag, so text from an earlier element does not leak in.
        tempLine = "";
        if (localName.equals("score"))
        {
            // Past 1000 scores the index stays at the last slot, and later scores overwrite that
            // entry.
            if (dataSetIndex < MAX_HIGHSCORES - 1) {
            	dataSetIndex++;
                allPlayerScoreDataSets[dataSetIndex] = new PlayerScoreData();
            }
            inScoreTag = true;
        }
    }

    /** 
     * Gets called when a tag is closed
     */
    @Override
    public void endElement(String namespaceURI, String localName, String qName) throws SAXException
    {
        if (localName.equals("score"))
        {
        	// The "~" must not be the first character; otherwise the entry keeps unset fields.
        	if (tempLine.indexOf("~") > 0) {
	        	// Limit -1 keeps trailing empty parts, so "Ann~" gives money "". Parts after the
	        	// second are ignored.
	        	String[] line = tempLine.split("~", -1);
	            String playerName = line[0];
	            String playerMoney = line[1];            

	            allPlayerScoreDataSets[dataSetIndex].setPlayerName(playerName);
	            allPlayerScoreDataSets[dataSetIndex].setPlayerMoney(playerMoney);
        	}
            inScoreTag = false;
        }
    }

    /**
     * Gets called for the chars inside a tag
     */
    @Override
    public void characters(char ch[], int start, int length)
    {
        // If we are inside a Score tag, add the chars to the tempLine
        if(inScoreTag)
        {
            // A parser may deliver one text node in several chunks, so the chunks are appended.
            tempLine += new String(ch, start, length);
        }
    }
}
