package com.fentera.key;

/** 按键事件，与键码一同传给模块 */
public class SocoKeyEvent {
}
