/*
 * Declares an empty module that adds nothing to Module.
 */
package com.fentera.ui;

public class UI_nickName extends com.fentera.GameEngine.Module {
}
