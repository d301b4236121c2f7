package com.evleza.event;

/**
 * 退出登录
 */
public class LogoutEvent extends BaseEvent {
}
