/*
 * Parses encoded bytes whose root must be a sequence, gathers its items into certificates, runs
 * ChainUtil.process on them, then sets chain from the first entry, or null if none remain.
 */
package app.text;

import java.util.Vector;

public class CertificateChainParser {
	public Vector certificates;
	public CertificateChain chain;

	public CertificateChainParser() {
		byte[] bytes;

		certificates = new Vector();
		bytes = Constants.EMPTY_BYTES;
		chain = null;
	}

	public void parse(byte[] bytes) {
		BinaryParser binaryParser;
		SequenceElement seq;

		binaryParser = new BinaryParser();
		binaryParser.parse(bytes);
		// A root that is not a sequence throws before anything is added.
		if (!(binaryParser.root.element instanceof SequenceElement)) {
			throw new ParseException2(null, 271, StringDecoder2.decode("", 20132, 38, 92));
		}
		seq = (SequenceElement)binaryParser.root.element;
		// Items are appended without clearing, so repeated parse calls accumulate.
		for (int i = 0; i < seq.content.items.size(); i++) {
			certificates.add(seq.content.getItem(i));
		}
		ChainUtil.process(certificates);
		if (certificates.size() == 0) {
			chain = null;
		} else {
			chain = new CertificateChain((Certificate)certificates.get(0));
		}

	}
}
