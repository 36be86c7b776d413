/*
 * Decrypts traditional ZIP-encrypted data. The constructor derives three keys from the password
 * and checks it against the 12-byte encryption header. decrypt then turns each byte into plaintext
 * while advancing the same key state, so bytes must arrive in stream order.
 */
package d9;

import app.codec.CharsetHelper;

import f9.ZipKeys;

import net.lingala.zip4j.exception.ZipException;

public class StandardDecrypter implements Decrypter {

	public ZipKeys keys;
	
	public StandardDecrypter(char[] password, long crc, long lastModFileTime, byte[] headerBytes, boolean isAesPasswordUTF8) throws ZipException {
		keys = new ZipKeys();
		
		if(password == null || password.length <= 0) {
			throw new ZipException("Wrong password!", ZipException.Type.WRONG_PASSWORD);
		}
		
		keys.values[0] = 0x12345678;
		keys.values[1] = 0x23456789;
		keys.values[2] = 0x34567890;
		
		byte[] psw = CharsetHelper.encodePassword(password, isAesPasswordUTF8);
		int pswLen = psw.length;
		for(int i=0; i<pswLen; i++) {
			keys.updateKeys((byte)((psw[i] & 0xff)));
		}

		// Only the 12th decrypted header byte is checked: it must equal the top byte of crc or
		// bits 8–15 of lastModFileTime; for example, crc 0xAB123456 expects 0xAB.
		byte bb = headerBytes[0];
		byte temp = 0;
		for(int idx=0; idx<12; idx++) {
			temp = bb;
			temp ^= keys.getStreamByte();
			if((idx + 1) == 12) {
				if(temp != ((byte)((crc >> 24) & 0xff)) &&
						temp != ((byte)((lastModFileTime >> 8) & 0xff))) {
					throw new ZipException("Wrong password!", ZipException.Type.WRONG_PASSWORD);
				}
			}
			
			keys.updateKeys(temp);
			if((idx + 1) != 12) {
				bb = headerBytes[idx+1];
			}
		}
	}
	
	@Override
	public int decrypt(byte[] buff, int start, int len) throws ZipException {
		if(start < 0 || len < 0) {
			throw new ZipException("one of the input parameters were null in standard decrypt data");
		}
		
		for(int i=start; i < start+len; i++) {
			int val = buff[i] & 0xff;
			byte mask = keys.getStreamByte();
			val = val ^ (mask & 0xff);
			// Keys advance on the plaintext byte, so each output depends on every earlier byte.
			keys.updateKeys((byte)val);
			buff[i] = (byte)val;
		}
		

		return len;
	}
}
