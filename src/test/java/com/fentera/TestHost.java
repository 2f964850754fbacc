/*
 * Brings up MainActivity against the program's assets and a game server on loopback, then lets a
 * test step it frame by frame and touch it. The server and the asset zip are made once per JVM and
 * cached in static fields, so later hosts reuse them. The constructor hands AndroidGraphics a GL10
 * proxy and calls its surface callbacks by hand, since no render thread runs. frame() drains the
 * main looper and backdates the last frame time before each draw. Touch helpers flip y and draw
 * after each event, and finish() draws on a side thread so the pause, which waits for a frame, can
 * return.
 */
package com.fentera;

import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import android.os.Looper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.tencent.tmgp.veggiesolwx.MainActivity;

import gameserver.GameServer;

/**
 * Boots MainActivity under Robolectric (run the test with RobolectricTestRunner) with the program's assets
 * and the game server stand-in on loopback, then drives its frames at 30 a second of game time and feeds it
 * touches. The GPU is the fake in com.google.android.gles_jni and ShadowGLES20.
 */
public class TestHost {
	/**
	 * Surface size in pixels given to onSurfaceChanged; the touch helpers flip y against H, so a
	 * game y of 100 becomes screen y 540.
	 */
	static final int W = 960, H = 640;
	/**
	 * Absolute path of the zip that assets() builds; null until the first call, then shared by
	 * every later host in the JVM.
	 */
	static String assets;
	/**
	 * Port the server listens on; 0 means it has not been started, which server() checks.
	 */
	static int port;

	public final ActivityController<MainActivity> controller;
	public final MainActivity activity;
	public final AndroidGraphics graphics;
	/** The GL10 that AndroidGraphics reads the GL version from; all else it calls does nothing. */
	final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
			(p, m, a) -> m.getName().equals("glGetString") ? "OpenGL ES 2.0" : null);
	/**
	 * onDrawFrame measures the frame's delta from this private field, so frame() rewrites it
	 * before each draw.
	 */
	final Field lastFrameTime = field("lastFrameTime");

	public TestHost() {
		// Must run before the activity is built, because it sets the game.host and game.port
		// properties that point the client at the server.
		server();
		// the device's media player: every music file plays as one second of silence
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		controller = Robolectric.buildActivity(MainActivity.class);
		// The zip is added to the AssetManager before setup(), so the game finds its files as soon
		// as onCreate loads them.
		controller.get().getAssets().addAssetPath(assets());
		// setup() drives the activity through create, start, postCreate, resume and visible;
		// Gdx.graphics is set during create.
		activity = controller.setup().get();
		graphics = (AndroidGraphics) Gdx.graphics;
		// onSurfaceCreated reads the version string from the proxy, and onSurfaceChanged gives the
		// 960x640 size the touch helpers assume.
		graphics.onSurfaceCreated(gl, null);
		graphics.onSurfaceChanged(gl, W, H);
	}

	/** Starts the game server stand-in once and points the client's server setting at it. */
	static synchronized void server() {
		// The method is synchronized with this check, so two hosts built at once start only one
		// server.
		if (port != 0) return;
		try {
			// Port 0 lets the server pick a free port, which start returns.
			port = GameServer.start(0);
		} catch (IOException e) {
			// Wrapped so that the constructor needs no throws clause.
			throw new RuntimeException(e);
		}
		System.setProperty("game.host", "127.0.0.1");
		System.setProperty("game.port", "" + port);
	}

	/**
	 * src/main/assets as a zip with an assets/ prefix, made once under target/. Audio opens as a file descriptor,
	 * which needs stored entries, and closing it needs the JVM's java.io opened (--add-opens): without that, deflated.
	 */
	static synchronized String assets() {
		if (assets != null) return assets;
		File zip = new File("target/test-assets.zip");
		Path root = Paths.get("src/main/assets");
		// Checked at run time, so the same code builds a stored zip when java.io is opened to this
		// module and a deflated one when it is not.
		boolean stored = Object.class.getModule().isOpen("java.io", TestHost.class.getModule());
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip)); Stream<Path> files = Files.walk(root)) {
			// Only regular files become entries; the folders are implied by the entry paths.
			for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
				byte[] b = Files.readAllBytes(f);
				// Entry names always use '/', e.g. src/main/assets/data/a.png becomes
				// assets/data/a.png on any OS.
				ZipEntry e = new ZipEntry("assets/" + root.relativize(f).toString().replace(File.separatorChar, '/'));
				// A STORED entry needs its size and CRC set before putNextEntry, or
				// ZipOutputStream throws a ZipException.
				if (stored) {
					CRC32 crc = new CRC32();
					crc.update(b);
					e.setMethod(ZipEntry.STORED);
					e.setSize(b.length);
					e.setCrc(crc.getValue());
				}
				out.putNextEntry(e);
				out.write(b);
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return assets = zip.getAbsolutePath();
	}

	/** Draws one frame 1/30 s of game time after the last, after running what the main looper has queued. */
	public void frame() {
		// Runs whatever is posted to the main looper first, so input and lifecycle work queued
		// there lands before the draw.
		shadowOf(Looper.getMainLooper()).idle();
		try {
			// Backdating by 33,333,333 ns makes each frame count as about 1/30 s, however long the
			// test really took; a frame drawn 2 ms after the last still advances game time by
			// about 0.0333 s.
			lastFrameTime.setLong(graphics, System.nanoTime() - 33_333_333L);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
		graphics.onDrawFrame(gl);
	}

	public void frames(int n) {
		for (int i = 0; i < n; i++) frame();
	}

	/** Draws frames until the condition holds; false if it still doesn't after maxFrames. */
	public boolean runUntil(BooleanSupplier condition, int maxFrames) {
		// The condition is checked before each frame, so one that already holds costs no frame;
		// with maxFrames 0 only the final check runs.
		for (int i = 0; i < maxFrames; i++) {
			if (condition.getAsBoolean()) return true;
			frame();
		}
		return condition.getAsBoolean();
	}

	/** Touches at game coordinates (origin bottom left), each followed by a frame. */
	public void down(int x, int y) {
		// The input processor gets screen coordinates with y down, hence H - y: game (10, 600)
		// becomes (10, 40), with pointer 0 and button 0.
		Gdx.input.getInputProcessor().touchDown(x, H - y, 0, 0);
		frame();
	}

	public void drag(int x, int y) {
		Gdx.input.getInputProcessor().touchDragged(x, H - y, 0);
		frame();
	}

	public void up(int x, int y) {
		Gdx.input.getInputProcessor().touchUp(x, H - y, 0, 0);
		frame();
	}

	/**
	 * A tap therefore costs two frames, one after the down and one after the up.
	 */
	public void tap(int x, int y) {
		down(x, y);
		up(x, y);
	}

	/** Finishes the activity and pauses it: pause and destroy each wait in AndroidGraphics for a frame, drawn here. */
	public void finish() {
		// pause() and destroy() in AndroidGraphics set these flags and block until onDrawFrame has
		// handled them; the thread below plays the render thread for that.
		Field pause = field("pause"), destroy = field("destroy");
		// The array carries the first failure out of the lambda, which cannot assign a local
		// variable.
		Throwable[] error = { null };
		Thread drawer = new Thread(() -> {
			while (true) {
				try {
					// Draws only while a flag is up and polls every 5 ms; any other throwable is
					// kept and the loop goes on.
					if (pause.getBoolean(graphics) || destroy.getBoolean(graphics)) graphics.onDrawFrame(gl);
					Thread.sleep(5);
				} catch (InterruptedException e) {
					return;
				} catch (Throwable e) {
					if (error[0] == null) error[0] = e;
				}
			}
		});
		// Marked as finishing before the pause, so the pause also takes the destroy path, which
		// waits on the destroy flag.
		activity.finish();
		// Started before the pause, because the pause blocks this thread until a frame is drawn.
		drawer.start();
		controller.pause();
		// Once the pause has returned no wait is left; the interrupt ends the loop at its next
		// sleep.
		drawer.interrupt();
		try {
			drawer.join();
		} catch (InterruptedException e) {
		}
		// A failure on the drawing thread is raised here, on the test's thread, where JUnit
		// reports it.
		if (error[0] != null) throw new RuntimeException(error[0]);
	}

	/**
	 * Opens a private field of AndroidGraphics for reflection; a wrong name fails at once as a
	 * RuntimeException.
	 */
	static Field field(String name) {
		try {
			Field f = AndroidGraphics.class.getDeclaredField(name);
			f.setAccessible(true);
			return f;
		} catch (NoSuchFieldException e) {
			throw new RuntimeException(e);
		}
	}
}
