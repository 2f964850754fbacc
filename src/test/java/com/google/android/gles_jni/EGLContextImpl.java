/*
 * An EGLContext with no GL behind it: the constructor ignores its handle and getGL always gives
 * null.
 */
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

/** Tests only: the device's EGL context (EGL10 makes its EGL_NO_CONTEXT from this constructor). */
public class EGLContextImpl extends EGLContext {
	public EGLContextImpl(long context) {
	}

	public GL getGL() {
		return null;
	}
}
