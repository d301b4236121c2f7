package com.evleza.event;

/**
 * 今日已答题
 */
public class QuestionDoneEvent extends BaseEvent {
}
