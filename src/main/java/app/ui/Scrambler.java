/*
 * Reversible byte transform: scramble prefixes the last five digits of the current time, then
 * subtracts from each byte the previous output byte modulo 10, seeded by the shared lastByte;
 * unscramble adds the same amounts back and drops the prefix.
 */
package app.ui;

class Scrambler {
	static private byte lastByte = 0;

	public static void runSelfTest() {
		String sTest = "";
		for (int i = 0; i < 255; i++)
			if (Character.isLetterOrDigit((char) i))
				sTest += (char) i;

		byte[] temp = scramble(sTest);
		unscramble(temp);
	}

	public static void runAllSeeds(String[] args) {
		for (byte seed = -20; seed < +20; seed++) {
			lastByte = seed;
			runSelfTest();
		}
	}

	public static synchronized String unscramble(byte[] cipher) {
		byte lastC = lastByte;
		for (int i = 0; i < cipher.length; i++) {
			byte newC = (byte) (cipher[i] + lastC);
			lastC = (byte) (cipher[i] % 10);
			cipher[i] = newC;
		}
		return new String(cipher).substring(5); // strip the 5-byte time prefix
	}

	public static synchronized byte[] scramble(String data) {
		String randomSeed = "" + System.currentTimeMillis();
		
		while (randomSeed.length() < 5) { // make sure at least 5 bytes long
			randomSeed = "0" + randomSeed;
		}
		
		randomSeed = randomSeed.substring(randomSeed.length() - 5); // 5 bytes
		byte[] cipher = (randomSeed + data).getBytes();
		// With lastByte 0, bytes 49 and 50 become 49 and 41, since 49 % 10 is 9; unscramble
		// restores them only if lastByte is unchanged in between.
		byte lastC = lastByte;
		for (int i = 0; i < cipher.length; i++) {
			byte newC = (byte) (cipher[i] - lastC);
			cipher[i] = newC;
			lastC = (byte) (newC % 10);
		}
		return cipher;
	}
   
}
