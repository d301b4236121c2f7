/*
 * Pairs a question id with an answer id, and the constructor stores both as given without checks.
 */
package com.evleza.data.model;

public class SubmitData {
    public int questionsId;
    public int answerId;

    public SubmitData(int questionsId, int answerId) {
        this.questionsId = questionsId;
        this.answerId    = answerId;
    }
}
