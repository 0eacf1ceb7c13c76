/*
 * Decodes a block in stages: the reader consumes its part first, then the symbol table finishes
 * with a handler chosen by the reader's type, then the element's own finish runs; each stage
 * returns the index early while incomplete so decoding can resume later.
 */
package app.text;

public class BlockDecoder extends ParsedElement{

public BitReader reader = new BitReader();
public SymbolTable table = new SymbolTable(160);


public BlockDecoder(){
	size = 48;
	}

@Override
public int decode(byte[] buffer, int index) {
	index = reader.read(buffer, index);
	if (!reader.complete) {
		return index;
		}
	if (reader.type.equals(EncodedStrings.textConstant46)) {
		index = table.finish(buffer, index, new LiteralHandler());
		if (!table.complete) {
			return index;
			}
		}
	else if (reader.type.equals(EncodedStrings.textConstant47)) {
		index = table.finish(buffer, index, new AddressAttribute());
		if (!table.complete) {
			return index;
			}
		}
	else {
		throw new ParseException2(null, 224, StringDecoder2.decodeText("", 860, 44, 17) + reader.type);
		}
	return finish(buffer, index);
	}


@Override
public void write(BlockWriter target)
	throws ParseException2 {
	BlockWriter writer = new BlockWriter();
	reader.write(writer);
	table.write(writer);
	// Fixes the output width to the size set in the constructor.
	writer.width = size;
	target.write(writer.toBytes());
	}
}
