/*
 * Loads a question list from an asset XML file. The whole stream is read into memory, decoded as
 * UTF-8 and walked with a pull parser. Each timu element becomes a QuestionItem whose question,
 * pic and answer come from the text inside the questions, pic and answer elements. Errors are
 * printed and swallowed, so callers receive whatever list was built by then, or null.
 */
package com.norretro.idiom;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.util.EncodingUtils;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class QuestionXmlParser {
	AssetManager assets;
	
	public QuestionXmlParser(Context context) {
		this.assets = context.getAssets();
	}
	
	public InputStream openAsset(String filename) throws IOException {
		return assets.open(filename);
	}
	
	public List parseQuestions(InputStream instream) {
		List timu = null;
        try{
        	// The whole stream is buffered before parsing and closed here, so the caller's stream
        	// cannot be read again afterwards.
        	byte [] buffer = new byte[instream.available()];  
        	instream.read(buffer);
        	instream.close();
    		String xml_text = EncodingUtils.getString(buffer, "UTF-8");
        	
            XmlPullParserFactory pullparserfactory = XmlPullParserFactory.newInstance();
            pullparserfactory.setNamespaceAware(false);
            XmlPullParser xmlpullparser = pullparserfactory.newPullParser();
            xmlpullparser.setInput(new StringReader(xml_text));
            
            QuestionItem timuinfo = null;
            int eventType = xmlpullparser.getEventType();
            // Flags mark which element's text is being read; when more than one is set, the first
            // in questions, pic, answer order wins.
            boolean questions = false;
            boolean pic = false;
            boolean answer = false;
            //循环读各个Tag
            while (eventType != XmlPullParser.END_DOCUMENT){
                if(eventType == XmlPullParser.START_DOCUMENT){
                    // The list exists only from START_DOCUMENT on, so a failure before it leaves
                    // the return value null.
                    timu = new ArrayList();
                }else if(eventType == XmlPullParser.START_TAG){
                    if("timu".equalsIgnoreCase(xmlpullparser.getName())){
                        // Each timu start replaces the current item, which is added to the list
                        // only at the matching end tag.
                        timuinfo = new QuestionItem();
                    }
                    if("questions".equalsIgnoreCase(xmlpullparser.getName())){
                        questions = true;
                    }
                    if("pic".equalsIgnoreCase(xmlpullparser.getName())){
                        pic = true;
                    }
                    if("answer".equalsIgnoreCase(xmlpullparser.getName())){
                        answer = true;
                    }                    
                }else if(eventType == XmlPullParser.END_TAG){
                    if("timu".equalsIgnoreCase(xmlpullparser.getName())){
                        timu.add(timuinfo);
                    }
                    if("questions".equalsIgnoreCase(xmlpullparser.getName())){
                        questions = false;
                    }
                    if("pic".equalsIgnoreCase(xmlpullparser.getName())){
                    	pic = false;
                    }
                    if("answer".equalsIgnoreCase(xmlpullparser.getName())){
                        answer = false;
                    }
                }else if(eventType == XmlPullParser.TEXT){
                    if(questions){
                    	// Text is stored as the parser returns it, untrimmed; whitespace between
                    	// elements goes nowhere because no flag is set then.
                    	timuinfo.setQuestion(xmlpullparser.getText());
                    }else if(pic){
                    	timuinfo.setPic(xmlpullparser.getText());
                    }else if(answer){
                    	timuinfo.setAnswer(xmlpullparser.getText());
                    }
                }
                eventType = xmlpullparser.next();
            }
            Log.v("aaa", "" + timu.size());
        }catch (XmlPullParserException xmlpullparserexception){
        	xmlpullparserexception.printStackTrace();
        }catch (IOException ioexception){
        	ioexception.printStackTrace();
        }catch(Exception ex){
        	ex.printStackTrace();
        }
        return timu;		
	}	
	
	public List loadQuestions(String filename) {
		InputStream instream = null;
		try {
			instream = openAsset(filename);
		} catch (IOException e) {
			System.out.println("xml资源加装失败！");
			e.printStackTrace();
		}
		// If the asset failed to open, instream is null; parseQuestions then throws at
		// available(), the catch-all prints the error, and null is returned.
		return parseQuestions(instream);
	}
}
