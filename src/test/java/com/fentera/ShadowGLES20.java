/*
 * A Robolectric shadow for GLES20 under the tests: glGetString answers "OpenGL ES 2.0" for
 * GL_VERSION, and every shader compile and program link reports success. All other queries leave
 * the buffer untouched.
 */
package com.fentera;

import java.nio.IntBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import android.opengl.GLES20;

/** Tests only: the GPU answers its version, and shaders compile and programs link. */
@Implements(GLES20.class)
public class ShadowGLES20 extends org.robolectric.shadows.ShadowGLES20 {
	@Implementation
	protected static String glGetString(int name) {
		// Every name other than GL_VERSION gets an empty string.
		return name == GLES20.GL_VERSION ? "OpenGL ES 2.0" : "";
	}

	@Implementation
	protected static void glGetShaderiv(int shader, int pname, IntBuffer params) {
		if (pname == GLES20.GL_COMPILE_STATUS) params.put(0, 1);
	}

	@Implementation
	protected static void glGetProgramiv(int program, int pname, IntBuffer params) {
		if (pname == GLES20.GL_LINK_STATUS) params.put(0, 1);
	}
}
