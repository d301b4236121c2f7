package com.evleza.event;

/**
 * 登录状态改变
 */
public class LoginSuccessEvent extends BaseEvent {
}
