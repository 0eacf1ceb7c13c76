/*
 * Holds an attribute's text value and converts it to and from bytes, with the low four bits of the
 * flags byte choosing the encoding. write turns value into raw bytes (types 1, 2, 6) or four
 * single-byte numbers (type 7). It prefixes a header when flags is nonzero and passes the
 * EncodedResult to the root writer. parse reads the flags byte at the given index, hands decoding
 * to a ValueAttribute, RawAttribute or AddressAttribute, and copies that element's data, length
 * field and vendor flag back.
 */
package app.text;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Vector;

public class StringAttribute extends ParsedElement {
	public String value;
	public int type;
	public StringAttribute() {
		super();
		value = "";
		type = 0;
		this.flags = 160;
		}
	@Override
	public void write(BlockWriter root) throws ParseException2 {
		byte contents [] = Constants.EMPTY_BYTES;
		Vector result = new Vector();
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		Object o;
		int flags = this.flags;
		// The type comes from the low four bits, so flags 0x87 gives type 7.
		type = flags & 0xf;
		EncodedResult reply = new EncodedResult();
		switch (type) {
			case 1 :
			case 2 :
			case 6 :
				o = ByteUtil.EMPTY_STRING;
				contents = value.getBytes();
				try {
					buf.write(contents);
				} catch (IOException x) {
					throw new ParseException2(x,ParseException2.describe(x));
					}
				break;
			case 7 :
				String x[] = ByteUtil.split(value,"");
				if (x.length != 4) throw new ParseException2(0,value + StringDecoder2.decode("",801,14,2));
				// Each part is parsed as a decimal integer and masked to one byte, so "300"
				// becomes 44 (300 & 0xFF); a non-numeric part throws NumberFormatException.
				byte b[] = new byte[] {(byte) (Integer.parseInt(x[0]) & 0xFF),(byte) (Integer.parseInt(x[1]) & 0xFF),(byte) (Integer.parseInt(x[2]) & 0xFF),(byte) (Integer.parseInt(x[3]) & 0xFF)};
				try {
					buf.write(b);
					} catch (IOException ex) {
 						throw new ParseException2(ex,ParseException2.describe(ex));
					}
				break;
			default :
                            throw new ParseException2(0, StringDecoder2.decode("",815,15,62) + flags + StringDecoder2.decode("",830,15,97));
			}
        if (flags == 0) { // no header is written
			reply.bytes = buf.toByteArray();
			reply.padded = 0;
		} else {
			ByteArrayOutputStream wrapper = new ByteArrayOutputStream();
			try {
				// The header carries the flags and the body length, taken from buf.size() before
				// the body is appended.
				BlockWriter.writeHeader(wrapper,flags,buf.size());
				wrapper.write(buf.toByteArray());
				if (reply.padded != 0) wrapper.write(new byte[2]);
				reply.bytes = wrapper.toByteArray();
			} catch (IOException x) {
				throw new ParseException2(x,ParseException2.describe(x));
				}
			}
		 root.write(reply);
		 }
	@Override
	public int parse(byte input[], int here) {
		// At or past the end of input nothing is consumed, and the index comes back unchanged.
		if (here >= input.length) return here;
		ParsedElement p = null;
		int flags = input[here] & 0xff;
		type = flags & 0xf;
		switch (type) {
			case 0 :
				p = new ValueAttribute();
				break;
			case 1 :
			case 2 :
			case 6 :
				p = new RawAttribute();
				break;
			case 7 :
				p = new AddressAttribute();
				break;
			default :
				throw new ParseException2(0, StringDecoder2.decode("",815,15,62) + flags + StringDecoder2.decode("",830,15,97));
			}
		// Only the type and the high bit are kept, so an input byte of 0x47 leaves flags as 0x87.
		this.flags = type | 0x80;
		// The delegate sees the full original flags byte, not the reduced one stored above.
		p.flags = input[here] & 0xff;
		int ptr2 = p.parse(input,here);
		if (p.parsed) {
			if (type == 0) {
				ValueAttribute o = (ValueAttribute) p;
				if (o.reader.value.equals(EncodedStrings.NUL_TERMINATED)) {
					byte contents [] = o.table.value.data;
					// text ends at the first zero byte
					int i = 0;
					while (i < contents.length) {
						if (contents[i] == 0x00) break;
						i++;
						}
					value = new String(contents,0,i);
				} else value = new String(p.data);
			} else if (type == 7) {
                            if (p.data.length != 4) throw new ParseException2(null, 446, StringDecoder2.decode("",845,15,72));
				// Each byte is masked to 0..255, so a stored byte of -1 reads as 255.
				value = "" + (p.data[0] & 0xff) + "" + (p.data[1] & 0xff) + "" + (p.data[2] & 0xff) + "" + (p.data[3] & 0xff);
			} else value = new String(p.data);
			lengthField = p.lengthField;
			vendorFlag = p.vendorFlag;
			// The returned index comes from nextIndex, starting at the position where the delegate
			// stopped.
			return nextIndex(input,ptr2);
			}
		// If the delegate did not mark itself parsed, the start index is returned, so the caller
		// sees nothing consumed and value keeps its old text.
		return here;
		} // end parse
	} // end class StringAttribute
