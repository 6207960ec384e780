package model;

/**
 * One question of the FAQ page, read by Gson from assets/faq_vn.json or faq_en.json.
 */
public class Faq {
    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
