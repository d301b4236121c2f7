package com.evleza.event;

/**
 * RxBus 事件的基类
 */
public class BaseEvent {
}
