package com.evleza.event;

/**
 * 注册成功
 */
public class RegisterEvent extends BaseEvent {
}
