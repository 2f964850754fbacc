/*
 * Reads and writes game data files by name, using external storage when
 * Platform.platform.isPreExtrnal() is true and external storage is available, and local storage
 * otherwise. Checked files store a four-byte big-endian digest from SocoCRC ahead of the payload.
 * The load methods recompute the digest over the payload and reject the file when it does not
 * match. saveData and loadGame first offer the GameSave to the platform and touch files only when
 * it declines, serializing through object streams. exportZip unpacks an in-memory archive into a
 * folder and publishes how far it has got in progress. Write failures log the error and shut the
 * game down, while read failures are logged and yield no data.
 */
package com.fentera.util.libgdx;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.fentera.GameEngine.GameSave;
import com.fentera.GameEngine.SocoCRC;
import com.fentera.GameEngine.Util;
import com.fentera.util.lang.Decode;
import com.fentera.util.platform.Platform;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SaveData {

	/**
	 * Set only by exportZip, and it keeps its last value between extractions.
	 */
	public static float progress = 0;

	/**
	 * When the platform's saveGame returns true, nothing is written here. Otherwise gs is
	 * serialized into memory, the digest is taken over those bytes, and header plus payload
	 * overwrite the file in a single write.
	 */
	public static void saveData(GameSave gs) {
		boolean saveGame = Platform.platform.saveGame(gs);
		try {
			if (!saveGame) {
				FileHandle file;
				if (Platform.platform.isPreExtrnal()) {
					boolean isExtAvailable = Gdx.files.isExternalStorageAvailable();
					if (isExtAvailable) {
						file = Gdx.files.external(gs.getSaveDataName());
					} else {
						file = Gdx.files.local(gs.getSaveDataName());
					}
				} else {
					file = Gdx.files.local(gs.getSaveDataName());
				}
				Log.debug("saveData=" + file.file().getAbsolutePath());
				ByteArrayOutputStream baos = new ByteArrayOutputStream();

				ObjectOutputStream p = new ObjectOutputStream(baos);
				gs.writefile(p);
				// The flush must come before toByteArray so that block data still buffered in the
				// object stream reaches baos. Without it the payload can be cut short.
				p.flush();

				byte[] data = baos.toByteArray();
				baos.close();

				SocoCRC crc = new SocoCRC();
				crc.Update(data);
				int value = crc.GetDigest();

				// 4-byte big-endian CRC header followed by the payload
				byte[] temp = new byte[data.length + 4];
				// Each line isolates one byte of value. The trailing & 0xFF drops the sign bits
				// that >> copies in for a negative digest, so 0x89ABCDEF is stored as bytes 89 AB
				// CD EF.
				temp[0] = (byte) (((0xFF << 24) & value) >> 24 & 0xFF);
				temp[1] = (byte) (((0xFF << 16) & value) >> 16 & 0xFF);
				temp[2] = (byte) (((0xFF << 8) & value) >> 8 & 0xFF);
				temp[3] = (byte) (((0xFF) & value) >> 0 & 0xFF);
				System.arraycopy(data, 0, temp, 4, data.length);
				// false overwrites any earlier save instead of appending to it.
				file.writeBytes(temp, false);
			}
		} catch (Exception e) {
			// Any failure, including the file write, logs the error and then ends the game.
			Log.error(e);
			Platform.platform.exit();
			Util.exitGame();
		}
	}

	/**
	 * Counterpart of saveData. A missing file leaves gs untouched, and any read, digest or
	 * deserialization failure is only logged.
	 */
	public static void loadGame(GameSave gs) {

		boolean loadGame = Platform.platform.loadGame(gs);
		if (!loadGame) {
			FileHandle file;
			if (Platform.platform.isPreExtrnal()) {
				boolean isExtAvailable = Gdx.files.isExternalStorageAvailable();
				if (isExtAvailable) {
					file = Gdx.files.external(gs.getSaveDataName());
				} else {
					file = Gdx.files.local(gs.getSaveDataName());
				}
			} else {
				file = Gdx.files.local(gs.getSaveDataName());
			}
			if (file.exists()) {
				Log.debug("loadData=" + file.file().getAbsolutePath());
				try {
					byte[] data = file.readBytes();
					// Rebuilds the header in the same big-endian order that saveData writes it.
					// Bytes 89 AB CD EF give 0x89ABCDEF, which is negative as an int and still
					// equals a negative digest. A file shorter than four bytes throws here and
					// lands in the catch.
					int crcValue = ((data[0] & 0xff) << 24) + ((data[1] & 0xff) << 16) + ((data[2] & 0xff) << 8)
							+ (data[3] & 0xff);
					byte[] temp = new byte[data.length - 4];
					System.arraycopy(data, 4, temp, 0, temp.length);

					SocoCRC crc = new SocoCRC();
					crc.Update(temp);
					int value = crc.GetDigest();

					// The mismatch is thrown rather than returned so it shares the logging path
					// and gs.loadfile never sees unverified bytes.
					if (crcValue != value) {
						throw new Exception("crcValue!=value,crcValue=" + crcValue + ",value=" + value);
					}

					ByteArrayInputStream bais = new ByteArrayInputStream(temp);
					ObjectInputStream p = new ObjectInputStream(bais);
					gs.loadfile(p);
					p.close();
					bais.close();
				} catch (Exception e) {
					Log.error(e);
				}
			}
		}

	}

	/**
	 * Writes data behind the four-byte digest header and overwrites the file. loadFile with chkCrc
	 * true reads this format back.
	 */
	public static void saveFile(String fileName, byte[] data, boolean zip) {
		try {
			FileHandle file;
			if (Platform.platform.isPreExtrnal()) {
				boolean isExtAvailable = Gdx.files.isExternalStorageAvailable();
				if (isExtAvailable) {
					file = Gdx.files.external(fileName);
				} else {
					file = Gdx.files.local(fileName);
				}
			} else {
				file = Gdx.files.local(fileName);
			}

			Log.debug("saveData=" + file.file().getAbsolutePath());
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			baos.close();

			SocoCRC crc = new SocoCRC();
			crc.Update(data);
			int value = crc.GetDigest();

			byte[] temp = new byte[data.length + 4];
			temp[0] = (byte) (((0xFF << 24) & value) >> 24 & 0xFF);
			temp[1] = (byte) (((0xFF << 16) & value) >> 16 & 0xFF);
			temp[2] = (byte) (((0xFF << 8) & value) >> 8 & 0xFF);
			temp[3] = (byte) (((0xFF) & value) >> 0 & 0xFF);
			System.arraycopy(data, 0, temp, 4, data.length);

			file.writeBytes(temp, false);

			if (zip) {
				Decode decode = new Decode();
				decode.inflate(data);
			}
		} catch (Exception e) {
			Log.error(e);
			Platform.platform.exit();
			Util.exitGame();
		}
	}

	/**
	 * Writes len bytes of data starting at offset, with no digest header, so such files must be
	 * read back with chkCrc false. append true adds to the end of the file, and false replaces it.
	 */
	public static void saveFileAppend(String fileName, byte[] data, int offset, int len, boolean append) {
		try {
			FileHandle file;
			if (Platform.platform.isPreExtrnal()) {
				boolean isExtAvailable = Gdx.files.isExternalStorageAvailable();
				if (isExtAvailable) {
					file = Gdx.files.external(fileName);
				} else {
					file = Gdx.files.local(fileName);
				}
			} else {
				file = Gdx.files.local(fileName);
			}
			file.writeBytes(data, offset, len, append);
		} catch (Exception e) {
			Log.error(e);
			Platform.platform.exit();
			Util.exitGame();
		}
	}

	/**
	 * When chkCrc is true, the file gets the digest header as in the three-argument saveFile. When
	 * it is false, the bytes are stored raw, to be read back by loadFile with chkCrc false.
	 */
	public static void saveFile(String fileName, byte[] data, boolean zip, boolean chkCrc) {
		try {
			FileHandle file;
			if (Platform.platform.isPreExtrnal()) {
				boolean isExtAvailable = Gdx.files.isExternalStorageAvailable();
				if (isExtAvailable) {
					file = Gdx.files.external(fileName);
				} else {
					file = Gdx.files.local(fileName);
				}
			} else {
				file = Gdx.files.local(fileName);
			}
			Log.debug("saveData=" + file.file().getAbsolutePath());
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			baos.close();

			if (chkCrc) {
				SocoCRC crc = new SocoCRC();
				crc.Update(data);
				int value = crc.GetDigest();

				byte[] temp = new byte[data.length + 4];
				temp[0] = (byte) (((0xFF << 24) & value) >> 24 & 0xFF);
				temp[1] = (byte) (((0xFF << 16) & value) >> 16 & 0xFF);
				temp[2] = (byte) (((0xFF << 8) & value) >> 8 & 0xFF);
				temp[3] = (byte) (((0xFF) & value) >> 0 & 0xFF);
				System.arraycopy(data, 0, temp, 4, data.length);
				file.writeBytes(temp, false);
			} else {
				file.writeBytes(data, false);
			}

		} catch (Exception e) {
			Log.error(e);
			Platform.platform.exit();
			Util.exitGame();
		}
	}

	/**
	 * Writes each file entry of the zip held in data into a folder named fileName. It returns true
	 * only if every entry was written and its size verified. Entries written before a failure stay
	 * on disk.
	 */
	public static boolean exportZip(String fileName, byte[] data) {
		int count = 0;
		long startTime = System.currentTimeMillis();

		ZipInputStream Zin = null;
		try {
			Zin = new ZipInputStream(new ByteArrayInputStream(data));
			// Bin reads through Zin, and Zin reports end of data at each entry boundary, so one
			// pass of the inner loop below collects exactly one entry.
			BufferedInputStream Bin = new BufferedInputStream(Zin);
			ZipEntry entry = null;

			try {
				while ((entry = Zin.getNextEntry()) != null) {

					// Directory entries are skipped because FileHandle writes create missing
					// parent folders.
					if (entry.isDirectory()) {
						// 目录
					} else {
						// 文件
						ByteArrayOutputStream Bout = new ByteArrayOutputStream();
						int b;
						// The entry is read byte by byte into memory, so it is held whole before
						// anything is written.
						while ((b = Bin.read()) != -1) {
							Bout.write(b);
						}
						Bout.close();

						FileHandle file;
						if (Platform.platform.isPreExtrnal()) {
							boolean isExtAvailable = Gdx.files.isExternalStorageAvailable();
							if (isExtAvailable) {
								file = Gdx.files.external(fileName + "/" + entry.getName());
							} else {
								file = Gdx.files.local(fileName + "/" + entry.getName());
							}
						} else {
							file = Gdx.files.local(fileName + "/" + entry.getName());
						}
						// Compares canonical paths, so an entry name whose ".." parts resolve
						// outside the target folder stops the extraction.
						if (!isInsideFolder(getFile(fileName), file)) {
							throw new IOException("Invalid zip entry: " + entry.getName());
						}
						// The old file must be deleted first because copyFile appends, and
						// leftover content from an earlier run would stay ahead of the new bytes.
						if (file.exists()) {
							file.delete();
						}

						// progress is the compressed size of the written entries over the whole
						// archive length. Entries of 300 and 200 compressed bytes in a 1000-byte
						// archive give 0.3, then 0.5.
						count += entry.getCompressedSize();

						copyFile(new ByteArrayInputStream(Bout.toByteArray()), file);
						// copyFile swallows its own errors, so this size comparison is what
						// catches a short or failed write.
						if (file.length() != Bout.size()) {
							throw new IOException("Failed to write zip entry: " + entry.getName());
						}

						progress = (float) count / data.length;

						System.out.println(entry.getName() + "解压成功," + progress);
					}

				}
				Bin.close();
				Zin.close();
			} catch (IOException e) {
				e.printStackTrace();
				return false;
			}

		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}

		long endTime = System.currentTimeMillis();
		System.out.println("耗费时间： " + (endTime - startTime) + " ms");
		return true;
	}

	/**
	 * A trailing separator is added before the prefix test, so a sibling such as "data2/x" is not
	 * taken as lying inside "data".
	 */
	private static boolean isInsideFolder(FileHandle folder, FileHandle file) throws IOException {
		String folderPath = folder.file().getCanonicalPath();
		String filePath = file.file().getCanonicalPath();
		String prefix = folderPath.endsWith(File.separator) ? folderPath : folderPath + File.separator;
		return filePath.startsWith(prefix);
	}

	/**
	 * Appends the stream to file in 5 KB chunks and closes the stream in every case. Errors are
	 * printed, not rethrown, so callers must check the result themselves, as exportZip does with
	 * its length test.
	 */
	public static void copyFile(InputStream inputStream, FileHandle file) {
		int len = -1;
		DataInputStream inBuff = null;
		try {
			inBuff = new DataInputStream(inputStream);
			byte[] b = new byte[5 * 1024];
			while ((len = inBuff.read(b)) != -1) {
				file.writeBytes(b, 0, len, true);
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (inBuff != null)
					inBuff.close();
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

	}

	/**
	 * Shortcut that always verifies the digest header.
	 */
	public static byte[] loadFile(String fileName, boolean zip) {
		return loadFile(fileName, zip, true);
	}

	/**
	 * Resolves the name the same way as the other methods. It returns null when the file is
	 * absent, and otherwise the handle without reading it.
	 */
	public static FileHandle loadFile(String fileName) {
		FileHandle file = null;
		if (Platform.platform.isPreExtrnal()) {
			boolean isExtAvailable = Gdx.files.isExternalStorageAvailable();
			if (isExtAvailable) {
				file = Gdx.files.external(fileName);
			} else {
				file = Gdx.files.local(fileName);
			}
		} else {
			file = Gdx.files.local(fileName);
		}
		if (!file.exists()) {
			System.out.println("fileName = " + fileName + "is not exists");
			return null;
		}
		return file;
	}

	/**
	 * Resolves a name like loadFile(String) but returns the handle even when no file exists, as
	 * exportZip needs for its target folder.
	 */
	public static FileHandle getFile(String fileName) {
		FileHandle file = null;
		if (Platform.platform.isPreExtrnal()) {
			boolean isExtAvailable = Gdx.files.isExternalStorageAvailable();
			if (isExtAvailable) {
				file = Gdx.files.external(fileName);
			} else {
				file = Gdx.files.local(fileName);
			}
		} else {
			file = Gdx.files.local(fileName);
		}
		return file;
	}

	/**
	 * Returns the payload, or null when the file is missing, the digest does not match, or reading
	 * or inflating fails. The digest is checked before inflating, so it covers the stored bytes.
	 */
	public static byte[] loadFile(String fileName, boolean zip, boolean chkCrc) {
		FileHandle file = null;
		if (Platform.platform.isPreExtrnal()) {
			boolean isExtAvailable = Gdx.files.isExternalStorageAvailable();
			if (isExtAvailable) {
				file = Gdx.files.external(fileName);
			} else {
				file = Gdx.files.local(fileName);
			}
		} else {
			file = Gdx.files.local(fileName);
		}
		if (!file.exists()) {
			System.out.println("fileName = " + fileName + "is not exists");
			return null;
		}

		Log.debug("loadFile=" + file.file().getAbsolutePath());
		byte[] data = null;
		byte[] temp = null;
		try {
			data = file.readBytes();
			if (chkCrc) {
				int crcValue = ((data[0] & 0xff) << 24) + ((data[1] & 0xff) << 16) + ((data[2] & 0xff) << 8)
						+ (data[3] & 0xff);
				temp = new byte[data.length - 4];
				System.arraycopy(data, 4, temp, 0, temp.length);

				SocoCRC crc = new SocoCRC();
				crc.Update(temp);
				int value = crc.GetDigest();

				if (crcValue != value) {
					return null;
				}
				data = temp;
			}

			// Inflating works on the header-free bytes when chkCrc is true, and on the whole file
			// otherwise.
			if (zip) {
				Decode decode = new Decode();
				data = decode.inflate(data);
			}
		} catch (Exception e) {
			Log.error(e);
			data = null;
		}

		return data;
	}

	/**
	 * Returns false both when nothing exists under name and when the delete itself fails.
	 */
	public static boolean delete(String name) {
		FileHandle file = null;
		if (Platform.platform.isPreExtrnal()) {
			boolean isExtAvailable = Gdx.files.isExternalStorageAvailable();
			if (isExtAvailable) {
				file = Gdx.files.external(name);
			} else {
				file = Gdx.files.local(name);
			}
		} else {
			file = Gdx.files.local(name);
		}

		if (file.exists()) {
			return file.delete();
		}
		return false;
	}

}
