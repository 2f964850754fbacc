package com.fentera.ui;

/**
 * One notice of the notice list.
 */
public class GongGao {
}
