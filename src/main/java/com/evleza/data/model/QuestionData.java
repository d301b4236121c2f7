/*
 * Holds a question's id, type and questions text, plus a list of AnswerData options.
 */
package com.evleza.data.model;

import java.io.Serializable;
import java.util.List;

public class QuestionData implements Serializable {
    public int id;
    public int type;
    public String questions;
    public List<AnswerData> list;

    /**
     * Being static, AnswerData can be built without an enclosing QuestionData instance.
     */
    public static class AnswerData implements Serializable {
        public int id;
        public String content;

        /**
         * This is the only constructor, so id and content must be given together.
         */
        public AnswerData(int id, String content) {
            this.id = id;
            this.content = content;
        }
    }
}
