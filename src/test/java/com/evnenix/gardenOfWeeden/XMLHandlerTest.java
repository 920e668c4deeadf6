/*
 * Parses score XML with a namespace-aware SAX reader feeding an XMLHandler. It then checks the
 * PlayerScoreData entries the handler builds, their text form, and the cap on how many it keeps.
 */
package com.evnenix.gardenOfWeeden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.StringReader;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class XMLHandlerTest {

	/**
	 * The handler collects its data during parse() and is returned for the assertions to query.
	 */
	private XMLHandler read(String xml) throws Exception {
		SAXParserFactory factory = SAXParserFactory.newInstance();
		factory.setNamespaceAware(true);
		XMLReader reader = factory.newSAXParser().getXMLReader();
		XMLHandler handler = new XMLHandler();
		reader.setContentHandler(handler);
		reader.parse(new InputSource(new StringReader(xml)));
		return handler;
	}

	@Test
	public void eachScoreBecomesAPlayerScoreData() throws Exception {
		XMLHandler handler = read("<scores><score>Rita~250</score><score>Bo~1200</score><score>nobody</score></scores>");
		assertEquals(3, handler.getDataSetCount());
		assertEquals("Rita", handler.getPlayerScoreData(0).getPlayerName());
		assertEquals("250", handler.getPlayerScoreData(0).getPlayerMoney());
		assertEquals("Bo", handler.getPlayerScoreData(1).getPlayerName());
		assertEquals("1200", handler.getPlayerScoreData(1).getPlayerMoney());
		// "nobody" has no '~', yet it still counts as an entry; only its player name is null.
		assertNull(handler.getPlayerScoreData(2).getPlayerName());
		// The expected text is ". ", the name, sixteen spaces, the money, and a newline.
		assertEquals(". Rita" + " ".repeat(16) + "250\n", handler.getPlayerScoreData(0).toString());
	}

	@Test
	public void keepsAtMostAThousandScores() throws Exception {
		// 1001 scores go in, and only 1000 are kept.
		XMLHandler handler = read("<scores>" + "<score>Bo~1</score>".repeat(1001) + "</scores>");
		assertEquals(1000, handler.getDataSetCount());
	}
}
