package com.fentera.util.ui;

/**
 * 系统输入框打开时压在最上层，挡住下面界面的触摸，输入结束由InputLabel关闭
 */
public class InputWatingModule extends com.fentera.GameEngine.Module {
}
