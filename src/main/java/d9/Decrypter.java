/*
 * Contract for decrypting len bytes of buff from start and returning a byte count.
 */
package d9;

import net.lingala.zip4j.exception.ZipException;

public interface Decrypter {
	public int decrypt(byte[] buff, int start, int len) throws ZipException;
}
