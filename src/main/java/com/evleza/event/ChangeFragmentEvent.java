/*
 * Event that asks receivers to switch the home screen's bottom tab to index, carrying a subIndex
 * as well. Both values are fixed when the event is created.
 */
package com.evleza.event;

/**
 * 切换首页底部标签
 */
public class ChangeFragmentEvent extends BaseEvent {
    private final int index;
    private final int subIndex;

    public ChangeFragmentEvent(int index, int subIndex) {
        this.index = index;
        this.subIndex = subIndex;
    }

    public int getIndex() {
        return index;
    }

    public int getSubIndex() {
        return subIndex;
    }
}
