package com.evleza.manage;

/**
 * 界面生命周期状态
 */
public enum LifeCycle {

    CREATE,     //界面被创建
    RESUME,     //界面可见
    START,      //界面开始
    PAUSE,      //暂停
    STOP,       //停止，不可见了
    DESTROY,    //关闭

    /**
     * The entries below cover fragment-only callbacks, alongside the shared screen states above.
     */
    ATTACH,
    CREATE_VIEW,
    DESTROY_VIEW,
    DETACH;

}
