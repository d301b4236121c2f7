package com.evleza.event;

/**
 * 资产变动
 */
public class WalletChangeEvent extends BaseEvent {
}
