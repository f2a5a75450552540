/*
 * Plain holder for one parsed question: question text, pic string and answer, each starting as an
 * empty string rather than null.
 */
package com.norretro.idiom;

public class QuestionItem{
	private String question = "";
	private String pic = "";
	private String answer = "";

	public String getPic() {
		return pic;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}

	public String getQuestion() {
		return question;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	public String getAnswer() {
		return answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}
}
