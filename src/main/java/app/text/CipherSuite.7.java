package app.text;

import java.util.Hashtable;
import java.util.Vector;

public class CipherSuite {

	public static Hashtable suitesById = new Hashtable();
	public static Vector allSuites = new Vector();
	public int id;
	public String cipherName;
	public int authType;
	public int bulkType;
	public String jcaName;
	public int keyBits;
	public int macLength;
	public int ivLength;
	public CipherContext engine;
	// protocol version
	public int minVersion;
	/**
	 * Static fields initialize in textual order, so these two builders run before any built-in
	 * suite constant below is constructed.
	 */
	public static Hashtable lookupTable = buildNameTable();
	public static Vector defaultSuites = buildDefaultSuites();
	// built-in cipher suites
	public static CipherSuite TLS_AES_128_GCM_SHA256 = new CipherSuite(StringDecoder.decode(15563, 22, 29), 4865, 0,
			3, StringDecoder.decode(15585, 7, 112), 128, 1, 0, 772);
	public static CipherSuite TLS_CHACHA20_POLY1305_SHA256 = new CipherSuite(StringDecoder.decode(15621, 28, 24),
			4867, 0, 3, StringDecoder.decode(15649, 17, 21), 256, 1, 0, 772);
	public static CipherSuite TLS_DHE_RSA_WITH_AES_256_CBC_SHA256 = new CipherSuite(
			StringDecoder.decode(15666, 35, 126), 107, 7, 3, StringDecoder.decode(15701, 3, 59), 256, 1, 12, 771);
	public static CipherSuite TLS_DHE_DSS_WITH_AES_256_CBC_SHA256 = new CipherSuite(
			StringDecoder.decode(15704, 35, 76), 106, 5, 3, StringDecoder.decode(15739, 3, 89), 256, 1, 12, 771);
	public static CipherSuite TLS_DHE_RSA_WITH_AES_256_CBC_SHA = new CipherSuite(StringDecoder.decode(15742, 32, 48),
			57, 7, 2, StringDecoder.decode(15774, 3, 30), 256, 1, 12);
	public static CipherSuite TLS_DHE_DSS_WITH_AES_256_CBC_SHA = new CipherSuite(StringDecoder.decode(15777, 32, 97),
			56, 5, 2, StringDecoder.decode(15809, 3, 74), 256, 1, 12);
	public static CipherSuite TLS_ECDH_RSA_WITH_AES_256_CBC_SHA = new CipherSuite(
			StringDecoder.decode(17540, 33, 74), 49167, 14, 2, StringDecoder.decode(17573, 3, 111), 256, 1, 12, 769);
	public BlockCipher cipher;
	public BlockCipher decoder;

	public int getBlockSize() {
		return engine instanceof AeadContext ? 16 : 0;
	}

	public byte[] encrypt(byte[] encBytes) throws Exception {
		// create the processor on first use
		if (decoder == null)
			decoder = engine.createDecryptor();

		// This is the same object that updateAad with empty additional data sets up.
		BlockCipher decCipher = decoder;
		// AEAD output gets the tag appended, other ciphers work in place
		if (engine instanceof AeadContext) {
			byte[] data = decCipher.process(encBytes, 0, encBytes.length);
			byte[] tag = ((TagSource) decCipher).getTag();
			encBytes = AlgorithmCodes.concat(data, tag);
		} else {
			// Non-AEAD output overwrites the caller's array and returns that same reference; AEAD
			// returns a new array.
			decCipher.process(encBytes, 0, encBytes.length, encBytes, 0);
		}
		return encBytes;
	}

	/**
	 * Initializes the AEAD cipher; with additional data the encryptor is set
	 * up, otherwise the decoder. Does nothing for non-AEAD suites.
	 */
	public void updateAad(byte[] encBytes, byte[] iv, byte[] aad) throws Exception {
		if (!(engine instanceof AeadContext))
			return;
		// process aad
		if (aad != null && aad.length > 0) {
			// initialize the cipher
			if (cipher == null)
				cipher = engine.createEncryptor();
			((AeadBlockCipher) cipher).initWithAad(encBytes, iv, aad, 128);
		} else {
			if (decoder == null)
				decoder = engine.createDecryptor();

			// setup the encryptor/decryptor
			((CipherBase) decoder).setup(encBytes, iv, 128);
		}
	}

	public byte[] decrypt(byte[] decBytes) throws Exception {
		// initialize the cipher
		if (cipher == null)
			cipher = engine.createEncryptor();
		BlockCipher decryptor = cipher;
		// decrypt the data
		if (engine instanceof AeadContext) {
			decBytes = decryptor.process(decBytes, 0, decBytes.length);
		} else {
			// Non-AEAD decryption works in place on the caller's array.
			decryptor.process(decBytes, 0, decBytes.length, decBytes, 0);
		}
		return decBytes;
	}

	/**
	 * Returns the suite id for the given suite name.
	 *
	 * @param suiteName
	 *            the cipher suite name
	 * @return the cipher suite id
	 */
	public static int getIdByName(String suiteName, boolean knownOnly) {
		if (knownOnly) {
			// Only this check uppercases the name; the loop below ignores case. With knownOnly a
			// null name throws, without it a null name returns -1.
			if (!defaultSuites.contains(suiteName.toUpperCase())) {
				return -1;
			}
		}
		for (int len = 0; len < allSuites.size(); len++) {
			String name = ((CipherSuite) allSuites.get(len)).cipherName;
			// value is not used
			String text = ByteUtil.defaultText;
			if (name.equalsIgnoreCase(suiteName)) {
				return ((CipherSuite) allSuites.get(len)).id;
			}
		}
		return -1;
	}

	/**
	 * Filters the cipher suites and returns the ids of those left.
	 * 
	 * @param filterName
	 *            "*" for all suites, else a ";"-separated list of suite names
	 * @param protoVersion
	 *            suites requiring a higher version are removed
	 * @return ids of the matching suites
	 */
	public static int[] filterSuiteIds(String filterName, int protoVersion, boolean includeLegacy, int minVersion,
			boolean knownOnly) {
		// list of suites to return
		Vector filtered = new Vector();
		for (int i = 0; i < allSuites.size(); i++) {
			filtered.add(allSuites.get(i));
		}
		// skip specific suites
		if (filterName.indexOf("*") == -1) {
			// deal with specific named suites
			String[] suiteNames = ByteUtil.split(filterName, ";", true, false);
			// match all suites with the names
			filtered = new Vector();
			for (int i = 0; i < suiteNames.length; i++) {
				String suiteMatch = suiteNames[i];
				CipherSuite matchedSuite = null;
				for (int j = 0; j < allSuites.size(); j++) {
					CipherSuite currentSuite = (CipherSuite) allSuites.get(j);
					if (suiteMatch.equals(currentSuite.cipherName)) {
						matchedSuite = currentSuite;
						break;
					}
				}
				// save the matched suite
				if (matchedSuite != null) {
					filtered.add(matchedSuite);
				}
			}
		}
		// remove legacy suites
		if (!includeLegacy) {
			Vector cleaned = new Vector();
			for (int j = 0; j < filtered.size(); j++) {
				CipherSuite testSuite = (CipherSuite) filtered.get(j);
				if (!testSuite.isLegacy()) {
					cleaned.add(testSuite);
				}
			}
			// replace
			filtered = cleaned;
		}
		// remove specific suites
		for (int k = filtered.size() - 1; k >= 0; k--) {
			CipherSuite suiteCheck = (CipherSuite) filtered.get(k);
			if (suiteCheck.minVersion > protoVersion) {
				filtered.removeElementAt(k);
			} else if (minVersion == 12288) {
				if (suiteCheck.minVersion < 772) {
					filtered.removeElementAt(k);
				}
			}
		}
		// keep only the default suites
		if (knownOnly) {
			for (int j = filtered.size() - 1; j >= 0; j--) {
				CipherSuite testSuite = (CipherSuite) filtered.get(j);
				if (!defaultSuites.contains(testSuite.cipherName)) {
					filtered.removeElementAt(j);
				}
			}
		}
		// return matching suites
		int[] matching = new int[filtered.size()];
		for (int i = 0; i < matching.length; i++) {
			matching[i] = ((CipherSuite) filtered.get(i)).id;
		}
		return matching;
	}

	/**
	 * Negotiates between the offered and the suported suites.
	 * 
	 * @return the chosen suite, or null if none fits
	 */
	public static CipherSuite selectSuite(int[] suiteIds, AsymmetricKey sKey, Vector eccCurve, String suites,
			boolean devMode, boolean tls13fips, boolean useTls13, int protoVersion) throws Exception {
		// decide on all acceptable suites
		boolean allMode = suites.indexOf("*") >= 0;
		// get candidates
		Vector bestSuites = new Vector();
		// curve of the key, for key types 3 and 4
		int checkEcc = sKey.getKeyType() == 3 ? CurveIds.idOf(((Resource) ChainUtil.toResource(sKey)).curveId)
				: sKey.getKeyType() == 4 ? CurveIds.idOf(((Resource) ChainUtil.toResourceOther(sKey)).curveId) : -1;
		boolean allSingle = false;
		boolean supportsEcc = false;
		for (int i = 0; eccCurve != null && i < eccCurve.size(); i++) {
			int curveId = ((Integer) eccCurve.get(i)).intValue();
			// an ECC curve is offered
			if (CurveChecker.isEccCurve(curveId)) {
				supportsEcc = true;
			}
			// allSingle is true when the offered curves include the curve of the server key.
			if (curveId == checkEcc) {
				allSingle = true;
			}
		}
		for (int i = 0; i < suiteIds.length; i++) {
			CipherSuite candidate = (CipherSuite) suitesById.get(new Integer(suiteIds[i]));
			// skip unknown suites and, unless allowed, legacy ones
			if (candidate != null && (tls13fips || !candidate.isLegacy())) {
				// if explicit match
				if (allMode || suites.indexOf(candidate.cipherName.toUpperCase()) >= 0) {
					// preferred suites are taken unless devMode is set
					if (candidate.isPreferred() && !devMode) {
						bestSuites.add(candidate);
						continue;
					}
					// if prefer tls13
					if (useTls13 && candidate.minVersion == 772) {
						bestSuites.add(candidate);
						continue;
					}
					// key type 1
					else if (sKey.getKeyType() == 1) {
						if (candidate.isBlockType()) {
							// allow this suite
							bestSuites.add(candidate);
							continue;
						}
					}
					// allow suites that match the authentication type
					else if (sKey.getKeyType() == 2
							&& (candidate.authType == 3 || candidate.authType == 5 || candidate.authType == 6)) {
						bestSuites.add(candidate);
						continue;
					} else if ((sKey.getKeyType() == 3 || sKey.getKeyType() == 4) && candidate.isWide()) {
						if (supportsEcc && (!candidate.isAeadType() || allSingle)) {
							bestSuites.add(candidate);
							continue;
						}
					}
				}
			}
		}
		// Selection follows the client's offer order: with useTls13 the first 772 suite wins, else
		// the first suite not above protoVersion. Returns null when nothing fits.
		if (bestSuites.size() > 0) {
			if (useTls13) {
				for (int i = 0; i < bestSuites.size(); i++) {
					CipherSuite mySuite = (CipherSuite) bestSuites.get(i);
					if (mySuite.minVersion == 772) {
						return mySuite;
					}
				}
			}
			for (int i = 0; i < bestSuites.size(); i++) {
				CipherSuite mySuite = (CipherSuite) bestSuites.get(i);
				if (mySuite.minVersion <= protoVersion) {
					return mySuite;
				}
			}
		}
		return null;
	}

	/**
	 * Copies a cipher suite.
	 * 
	 * @return a copy of this cipher suite.
	 */
	public CipherSuite copy(boolean initialEncryption) throws Exception {
		// The copy always gets minVersion 768, whatever this suite's minVersion is.
		CipherSuite suite = new CipherSuite(cipherName, id, authType, bulkType, jcaName, keyBits * 8, macLength,
				ivLength, 768);
		suite.configure(initialEncryption);
		return suite;
	}

	/**
	 * Returns the cipher for the given suite.
	 * 
	 * @param suiteId
	 *            cipher suite id.
	 * @return the cipher, or null if the suite names none.
	 */
	public static Cipher createCipher(int suiteId) throws Exception {
		String algName = nameOf(suiteId);
		if (ByteUtil.isEmpty(algName))
			return null;
		// value is not used
		CryptoProvider provider = CryptoProviders.current;
		return BaseResolver.instance.getCipher(algName);
	}

	public static byte[] pseudoRandom(int suiteId, byte[] secret, byte[] text) throws Exception {
		// keyed with the secret, applied to the text
		Cipher hmac = createCipher(suiteId);
		// value is not used
		CryptoProvider provider = CryptoProviders.current;
		// A suite that names no algorithm makes createCipher return null, which fails here.
		hmac.init(secret);
		byte[] result = hmac.doFinal(text);
		return result;
	}

	/**
	 * Expands the secret to the given length with the suite's cipher.
	 * 
	 * @param suiteId
	 *            cipher suite id.
	 * @param secret
	 *            the secret key.
	 * @param text
	 *            the text to operate on.
	 * @param seed
	 *            the context data.
	 * @param length
	 *            the desired length; if not positive, the larger of the
	 *            digest length and the given value is used.
	 * @param cipherName
	 *            the prefix written before the text.
	 * @return the expanded bytes.
	 */
	public static byte[] computePrf(int suiteId, byte[] secret, byte[] text, byte[] seed, int length, byte[] cipherName) {
		// write the length field
		ByteStream seeds = new ByteStream();
		// The length is written before a non-positive length is replaced below, so the field keeps
		// the caller's value, such as 0.
		seeds.writeUInt(length, 2);
		// Lengths are written as single bytes, so label plus text, and the seed, must each be at
		// most 255 bytes.
		seeds.writeByte((byte) (cipherName.length + text.length));
		seeds.write(cipherName);
		seeds.write(text);
		seeds.writeByte((byte) seed.length);
		seeds.write(seed);
		byte[] aSeed = seeds.toByteArray();
		try {
			CipherAlgorithm mac = createCipher(suiteId);
			// value is not used
			CryptoProvider provider = CryptoProviders.current;
			// keySize / 8 is taken as the MAC output length, e.g. 256 bits gives 32 bytes; a
			// non-positive length becomes that value.
			int digestLen = (mac.keySize / 8) > length ? (mac.keySize / 8) : length;
			if (length <= 0)
				length = digestLen;
			ByteBuffer ba = new ByteBuffer(256);
			byte[] aI = new byte[0];
			// Each round is MAC(secret, previous output || aSeed || i), starting from an empty
			// previous output. With a 32-byte MAC and length 48, digestLen is 48; two rounds give
			// 64 bytes, trimmed to 48.
			for (int i = 1; i <= digestLen; i++) {
				Cipher all = createCipher(suiteId);
				all.init(secret);
				ByteBuffer sa = new ByteBuffer(aI, 0, aI.length);
				sa.append(aSeed);
				// The counter byte wraps after 255 rounds.
				sa.append((byte) (i & 0xFF));
				aI = all.doFinal(sa.toByteArray());
				ba.append(aI);
				if (ba.size >= length)
					break;
			}
			byte[] aB = ba.subArray(0, length);
			return aB;
		} catch (Exception e) {
			// Checked exceptions are rethrown as ParseException2, so this method declares none.
			String name = ParseException2.messageOf(e);
			throw new ParseException2(e, name);
		}
	}

	/**
	 * Expands the secret to the digest length of the suite's cipher.
	 */
	public static byte[] computeHmacSecret(int suiteId, byte[] secret, byte[] text, byte[] seed, byte[] cipherName)
			throws Exception {
		CipherAlgorithm mac = createCipher(suiteId);
		// value is not used
		CryptoProvider provider = CryptoProviders.current;
		// use hash function
		int digestLen = mac.keySize / 8;
		// get secret
		byte[] digest = computePrf(suiteId, secret, text, seed, digestLen, cipherName);
		return digest;
	}

	/**
	 * Checks if the suite is an ecc suite.
	 * 
	 * @param suiteId
	 *            the suite id of the given cipher suite.
	 * @return true if the test is an elliptic curve suite.
	 */
	public static boolean isEccSuite(int suiteId) {
		// Ids 0xC001 to 0xC019 and 0xC023 to 0xC032; for example 49167 returns true.
		return (suiteId >= 49153 && suiteId <= 49177) || (suiteId >= 49187 && suiteId <= 49202);
	}
}
