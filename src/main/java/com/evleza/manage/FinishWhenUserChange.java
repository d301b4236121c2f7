package com.evleza.manage;

/**
 * 用户登出或切换时，必须finish掉当前关联的activity。
 */
public interface FinishWhenUserChange {

}
