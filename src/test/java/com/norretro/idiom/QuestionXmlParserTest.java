/*
 * Expects loadQuestions on a missing file to give null. Parsing XML cut off mid-entry should keep
 * only the complete entries before the cut.
 */
package com.norretro.idiom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.Test;

public class QuestionXmlParserTest extends GameTestBase {
	@Test
	public void aMissingFileGivesNullAndABrokenOneTheEntriesBeforeTheBreak() {
		QuestionXmlParser parser = new QuestionXmlParser(app);
		assertNull(parser.loadQuestions("missing.xml"));
		String broken = "<timus><timu><pic>提示</pic><answer>一心一意</answer></timu><timu><answer>";
		List questions = parser.parseQuestions(new ByteArrayInputStream(broken.getBytes(StandardCharsets.UTF_8)));
		assertEquals(1, questions.size());
		QuestionItem item = (QuestionItem) questions.get(0);
		assertEquals("一心一意", item.getAnswer());
		// The entry has pic and answer but no question element, so its question is expected to be
		// an empty string, not null.
		assertEquals("", item.getQuestion());
	}
}
